/*
 * Bottom sheet that edits two style values of one TikTok block: the block's top margin and the
 * component's corner radius. The constructor takes the component from the bundle and edits a deep
 * copy, keeping the original for rollback. onCreate parses the copy's style JSON into
 * mComponentStyle and mBlockStyle and seeds the sliders. Releasing a slider writes the new value
 * and redraws the page through JavaScript without contacting the server. Done sends both styles to
 * updateComponentStyle and, on success, refreshes the page or the shared link data before closing.
 * Closing without a successful submit makes onDismiss restore the original style in the web view.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.slider.Slider;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.databinding.LayoutBlockCustomizeHeaderBinding;
import com.meltetec.instabio.databinding.PopupTiktokCustomizeBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentStyle;
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class TikTokCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {
    private final AgentWeb mAgentWeb;
    /**
     * Working copy that the sliders change; never written back to mOriginComponent.
     */
    private final Component mComponent;
    /**
     * Untouched parcel from the bundle, handed to CommonUtils.restoreStyle in onDismiss when
     * nothing was submitted.
     */
    private final Component mOriginComponent;
    private final String mLinkId;
    private final int mPart;
    private final int mIndex;  //当前组件在列表中的索引
    private PopupTiktokCustomizeBinding mBinding;
    private LayoutBlockCustomizeHeaderBinding mHeaderBinding;
    /**
     * Chooses how a successful update is announced: 2 posts "render_page", any other value defers
     * to mPersistence.
     */
    private final int mFrom;
    private final String mPageId;
    /**
     * Set only on a successful server response, before dismiss(), so that onDismiss skips the
     * rollback.
     */
    private boolean submittedUpdate;
    private String mSubtype;
    //#region styles
    private ComponentStyle mComponentStyle;
    private ComponentStyle mBlockStyle;
    /**
     * When mFrom is not 2, true writes the result into LinkDetailLiveData and false posts
     * "render_tab_page".
     */
    private final boolean mPersistence;
    //#endregion


    public TikTokCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle bundle) {
        super(context);
        this.mAgentWeb = agentWeb;
        mIndex = bundle.getInt("BUNDLE_INDEX");
        mLinkId = bundle.getString("linkId");
        mPart = bundle.getInt("linkType");
        mOriginComponent = bundle.getParcelable("data");
        // The sliders mutate styles parsed from this copy, while the original stays available for
        // restoring the page on cancel.
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        mFrom = bundle.getInt("from");
        mPageId = bundle.getString("BUNDLE_PAGE_ID");
        mPersistence = bundle.getBoolean("persistence");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tiktok_customize;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopupTiktokCustomizeBinding.bind(getPopupImplView());
        // The header layout is bound from the same root, so ivDone, the Done button, lives inside
        // the popup's own layout.
        mHeaderBinding = LayoutBlockCustomizeHeaderBinding.bind(mBinding.getRoot());
        // initDatas runs first so the styles are non-null before any slider listener can write
        // into them.
        initDatas();
        initEvents();
    }

    private void initDatas() {
        if (mComponent != null) {
            mSubtype = mComponent.subtype;
            if (!TextUtils.isEmpty(mComponent.text)) {
                // text holds a JSON array of style wrappers or a single wrapper. The "tiktok" module gives the
                // component style and "block" gives the block style; a later entry with the same
                // module overwrites an earlier one.
                List<ComponentStyleWrapper> styleWrapperList = mComponent.text.charAt(0) == '['
                        ? GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                }.getType())
                        : Collections.singletonList(GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class));
                //样式初始化
                if (!CollectionUtils.isEmpty(styleWrapperList)) {
                    for (ComponentStyleWrapper item : styleWrapperList) {
                        ComponentStyle template = item.template;
                        if (TextUtils.equals(item.module, "tiktok")) {
                            mComponentStyle = template;
                        } else if (TextUtils.equals(item.module, "block")) {
                            mBlockStyle = template;
                        }
                    }
                }
            }
            // Missing styles or values are replaced with empty ones, so the slider listeners and
            // renderStyle can assign fields without null checks.
            if (mComponentStyle == null) {
                mComponentStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mComponentStyle.value == null) {
                mComponentStyle.value = new ComponentStyle.ValueBean();
            }
            if (mBlockStyle == null) {
                mBlockStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mBlockStyle.value == null) {
                mBlockStyle.value = new ComponentStyle.ValueBean();
            }

            if (!TextUtils.isEmpty(mBlockStyle.value.marginTop)) {
                //距离边界 float
                float curData = Float.parseFloat(mBlockStyle.value.marginTop);
                if (curData > mBinding.marginSlider.getValueTo()) {
                    curData = mBinding.marginSlider.getValueTo();
                }
                mBinding.marginSlider.setValue(curData);
            }

            if (!TextUtils.isEmpty(mComponentStyle.value.corner)) {
                //圆角
                float curRadius = Float.parseFloat(mComponentStyle.value.corner);
                if (curRadius > mBinding.cornerSlider.getValueTo()) {
                    curRadius = mBinding.cornerSlider.getValueTo();
                }
                mBinding.cornerSlider.setValue(curRadius);
            }
        }
    }

    private void initEvents() {
        mHeaderBinding.ivDone.setOnClickListener(v -> updateTikTokStyle());

        // Only the release of a drag is handled, so the page is re-rendered once per gesture
        // rather than on every value change.
        mBinding.marginSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // The cast truncates, so 12.7 is stored as "12"; style fields hold numbers as
                // strings.
                mBlockStyle.value.marginTop = String.valueOf((int) slider.getValue());
                renderStyle();
            }
        });
        mBinding.cornerSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                mComponentStyle.value.corner = String.valueOf((int) slider.getValue());
                renderStyle();
            }
        });
    }

    /**
     * Builds a body of the form {"module":"tiktok","text":[...],"theme":[tiktok wrapper, block
     * wrapper]} and sends it to the server. "text" carries mComponent.text exactly as it was read
     * when the popup opened. "theme" carries the edited styles.
     */
    private void updateTikTokStyle() {
        JSONArray themeArray = new JSONArray();
        ComponentStyleWrapper styleWrapper = new ComponentStyleWrapper();
        styleWrapper.module = "tiktok";
        styleWrapper.template = mComponentStyle;

        ComponentStyleWrapper blockStyleWrapper = new ComponentStyleWrapper();
        blockStyleWrapper.module = "block";
        blockStyleWrapper.template = mBlockStyle;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("module", "tiktok");
            if (!TextUtils.isEmpty(mComponent.text)) {
                // A single JSON object in text is wrapped in a one-element array, so "text" is
                // always an array, and an empty text becomes [].
                if (mComponent.text.charAt(0) == '[') {
                    jsonObject.put("text", new JSONArray(mComponent.text));
                } else {
                    JSONArray array = new JSONArray();
                    array.put(new JSONObject(mComponent.text));
                    jsonObject.put("text", array);
                }
            } else {
                jsonObject.put("text", new JSONArray());
            }
            // Each wrapper is serialized with the app's custom Gson and then re-parsed, so it
            // nests as a JSON object rather than as an escaped string.
            themeArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(styleWrapper)));
            themeArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(blockStyleWrapper)));

            jsonObject.put("theme", themeArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateComponentStyle(CommonUtils.getUid(), mLinkId, "tiktok", mPart, mComponent.id,
                        mPageId, mSubtype, CommonUtils.createRequestBody(jsonObject.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            // The flag is set before any refresh or dismiss() so that the rollback
                            // in onDismiss sees it.
                            submittedUpdate = true;
                            Component updatedComp = response.getData();
                            if (mFrom == 2) {
                                // The page id is posted under the tag "render_page"; the
                                // subscriber that re-renders the page lives elsewhere.
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) {
                                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                    if (linkDetail != null) {
                                        // mIndex selects the entry in linkDetail.content that
                                        // receives the server's new text; calling setValue again
                                        // republishes the same object so that observers notice the
                                        // change.
                                        linkDetail.content.get(mIndex).text = updatedComp.text;
                                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            dismiss();
                        } else {
                            // On a failed response the popup stays open with the server's message,
                            // and no rollback happens until it is closed.
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 样式改变时通过js渲染，而不是立刻向服务器提交
     */
    private void renderStyle() {
        // The theme array is ordered block first and tiktok second, unlike the body sent in
        // updateTikTokStyle.
        JSONArray themeArray = new JSONArray();
        JSONObject blockStyle = new JSONObject();
        JSONObject cmptStyle = new JSONObject();
        try {
            blockStyle.put("module", "block");
            blockStyle.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mBlockStyle)));

            cmptStyle.put("module", "tiktok");
            cmptStyle.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle)));

            themeArray.put(blockStyle);
            themeArray.put(cmptStyle);

            Timber.tag("TAG").d("renderStyle: %s", themeArray.toString());
            // URLEncoder encodes spaces as '+', so they are rewritten to %20. Because quotes are
            // percent-encoded, the JSON can sit inside the single-quoted JS argument. The
            // component type is formatted with %d.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(themeArray.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        //如果没有提交更新，说明更改了模板,把模板恢复成原来的
        if (!submittedUpdate) {
            // Reverts the preview that renderStyle drew, since the server was never updated.
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
