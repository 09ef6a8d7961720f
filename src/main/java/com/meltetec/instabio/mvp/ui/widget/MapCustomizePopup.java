/*
 * Bottom sheet that edits the look of one map block and previews each change live in the page held
 * by the AgentWeb instance. The component from the bundle is deep-cloned. Its text is a JSON list
 * of module/template pairs, and it is split into a map style and a block style. These seed the
 * margin, alignment, corner, width, height and font controls. Every control edit writes into those
 * two style objects and calls renderStyle, which sends both to the page through a JavaScript call.
 * The Done button posts both styles to the server; on success the popup tells the owning screen to
 * refresh and dismisses itself.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.meltetec.instabio.databinding.PopupMapCustomizeBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentStyle;
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper;
import com.meltetec.instabio.mvp.model.entity.FontItem;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.ui.adapter.FontQuickAdapter;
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
import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class MapCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    /**
     * Web view wrapper whose page receives the live style preview from renderStyle.
     */
    private final AgentWeb mAgentWeb;
    /**
     * Deep copy of mOriginComponent; its id, type, text and subtype feed the preview call and the
     * save request.
     */
    private Component mComponent;
    private Component mOriginComponent;
    private ComponentStyle mComponentStyle;
    private ComponentStyle mBlockStyle;
    /**
     * Adapter position of the highlighted font, or -1 when none is highlighted; lets a click clear
     * the previous highlight without scanning the list.
     */
    private int mLastSelectedFontPos = -1;
    private PopupMapCustomizeBinding mBinding;
    private LayoutBlockCustomizeHeaderBinding mHeaderBinding;
    private String mSubtype;
    private String mLinkId;
    private int mPart;
    /**
     * Chooses how a successful save is announced: 2 posts render_page, any other value goes
     * through the mPersistence branch.
     */
    private int mFrom;
    private String mPageId;
    /**
     * Position of this component inside LinkDetail.content, used only when a save updates the
     * shared LinkDetailLiveData.
     */
    private int mIndex;
    private boolean mPersistence;

    /**
     * Every setting is read from the bundle here and nowhere else, so these keys are the whole
     * contract with the caller.
     */
    public MapCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle bundle) {
        super(context);
        mAgentWeb = agentWeb;
        mIndex = bundle.getInt("BUNDLE_INDEX");
        mLinkId = bundle.getString("linkId");
        mPart = bundle.getInt("linkType");
        mOriginComponent = bundle.getParcelable("data");
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        mFrom = bundle.getInt("from");
        mPageId = bundle.getString("BUNDLE_PAGE_ID");
        mPersistence = bundle.getBoolean("persistence");
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopupMapCustomizeBinding.bind(getPopupImplView());
        mHeaderBinding = LayoutBlockCustomizeHeaderBinding.bind(mBinding.getRoot());
        // initDatas runs before setupFontRv because the font grid reads
        // mComponentStyle.value.font, and before initEvents so that checking the alignment button
        // while loading does not reach the listener and send a preview.
        initDatas();
        setupFontRv(mBinding.rvFonts);
        initEvents();
    }

    /**
     * Fills mComponentStyle and mBlockStyle from the component text and pushes their saved values
     * into the controls. When mComponent is present, both styles end up non-null with a non-null
     * value, even if the text is empty or holds neither module, so the listeners can write fields
     * without null checks.
     */
    private void initDatas() {
        if (mComponent != null) {
            mSubtype = mComponent.subtype;
            if (!TextUtils.isEmpty(mComponent.text)) {
                List<ComponentStyleWrapper> wrappers = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(wrappers)) {
                    // A wrapper whose module is neither maps nor block is ignored; if a module
                    // appears twice, the later entry wins.
                    for (ComponentStyleWrapper wrapper : wrappers) {
                        ComponentStyle template = wrapper.template;
                        if (TextUtils.equals(wrapper.module, "maps")) {
                            mComponentStyle = template;
                        } else if (TextUtils.equals(wrapper.module, "block")) {
                            mBlockStyle = template;
                        }
                    }
                }
            }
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
            //block style
            if (!TextUtils.isEmpty(mBlockStyle.value.marginTop)) {
                // Saved numbers are strings, parsed back here; the slider listeners write them as
                // whole numbers.
                mBinding.marginSlider.setValue(Float.parseFloat(mBlockStyle.value.marginTop));
            }
            if (!TextUtils.isEmpty(mBlockStyle.value.align)) {
                // An align value other than left, center or right leaves the radio group as the
                // layout defines it.
                switch (mBlockStyle.value.align) {
                    case "left" -> mBinding.rgAlign.check(R.id.rb_align_left);
                    case "center" -> mBinding.rgAlign.check(R.id.rb_align_center);
                    case "right" -> mBinding.rgAlign.check(R.id.rb_align_right);
                }
            }
            //map style
            if (!TextUtils.isEmpty(mComponentStyle.value.corner)) {
                mBinding.cornerSlider.setValue(Float.parseFloat(mComponentStyle.value.corner));
            }
            if (!TextUtils.isEmpty(mComponentStyle.value.width)) {
                mBinding.widthSlider.setValue(Float.parseFloat(mComponentStyle.value.width));
            }
            if (!TextUtils.isEmpty(mComponentStyle.value.height)) {
                mBinding.heightSlider.setValue(Float.parseFloat(mComponentStyle.value.height));
            }
        }
    }

    /**
     * Builds a six-column grid of the fonts from CommonUtils.getFontList with single selection,
     * and highlights the font already saved in the map style.
     */
    private void setupFontRv(RecyclerView rvFonts) {
        FontQuickAdapter fontAdapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());
        fontAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicking the highlighted font again does nothing, so no redundant preview is sent.
            if (position != mLastSelectedFontPos) {
                FontItem fontItem = (FontItem) adapter.getItem(position);
                fontItem.selected = true;
                adapter.notifyItemChanged(position);
                // The old highlight is cleared after the new one is set, and both positions are
                // refreshed so only one cell shows as selected.
                if (mLastSelectedFontPos != -1) {
                    ((FontItem) adapter.getItem(mLastSelectedFontPos)).selected = false;
                    adapter.notifyItemChanged(mLastSelectedFontPos);
                }
                mLastSelectedFontPos = position;
                // Only the map style carries the font; the block style is untouched.
                mComponentStyle.value.font = fontItem.fontName;
                renderStyle();
            }
        });
        rvFonts.setLayoutManager(new GridLayoutManager(getContext(), 6));
        rvFonts.setAdapter(fontAdapter);

        // Initialize text font
        if (!TextUtils.isEmpty(mComponentStyle.value.font)) {
            // Only the first font whose name matches is highlighted; a saved font missing from the
            // list leaves nothing highlighted and mLastSelectedFontPos at -1. This sets the
            // adapter data directly and does not call renderStyle, so loading sends no preview.
            for (FontItem datum : fontAdapter.getData()) {
                if (TextUtils.equals(datum.fontName, mComponentStyle.value.font)) {
                    datum.selected = true;
                    mLastSelectedFontPos = fontAdapter.getData().indexOf(datum);
                    fontAdapter.notifyItemChanged(mLastSelectedFontPos);
                    break;
                }
            }
        }
    }

    private void initEvents() {
        // Done is the only control here that saves to the server.
        mHeaderBinding.ivDone.setOnClickListener(v -> updateMapStyle());
        // Each alignment change updates the block style and previews at once.
        mBinding.rgAlign.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_align_left -> mBlockStyle.value.align = "left";
                case R.id.rb_align_center -> mBlockStyle.value.align = "center";
                case R.id.rb_align_right -> mBlockStyle.value.align = "right";
            }
            renderStyle();
        });
        // Sliders report only on touch release, so one drag sends a single preview rather than one
        // per step.
        mBinding.marginSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // The float value is truncated before storing, e.g. 7.9 is stored as "7".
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
        mBinding.widthSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                mComponentStyle.value.width = String.valueOf((int) slider.getValue());
                renderStyle();
            }
        });
        mBinding.heightSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                mComponentStyle.value.height = String.valueOf((int) slider.getValue());
                renderStyle();
            }
        });
    }

    /**
     * Serialises the block style and map style with the app's custom Gson into
     * [{module:block,template:…},{module:maps,template:…}]. It then calls the page's
     * renderCmptTheme with that text, the component id and its type. Any failure is printed and no
     * preview is sent.
     */
    private void renderStyle() {
        JSONArray jsonArray = new JSONArray();
        JSONObject tmpObj = new JSONObject();
        JSONObject tmpObj2 = new JSONObject();
        try {
            tmpObj.put("module", "block");
            tmpObj.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mBlockStyle)));
            tmpObj2.put("module", "maps");
            tmpObj2.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle)));
            jsonArray.put(tmpObj);
            jsonArray.put(tmpObj2);
            // The JSON is URL-encoded so its quotes cannot close the single-quoted JavaScript
            // argument below. URLEncoder turns spaces into '+', so each '+' is changed to %20,
            // e.g. "Open Sans" becomes Open%20Sans. A literal '+' in the text is already encoded
            // as %2B and is not affected.
            Timber.tag("TAG").d("renderStyle: %s", jsonArray.toString());
            // render component style in the web
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(jsonArray.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the edited styles to the server. The body is {module:maps, text:[…], theme:[maps
     * wrapper, block wrapper]}, where text is the component's current text and theme holds the
     * edits.
     */
    private void updateMapStyle() {
        JSONArray jsonArray = new JSONArray();
        ComponentStyleWrapper mapStyleWrapper = new ComponentStyleWrapper();
        mapStyleWrapper.module = "maps";
        mapStyleWrapper.template = mComponentStyle;
        ComponentStyleWrapper blockStyleWrapper = new ComponentStyleWrapper();
        blockStyleWrapper.module = "block";
        blockStyleWrapper.template = mBlockStyle;
        JSONObject tmp = new JSONObject();
        try {
            tmp.put("module", "maps");
            if (!TextUtils.isEmpty(mComponent.text)) {
                // Text is always sent as an array: text starting with '[' is parsed as is, and
                // other text is taken as one object and wrapped, e.g. {"a":1} becomes [{"a":1}];
                // empty text becomes [].
                if (mComponent.text.charAt(0) == '[') {
                    tmp.put("text", new JSONArray(mComponent.text));
                } else {
                    JSONArray jsonArray1 = new JSONArray();
                    jsonArray1.put(new JSONObject(mComponent.text));
                    tmp.put("text", jsonArray1);
                }
            } else {
                tmp.put("text", new JSONArray());
            }
            jsonArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(mapStyleWrapper)));
            jsonArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(blockStyleWrapper)));
            tmp.put("theme", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        // The call also carries uid, link id, part, component id, page id and subtype.
        // RxUtils.applySchedulers(this) ties the request to this popup as the view, and errors go
        // to the app's rxErrorHandler.
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateComponentStyle(CommonUtils.getUid(), mLinkId, "maps", mPart, mComponent.id, mPageId, mSubtype, CommonUtils.createRequestBody(tmp.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> baseResponse) {
                        // A response that is not a success shows its message and keeps the popup
                        // open.
                        if (baseResponse.isSuccess()) {
                            Component component = baseResponse.getData();
                            // From 2 asks the page with mPageId to re-render. Otherwise, a
                            // persistent link writes the returned text into its LinkDetail entry
                            // and re-sets the LiveData so observers run, and a non-persistent one
                            // asks the tab page to re-render.
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) {
                                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                    if (linkDetail != null) {
                                        // mIndex must still point at this component in content; a
                                        // null LinkDetail skips the update, but the popup still
                                        // dismisses.
                                        linkDetail.content.get(mIndex).text = component.text;
                                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            dismiss();
                        } else {
                            showMessage(baseResponse.getMsg());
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
        return BehaviorSubject.create();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_map_customize;
    }

}
