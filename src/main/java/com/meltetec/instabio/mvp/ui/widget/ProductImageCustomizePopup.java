/*
 * A bottom popup lets the user change the corner radius of a product image component, previews
 * each change in the web page and then saves the style to the server. The constructor reads the
 * component, page and routing values from a Bundle, and all edits go to a deep clone of the
 * parcelled component. onCreate parses the component's stored text into a ComponentStyle, seeds
 * the slider and wires the listeners. Each slider move rewrites the corner and calls
 * renderCmptTheme through JavaScript. The done button posts the new theme and, on success,
 * broadcasts events or updates the shared link data before dismissing.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.meltetec.instabio.databinding.PopupProductImageCustomizeBinding;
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
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implementing IView lets the request in updateProductImage pass this popup to
 * RxUtils.applySchedulers.
 */
public class ProductImageCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    private PopupProductImageCustomizeBinding mBinding;

    private final Context mContext;
    private final AgentWeb mAgentWeb;
    private final int mIndex;
    private final Component mOriginComponent;
    /**
     * Starts as the deep clone made in the constructor. On a successful save its text is replaced
     * and it is stored back into the shared LinkDetail.
     */
    private final Component mComponent;
    /**
     * Whenever mComponent is non-null, initDatas leaves this and its value non-null, so the slider
     * code dereferences both without checks.
     */
    private ComponentStyle mStyleData;
    private final String mLinkId;
    private final int mPart;
    private final String mPageId;
    private String mSubtype;
    private final boolean mPersistence;
    /**
     * A value of 2 takes a separate success path: it posts render_page and dismisses without
     * touching LinkDetailLiveData.
     */
    private final int mFrom;
    private final String mModule;
    /**
     * When this contains "-detail", the preview targets "prod-detail" instead of the component id.
     */
    private String mParam;

    public ProductImageCustomizePopup(Context context, AgentWeb agentWeb, Bundle bundle) {
        super(context);
        mContext = context;
        mAgentWeb = agentWeb;
        mIndex = bundle.getInt("BUNDLE_INDEX");
        mLinkId = bundle.getString("linkId");
        mPart = bundle.getInt("linkType");
        mOriginComponent = bundle.getParcelable("data");
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        mPageId = bundle.getString("BUNDLE_PAGE_ID");
        mPersistence = bundle.getBoolean("persistence");
        mFrom = bundle.getInt("from");
        mModule = bundle.getString("module");
        mParam = bundle.getString("param");
    }

    @Override
    protected void onCreate() {
        // The order matters: initDatas must build mStyleData before initViews reads it. initViews
        // seeds the slider before initEvent adds the listener, so the initial value does not
        // trigger a render.
        mBinding = PopupProductImageCustomizeBinding.bind(getPopupImplView());
        initDatas();
        initViews();
        initEvent();
    }

    private void initDatas() {
        if (mComponent != null) {
            mSubtype = mComponent.subtype;
            String componentStyle = mComponent.text;
            if (!TextUtils.isEmpty(componentStyle)) {
                try {
                    // nextValue inspects only the top-level shape. "[...]" yields a JSONArray and
                    // "{...}" yields a JSONObject. Any other value leaves mStyleData null, so the
                    // default below is used.
                    final Object json = new JSONTokener(componentStyle).nextValue();
                    if (json instanceof JSONArray) {
                        final List<ComponentStyleWrapper> styles = GsonUtils.fromJson(componentStyle, new TypeToken<List<ComponentStyleWrapper>>() {
                        }.getType());
                        if (!CollectionUtils.isEmpty(styles)) {
                            // Takes the first wrapper whose module equals mModule;
                            // TextUtils.equals also matches two nulls. With no match, mStyleData
                            // stays null.
                            ComponentStyleWrapper find = CollectionUtils.find(styles, style -> TextUtils.equals(mModule, style.module));
                            if (find != null) {
                                mStyleData = find.template;
                            }
                        }
                    } else if (json instanceof JSONObject) {
                        final ComponentStyleWrapper styleWrapper = GsonUtils.fromJson(componentStyle, ComponentStyleWrapper.class);
                        // The single-object form is used whatever its module is.
                        mStyleData = styleWrapper.template;
                    }
                } catch (JSONException e) {
                    // Malformed text is only logged, and execution falls through to the default
                    // style.
                    e.printStackTrace();
                }
            }
            if (mStyleData == null) {
                mStyleData = new ComponentStyle(new ComponentStyle.ValueBean());
            } else {
                if (mStyleData.value == null) {
                    mStyleData.value = new ComponentStyle.ValueBean();
                }
            }
        }
    }

    private void initViews() {
        // An empty corner leaves the slider at its layout value.
        if (!TextUtils.isEmpty(mStyleData.value.corner)) {
            mBinding.cornerSlider.setValue(Float.parseFloat(mStyleData.value.corner));
        }
    }

    private void initEvent() {
        mBinding.cornerSlider.addOnChangeListener((slider, value, fromUser) -> {
            // The cast truncates, so a slider value of 12.7 is stored as "12".
            mStyleData.value.corner = String.valueOf((int) value);
            renderCmptTheme();
        });
        mBinding.ivDone.setOnClickListener(v -> updateProductImage());
    }

    private void renderCmptTheme() {
        JSONObject json = new JSONObject();
        try {
            json.put("module", mModule);
            // Produces {"module": mModule, "template": {...}} using the app's custom Gson
            // serialization of the edited style.
            JSONObject template = new JSONObject(CommonUtils.getCustomGson().toJson(mStyleData));
            json.put("template", template);
            Timber.tag("TAG").d("renderCmptTheme: %s", json.toString());
            // URLEncoder turns spaces into "+", so they are rewritten as "%20". Single quotes
            // become "%27" and cannot close the quoted JS arguments. Locale.US keeps the %d digits
            // ASCII.
            mAgentWeb.getJsAccessEntrace().quickCallJs(
                    String.format(Locale.US,
                            "renderCmptTheme('%s','%s',%d)",
                            URLEncoder.encode(json.toString(), "UTF-8").replaceAll("\\+", "%20"),
                            mParam.contains("-detail") ? "prod-detail" : mComponent.id,
                            mComponent.type
                    )
            );
        } catch (Exception e) {
            // Any failure, including encoding, is only logged, and that preview is skipped.
            e.printStackTrace();
        }
    }

    private void updateProductImage() {

        // The wrapper pairs the module with the edited template and is sent as the request's
        // "theme".
        ComponentStyleWrapper styleWrapper = new ComponentStyleWrapper();
        styleWrapper.module = mModule;
        styleWrapper.template = mStyleData;

        // The body is {"module", "text": existing styles as an array, "theme": new wrapper}. For
        // example, text {"module":"a"} is sent as [{"module":"a"}].
        JSONObject json = new JSONObject();
        try {
            json.put("module", mModule);
            if (!TextUtils.isEmpty(mComponent.text)) {
                // Only the first character decides the form, so text with a leading space goes to
                // the object branch.
                if (mComponent.text.charAt(0) == '[') {
                    // component text is array
                    json.put("text", new JSONArray(mComponent.text));
                } else {
                    // component text is json object, like: {"module":""}
                    JSONArray array = new JSONArray();
                    array.put(new JSONObject(mComponent.text));
                    json.put("text", array);
                }
            } else {
                json.put("text", new JSONArray());
            }
            json.put("theme", new JSONObject(CommonUtils.getCustomGson().toJson(styleWrapper)));
        } catch (JSONException e) {
            // If building the JSON fails, the request is still sent with whatever fields were
            // already put.
            e.printStackTrace();
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .updateComponentStyle(CommonUtils.getUid(), mLinkId, "image", mPart, mComponent.id, mPageId, mSubtype, CommonUtils.createRequestBody(json.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component component = response.getData();
                            // Every successful save broadcasts the returned text under
                            // GALLERY_PRODUCT_STYLE_UPDATED, whatever path follows.
                            EventBus.getDefault().post(component.text, "GALLERY_PRODUCT_STYLE_UPDATED");
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                                dismiss();
                                return;
                            }
                            // With persistence on, the clone carrying the server's text replaces
                            // the entry at mIndex. Setting the LiveData again notifies its
                            // observers. If no LinkDetail is loaded, nothing is stored, but the
                            // popup still closes.
                            if (mPersistence) {
                                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                if (linkDetail != null) {
                                    mComponent.text = component.text;
                                    linkDetail.content.set(mIndex, mComponent);
                                    LinkDetailLiveData.getInstance().setValue(linkDetail);
                                }
                            } else {
                                EventBus.getDefault().post(mPageId, "render_tab_page");
                            }
                            dismiss();
                        } else {
                            // On failure, the server message is shown and the popup stays open so
                            // the user can retry.
                            showMessage(response.getMsg());
                        }
                    }
                });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_image_customize;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Creates a new subject on every call, and this class never pushes events to it.
     */
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
