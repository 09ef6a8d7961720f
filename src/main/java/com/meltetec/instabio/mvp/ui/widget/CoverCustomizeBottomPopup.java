/*
 * Shows a bottom sheet for editing a page's cover component: the Content tab changes its image and
 * link, and the Style tab changes opacity and corner radius with sliders. All edits go to a deep
 * copy of the component from the bundle, and each slider move re-renders that copy in the web view
 * through a JavaScript call, so the page previews the change live. Pressing done uploads a newly
 * picked image to AWS first when there is one, then sends the cover update to the server. On
 * success it posts a render event or writes the copy into the shared link detail data, then
 * dismisses. If no update succeeded, dismissing restores the original component's style in the web
 * view.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentStyle;
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

@SuppressLint("NonConstantResourceId")
public class CoverCustomizeBottomPopup extends BottomPopupView implements IView, FragmentLifecycleable {
    /**
     * Switches between the content panel and the lazily inflated style panel.
     */
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_content)
    RadioButton mRbContent;
    @BindView(R.id.rb_style)
    RadioButton mRbStyle;
    /**
     * Inflated only on the first selection of the Style tab.
     */
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    /**
     * Link fields, made visible only for the cmpt-cover-coverNoButton subtype.
     */
    @BindView(R.id.group_link)
    Group mGroupLink;
    @BindView(R.id.cl_content_container)
    ConstraintLayout mContentView;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.et_link_url)
    EditText mEtLinkUrl;

    private final Context mContext;
    private final String mLinkId;
    private final String mPageId;
    private final Component mComponent;
    /**
     * Left unedited so onDismiss can restore the page when nothing was saved.
     */
    private final Component mOriginComponent;
    /**
     * Read from the "linkType" key and sent as the part argument of the update call.
     */
    private final int mPart;
    /**
     * A value of 2 makes a successful save post the page-level render event.
     */
    private final int mFrom;
    /**
     * Position in the shared link detail content list that a persistent save replaces.
     */
    private final int mIndex;
    /**
     * Null until the Style tab is first chosen.
     */
    private View mStyleView;
    private final AgentWeb mAgentWeb;
    /**
     * Path of the cropped image the user picked; when set, done must upload it before updating.
     */
    private String mLocalPath;
    /**
     * Remote image URL: starts as the component's own image and is replaced by the uploaded URL.
     */
    private String imageUrl;
    private Unbinder mUnbinder;
    /**
     * Cover style template; initDatas leaves it and its value non-null whenever a component was
     * passed.
     */
    private ComponentStyle mComponentStyle;
    private final boolean mPersistence;
    /**
     * Set only after the server accepts an update; it stops onDismiss from undoing the preview.
     */
    private boolean mSubmittedUpdate;
    private String mSubtype;
    /**
     * Fed CREATE_VIEW on create and DESTROY_VIEW on dismiss, so Rx streams bound to this popup end
     * when it closes.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();


    public CoverCustomizeBottomPopup(@NonNull Context context, AgentWeb agentWeb, Bundle bundle) {
        super(context);
        mContext = context;
        mAgentWeb = agentWeb;
        mIndex = bundle.getInt("BUNDLE_INDEX");
        mLinkId = bundle.getString("linkId");
        mPart = bundle.getInt("linkType");
        // Edits go to the copy below, so this instance keeps the state shown before the popup
        // opened.
        mOriginComponent = bundle.getParcelable("data");
        // Edits go to a copy so the original can be restored on dismiss
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        mPageId = bundle.getString("BUNDLE_PAGE_ID");
        mPersistence = bundle.getBoolean("persistence");
        mFrom = bundle.getInt("from");
    }

    @Override
    protected void onCreate() {
        // Binding must come before initDatas, which writes into the bound views.
        mUnbinder = ButterKnife.bind(this);
        // Emits a start event so lifecycle-bound requests have an event to pair with DESTROY_VIEW.
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initDatas();
        initEvent();
    }

    /**
     * Loads subtype, image, link and style from the component copy into fields and views.
     */
    private void initDatas() {
        if (mComponent != null) {
            mSubtype = mComponent.subtype;
            if("cmpt-cover-coverNoButton".equals(mSubtype)) {
                mGroupLink.setVisibility(VISIBLE);
            }
            String url = null;
            // When the component has subs, the first sub's image and link take the place of the
            // component's own.
            if (!CollectionUtils.isEmpty(mComponent.subs)) {
                imageUrl = mComponent.subs.get(0).image;
                url = mComponent.subs.get(0).link;
            } else {
                imageUrl = mComponent.image;
                url = mComponent.link;
            }

            if (!TextUtils.isEmpty(mComponent.text)) {
                // The text holds style JSON either as an array of wrappers or as one wrapper; a
                // leading '[' picks the array form, e.g. [{"module":"cover",...}], from which only
                // the entry whose module is "cover" is used.
                if (mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> wrapperList = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {}.getType());
                    if(!CollectionUtils.isEmpty(wrapperList)) {
                        ComponentStyleWrapper wrapper = CollectionUtils.find(wrapperList, wrapper1 -> "cover".equals(wrapper1.module));
                        if(wrapper != null) {
                            mComponentStyle = wrapper.template;
                        }
                    }
                } else {
                    ComponentStyleWrapper wrapper = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class);
                    mComponentStyle = wrapper.template;
                }
            }

            // Defaults ensure the slider listeners can write value.opacity and value.corner
            // without null checks.
            if (mComponentStyle == null) {
                mComponentStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mComponentStyle.value == null) {
                mComponentStyle.value = new ComponentStyle.ValueBean();
            }

            Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(imageUrl))
                    .into(mIvImage);
            mEtLinkUrl.setText(url);
        }

    }

    /**
     * Each tab change gives the chosen tab the medium font and the other the regular one.
     */
    private void initEvent() {
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_content) {
                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));
                mContentView.setVisibility(View.VISIBLE);
                if (mStyleView != null) {
                    mStyleView.setVisibility(View.GONE);
                }
            } else if (checkedId == R.id.rb_style) {
                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
                if (mStyleView == null) {
                    // A ViewStub inflates only once, so later selections just show the view it
                    // returned.
                    mStyleView = mViewStub.inflate();
                    initStyleView(mStyleView);
                } else {
                    mStyleView.setVisibility(View.VISIBLE);
                }
                mContentView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Seeds the sliders from the stored strings, e.g. "80" becomes 80.0, then writes each new
     * value back as a truncated integer string, e.g. 42.7 becomes "42".
     */
    private void initStyleView(View styleView) {

        Slider opacitySlider = styleView.findViewById(R.id.opacity_slider);
        Slider borderSlider = styleView.findViewById(R.id.corner_slider);

        ComponentStyle.ValueBean valueBean = mComponentStyle.value;
        if (valueBean != null) {
            if (!TextUtils.isEmpty(valueBean.opacity)) {
                opacitySlider.setValue(Float.parseFloat(valueBean.opacity));
            }

            if (!TextUtils.isEmpty(valueBean.corner)) {
                borderSlider.setValue(Float.parseFloat(valueBean.corner));
            }

        }

        // Listeners are added after the seed values are set, so seeding does not trigger a render.
        opacitySlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.opacity = String.valueOf((int) value);
            renderContent();
        });
        borderSlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.corner = String.valueOf((int) value);
            renderContent();
        });

    }

    /**
     * Builds {"content": component, "theme": {"module": "cover", "template": style}} and hands it
     * to the page's renderCmpt function with the component id and type.
     */
    private void renderContent() {


        JSONObject jsonObject = new JSONObject();
        JSONObject theme = new JSONObject();

        try {
            jsonObject.put("content", new JSONObject(CommonUtils.getCustomGson().toJson(mComponent)));
            theme.put("module", "cover");
            theme.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle)));

            jsonObject.put("theme", theme);

            Timber.tag("TAG").d("renderContent: %s", jsonObject.toString());

            // URLEncoder encodes spaces as '+', which are turned into %20; encoding also turns
            // quotes into escapes, so the JSON cannot end the single-quoted JS string early.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d)", URLEncoder.encode(jsonObject.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Signals lifecycle-bound requests to stop before the views are unbound.
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (!mSubmittedUpdate) {
            // Puts the original component's look back in the web view when no save succeeded.
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Done requires an image: a picked local file is uploaded first, otherwise the existing URL is
     * saved straight away. Tapping the image opens the gallery with a 2:1 crop capped at
     * 1200×1200.
     */
    @OnClick({R.id.iv_done, R.id.iv_image})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_done) {
            if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(mLocalPath)) {
                ToastUtils.showShort(R.string.upload_image_hint);
                return;
            }

            if (!TextUtils.isEmpty(mLocalPath)) {
                getAWSCredentials();
                return;
            }

            updateCover();

        } else if (view.getId() == R.id.iv_image) {
            CommonUtils.openGalleryForSingle(mContext, new UCropOptionsBuilder()
                    .withAspectRatio(2, 1)
                    .withMaxResultSize(1200, 1200)
                    .build(), path -> {
                mLocalPath = path;
                // The picker may return after the popup closed; then the preview is skipped, but
                // the path is still stored.
                if (!isDismiss()) {
                    Glide.with(view)
                            .load(mLocalPath)
                            .into(mIvImage);
                }
            });

        }
    }


    /**
     * Fetches upload credentials on the io thread with loading shown from subscribe, hides loading
     * on error, and on success uploads the local image labelled "2x1"; upload success chains into
     * updateCover.
     */
    private void getAWSCredentials() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        IRepositoryManager repositoryManager = appComponent.repositoryManager();
        repositoryManager.obtainRetrofitService(Api.class)
                .getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .doOnError(throwable -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> awsCredentialsBaseResponse) {
                        if (awsCredentialsBaseResponse.isSuccess()) {
                            CommonUtils.uploadImage2AWS(mContext, awsCredentialsBaseResponse.getData(), mLocalPath, MediaType.IMAGE, "2x1",
                                    new OnUploadListener() {
                                        @Override
                                        public void onUploadSuccess(String imageUrl) {
                                            // Qualified because the callback parameter shadows the
                                            // field.
                                            CoverCustomizeBottomPopup.this.imageUrl = imageUrl;

                                            if (!CollectionUtils.isEmpty(mComponent.subs)) {
                                                // Only the first sub holds the image when subs
                                                // exist; without subs, updateCover sends imageUrl
                                                // directly.
                                                mComponent.subs.get(0).image = CoverCustomizeBottomPopup.this.imageUrl;
                                            }


                                            // Unbinding on dismiss nulls this field, so an upload
                                            // finishing after the popup closed does not send an
                                            // update.
                                            if (mEtLinkUrl != null) {
                                                updateCover();
                                            }
                                        }

                                        @Override
                                        public void onUploadFailed(String message) {
                                            showMessage(message);
                                        }
                                    });
                        } else {
                            showMessage(awsCredentialsBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the cover update with the current image URL, the typed link, the subtype, the text
     * (empty if null) and the style wrapped under module "cover" as JSON.
     */
    private void updateCover() {
        ComponentStyleWrapper styleWrapper = new ComponentStyleWrapper();
        styleWrapper.module = "cover";
        styleWrapper.template = mComponentStyle;
        // update content
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        IRepositoryManager manager = appComponent.repositoryManager();
        manager.obtainRetrofitService(Api.class)
                .updateContentCover(CommonUtils.getUid(),
                        mLinkId,
                        mPart,
                        mComponent.id,
                        mPageId,
                        imageUrl,
                        null,
                        null,
                        mEtLinkUrl.getText().toString(),
                        null,
                        null,
                        null,
                        null,
                        0,
                        mSubtype,
                        mComponent.text == null ? "" : mComponent.text,
                        CommonUtils.getCustomGson().toJson(styleWrapper))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            // Marked before dismiss so onDismiss keeps the new look instead of
                            // restoring the original.
                            mSubmittedUpdate = true;
                            Component component = response.getData();
                            // Three outcomes: from value 2 posts the page id under "render_page",
                            // persistence writes the copy into the shared link detail, and
                            // otherwise "render_tab_page" is posted.
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else if (mPersistence) {
                                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                if (linkDetail != null) {
                                    mComponent.text = component.text;
                                    // If the copy has subs but the response has none, neither
                                    // branch runs and only the text is refreshed.
                                    if (!CollectionUtils.isEmpty(mComponent.subs) && !CollectionUtils.isEmpty(component.subs)) {
                                        mComponent.subs.get(0).link = component.subs.get(0).link;
                                    } else if (CollectionUtils.isEmpty(mComponent.subs)) {
                                        mComponent.image = imageUrl;
                                        mComponent.link = mEtLinkUrl.getText().toString();
                                    }
                                    // Replacing the entry and re-setting the LiveData notifies its
                                    // observers of the edited cover.
                                    linkDetail.content.set(mIndex, mComponent);
                                    LinkDetailLiveData.getInstance().setValue(linkDetail);
                                }
                            } else {
                                // Render all content
                                EventBus.getDefault().post(mPageId, "render_tab_page");
                            }
                            CoverCustomizeBottomPopup.this.dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        // Supplies the events that RxLifecycleUtils uses to end bound streams.
        return mLifecycleSubject;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cover_customize;
    }

}
