/*
 * Screen for editing or deleting one text component: title, subtitle, description and alignment.
 * initData reads ids and an optional ContentTypeModel from the intent extras, fills the fields and
 * shows the inputs the subtype needs. Save and delete go through the presenter, which reports back
 * through onContentTextUpdateSuccess or onContentDeleteSuccess. Those callbacks then do one of
 * three things: open CreatePageActivity when from is 2, patch the shared LinkDetailLiveData
 * content list when persistence is set, or post the page id on the "render_tab_page" EventBus tag
 * and finish.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.noober.background.view.BLEditText;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerTextComponentEditComponent;
import com.meltetec.instabio.mvp.contract.TextComponentEditContract;
import com.meltetec.instabio.mvp.model.entity.AlignModel;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.presenter.TextComponentEditPresenter;

import org.simple.eventbus.EventBus;

public class TextComponentEditActivity extends BaseActivity<TextComponentEditPresenter> implements TextComponentEditContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.et_title)
    BLEditText mEtTitle;
    @BindView(R.id.et_subtitle)
    BLEditText mEtSubtitle;
    @BindView(R.id.et_desc)
    BLEditText mEtDesc;
    @BindView(R.id.rg_align)
    RadioGroup mRgAlign;
    @BindView(R.id.tv_delete_content)
    TextView mTvDeleteContent;

    /**
     * Holds "left", "center" or "right" once a radio button is checked; it stays null if none is
     * checked and is passed to the presenter as it is.
     */
    private String mAlign;

    private String mLinkId;

    private String mPageId;

    private String mContentId;

    /**
     * Copied from the incoming model. When non-empty, a successful save appends a new component
     * and closes ComponentListActivity instead of replacing the one at mIndex.
     */
    private String mBack;

    /**
     * Taken from the incoming model; it picks which inputs are shown and is sent back unchanged on
     * save.
     */
    private String mSubtype;

    private int mLinkType;
    /**
     * 2：成功后打开 CreatePageActivity
     */
    private int mFrom;
    /**
     * 编辑的是第几个component
     */
    private int mIndex;

    /**
     * 当前的link或者缓存有用
     */
    private boolean mPersistence;

    /**
     * The bundle carries the keys read in initDatas, such as linkId, linkType, from, index,
     * page_id, persistence, contentId and data.
     */
    public static void start(Context context, Bundle bundle){
        Intent intent = new Intent(context, TextComponentEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTextComponentEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_text_component_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // initEvents must run before initDatas. Then mRgAlign.check in initDatas fires the
        // listener, which sets mAlign and the field gravity from the stored alignment.
        initEvents();
        initDatas();
    }


    private void initToolbar() {
        mTopBar.setTitle(R.string.edit_text);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back)
                .setOnClickListener(v -> killMyself());
        mTopBar.addRightTextButton(R.string.save, R.id.tv_save)
                .setOnClickListener(v -> {
                    // Save is refused only when all three inputs are empty. Hidden inputs still
                    // count, because setText in initDatas fills them whatever their visibility.
                    if (TextUtils.isEmpty(mEtTitle.getText()) && TextUtils.isEmpty(mEtSubtitle.getText()) && TextUtils.isEmpty(mEtDesc.getText())) {
                        ToastUtils.showShort(R.string.text_content_empty_hint);
                    } else {
                        // All three texts are sent even for subtypes that hide some inputs, and
                        // mAlign may still be null here.
                        mPresenter.updateContentText(mLinkId, mLinkType, mContentId, mPageId, mEtTitle.getText().toString(),
                                mEtSubtitle.getText().toString(), mEtDesc.getText().toString(), mAlign, mSubtype);
                    }
                });
    }

    private void initEvents() {
        // Each case sets both the alignment string and the gravity of the inputs. The description
        // keeps TOP, so multi-line text starts at the top edge.
        mRgAlign.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_align_left:
                    mAlign = "left";
                    mEtTitle.setGravity(Gravity.START);
                    mEtSubtitle.setGravity(Gravity.START);
                    mEtDesc.setGravity(Gravity.TOP | Gravity.START);
                    break;
                case R.id.rb_align_center:
                    mAlign = "center";
                    mEtTitle.setGravity(Gravity.CENTER);
                    mEtSubtitle.setGravity(Gravity.CENTER);
                    mEtDesc.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                    break;
                case R.id.rb_align_right:
                    mAlign = "right";
                    mEtTitle.setGravity(Gravity.END);
                    mEtSubtitle.setGravity(Gravity.END);
                    mEtDesc.setGravity(Gravity.TOP | Gravity.END);
                    break;
                default:
                    break;
            }
        });
    }

    private void initDatas() {
        // Without extras every id stays null, every int stays 0 and persistence stays false.
        final Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            // Bundle.getInt returns 0 for a missing key, so an absent "from" or "index" means from
            // 0 and index 0.
            mLinkType = bundle.getInt("linkType");
            mFrom = bundle.getInt("from");
            mIndex = bundle.getInt("index");
            mPageId = bundle.getString("page_id");
            mPersistence = bundle.getBoolean("persistence");
            mContentId = bundle.getString("contentId");
            // The delete action only appears when an existing content id was passed in, which
            // means an edit rather than a new component.
            if (!TextUtils.isEmpty(mContentId)) {
                mTvDeleteContent.setVisibility(View.VISIBLE);
            }

            final ContentTypeModel contentModel = bundle.getParcelable("data");
            if (contentModel != null) {
                mBack = contentModel.back;

                mEtTitle.setText(contentModel.title);
                mEtSubtitle.setText(contentModel.subtitle);
                mEtDesc.setText(contentModel.desc);

                // The model's page id replaces the bundle's "page_id" only when it is non-empty.
                if (!TextUtils.isEmpty(contentModel.pageid)) {
                    mPageId = contentModel.pageid;
                }

                if (!TextUtils.isEmpty(contentModel.text)) {
                    // The model's text field holds JSON for alignment. For example,
                    // {"align":"center"} checks rb_align_center, and through the listener that
                    // sets mAlign to "center" and centers the inputs. Any other align value checks
                    // nothing.
                    final AlignModel alignModel = GsonUtils.fromJson(contentModel.text, AlignModel.class);
                    if (alignModel != null && !TextUtils.isEmpty(alignModel.align)) {
                        switch (alignModel.align) {
                            case "left":
                                mRgAlign.check(R.id.rb_align_left);
                                break;
                            case "center":
                                mRgAlign.check(R.id.rb_align_center);
                                break;
                            case "right":
                                mRgAlign.check(R.id.rb_align_right);
                                break;
                            default:
                                break;
                        }
                    }
                }

                mSubtype = contentModel.subtype;
                // Each subtype makes visible the inputs it uses. For example,
                // "cmpt-text-title2Title3Desc" shows title, subtitle and description, while
                // "cmpt-text-desc" shows only the description. An empty or unknown subtype changes
                // no visibility.
                if (!TextUtils.isEmpty(mSubtype)) {
                    switch (mSubtype) {
                        case "cmpt-text-titleDesc":
                            mEtTitle.setVisibility(View.VISIBLE);
                            mEtDesc.setVisibility(View.VISIBLE);
                            break;
                        case "cmpt-text-title2Title3Desc":
                        case "cmpt-text-title2LineTitle3Desc":
                            mEtTitle.setVisibility(View.VISIBLE);
                            mEtSubtitle.setVisibility(View.VISIBLE);
                            mEtDesc.setVisibility(View.VISIBLE);
                            break;
                        case "cmpt-text-title2LineDesc":
                        case "cmpt-text-title3Desc":
                            mEtTitle.setVisibility(View.VISIBLE);
                            mEtDesc.setVisibility(View.VISIBLE);
                            break;
                        case "cmpt-text-desc":
                            mEtDesc.setVisibility(View.VISIBLE);
                            break;
                        case "cmpt-text-title1":
                        case "cmpt-text-title2":
                        case "cmpt-text-title3":
                        case "cmpt-text-title4":
                            mEtTitle.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before it reaches the snackbar.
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


    @Override
    public void onContentTextUpdateSuccess(ContentTypeModel textContentModel) {
        // When from is 2 the editor opens CreatePageActivity and does not call killMyself, so this
        // screen stays on the back stack.
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            // With persistence the shared LinkDetail is changed in place. The JSON round trip
            // turns the ContentTypeModel into a Component by matching field names.
            if (mPersistence) {
                final LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
                if (linkDetailModel != null && linkDetailModel.content != null) {
                    if (TextUtils.isEmpty(mBack)) {
                        // Replaces the component at position mIndex, which must be a valid index
                        // in the content list.
                        linkDetailModel.content.set(mIndex, GsonUtils.fromJson(GsonUtils.toJson(textContentModel), Component.class));
                    } else {
                        linkDetailModel.content.add(GsonUtils.fromJson(GsonUtils.toJson(textContentModel), Component.class));
                        ActivityUtils.finishActivity(ComponentListActivity.class);
                    }
                    // setValue re-posts the same object, so LiveData observers are notified of the
                    // in-place change.
                    LinkDetailLiveData.getInstance().setValue(linkDetailModel);
                }
            } else {
                if (!TextUtils.isEmpty(mBack)) {
                    ActivityUtils.finishActivity(ComponentListActivity.class);
                }
                // Without persistence, subscribers to the "render_tab_page" tag receive the page
                // id and redraw that page.
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
            // Reached on every path except from == 2, after any list update or event post.
            killMyself();
        }
    }

    @Override
    public void onContentDeleteSuccess() {
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            if (mPersistence) {
                final LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
                if (linkDetailModel != null && linkDetailModel.content != null) {
                    // mIndex is an int, so this calls List.remove(int) and removes by position,
                    // not by value.
                    linkDetailModel.content.remove(mIndex);
                    LinkDetailLiveData.getInstance().setValue(linkDetailModel);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
            killMyself();
        }
    }

    @OnClick(R.id.tv_delete_content)
    public void onViewClicked() {
        // The presenter is called only after the user confirms. Returning false from the listener
        // lets DialogX close the dialog.
        MessageDialog.show(R.string.delete_content, R.string.delete_content_prompt, R.string.delete, R.string.cancel)
                .setOkButtonClickListener((dialog, v) -> {
                    mPresenter.deleteContent(mLinkId, mLinkType, mContentId, mPageId);
                    return false;
                });
    }
}
