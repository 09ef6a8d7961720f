/*
 * Screen for creating or editing one page button. It reads the intent extras in initDatas and,
 * when a button is passed, fills in its fields and a live preview. Text watchers keep the preview
 * label, icon name and composed link in step with the inputs, and mBtnType decides how the typed
 * value becomes a link. Save checks the inputs and passes everything to the presenter. The icon
 * comes either from the library screen through the "changeIcon" event, or from a gallery pick that
 * is uploaded to Qiniu once onTokenGetSuccess receives a token. Form content comes back from
 * FormEditActivity through the "edit_form" event.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectMimeType;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.qiniu.android.storage.UploadManager;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.GlideEngine;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.di.component.DaggerBuyButtonEditComponent;
import com.meltetec.instabio.mvp.contract.BuyButtonEditContract;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FormModel;
import com.meltetec.instabio.mvp.model.entity.IconBean;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;
import com.meltetec.instabio.mvp.presenter.BuyButtonEditPresenter;
import com.meltetec.instabio.mvp.ui.widget.ButtonLinkTypePopup;
import com.meltetec.instabio.mvp.ui.widget.SelectIconBottomPopup;
import com.vondear.rxtool.view.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.simple.eventbus.Subscriber;

/**
 * 商品按钮编辑
 */
public class BuyButtonEditActivity extends BaseActivity<BuyButtonEditPresenter> implements BuyButtonEditContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_icon2)
    CircleImageView mIvIcon2;
    @BindView(R.id.tv_link_url)
    TextView mTvLinkUrl;
    @BindView(R.id.tv_button_text)
    TextView mTvButtonText;
    @BindView(R.id.tv_icon_name)
    TextView mTvIconName;
    @BindView(R.id.iv_icon)
    CircleImageView mIvIcon;
    @BindView(R.id.et_button_text)
    EditText mEtButtonText;
    @BindView(R.id.et_link)
    EditText mEtLink;
    @BindView(R.id.et_icon_name)
    EditText mEtIconName;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    /**
     * Local file path of the last image picked from the gallery; onTokenGetSuccess uploads this
     * file, so it must be set before the token arrives.
     */
    String mIconPath;
    @BindView(R.id.tv_form_type)
    TextView mTvFormType;
    @BindView(R.id.tv_link_type)
    TextView mTvLinkType;
    @BindView(R.id.et_area_code)
    EditText mEtAreaCode;
    @BindView(R.id.rl_area_code)
    QMUIRoundRelativeLayout mRlAreaCode;
    @BindView(R.id.group_link)
    Group mGroupLink;
    @BindView(R.id.group_form)
    Group mGroupForm;


    /**
     * Icon reference sent on save: the existing button icon, a library icon's img, or the key
     * returned by a finished Qiniu upload.
     */
    private String mIconUrl;
    /**
     * contentId, linkId, index and order come from the intent extras and are only forwarded to the
     * presenter on save or delete.
     */
    private String mContentId;
    /**
     * Stays null when adding a new button, because it is only set when the extras carry "button".
     */
    private String mButtonId;
    private String mLinkId;
    /**
     * A missing int extra reads as 0, so index and order default to 0.
     */
    private int mIndex;
    private String mPath;
    /**
     * Form subtype (1 to 7 label the form type in initDatas), used only when mBtnType is 10.
     */
    private int mFormType;
    /**
     * Form content as a JSON string; it is parsed into FormModel.CtxBean when opening the form
     * editor and rewritten by onEditFormEvent.
     */
    private String mFormContent;
    private int mOrder;
    /**
     * Values 1 to 8 pick a link kind (URL, Instagram, Facebook, WhatsApp, Telegram, Twitter,
     * email, phone) and 10 marks a form button. A new button keeps 0 until a type is picked, so no
     * preview prefix is applied and a link is still required on save.
     */
    private int mBtnType;     //按钮类型


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view; inject() sets
        // mPresenter, which every later presenter call relies on.
        DaggerBuyButtonEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_buy_button_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Watchers are attached before initDatas fills the fields, so the setText calls there run
        // through them and recompute the preview.
        initTopBar();
        initEvents();
        initDatas();


    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back)
                .setOnClickListener(v -> killMyself());
        mTopBar.setTitle(R.string.add_button);

        // The save button is the only path to updateBuyButton.
        mTopBar.addRightTextButton(R.string.save, R.id.btn_save)
                .setOnClickListener(v -> updateBuyButton());
    }

    /**
     * 监听
     */
    private void initEvents() {

        //按钮文本输入
        mEtButtonText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvButtonText.setText(s);
            }
        });
        //图标名称输入
        mEtIconName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvIconName.setText(s);
            }
        });
        // area code
        mEtAreaCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvLinkUrl.setText(String.format("https://wa.me/%s%s", s, mEtLink.getText()));
            }
        });
        //链接输入
        mEtLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Builds the preview link from the raw input and the current mBtnType.
                String linkContent = s.toString();
                if (!TextUtils.isEmpty(linkContent) && Pattern.matches("[a-zA-Z]+://[^\\s]+.*?", s)) {
                    mTvLinkUrl.setText(linkContent);
                } else {
                    // Unmatched types, including 0 and 10, leave the preview unchanged.
                    switch (mBtnType) {
                        case 1://URL
                            mTvLinkUrl.setText(String.format("https://%s",s));
                            break;
                        case 2://instagram
                            mTvLinkUrl.setText(String.format("https://www.instagram.com/%s",s));
                            break;
                        case 3://Facebook
                            mTvLinkUrl.setText(String.format("https://www.facebook.com/%s",s));
                            break;
                        case 4://wa.me
                            mTvLinkUrl.setText(String.format("https://wa.me/%s%s",mEtAreaCode.getText(),s));
                            break;
                        case 5://telegram
                            mTvLinkUrl.setText(String.format("https://t.me/%s",s));
                            break;
                        case 6://twitter
                            mTvLinkUrl.setText(String.format("https://www.twitter.com/%s",s));
                            break;
                        case 7://email
                            if (linkContent.contains("mailto:")) {
                                mTvLinkUrl.setText(s);
                            } else {
                                mTvLinkUrl.setText(String.format("mailto:%s", s));
                            }
                            break;
                        case 8://Phone
                            mTvLinkUrl.setText(String.format("tel://%s",s));
                            break;
                    }
                }
            }
        });

    }

    private void initDatas() {
        // Calls getString and getInt on the extras without a null check, so the screen must be
        // started with extras.
        Bundle bundle = getIntent().getExtras();
        mLinkId = bundle.getString("linkId");
        mIndex = bundle.getInt("index");
        mOrder = bundle.getInt("order");
        mContentId = bundle.getString("contentId");

        //编辑按钮
        if (bundle.containsKey("button")) {
            mTopBar.setTitle(R.string.edit_button);
            mTvDelete.setVisibility(View.VISIBLE);

            // mBtnType is still 0 while the fields below are set. The link watcher therefore keeps
            // button.link in the preview unless the input itself matches the scheme pattern.
            ContentModel button = bundle.getParcelable("button");
            mIconUrl = button.icon;
            mButtonId = button.id;
            mEtButtonText.setText(button.title);
            mTvLinkUrl.setText(button.link);
            // link1 holds the raw value the user typed; when it is empty, the full stored link is
            // put into the input instead.
            if(TextUtils.isEmpty(button.link1)) {
                mEtLink.setText(button.link);
            } else {
                mEtLink.setText(button.link1);
            }

            mTvButtonText.setText(button.title);
            mTvIconName.setText(button.icon_name);
            mEtIconName.setText(button.icon_name);

            // The edit-area icon and the preview icon load the same URL, and both fall back to the
            // default logo.
            Glide.with(this)
                    .load(CommonUtils.getImageLoadUrl(button.icon))
                    .placeholder(R.drawable.logo_add_def)
                    .error(R.drawable.logo_add_def)
                    .into(mIvIcon);

            Glide.with(this)
                    .load(CommonUtils.getImageLoadUrl(button.icon))
                    .placeholder(R.drawable.logo_add_def)
                    .error(R.drawable.logo_add_def)
                    .into(mIvIcon2);

            mFormType = button.subtype;
            mPath = button.path;
            mFormContent = button.text;
            mBtnType = button.type;

            // Sets only the hint and the type label for the stored type, and these match the
            // choices offered in the type popup.
            switch (mBtnType) {
                case 1://URL
                    mEtLink.setHint(R.string.enter_link_url);
                    mTvLinkType.setText(R.string.link_url);
                    break;
                case 2://instagram
                    mEtLink.setHint(R.string.enter_instagram_id);
                    mTvLinkType.setText(R.string.instagram);
                    break;
                case 3://Facebook
                    mEtLink.setHint(R.string.enter_facebook_id);
                    mTvLinkType.setText(R.string.facebook);
                    break;
                case 4://wa.me
                    mRlAreaCode.setVisibility(View.VISIBLE);
                    mEtAreaCode.setText(button.link2);
                    mEtLink.setHint(R.string.enter_phone_number);
                    mTvLinkType.setText(R.string.whatsapp);
                    break;
                case 5://telegram
                    mEtLink.setHint(R.string.enter_telegram_id);
                    mTvLinkType.setText(R.string.telegram);
                    break;
                case 6://twitter
                    mEtLink.setHint(R.string.enter_twitter_id);
                    mTvLinkType.setText(R.string.twitter);
                    break;
                case 7://email
                    mEtLink.setHint(R.string.enter_email_address);
                    mTvLinkType.setText(R.string.email);
                    break;
                case 8://Phone
                    mEtLink.setHint(R.string.enter_phone_number);
                    mTvLinkType.setText(R.string.phone);
                    break;
                // Form buttons hide the link inputs, show the form group and label it from the
                // subtype. For example, subtype 3 shows the feedback text followed by the form
                // text; an unknown subtype leaves only the form text after a space.
                case 10:
                    mGroupLink.setVisibility(View.GONE);
                    mGroupForm.setVisibility(View.VISIBLE);
                    String typeStr;
                    switch (button.subtype) {
                        case 1:
                            typeStr = getString(R.string.email_subs);
                            break;
                        case 2:
                            typeStr = getString(R.string.contact_us);
                            break;
                        case 3:
                            typeStr = getString(R.string.feedback);
                            break;
                        case 4:
                            typeStr = getString(R.string.job_application);
                            break;
                        case 5:
                            typeStr = getString(R.string.price_quote);
                            break;
                        case 6:
                            typeStr = getString(R.string.appointment);
                            break;
                        case 7:
                            typeStr = getString(R.string.rsvp);
                            break;
                        default:
                            typeStr = "";
                    }
                    mTvFormType.setText(String.format("%s %s", typeStr, getString(R.string.form)));
                    break;
            }

        }

    }

    private void updateBuyButton() {

        // Validation order: button text first, then a link unless this is a form button, then the
        // link format. The first failure shows a warning and stops.
        String buttonText = mEtButtonText.getText().toString();
        String link = mEtLink.getText().toString();
        String iconName = mEtIconName.getText().toString();

        if (TextUtils.isEmpty(buttonText)) {
            RxToast.warning(getString(R.string.input_btn_text));
            return;
        }

        if (mBtnType != 10 && TextUtils.isEmpty(link)) {
            RxToast.warning(getString(R.string.input_btn_link));
            return;
        }

        // The raw input is checked here, not the composed preview.
        if (RegexUtil.isInvalidLink(link)) {
            RxToast.warning(getString(R.string.link_url_invalid_hint));
            return;
        }

        // The composed preview text is sent as the link and the raw input as a later argument. The
        // area code is sent only while its row is visible, otherwise null.
        mPresenter.addOrUpdateBuyPagButton(
                mLinkId,
                mButtonId,
                mContentId,
                mTvLinkUrl.getText().toString(),
                buttonText,
                null,
                null,
                mIconUrl,
                iconName,
                null,
                mBtnType,
                mFormType,
                mFormContent,
                0,
                mPath,
                mIndex,
                mOrder,
                link,
                mRlAreaCode.getVisibility() == View.VISIBLE ? mEtAreaCode.getText().toString() : null);

    }


    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.cl_button_icon, R.id.tv_delete, R.id.tv_edit_form, R.id.tv_link_type})
    public void onViewClicked(View view) {
        // Handles the four click targets: icon, delete, form editing and link type.
        switch (view.getId()) {
            case R.id.cl_button_icon:
                //修改图标logo

                new XPopup.Builder(this)
                        .asCustom(new SelectIconBottomPopup(this, v -> {
                            switch (v.getId()) {
                                case R.id.tv_library:
                                    // The library screen returns its choice through the
                                    // "changeIcon" event handled by onChangeIconEvent.
                                    ArmsUtils.startActivity(IconLibraryActivity.class);
                                    break;
                                case R.id.tv_album:

                                    // Single image selection, cropped square to 200x200 and
                                    // compressed.
                                    PictureSelector.create(this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .selectionMode(SelectModeConfig.SINGLE)
                                            .theme(R.style.picture_white_style)
                                            .isPreviewImage(false)
                                            .isCompress(true)
                                            .withAspectRatio(1, 1)
                                            .isEnableCrop(true)
                                            .scaleEnabled(true)
                                            .cropImageWideHigh(200, 200)
                                            .showCropFrame(true)
                                            .showCropGrid(false)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    // Takes the compressed path first, then the cropped
                                                    // path, then the original file. With an empty result
                                                    // mIconPath keeps its earlier value, and the lines
                                                    // below run either way.
                                                    if (result != null && result.size() > 0) {
                                                        LocalMedia media = result.get(0);
                                                        if (media.isCompressed()) {
                                                            mIconPath = media.getCompressPath();
                                                        } else if (media.isCut()) {
                                                            mIconPath = media.getCutPath();
                                                        } else {
                                                            mIconPath = media.getRealPath();
                                                        }
                                                    }

                                                    mIvIcon.setVisibility(View.VISIBLE);
                                                    mIvIcon2.setVisibility(View.VISIBLE);
                                                    Glide.with(BuyButtonEditActivity.this).load(mIconPath).into(mIvIcon2);
                                                    Glide.with(BuyButtonEditActivity.this).load(mIconPath).into(mIvIcon);
                                                    // The token reply reaches onTokenGetSuccess, which
                                                    // uploads mIconPath and replaces mIconUrl with the
                                                    // returned key.
                                                    mPresenter.getQiNiuToken();

                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                    break;
                            }
                        }))
                        .show();
                break;
            case R.id.tv_delete:
                //删除按钮
                MessageDialog.show(R.string.delete_button, R.string.delete_button_prompt, R.string.delete, R.string.cancel).setOkButtonClickListener((baseDialog, v) -> {
                    mPresenter.deletePageButton(mLinkId, mButtonId, mContentId, mIndex);
                    return false;
                });
                break;
            case R.id.tv_edit_form:
                //编辑表单
                Intent intent1 = new Intent(this, FormEditActivity.class);
                Bundle bundle1 = new Bundle();
                FormModel formModel = new FormModel();
                formModel.subtype = mFormType;
                formModel.path = mPath;
                formModel.ctx = GsonUtils.fromJson(mFormContent, FormModel.CtxBean.class);
                bundle1.putInt("what", 2);
                bundle1.putParcelable("form", formModel);
                intent1.putExtras(bundle1);
                launchActivity(intent1);
                break;
            case R.id.tv_link_type:
                //链接类型选择
                new XPopup.Builder(this)
                        .asCustom(new ButtonLinkTypePopup(this, mBtnType, item -> {
                            if (item != null) {
                                mTvLinkType.setText(item.title);

                                switch (mBtnType = item.type) {
                                    case 1://URL
                                        mRlAreaCode.setVisibility(View.GONE);
                                        mTvLinkUrl.setText("https://");
                                        mEtLink.setHint(R.string.enter_link_url);
                                        mEtLink.getText().clear();
                                        mEtLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    case 2://instagram
                                        mRlAreaCode.setVisibility(View.GONE);
                                        mTvLinkUrl.setText("https://www.instagram.com/");
                                        mEtLink.setHint(R.string.enter_instagram_id);
                                        mEtLink.getText().clear();
                                        mEtLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    case 3://Facebook
                                        mRlAreaCode.setVisibility(View.GONE);
                                        mTvLinkUrl.setText("https://www.facebook.com/");
                                        mEtLink.setHint(R.string.enter_facebook_id);
                                        mEtLink.getText().clear();
                                        mEtLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    case 4://wa.me
                                        mRlAreaCode.setVisibility(View.VISIBLE);
                                        // Clearing the area code fires its watcher before the
                                        // preview prefix is set on the next line.
                                        mEtAreaCode.getText().clear();
                                        mTvLinkUrl.setText("https://wa.me/");
                                        mEtLink.setHint(R.string.enter_phone_number);
                                        mEtLink.getText().clear();
                                        mEtLink.setInputType(InputType.TYPE_CLASS_PHONE);
                                        break;
                                    case 5://telegram
                                        mRlAreaCode.setVisibility(View.GONE);
                                        mTvLinkUrl.setText("https://t.me/");
                                        mEtLink.setHint(R.string.enter_telegram_id);
                                        mEtLink.getText().clear();
                                        mEtLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    case 6://twitter
                                        mRlAreaCode.setVisibility(View.GONE);
                                        mTvLinkUrl.setText("https://www.twitter.com/");
                                        mEtLink.setHint(R.string.enter_twitter_id);
                                        mEtLink.getText().clear();
                                        mEtLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    case 7://email
                                        mRlAreaCode.setVisibility(View.GONE);
                                        mTvLinkUrl.setText("mailto:");
                                        mEtLink.setHint(R.string.enter_email_address);
                                        mEtLink.getText().clear();
                                        // Combines the text class with the email variation so the
                                        // keyboard suits addresses.
                                        mEtLink.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                        break;
                                    case 8://Phone
                                        mRlAreaCode.setVisibility(View.GONE);
                                        mTvLinkUrl.setText("tel://");
                                        mEtLink.setHint(R.string.enter_phone_number);
                                        mEtLink.getText().clear();
                                        mEtLink.setInputType(InputType.TYPE_CLASS_PHONE);
                                        break;
                                }
                            }
                        }))
                        .show();
                break;
        }
    }

    @Override
    public void onTokenGetSuccess(QiNiuEntity entity) {
        // Uploads the picked file with the key and token from the server reply; the last argument
        // passes no extra upload options.
        UploadManager uploadManager = new UploadManager(CommonUtils.getConfiguration());
        uploadManager.put(mIconPath, entity.key, entity.token, (key, info, response) -> {
            // On success, the "key" field of the response becomes the icon reference, and the
            // presenter is told about it. A missing field throws JSONException, which is only
            // printed. A failed upload shows the error text.
            if (info.isOK()) {
                try {
                    mIconUrl = response.getString("key");
                    // The upload finishes asynchronously, so the presenter is checked for null
                    // first.
                    if (mPresenter != null) {
                        mPresenter.uploadIcon(mIconUrl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showShort(info.error);
            }

        }, null);
    }

    @Subscriber(tag = "changeIcon")
    public void onChangeIconEvent(Bundle bundle) {
        // Expects an IconBean under "icon". Picking a library icon replaces mIconUrl but leaves
        // mIconPath as it was.
        IconBean iconBean = bundle.getParcelable("icon");
        mIconUrl = iconBean.img;
        Glide.with(this).load(CommonUtils.getImageLoadUrl(iconBean.img)).into(mIvIcon);
        Glide.with(this).load(CommonUtils.getImageLoadUrl(iconBean.img)).into(mIvIcon2);
        mEtIconName.setText(iconBean.title);
        // A library icon with a link also fills the link input, and that fires the link watcher to
        // rebuild the preview.
        if(!TextUtils.isEmpty(iconBean.link)) {
            mEtLink.setText(iconBean.link);
        }
    }


    @Subscriber(tag = "edit_form")
    public void onEditFormEvent(FormModel.CtxBean ctxBean) {
        // Stores the edited form as JSON, which is then sent on save and parsed again the next
        // time the form editor opens.
        mFormContent = GsonUtils.toJson(ctxBean);
    }
}
