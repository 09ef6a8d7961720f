/*
 * Bottom sheet for editing a divider's color, width, thickness, alignment and line type, and, for
 * cmpt-divider subtypes, the block's top margin. The constructor unpacks the Bundle and
 * deep-copies the component. onCreate parses the copy's JSON text into divider and block styles,
 * seeds the controls from them, and only then attaches listeners. Each change updates the shared
 * style objects and calls renderStyle, which previews the result through a JavaScript call in the
 * AgentWeb page. The done button sends the styles to the server; success notifies other screens
 * and dismisses, while any other dismissal restores the original style.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.meltetec.instabio.databinding.LayoutBlockCustomizeHeaderBinding;
import com.meltetec.instabio.databinding.PopupDividerCustomizeBinding;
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

import java.util.Optional;

import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class DividerCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    private static final String TAG = "DividerCustomizePopup";

    private final Context mContext;
    private final AgentWeb mAgentWeb;
    /**
     * mPart comes from the "linkType" key and is sent with the update. When mFrom is 2, a
     * successful update posts render_page instead of touching the link detail.
     */
    private final int mPart, mFrom;
    private final String mParam, mLinkId, mPageId;
    /**
     * When true and mFrom is not 2, a successful update writes the server text into the cached
     * LinkDetailLiveData instead of posting render_tab_page.
     */
    private final boolean mPersistence;
    @Nullable
    private final Component mComponent; // working copy of the origin component
    /**
     * Left unedited so that onDismiss can restore the page when no update succeeded.
     */
    private final Component mOriginComponent;
    private String mModule; // detailDivider or divider
    /**
     * Taken from the component's subtype, with null turned into an empty string. Subtypes starting
     * with cmpt-divider also carry a block style and show the margin control.
     */
    private String mSubtype;

    private LayoutBlockCustomizeHeaderBinding mHeaderBinding;
    private PopupDividerCustomizeBinding mBinding;
    /**
     * Divider settings changed by the color panel, the sliders and the radio groups. After
     * initDatas, both this object and its value are non-null.
     */
    private ComponentStyle mDividerStyle;
    /**
     * Block settings that hold marginTop. Created only for cmpt-divider subtypes and stays null
     * otherwise.
     */
    private ComponentStyle mBlockStyle;

    /**
     * Set just before a successful dismiss, so onDismiss skips restoring the original style.
     */
    private boolean submittedUpdate;

    public DividerCustomizePopup(@NonNull Context context, @NonNull AgentWeb agentWeb, Bundle data) {
        super(context);
        mContext = context;
        mAgentWeb = agentWeb;
        mParam = data.getString("param");
        // A param containing "detail" selects the detailDivider module. An empty or null param
        // leaves mModule null.
        if (!TextUtils.isEmpty(mParam)) {
            if (mParam.contains("detail")) {
                mModule = "detailDivider";
            } else {
                mModule = "divider";
            }
        }

        mLinkId = data.getString("linkId");
        mPart = data.getInt("linkType");
        mOriginComponent = data.getParcelable("data");
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class); // deep copy
        mFrom = data.getInt("from");
        mPageId = data.getString("BUNDLE_PAGE_ID");
        mPersistence = data.getBoolean("persistence");
    }

    @Override
    protected void onCreate() {
        mBinding = PopupDividerCustomizeBinding.bind(getPopupImplView());
        // The header is bound from the same root view, so its done button is found inside the
        // popup's content.
        mHeaderBinding = LayoutBlockCustomizeHeaderBinding.bind(mBinding.getRoot());
        // initDatas must run first because the color, view and event setup all dereference
        // mDividerStyle.value. initViews seeds the sliders and radio groups before initEvents
        // attaches listeners, so seeding does not trigger a preview.
        initDatas();
        setupColorRv();
        initViews();
        initEvents();
    }

    private void initDatas() {
        if (mComponent != null) {
            mSubtype = Optional.ofNullable(mComponent.subtype).orElse("");
            if (!TextUtils.isEmpty(mComponent.text)) {
                // Text that begins with '[' is a list of module/template wrappers. Any other text
                // is parsed as a single wrapper object.
                if (mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> list = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(list)) {
                        for (ComponentStyleWrapper wrapper : list) {

                            // For cmpt-divider subtypes the loop reads every wrapper and takes the
                            // block template and either divider module, with a later match
                            // overwriting an earlier one. Other subtypes take the first wrapper
                            // whose module equals mModule and stop.
                            if (mSubtype.startsWith("cmpt-divider")) {
                                if (TextUtils.equals(wrapper.module, "block")) {
                                    mBlockStyle = wrapper.template;
                                } else if (TextUtils.equals(wrapper.module, "divider")
                                        || TextUtils.equals(wrapper.module, "detailDivider")) {
                                    mDividerStyle = wrapper.template;
                                }
                            } else {
                                if (TextUtils.equals(wrapper.module, mModule)) {
                                    mDividerStyle = wrapper.template;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    mDividerStyle = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class).template;
                }
            }
        }

        // Missing styles are replaced with empty ones, so listeners can assign fields without null
        // checks.
        if (mDividerStyle == null) {
            mDividerStyle = new ComponentStyle(new ComponentStyle.ValueBean());
        } else if (mDividerStyle.value == null) {
            mDividerStyle.value = new ComponentStyle.ValueBean();
        }

        if (!TextUtils.isEmpty(mSubtype) && mSubtype.startsWith("cmpt-divider")) {
            if (mBlockStyle == null) {
                mBlockStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mBlockStyle.value == null) {
                mBlockStyle.value = new ComponentStyle.ValueBean();
            }
        }
    }

    private void setupColorRv() {

        mBinding.colorPanel.setOnColorChangedListener(color -> {
            mDividerStyle.value.color = color;
            renderStyle();
            return null;
        });
    }

    private void initViews() {

        if (!TextUtils.isEmpty(mSubtype) && mSubtype.startsWith("cmpt-divider")) {
            // The margin group is made visible only for cmpt-divider subtypes, which are the only
            // ones given a block style.
            mBinding.groupMargin.setVisibility(VISIBLE);
        }

        ComponentStyle.ValueBean bean = mDividerStyle.value;
        if (bean != null) {
            // color
            if (!TextUtils.isEmpty(bean.color) && !bean.color.contains("#")) {
                // Adds the prefix to a bare value, so "ff0000" becomes "#ff0000". A value that
                // already contains '#' is left as it is.
                bean.color = "#" + bean.color;
            }
            mBinding.colorPanel.setInitialColor(bean.color);

            // width
            if (!TextUtils.isEmpty(bean.width)) {
                // Stored sizes are numeric strings. An empty one leaves the slider at its layout
                // default.
                mBinding.widthSlider.setValue(Float.parseFloat(bean.width));
            }

            // thickness
            if (!TextUtils.isEmpty(bean.thickness)) {
                mBinding.thicknessSlider.setValue(Float.parseFloat(bean.thickness));
            }

            // align
            if (!TextUtils.isEmpty(bean.align)) {
                // For both alignment and line type, a value outside the listed ones leaves the
                // group's check unchanged.
                switch (bean.align){
                    case "left":
                        mBinding.rgAlign.check(R.id.rb_align_left);
                        break;
                    case "right":
                        mBinding.rgAlign.check(R.id.rb_align_right);
                        break;
                    case "center":
                        mBinding.rgAlign.check(R.id.rb_align_center);
                        break;
                }
            }

            // divider type
            if (!TextUtils.isEmpty(bean.type)) {
                switch (bean.type) {
                    case "solid":
                        mBinding.rgDividerType.check(R.id.rb_divider_solid);
                        break;
                    case "dot":
                        mBinding.rgDividerType.check(R.id.rb_divider_dot);
                        break;
                    case "dashed":
                        mBinding.rgDividerType.check(R.id.rb_divider_dashed);
                        break;
                    case "dashedDot":
                        mBinding.rgDividerType.check(R.id.rb_divider_dashed_dot);
                        break;
                    case "double":
                        mBinding.rgDividerType.check(R.id.rb_divider_double);
                        break;
                }
            }
        }

        if (mBlockStyle != null && mBlockStyle.value != null) {
            if (!TextUtils.isEmpty(mBlockStyle.value.marginTop)) {
                // The margin is read from the block style, not from the divider style.
                mBinding.marginSlider.setValue(Float.parseFloat(mBlockStyle.value.marginTop));
            }
        }
    }

    // init events
    private void initEvents() {

        // width
        mBinding.widthSlider.addOnChangeListener((slider, value, fromUser) -> {
            // Slider floats are truncated and stored as strings, so 12.7 becomes "12".
            mDividerStyle.value.width = String.valueOf((int) value);
            renderStyle();
        });

        // thickness
        mBinding.thicknessSlider.addOnChangeListener((slider, value, fromUser) -> {
            mDividerStyle.value.thickness = String.valueOf((int) value);
            renderStyle();
        });

        // margin
        mBinding.marginSlider.addOnChangeListener((slider, value, fromUser) -> {
            // Writes to mBlockStyle, which exists only for cmpt-divider subtypes.
            mBlockStyle.value.marginTop = String.valueOf((int) value);
            renderStyle();
        });

        // divider type
        mBinding.rgDividerType.setOnCheckedChangeListener((group, checkedId) -> {
            String type;
            switch (checkedId) {
                case R.id.rb_divider_solid:
                    type = "solid";
                    break;
                case R.id.rb_divider_dot:
                    type = "dot";
                    break;
                case R.id.rb_divider_dashed:
                    type = "dashed";
                    break;
                case R.id.rb_divider_double:
                    type = "double";
                    break;
                case R.id.rb_divider_dashed_dot:
                    type = "dashedDot";
                    break;
                default:
                    // An id outside the mapping, such as -1 when the check is cleared, stores an
                    // empty type.
                    type = "";
                    break;
            }
            mDividerStyle.value.type = type;
            renderStyle();
        });

        // horizontal align
        mBinding.rgAlign.setOnCheckedChangeListener((group, checkedId) -> {
            String align;
            switch (checkedId) {
                case R.id.rb_align_left:
                    align = "left";
                    break;
                case R.id.rb_align_center:
                    align = "center";
                    break;
                case R.id.rb_align_right:
                    align = "right";
                    break;
                default:
                    align = "";
                    break;
            }
            mDividerStyle.value.align = align;
            renderStyle();
        });

        mHeaderBinding.ivDone.setOnClickListener(v -> {
            // Only this button sends edits to the server. Every other control only previews them.
            updateDividerStyle();
        });
    }

    // render the style for the current divider
    private void renderStyle() {
        // Builds [{module, template}] for the divider and appends a block entry for cmpt-divider
        // subtypes, matching the list format that initDatas parses.
        JSONArray array = new JSONArray();
        JSONObject cmptObj = new JSONObject();
        JSONObject blockObj = new JSONObject();
        try {
            cmptObj.put("module", mModule);
            cmptObj.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mDividerStyle)));
            array.put(cmptObj);

            if (mSubtype.startsWith("cmpt-divider")) {
                blockObj.put("module", "block");
                blockObj.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mBlockStyle)));
                array.put(blockObj);
            }

            Timber.tag(TAG).d("renderCmptTheme: %s", array.toString());
            // URL-encoding keeps quotes from ending the single-quoted JavaScript string, and the
            // "+" that URLEncoder writes for spaces is replaced with %20. The target is
            // "prod-detail" when param contains "-detail" and the component id otherwise. The
            // component type is formatted as an integer.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(array.toString(), "UTF-8").replaceAll("\\+", "%20"),
                    mParam.contains("-detail") ? "prod-detail" : mComponent.id, mComponent.type));
        } catch (Exception e) {
            // A failure is only printed, so that change gets no preview.
            e.printStackTrace();
        }
    }

    // call the http interface to update the style
    private void updateDividerStyle() {

        ComponentStyleWrapper wrapper = new ComponentStyleWrapper();
        // The wrapper's module is always "divider", while the outer module field carries mModule,
        // which may be detailDivider.
        wrapper.module = "divider";
        wrapper.template = mDividerStyle;
        JSONObject object = new JSONObject();

        try {
            object.put("module", mModule);

            // The text sent is still the component's stored text, because edits live only in the
            // style fields. Empty text is sent as an empty array.
            if (!TextUtils.isEmpty(mComponent.text)) {
                if (mComponent.text.charAt(0) == '[') {
                    JSONArray array = new JSONArray(mComponent.text);
                    object.put("text", array);
                } else {
                    JSONObject obj = new JSONObject(mComponent.text);
                    object.put("text", obj);
                }
            } else {
                object.put("text", new JSONArray());
            }

            // For cmpt-divider subtypes the theme is a two-entry array of divider and block
            // wrappers; for other subtypes it is a single wrapper object.
            if (mSubtype.startsWith("cmpt-divider")) {
                JSONArray array = new JSONArray();
                JSONObject obj = new JSONObject(CommonUtils.getCustomGson().toJson(wrapper));
                array.put(obj);

                ComponentStyleWrapper blockWrapper = new ComponentStyleWrapper();
                blockWrapper.module = "block";
                blockWrapper.template = mBlockStyle;
                JSONObject blockObj = new JSONObject(CommonUtils.getCustomGson().toJson(blockWrapper));
                array.put(blockObj);
                object.put("theme", array);
            } else {
                JSONObject obj = new JSONObject(CommonUtils.getCustomGson().toJson(wrapper));
                object.put("theme", obj);
            }
        } catch (JSONException e) {
            // A JSON failure is only printed, and the request still goes out with whatever fields
            // were set.
            e.printStackTrace();
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        // The request runs through RxUtils.applySchedulers with this popup as the view. Errors go
        // to the app's rxErrorHandler.
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .updateComponentStyle(CommonUtils.getUid(), mLinkId, "divider", mPart, mComponent.id, mPageId, mSubtype,
                        CommonUtils.createRequestBody(object.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component component = response.getData();

                            // update the product detail module page
                            if ("detailDivider".equals(mModule)) {
                                // Runs in addition to the branches below, not instead of them.
                                EventBus.getDefault().post(component.text, "GALLERY_PRODUCT_STYLE_UPDATED");
                            }

                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) { // modify the component field directly
                                    // Copies the server text into the working copy, then puts that
                                    // copy in place of the first link-detail entry with the same
                                    // id. setValue republishes the detail even when no entry
                                    // matched.
                                    mComponent.text = component.text;
                                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                    if (linkDetail != null) {
                                        for (int i = 0; i < linkDetail.content.size(); i++) {
                                            if (TextUtils.equals(linkDetail.content.get(i).id, mComponent.id)) {
                                                linkDetail.content.set(i, mComponent);
                                                break;
                                            }
                                        }
                                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            // Closes only on success; on failure the message is shown and the
                            // popup stays open; a dismiss then restores the original style.
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Reverts the web page preview to the original component unless an update succeeded.
        if (!submittedUpdate) {
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
        // Bindings are cleared so the popup stops referencing its views after dismissal.
        mBinding = null;
        mHeaderBinding = null;
    }

    @Override
    protected int getImplLayoutId() {
        // The popup base class inflates this layout, and onCreate binds to it through
        // getPopupImplView.
        return R.layout.popup_divider_customize;
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        // A new subject is created on each call.
        return BehaviorSubject.create();
    }
}
