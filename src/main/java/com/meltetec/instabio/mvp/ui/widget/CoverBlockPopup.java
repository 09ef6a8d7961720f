/*
 * Bottom sheet for editing a cover block: it shows the block's image and, for one subtype, a link
 * field, plus a style tab whose opacity and corner sliders re-render the block live in the
 * AgentWeb page. All edits go to a deep copy of the incoming component. Done either uploads a
 * newly cropped local image to AWS first or saves straight through the cover update API. A
 * successful save refreshes the page through EventBus or the shared link detail, then closes the
 * popup. Dismissing without a successful save restores the web preview from the original
 * component.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.slider.Slider;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentStyle;
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class CoverBlockPopup extends BottomPopupView implements IView, FragmentLifecycleable {
    private final Context mContext;
    private final AgentWeb mAgentWeb;
    private final String mLinkId;
    private final int mPart;
    /**
     * Kept untouched so onDismiss can restore the web preview after unsaved slider previews.
     */
    private final Component mOriginComponent;
    private final Component mComponent;
    private final String mPageId;
    private final boolean mPersistence;
    private final int mFrom;
    /**
     * Remote image address sent on save; set from the component, the media library event or a
     * finished upload.
     */
    private String imageUri; // 图片地址
    /**
     * Cropped gallery file still waiting for upload; while non-empty, Done uploads before saving,
     * and a media library pick clears it.
     */
    private String mLocalPath;
    private String mSubtype;
    private ComponentStyle mComponentStyle;
    /**
     * Null until the style tab is first opened, because the stub can be inflated only once.
     */
    private View mStyleView;
    /**
     * Set only after the server accepts an update; onDismiss reads it to decide whether to undo
     * previews.
     */
    private boolean mSubmittedUpdate; // 是否更新了数据
    /**
     * Position of this block in the shared link detail's content list, replaced on a persistent
     * save.
     */
    private final int mIndex;
    private Unbinder mUnbinder;

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_content)
    RadioButton mRbContent;
    @BindView(R.id.rb_style)
    RadioButton mRbStyle;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    @BindView(R.id.group_link)
    Group mGroupLink;
    @BindView(R.id.cl_content_container)
    ConstraintLayout mContentView;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.et_link_url)
    EditText mEtLinkUrl;

    public CoverBlockPopup(Context context, AgentWeb agentWeb, Bundle bundle) {
        super(context);
        mContext = context;
        mAgentWeb = agentWeb;
        mIndex = bundle.getInt("BUNDLE_INDEX");
        mLinkId = bundle.getString("linkId");
        mPart = bundle.getInt("linkType");
        mOriginComponent = bundle.getParcelable("data");
        // Deep copy keeps edits and slider previews off mOriginComponent, which is still needed
        // for restoring.
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class); // 深拷贝
        mPageId = bundle.getString("BUNDLE_PAGE_ID");
        mPersistence = bundle.getBoolean("persistence");
        mFrom = bundle.getInt("from");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cover_customize;
    }

    @Override
    protected void onCreate() {
        mUnbinder = ButterKnife.bind(this);
        // Registration lets onEvent receive media library picks; onDismiss unregisters it.
        EventBus.getDefault().register(this);
        initDatas();
        initEvent();
    }

    private void initDatas() {
        if (mComponent != null) {

            // fe 通过这个来区分不同的封面模版
            mSubtype = mComponent.subtype;

            String linkUrl;
            // Only this subtype exposes the link URL field; others keep the group's default
            // visibility.
            if ("cmpt-cover-coverNoButton".equals(mSubtype)) {
                mGroupLink.setVisibility(View.VISIBLE);
            }
            // A component with sub items takes its image and link from the first sub, otherwise
            // from its own fields.
            if (!CollectionUtils.isEmpty(mComponent.subs)) {
                ContentModel contentModel = mComponent.subs.get(0);
                imageUri = contentModel.image;
                linkUrl = contentModel.link;
            } else {
                imageUri = mComponent.image;
                linkUrl = mComponent.link;
            }
            // 解析模板信息
            if (!TextUtils.isEmpty(mComponent.text)) {
                // The style JSON comes in two shapes: an array of wrappers, from which the one
                // whose module is "cover" is picked, or a single wrapper object used as is.
                if (mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> list = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {}.getType());
                    if (!CollectionUtils.isEmpty(list)) {
                        ComponentStyleWrapper wrapper = CollectionUtils.find(list, wrapper1 -> "cover".equals(wrapper1.module));
                        if (wrapper != null) {
                            mComponentStyle = wrapper.template;
                        }
                    }
                } else {
                    ComponentStyleWrapper styleWrapper = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class);
                    mComponentStyle = styleWrapper.template;
                }
            }
            Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(imageUri))
                    .into(mIvImage);
            mEtLinkUrl.setText(linkUrl);
        }
        // Guarantees mComponentStyle and its value exist even with no component or no stored
        // style, so the slider listeners can write value.opacity and value.corner without null
        // checks.
        if (mComponentStyle == null) {
            mComponentStyle = new ComponentStyle(new ComponentStyle.ValueBean());
        } else if (mComponentStyle.value == null) {
            mComponentStyle.value = new ComponentStyle.ValueBean();
        }
    }

    private void initEvent() {
        // Switching tabs bolds the checked label and shows only its panel; the style panel is
        // built on first selection and later just shown or hidden.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_content) {
                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));
                mContentView.setVisibility(View.VISIBLE);
                if (mStyleView != null) mStyleView.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_style) {
                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
                if (mStyleView == null) {
                    mStyleView = mViewStub.inflate();
                    initStyleView(mStyleView);
                } else {
                    mStyleView.setVisibility(View.VISIBLE);
                }
                mContentView.setVisibility(View.GONE);
            }
        });
    }

    private void initStyleView(View styleView) {
        Slider opacitySlider = styleView.findViewById(R.id.opacity_slider); // 透明度
        Slider cornerSlider = styleView.findViewById(R.id.corner_slider); // 角

        // 初始化数据
        if (mComponentStyle.value != null) {
            if (!TextUtils.isEmpty(mComponentStyle.value.opacity)) {
                opacitySlider.setValue(Float.parseFloat(mComponentStyle.value.opacity));
            }
            if (!TextUtils.isEmpty(mComponentStyle.value.corner)) {
                cornerSlider.setValue(Float.parseFloat(mComponentStyle.value.corner));
            }
        }

        // Each move stores the value truncated to an int string, for example 37.6 becomes "37",
        // and re-renders the preview at once without saving.
        opacitySlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.opacity = String.valueOf((int) value);
            renderContent();
        });
        cornerSlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.corner = String.valueOf((int) value);
            renderContent();
        });
    }

    /**
     * Pushes the current copy and style to the page by calling renderCmpt with the URL-encoded
     * JSON {"content": component, "theme": {"module": "cover", "template": style}}, the component
     * id and its type.
     */
    private void renderContent() {
        // render content - with style
        JSONObject jsonObject = new JSONObject();
        JSONObject themeObject = new JSONObject();
        try {
            jsonObject.put("content", new JSONObject(CommonUtils.getCustomGson().toJson(mComponent)));
            themeObject.put("module", "cover");
            themeObject.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle)));
            jsonObject.put("theme", themeObject);
            Timber.tag("TAG").d("renderContent: %s", jsonObject.toString());
            // URLEncoder writes spaces as "+", so they are turned into %20; it also encodes single
            // quotes as %27, so the payload cannot end the quoted JS argument early.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d)", URLEncoder.encode(jsonObject.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Unsaved edits would otherwise stay visible in the web page after the sheet closes.
        if (!mSubmittedUpdate) { // 是否更新了数据 ?
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
        // Unbinding nulls the bound views, which getAWSCredentials later checks through
        // mEtLinkUrl.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_done, R.id.iv_image})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_done) {
            // Some image is required; a local file wins over the remote address, because it must
            // be uploaded to get an address first.
            if (TextUtils.isEmpty(imageUri) && TextUtils.isEmpty(mLocalPath)) {
                ToastUtils.showShort(R.string.upload_image_hint);
            } else {
                if (!TextUtils.isEmpty(mLocalPath)) { // if local path is not empty, upload it
                    getAWSCredentials();
                } else {
                    updateCover();
                }
            }
        } else if (view.getId() == R.id.iv_image) {
            new XPopup.Builder(mContext)
                    .asCustom(new MediaChooserPopup(mContext, mContext.getString(R.string.add_image),
                            Arrays.asList(
                                    new Pair<>(R.drawable.ic_media_library, mContext.getString(R.string.media_library)),
                                    new Pair<>(R.drawable.ic_album, mContext.getString(R.string.choose_from_album))
                            ),
                            integer -> {
                                // Index 0 opens the media library, whose result arrives later in
                                // onEvent; index 1 opens the gallery with a 2:1 crop capped at
                                // 1200 pixels.
                                if (integer == 0) {
                                    MediaLibraryActivity.start(mContext, ImageProvider.Cover.INSTANCE);
                                } else if (integer == 1) {
                                    CommonUtils.openGalleryForSingle(mContext, new UCropOptionsBuilder()
                                            .withAspectRatio(2.0F, 1.0F)
                                            .withMaxResultSize(1200, 1200)
                                            .build(), res -> {
                                        mLocalPath = res;
                                        // The crop result can come back after the sheet is closed,
                                        // so the preview is only loaded while it is still shown.
                                        if (!isDismiss()) {
                                            Glide.with(view)
                                                    .load(mLocalPath)
                                                    .into(mIvImage);
                                        }
                                    });
                                }
                                return null;
                            })).show();
        }
    }

    /**
     * Fetches upload credentials with a loading indicator, tied to this popup's lifecycle, then
     * uploads mLocalPath and saves the cover with the new address.
     */
    private void getAWSCredentials() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);

        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .doOnError(throwable -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // The "2x1" argument matches the 2:1 crop used when picking from the
                            // gallery.
                            CommonUtils.uploadImage2AWS(mContext, listBaseResponse.getData(), mLocalPath, MediaType.IMAGE, "2x1", new OnUploadListener() {
                                @Override
                                public void onUploadSuccess(String uri) {
                                    imageUri = uri;
                                    // Only the first sub's image is patched here; components
                                    // without subs get the new address through imageUri in
                                    // updateCover.
                                    if (!CollectionUtils.isEmpty(mComponent.subs)) {
                                        mComponent.subs.get(0).image = imageUri;
                                    }

                                    // After dismissal the binding has nulled this field, so a late
                                    // upload finishes without saving.
                                    if (mEtLinkUrl != null) { // if the popup is shown, update the database
                                        updateCover();
                                    }
                                }

                                @Override
                                public void onUploadFailed(String err) {
                                    showMessage(err);
                                }
                            });
                        } else {
                            showMessage(listBaseResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * Saves the cover with the current image address, the link field text, the subtype, the
     * original text and the style wrapped under module "cover".
     */
    private void updateCover() {
        ComponentStyleWrapper wrapper = new ComponentStyleWrapper();
        wrapper.module = "cover";
        wrapper.template = mComponentStyle;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        final String linkUrl = mEtLinkUrl.getText().toString();
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .updateContentCover(CommonUtils.getUid(), mLinkId, mPart, mComponent.id, mPageId, imageUri, null, null, linkUrl, null, null, null, null, 0, mSubtype,
                        mComponent.text == null ? "" : mComponent.text, CommonUtils.getCustomGson().toJson(wrapper)
                )
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // Marked before dismiss so onDismiss keeps the new look instead of
                            // restoring the original.
                            mSubmittedUpdate = true;
                            Component data = listBaseResponse.getData();
                            // When mFrom is 2 the whole page is re-rendered by page id; otherwise
                            // a persistent popup patches the shared link detail in place and a
                            // non-persistent one asks the tab page to re-render.
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) {
                                    // update the component and link detail
                                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                    if (linkDetail != null) {
                                        // The server's text replaces the local one, and a
                                        // server-returned first sub image overrides the local
                                        // address.
                                        mComponent.text = data.text;
                                        if (CollectionUtils.isNotEmpty(mComponent.subs)) {
                                            mComponent.subs.get(0).link = linkUrl;
                                            mComponent.subs.get(0).image = imageUri;
                                            if (CollectionUtils.isNotEmpty(data.subs)) {
                                                mComponent.subs.get(0).image = data.subs.get(0).image;
                                            }
                                        } else {
                                            mComponent.image = imageUri;
                                            mComponent.link = linkUrl;
                                        }
                                        // mIndex must be a valid position in content, or set
                                        // throws before the live data is updated.
                                        linkDetail.content.set(mIndex, mComponent);
                                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            // Only a successful save closes the sheet; on failure the message is
                            // shown and editing can continue.
                            dismiss();
                        } else {
                            showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }

    /**
     * A media library pick replaces the image and drops any pending local file, so Done saves the
     * library address without uploading.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    public void onEvent(Bundle data) {
        imageUri = data.getString("imageUri");
        mLocalPath = null;
        if (!isDismiss()) {
            Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(imageUri))
                    .into(mIvImage);
        }
    }
}
