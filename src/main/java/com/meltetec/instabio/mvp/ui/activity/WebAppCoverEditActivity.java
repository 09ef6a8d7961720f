/*
 * Lets the user edit a cover block: a cover image with a dimming mask, a title, a description, an
 * optional button with text and a link, and an alignment. The inputs come from the launch Bundle
 * and the first sub-entry of the passed ContentTypeModel. Listeners mirror each change into an
 * on-screen preview. Saving goes to the presenter's updateContentCover; if a new image was picked,
 * it first gets an upload token and uploads the image, and onTokenGetSuccess then saves with the
 * returned key. The presenter reports back through onCoverUpdateSuccess or onContentDeleteSuccess,
 * which update the shared LinkDetailLiveData or post a page re-render event, depending on the
 * persistence flag.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.luck.picture.lib.config.SelectMimeType;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qiniu.android.storage.UploadManager;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.GlideEngine;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.di.component.DaggerWebAppCoverEditComponent;
import com.meltetec.instabio.mvp.contract.WebAppCoverEditContract;
import com.meltetec.instabio.mvp.model.entity.AlignModel;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;
import com.meltetec.instabio.mvp.presenter.WebAppCoverEditPresenter;
import com.suke.widget.SwitchButton;
import com.vondear.rxtool.view.RxToast;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

/**
 * MVP view for the cover editor; mPresenter is injected in setupActivityComponent, and every
 * server call goes through it and comes back through the contract callbacks below.
 */
public class WebAppCoverEditActivity extends BaseActivity<WebAppCoverEditPresenter> implements WebAppCoverEditContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_description)
    EditText mEtDescription;
    @BindView(R.id.et_link)
    EditText mEtLink;
    @BindView(R.id.tv_desc_length)
    TextView mTvDescLength;
    @BindView(R.id.iv_mask)
    ImageView mIvMask;
    @BindView(R.id.tv_opacity)
    TextView mTvOpacity;
    @BindView(R.id.seekBar)
    AppCompatSeekBar mSeekBar;
    @BindView(R.id.btnSwitch)
    SwitchButton mBtnSwitch;
    @BindView(R.id.tv_button_text)
    TextView mTvButtonText;
    @BindView(R.id.et_btntext)
    EditText mEtBtntext;
    @BindView(R.id.rg_align)
    RadioGroup mRgAlign;
    @BindView(R.id.group_link)
    Group mGroupLink;
    @BindView(R.id.cl_container)
    ConstraintLayout mClContainer;
    @BindView(R.id.tv_cover_title)
    TextView mTvCoverTitle;
    @BindView(R.id.tv_cover_desc)
    TextView mTvCoverDesc;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_title_length)
    TextView mTvTitleLength;
    @BindView(R.id.tv_delete_content)
    TextView mTvDeleteContent;

    /**
     * Id of the link being edited, read from the "linkId" extra and passed unchanged to every
     * presenter call.
     */
    private String mLinkId;
    private int mLinkType;
    private String mPageId;
    private String mContentId;
    /**
     * Local path of an image picked in this session; a non-empty value is what makes save take the
     * upload path instead of reusing mImage.
     */
    private String mLogoPath;
    /**
     * Holds the raw sub-entry text from initDatas until the alignment radio listener runs and
     * replaces it with "left", "center" or "right"; it is sent as-is on save.
     */
    private String mAlign;
    /**
     * Image value already stored for this content; it is resolved through
     * CommonUtils.getImageLoadUrl for display and sent back unchanged when no new image is picked.
     */
    private String mImage;
    private String mSubtype; // content subtype
    /**
     * Position of this content in LinkDetail.content; it is used to replace or remove that entry,
     * so it must be in range for that list.
     */
    private int mIndex;
    /**
     * Chooses how the result is published: true edits the shared LinkDetailLiveData model in
     * place, false posts the page id on EventBus so the page re-renders.
     */
    private boolean mPersistence;
    private boolean isEdit; // if add new content, it's false, otherwise it's true
    /**
     * In that case onCoverUpdateSuccess only starts CreatePageActivity and does not finish this
     * screen, while onContentDeleteSuccess finishes it in every case.
     */
    private int mFrom; // 2: go back to CreatePageActivity when done

    /**
     * Callers pass the extras read in initDatas: "linkId", "linkType", "index", "page_id", "from",
     * "persistence" and the parcelable "data".
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WebAppCoverEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component binds this activity as the contract view and injects the presenter;
        // mPresenter is not usable before this runs.
        DaggerWebAppCoverEditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only returns the layout resource; views are used from initData on.
        return R.layout.activity_web_app_cover_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initEvents must run before initDatas, so the setText, check and setProgress calls made
        // while loading fire the listeners and fill the preview, the counters and the alignment.
        initTopBar();
        initEvents();
        initDatas();
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(view -> killMyself());
        mTopBar.setTitle(R.string.edit_cover);
        mTopBar.addRightTextButton(R.string.save, R.id.tv_save).setOnClickListener(view -> {
            // Save proceeds when the link is empty or RegexUtil.isInvalidLink returns false for
            // it; otherwise it only shows the invalid-link toast.
            if (TextUtils.isEmpty(mEtLink.getText()) || !RegexUtil.isInvalidLink(mEtLink.getText().toString())) {
                // A freshly picked image must be uploaded first; the save then continues in
                // onTokenGetSuccess with the key returned by the upload.
                if (!TextUtils.isEmpty(mLogoPath)) {
                    mPresenter.getQiNiuToken();
                } else {
                    // Lazy "<.+?>" strips each tag-like span, so "a<b>c</b>" becomes "ac". Opacity
                    // is sent as a percent via integer division: progress 128 gives 12800/255 =
                    // 50, so "50%". Button state is 1 when the switch is on and 2 when off, the
                    // same code initDatas reads back.
                    mPresenter.updateContentCover(mLinkId, mLinkType, mContentId, mPageId, mImage,
                            mEtTitle.getText().toString().replaceAll("<.+?>", ""), // Filter out html tags
                            mEtDescription.getText().toString().replaceAll("<.+?>", ""),
                            mEtLink.getText().toString(), String.format(Locale.ENGLISH, "%d%%", mSeekBar.getProgress() * 100 / 255),
                            mEtBtntext.getText().toString(), mAlign, mBtnSwitch.isChecked() ? 1 : 2, 1, mSubtype);
                }
            } else {
                ToastUtils.showShort(R.string.link_url_invalid_hint);
            }
        });
    }

    private void initEvents() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same percent formula as save, so the label matches what will be sent; the mask
                // alpha uses the unrounded fraction, e.g. 128/255 ≈ 0.502.
                mTvOpacity.setText(String.format(Locale.getDefault(), "%d%%", progress * 100 / 255));
                mIvMask.setAlpha(progress / 255f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The preview title follows the editor on every change; the counter shows the
                // current length against 20, e.g. "7/20".
                mTvCoverTitle.setText(s);
                mTvTitleLength.setText(String.format(Locale.ENGLISH, "%d/20", s.length()));
            }
        });
        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the description into the preview and shows its length against 60.
                mTvCoverDesc.setText(s);
                mTvDescLength.setText(String.format(Locale.ENGLISH, "%d/60", s.length()));
            }
        });
        mEtBtntext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The preview button text always gets updated, but it is shown only while the
                // switch is on and the text is not empty.
                mTvButtonText.setText(s);
                if (mBtnSwitch.isChecked()) {
                    if (TextUtils.isEmpty(s)) {
                        mTvButtonText.setVisibility(View.GONE);
                    } else {
                        mTvButtonText.setVisibility(View.VISIBLE);
                    }
                } else {
                    mTvButtonText.setVisibility(View.GONE);
                }
            }
        });
        // Turning the switch off hides the link fields and the preview button and disables
        // button-text editing; turning it on restores them and shows the preview button only if it
        // already has text.
        mBtnSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                mGroupLink.setVisibility(View.VISIBLE);
                mEtBtntext.setEnabled(true);
                if (!TextUtils.isEmpty(mTvButtonText.getText())) {
                    mTvButtonText.setVisibility(View.VISIBLE);
                } else {
                    mTvButtonText.setVisibility(View.GONE);
                }
            } else {
                mGroupLink.setVisibility(View.GONE);
                mTvButtonText.setVisibility(View.GONE);
                mEtBtntext.setEnabled(false);
            }
        });

        // Each case stores the alignment word sent on save, sets the gravity of the four editors,
        // and re-anchors the three preview texts inside the cover image.
        mRgAlign.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_align_left:
                    mAlign = "left";
                    mEtTitle.setGravity(Gravity.START);
                    mEtDescription.setGravity(Gravity.TOP | Gravity.START);
                    mEtBtntext.setGravity(Gravity.START);
                    mEtLink.setGravity(Gravity.START);
                    // Starts from the container's current constraints, then clears both horizontal
                    // anchors of each preview text so that only the two anchors to the cover
                    // image, with a 10dp margin, remain.
                    ConstraintSet set1 = new ConstraintSet();
                    set1.clone(mClContainer);
                    set1.clear(R.id.tv_cover_title, ConstraintSet.END);
                    set1.clear(R.id.tv_cover_title, ConstraintSet.START);
                    set1.clear(R.id.tv_cover_desc, ConstraintSet.START);
                    set1.clear(R.id.tv_cover_desc, ConstraintSet.END);
                    set1.clear(R.id.tv_button_text, ConstraintSet.START);
                    set1.clear(R.id.tv_button_text, ConstraintSet.END);
                    set1.connect(R.id.tv_cover_title, ConstraintSet.START, R.id.iv_cover, ConstraintSet.START, SizeUtils.dp2px(10));
                    set1.connect(R.id.tv_cover_title, ConstraintSet.END, R.id.iv_cover, ConstraintSet.END, SizeUtils.dp2px(10));
                    // A constrained width keeps long text wrapping inside the image bounds, and a
                    // bias of 0 pushes the text to the start edge.
                    set1.constrainedWidth(R.id.tv_cover_title, true);
                    set1.setHorizontalBias(R.id.tv_cover_title, 0);
                    set1.connect(R.id.tv_cover_desc, ConstraintSet.START, R.id.iv_cover, ConstraintSet.START, SizeUtils.dp2px(10));
                    set1.connect(R.id.tv_cover_desc, ConstraintSet.END, R.id.iv_cover, ConstraintSet.END, SizeUtils.dp2px(10));
                    set1.constrainedWidth(R.id.tv_cover_desc, true);
                    set1.setHorizontalBias(R.id.tv_cover_desc, 0);
                    set1.connect(R.id.tv_button_text, ConstraintSet.START, R.id.iv_cover, ConstraintSet.START, SizeUtils.dp2px(10));
                    set1.connect(R.id.tv_button_text, ConstraintSet.END, R.id.iv_cover, ConstraintSet.END, SizeUtils.dp2px(10));
                    set1.constrainedWidth(R.id.tv_button_text, true);
                    set1.setHorizontalBias(R.id.tv_button_text, 0);

                    set1.applyTo(mClContainer);
                    break;
                case R.id.rb_align_center:
                    mAlign = "center";
                    mEtTitle.setGravity(Gravity.CENTER);
                    mEtDescription.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    mEtBtntext.setGravity(Gravity.CENTER);
                    mEtLink.setGravity(Gravity.CENTER);
                    ConstraintSet set2 = new ConstraintSet();
                    set2.clone(mClContainer);
                    set2.clear(R.id.tv_cover_title, ConstraintSet.END);
                    set2.clear(R.id.tv_cover_title, ConstraintSet.START);
                    // Center uses bias 0.5 between the same two anchors and does not set
                    // constrainedWidth in this case.
                    set2.setHorizontalBias(R.id.tv_cover_title, 0.5f);
                    set2.clear(R.id.tv_cover_desc, ConstraintSet.START);
                    set2.clear(R.id.tv_cover_desc, ConstraintSet.END);
                    set2.setHorizontalBias(R.id.tv_cover_desc, 0.5f);
                    set2.clear(R.id.tv_button_text, ConstraintSet.START);
                    set2.clear(R.id.tv_button_text, ConstraintSet.END);
                    set2.setHorizontalBias(R.id.tv_button_text, 0.5f);

                    set2.connect(R.id.tv_cover_title, ConstraintSet.START, R.id.iv_cover, ConstraintSet.START, SizeUtils.dp2px(10));
                    set2.connect(R.id.tv_cover_title, ConstraintSet.END, R.id.iv_cover, ConstraintSet.END, SizeUtils.dp2px(10));
                    set2.connect(R.id.tv_cover_desc, ConstraintSet.START, R.id.iv_cover, ConstraintSet.START, SizeUtils.dp2px(10));
                    set2.connect(R.id.tv_cover_desc, ConstraintSet.END, R.id.iv_cover, ConstraintSet.END, SizeUtils.dp2px(10));
                    set2.connect(R.id.tv_button_text, ConstraintSet.START, R.id.iv_cover, ConstraintSet.START, SizeUtils.dp2px(10));
                    set2.connect(R.id.tv_button_text, ConstraintSet.END, R.id.iv_cover, ConstraintSet.END, SizeUtils.dp2px(10));
                    set2.applyTo(mClContainer);
                    break;
                case R.id.rb_align_right:
                    mAlign = "right";
                    mEtTitle.setGravity(Gravity.END);
                    mEtDescription.setGravity(Gravity.TOP | Gravity.END);
                    mEtBtntext.setGravity(Gravity.END);
                    mEtLink.setGravity(Gravity.END);
                    ConstraintSet set3 = new ConstraintSet();
                    set3.clone(mClContainer);
                    set3.clear(R.id.tv_cover_title, ConstraintSet.END);
                    set3.clear(R.id.tv_cover_title, ConstraintSet.START);
                    set3.clear(R.id.tv_cover_desc, ConstraintSet.START);
                    set3.clear(R.id.tv_cover_desc, ConstraintSet.END);
                    set3.clear(R.id.tv_button_text, ConstraintSet.START);
                    set3.clear(R.id.tv_button_text, ConstraintSet.END);
                    set3.connect(R.id.tv_cover_title, ConstraintSet.END, R.id.iv_cover, ConstraintSet.END, SizeUtils.dp2px(10));
                    set3.connect(R.id.tv_cover_title, ConstraintSet.START, R.id.iv_cover, ConstraintSet.START, SizeUtils.dp2px(10));
                    set3.constrainedWidth(R.id.tv_cover_title, true);
                    // A bias of 1 pushes the text to the end edge; otherwise this mirrors the left
                    // case.
                    set3.setHorizontalBias(R.id.tv_cover_title, 1);
                    set3.connect(R.id.tv_cover_desc, ConstraintSet.END, R.id.iv_cover, ConstraintSet.END, SizeUtils.dp2px(10));
                    set3.connect(R.id.tv_cover_desc, ConstraintSet.START, R.id.iv_cover, ConstraintSet.START, SizeUtils.dp2px(10));
                    set3.constrainedWidth(R.id.tv_cover_desc, true);
                    set3.setHorizontalBias(R.id.tv_cover_desc, 1);
                    set3.connect(R.id.tv_button_text, ConstraintSet.END, R.id.iv_cover, ConstraintSet.END, SizeUtils.dp2px(10));
                    set3.connect(R.id.tv_button_text, ConstraintSet.START, R.id.iv_cover, ConstraintSet.START, SizeUtils.dp2px(10));
                    set3.constrainedWidth(R.id.tv_button_text, true);
                    set3.setHorizontalBias(R.id.tv_button_text, 1);

                    set3.applyTo(mClContainer);
                    break;
            }
        });
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, every field keeps its default and the screen opens empty.
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("linkType");
            mIndex = bundle.getInt("index");
            mPageId = bundle.getString("page_id");
            mFrom = bundle.getInt("from");
            mPersistence = bundle.getBoolean("persistence");
            // A non-empty content id means existing content: it shows the delete action and sets
            // isEdit, which later decides between adding and replacing in the model.
            ContentTypeModel contentTypeModel = bundle.getParcelable("data");
            if (contentTypeModel != null) {
                mContentId = contentTypeModel.id;
                if (!TextUtils.isEmpty(mContentId)) {
                    mTvDeleteContent.setVisibility(View.VISIBLE);
                }
                mSubtype = contentTypeModel.subtype;
                if (!TextUtils.isEmpty(mContentId)) { // edit content
                    isEdit = true;
                }
                // A page id carried by the content takes precedence over the "page_id" extra.
                if (!TextUtils.isEmpty(contentTypeModel.pageid)) {
                    mPageId = contentTypeModel.pageid;
                }
                // Only the first sub-entry is read; its text field holds the alignment as JSON
                // that parses into AlignModel.
                List<ContentModel> subs = contentTypeModel.subs;
                if (!CollectionUtils.isEmpty(subs)) {
                    ContentModel contentModel = subs.get(0);
                    mAlign = contentModel.text;
                    if (!TextUtils.isEmpty(mAlign)) {
                        AlignModel alignModel = GsonUtils.fromJson(mAlign, AlignModel.class);
                        if (alignModel != null && !TextUtils.isEmpty(alignModel.align)) {
                            // Checking a radio button fires the alignment listener, which applies
                            // the layout and overwrites mAlign with the plain word; any other
                            // align value leaves the default selection and the raw text.
                            switch (alignModel.align) {
                                case "left":
                                    mRgAlign.check(R.id.rb_align_left);
                                    break;

                                case "right":
                                    mRgAlign.check(R.id.rb_align_right);
                                    break;

                                case "center":
                                    mRgAlign.check(R.id.rb_align_center);
                                    break;
                            }
                        }
                    }
                    // State 2 is the switch-off code written on save, so the button and its link
                    // start hidden and disabled.
                    if (contentModel.state == 2) {
                        mBtnSwitch.setChecked(false);
                        mTvButtonText.setVisibility(View.GONE);
                        mGroupLink.setVisibility(View.GONE);
                        mEtBtntext.setEnabled(false);
                    } else {
                        if (TextUtils.isEmpty(contentModel.btntext)) {
                            mTvButtonText.setVisibility(View.GONE);
                        }
                    }
                    mImage = contentModel.image;
                    // These setText calls fire the watchers, which update the preview title,
                    // description and button text, and the counters.
                    mEtTitle.setText(contentModel.title);
                    mEtDescription.setText(contentModel.desc);
                    mEtLink.setText(contentModel.link);
                    mEtBtntext.setText(contentModel.btntext);
                    // Sets the counters directly as well, in the same format the watchers use.
                    if (!TextUtils.isEmpty(contentModel.title)) {
                        mTvTitleLength.setText(String.format(Locale.ENGLISH, "%d/20", contentModel.title.length()));
                    }
                    if (!TextUtils.isEmpty(contentModel.desc)) {
                        mTvDescLength.setText(String.format(Locale.ENGLISH, "%d/60", contentModel.desc.length()));
                    }
                    // Shows the stored image, or the placeholder while it loads or if it fails.
                    Glide.with(this)
                            .load(CommonUtils.getImageLoadUrl(mImage))
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.upload_image_def)
                                    .error(R.drawable.upload_image_def)
                                    .centerCrop())
                            .into(mIvCover);
                    String opacity = contentModel.opacity;
                    // Opacity is stored like "50%": the digits before '%' set the mask alpha to
                    // 0.5 and the bar to 50*255/100 = 127.
                    if (!TextUtils.isEmpty(opacity) && RegexUtil.isPureNumber(opacity.substring(0, opacity.indexOf("%")))) {
                        mIvMask.setAlpha(Float.parseFloat(opacity.substring(0, opacity.indexOf("%"))) / 100f);
                        mSeekBar.setProgress(Integer.parseInt(opacity.substring(0, opacity.indexOf("%"))) * 255 / 100);
                    }
                    // Written after setProgress, so the stored text replaces the label that the
                    // progress listener computed.
                    mTvOpacity.setText(opacity);
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a new touch is checked; moves and releases pass through untouched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前拥有焦点的控件
            View view = getCurrentFocus();
            // 获得当前得到焦点的View，并判断是否是EditText, 若是，
            // 则把手指点击的坐标位置与EditText对比
            // 若点击的位置不在视图内，则隐藏键盘
            if (isShouldHideKeyboard(view, ev)) {
                // Hides the keyboard when the press lands outside the focused EditText.
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // The event is always passed on, so the touched view still gets the press after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Focus on anything other than an EditText, or no focus at all, never hides the keyboard
        // here.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0}; // leftTop[0]:x 轴, leftTop[1]:y 轴
            // 获得当前得到焦点的 View的leftTop
            v.getLocationOnScreen(leftTop);
            // Screen bounds of the focused view, compared with the raw screen coordinates of the
            // touch; the comparisons are strict, so a press exactly on an edge counts as outside.
            int left = leftTop[0],
                    top = leftTop[1],
                    bottom = top + v.getHeight(),
                    rignt = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < rignt
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    @OnClick({R.id.iv_cover, R.id.tv_delete_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                // Single-image pick with a crop fixed to 16:9 at 1280×720, matching the cover
                // shape, plus compression.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .selectionMode(1) // single selection
                        .theme(R.style.picture_white_style)
                        .isPreviewImage(false)
                        .isCompress(true)
                        .isEnableCrop(true)
                        .scaleEnabled(true)
                        .withAspectRatio(16, 9)
                        .cropImageWideHigh(1280, 720)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Prefers the compressed file, then the cropped file, then the
                                // original path; this path is what onTokenGetSuccess uploads.
                                if (result != null && result.size() > 0) {
                                    LocalMedia media = result.get(0);
                                    if (media.isCompressed()) {
                                        mLogoPath = media.getCompressPath();
                                    } else if (media.isCut()) {
                                        mLogoPath = media.getCutPath();
                                    } else {
                                        mLogoPath = media.getRealPath();
                                    }
                                }
                                // Runs even when the result is empty, and then reloads whatever
                                // mLogoPath already held.
                                Glide.with(WebAppCoverEditActivity.this)
                                        .load(mLogoPath)
                                        .centerCrop()
                                        .into(mIvCover);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;

            case R.id.tv_delete_content:
                // Deletion asks for confirmation first; the presenter result arrives in
                // onContentDeleteSuccess.
                MessageDialog.show(R.string.delete_content, R.string.delete_content_prompt, R.string.delete, R.string.cancel)
                        .setOkButtonClickListener((dialog, v) -> {
                            mPresenter.deleteContent(mLinkId, mLinkType, mContentId, mPageId, mIndex);
                            // Returning false lets the dialog close as usual after the OK press.
                            return false;
                        });
                break;
        }
    }

    @Override
    public void onTokenGetSuccess(QiNiuEntity qiNiuEntity) {
        // Uploads mLogoPath under the key and token from the presenter; the save request is only
        // built when the upload finishes.
        UploadManager uploadManager = new UploadManager(CommonUtils.getConfiguration());
        uploadManager.put(mLogoPath, qiNiuEntity.key, qiNiuEntity.token,
                (key, info, response) -> {
                    if (info.isOK()) {
                        try {
                            // Skips the save if the activity was destroyed while the upload was
                            // running, because it reads the views and uses the presenter.
                            if (!isDestroyed()) {
                                // Same arguments as the no-image save in initTopBar, except the
                                // image is the key from the upload response.
                                mPresenter.updateContentCover(mLinkId, mLinkType, mContentId, mPageId, response.getString("key"),
                                        mEtTitle.getText().toString().replaceAll("<.+?>", ""), // Filter out html tags
                                        mEtDescription.getText().toString().replaceAll("<.+?>", ""),
                                        mEtLink.getText().toString(), String.format(Locale.ENGLISH, "%d%%", mSeekBar.getProgress() * 100 / 255),
                                        mEtBtntext.getText().toString(), mAlign, mBtnSwitch.isChecked() ? 1 : 2, 1, mSubtype);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An upload failure only shows the error; nothing is saved and mLogoPath
                        // stays set, so a later save tries the upload again.
                        runOnUiThread(() -> RxToast.error(info.error));
                    }
                }, null);
    }

    @Override
    public void onCoverUpdateSuccess(ContentTypeModel contentTypeModel) {
        // from == 2 goes to CreatePageActivity and skips all model and event updates.
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            if (mPersistence) {
                if (contentTypeModel != null) {
                    // The saved entry gets the local subtype before it is stored in the shared
                    // model.
                    contentTypeModel.subtype = mSubtype;
                }
                LinkDetail model = LinkDetailLiveData.getInstance().getValue();
                if (!isEdit) { // add new content
                    if (model != null && model.content != null) {
                        // A Gson round trip turns the returned ContentTypeModel into a Component;
                        // new content is added at the end of the list, and the list of components
                        // is then closed.
                        model.content.add(GsonUtils.fromJson(GsonUtils.toJson(contentTypeModel), Component.class));
                        LinkDetailLiveData.getInstance().setValue(model);
                    }
                    // finish the previous page when adding new content
                    ActivityUtils.finishActivity(ComponentListActivity.class);
                } else {
                    if (model != null && model.content != null) {
                        // Edits replace the entry at mIndex; setValue is called again so observers
                        // of the live data see the change.
                        model.content.set(mIndex, GsonUtils.fromJson(GsonUtils.toJson(contentTypeModel), Component.class));
                        LinkDetailLiveData.getInstance().setValue(model);
                    }
                }
            } else {
                // finish the previous page when adding new content
                if (!isEdit) { // add new content
                    // Without persistence, the list of components is closed only for new content,
                    // and the page is asked to re-render through the "render_tab_page" tag.
                    ActivityUtils.finishActivity(ComponentListActivity.class);
                }
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
            killMyself();
        }
    }

    @Override
    public void onContentDeleteSuccess() {
        // Like the save callback, from == 2 skips the model and event updates.
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            if (mPersistence) {
                LinkDetail model = LinkDetailLiveData.getInstance().getValue();
                if (model != null && model.content != null) {
                    // mIndex is an int, so this removes the entry at that position, not an equal
                    // element.
                    model.content.remove(mIndex);
                    LinkDetailLiveData.getInstance().setValue(model);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
        // Unlike the save path, this finishes the screen on every branch, including from == 2.
        killMyself();
    }
}
