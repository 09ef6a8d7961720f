/*
 * Edits a slideshow or gallery component's style in a bottom sheet, previewing each change in an
 * AgentWeb page before saving it. The constructor reads the component from a Bundle and
 * deep-clones it; onCreate parses the clone's JSON text into up to three styles, seeds the color
 * panels, sliders and radio groups, and only then attaches listeners. Each style control writes
 * into mComponentStyle.value and calls renderStyle, which passes a JSON theme to the page's
 * renderCmptTheme. The done button runs updateSlideStyle, which posts the style to the server and
 * on success propagates it and dismisses; a dismiss without a successful save restores the
 * original preview.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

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
import com.meltetec.instabio.databinding.PopupSlideCustomizeBinding;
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
import org.simple.eventbus.EventBus;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public class SlideshowCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {
    private final Context mContext;
    private final String mLinkId;
    /**
     * Position of this component in LinkDetail.content; used only when a persistent save replaces
     * that entry.
     */
    private final int mIndex;
    /**
     * Link type passed to the update call; the value 2 hides the margin controls.
     */
    private int mPart;
    /**
     * Where the popup was opened from: 2 makes a successful save post render_page instead of
     * updating LinkDetailLiveData or posting render_tab_page.
     */
    private int mFrom;
    private String mPageId;
    private String mSubtype;
    private final AgentWeb mAgentWeb;
    /**
     * Untouched component from the Bundle, used by onDismiss to restore the preview when nothing
     * was saved.
     */
    private final Component mOriginComponent;
    /**
     * Deep clone that receives the server's text after a save and is written into LinkDetail,
     * leaving the original intact.
     */
    private final Component mComponent;
    private PopupSlideCustomizeBinding mBinding;
    private LayoutBlockCustomizeHeaderBinding mHeaderBinding;
    /**
     * True when the param string contains "gallery"; it switches the module names, the meaning of
     * the margin slider and whether arrow settings are rendered.
     */
    private boolean isGallery;
    private boolean mSubmittedUpdate;
    /**
     * When true and mFrom is not 2, a save writes the result into LinkDetailLiveData instead of
     * posting render_tab_page.
     */
    private boolean mPersistence;
    /**
     * Main slide or gallery style; every control writes into its value, so initDatas makes it and
     * its value non-null whenever mComponent exists.
     */
    private ComponentStyle mComponentStyle;
    /**
     * Arrow-and-dot style and block style are read only to set the initial controls; edits go to
     * mComponentStyle.
     */
    private ComponentStyle mArrowPointStyle;
    private ComponentStyle mBlockStyle;

    public SlideshowCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle arg) {
        super(context);
        mContext = context;
        mAgentWeb = agentWeb;
        mIndex = arg.getInt("BUNDLE_INDEX");
        mLinkId = arg.getString("linkId");
        mPart = arg.getInt("linkType");
        mOriginComponent = arg.getParcelable("data");
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        mFrom = arg.getInt("from");
        mPageId = arg.getString("BUNDLE_PAGE_ID");
        String param = arg.getString("param");
        // Null or empty param leaves gallery mode off; any text containing "gallery" turns it on.
        if (!TextUtils.isEmpty(param) && param.contains("gallery")) {
            isGallery = true;
        }
        mPersistence = arg.getBoolean("persistence");
    }

    @Override
    protected void onCreate() {
        // Both bindings wrap the same inflated view; the header binding finds the title and done
        // button inside it.
        mBinding = PopupSlideCustomizeBinding.bind(getPopupImplView());
        mHeaderBinding = LayoutBlockCustomizeHeaderBinding.bind(mBinding.getRoot());
        // Order matters: styles must be parsed before the panels read them, and initViews checks
        // buttons and sets slider values before initEvents attaches listeners, so the initial
        // state neither triggers renderStyle nor overwrites the parsed values.
        initDatas();
        setupTintColorRv();
        setupBgColorRv();
        initViews();
        initEvents();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // mSubmittedUpdate is set once the save succeeds, so the dismiss after that keeps the
        // previewed style.
        if (!mSubmittedUpdate) {
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_slide_customize;
    }

    /**
     * Fills mSubtype and the three styles from mComponent.text, which holds either a JSON array of
     * module wrappers or a single wrapper object.
     */
    private void initDatas() {
        if (mComponent != null) {
            mSubtype = mComponent.subtype;
            if (!TextUtils.isEmpty(mComponent.text)) {
                // A leading '[' means an array of wrappers; each is routed by module name, a later
                // duplicate overwrites an earlier one, and unknown modules are ignored.
                if (mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> wrappers = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(wrappers)) {
                        for (ComponentStyleWrapper styleWrapper : wrappers) {
                            if (TextUtils.equals(styleWrapper.module, isGallery ? "gallery" : "slide")) {
                                mComponentStyle = styleWrapper.template;
                            } else if (TextUtils.equals(styleWrapper.module, "arrowPoint")) {
                                mArrowPointStyle = styleWrapper.template;
                            } else if (TextUtils.equals(styleWrapper.module, "block")) {
                                mBlockStyle = styleWrapper.template;
                            }
                        }
                    }
                } else {
                    // A single object is taken as the main style whatever its module says.
                    ComponentStyleWrapper styleWrapper = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class);
                    mComponentStyle = styleWrapper.template;
                }
            }
            // These defaults keep the listeners, which write mComponentStyle.value fields
            // directly, from hitting null.
            if (mComponentStyle == null) {
                mComponentStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mComponentStyle.value == null) {
                mComponentStyle.value = new ComponentStyle.ValueBean();
            }
        }
    }

    /**
     * Normalises the stored text color, seeds the arrow color panel, then stores each picked color
     * and re-renders.
     */
    private void setupTintColorRv() {
        ComponentStyle.ValueBean styleValue = mComponentStyle.value;
        if (styleValue != null) {
            if (!TextUtils.isEmpty(styleValue.color)) {
                // A color without '#' gets one, so "ff0000" becomes "#ff0000"; the normalised
                // value stays in the style and is sent on save.
                if (!styleValue.color.contains("#")) {
                    styleValue.color = "#" + styleValue.color;
                }
            }
            mBinding.colorPanelArrow.setInitialColor(styleValue.color);
        }
        mBinding.colorPanelArrow.setOnColorChangedListener(colorInt -> {
            mComponentStyle.value.color = colorInt;
            renderStyle();
            return null;
        });
    }

    /**
     * Same as the tint panel but for the arrow background color, which renderStyle sends only
     * while the directBG arrow is checked.
     */
    private void setupBgColorRv() {
        ComponentStyle.ValueBean styleValue = mComponentStyle.value;
        if (styleValue != null) {
            if (!TextUtils.isEmpty(styleValue.backgroundColor)) {
                if (!styleValue.backgroundColor.contains("#")) {
                    styleValue.backgroundColor = "#" + styleValue.backgroundColor;
                }
            }
            mBinding.colorPanelBg.setInitialColor(styleValue.backgroundColor);
        }
        mBinding.colorPanelBg.setOnColorChangedListener(colorInt -> {
            mComponentStyle.value.backgroundColor = colorInt;
            renderStyle();
            return null;
        });
    }

    /**
     * Sets the controls from the parsed styles; it runs before any listener is attached, so
     * nothing here re-renders.
     */
    private void initViews() {
        if (mComponentStyle != null) {
            ComponentStyle.ValueBean style = mComponentStyle.value;
            if (style != null) {
                // Gallery mode hides the arrow settings and reuses the margin slider as a size
                // slider up to 100, or hides it for the image-flow subtype.
                if (isGallery) {
                    mBinding.clArrowContainer.setVisibility(View.GONE);
                    mHeaderBinding.tvTitle.setText(R.string.style);
                    if ("cmpt-image-listImageFlow".equals(mSubtype)) {
                        mBinding.groupMargin.setVisibility(View.GONE);
                    } else {
                        mBinding.tvMarginLabel.setText(R.string.size);
                        mBinding.marginSlider.setValueTo(100f);
                        if (!TextUtils.isEmpty(style.size))
                            mBinding.marginSlider.setValue(Float.parseFloat(style.size));
                    }
                }
                // A stored corner above the slider's maximum is clamped, because the Material
                // slider does not accept values outside its range; with a maximum of 50, a stored
                // "80" shows as 50.
                if (!TextUtils.isEmpty(style.corner)) {
                    float corner = Float.parseFloat(style.corner);
                    if (corner > mBinding.cornerSlider.getValueTo()) {
                        corner = mBinding.cornerSlider.getValueTo();
                    }
                    mBinding.cornerSlider.setValue(corner);
                }
            }
        }
        if (mArrowPointStyle != null) {
            ComponentStyle.ValueBean style = mArrowPointStyle.value;
            if (style != null) {
                if (!TextUtils.isEmpty(style.arrow)) {
                    // Only directBG also shows the background color group; an unknown value leaves
                    // the checked button as the layout defines it.
                    switch (style.arrow) {
                        case "directBG":
                            mBinding.rgArrowStyle.check(R.id.rb_arrow1);
                            mBinding.groupBgColor.setVisibility(View.VISIBLE);
                            break;
                        case "arrow":
                            mBinding.rgArrowStyle.check(R.id.rb_arrow2);
                            break;
                        case "direct":
                            mBinding.rgArrowStyle.check(R.id.rb_arrow3);
                            break;
                    }
                }
                if ("pointBorder".equals(style.point)) {
                    mBinding.rgPointStyle.check(R.id.rb_point1);
                } else if ("pointBG".equals(style.point)) {
                    mBinding.rgPointStyle.check(R.id.rb_point2);
                }
            }
        }
        // The block style's marginTop seeds the same margin slider and overrides a gallery size
        // set above when both exist.
        if (mBlockStyle != null) {
            ComponentStyle.ValueBean style = mBlockStyle.value;
            if (style != null && !TextUtils.isEmpty(style.marginTop)) {
                mBinding.marginSlider.setValue(Float.parseFloat(style.marginTop));
            }
        }
        // Link type 2 hides the margin controls in either mode.
        if (mPart == 2) {
            mBinding.groupMargin.setVisibility(View.GONE);
        }
    }

    /**
     * Each listener writes only into mComponentStyle.value, never into the arrow or block styles
     * read at start, and then re-renders the preview.
     */
    private void initEvents() {
        mBinding.rgArrowStyle.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_arrow1:
                    mComponentStyle.value.arrow = "directBG";
                    mBinding.groupBgColor.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_arrow2:
                    mComponentStyle.value.arrow = "arrow";
                    // Leaving directBG hides the background panel; the stored backgroundColor is
                    // kept, but renderStyle stops sending it.
                    mBinding.groupBgColor.setVisibility(View.GONE);
                    break;
                case R.id.rb_arrow3:
                    mComponentStyle.value.arrow = "direct";
                    mBinding.groupBgColor.setVisibility(View.GONE);
                    break;
            }
            renderStyle();
        });
        mBinding.rgPointStyle.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_point1) {
                mComponentStyle.value.point = "pointBorder";
            } else {
                mComponentStyle.value.point = "pointBG";
            }
            renderStyle();
        });
        // The slider value is truncated to an int string, so 12.7 is stored as "12"; it becomes
        // the gallery size or the block marginTop depending on mode.
        mBinding.marginSlider.addOnChangeListener((slider, value, fromUser) -> {
            if (isGallery) {
                mComponentStyle.value.size = String.valueOf((int) value);
            } else {
                mComponentStyle.value.marginTop = String.valueOf((int) value);
            }
            renderStyle();
        });
        mBinding.cornerSlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.corner = String.valueOf((int) value);
            renderStyle();
        });
        mHeaderBinding.ivDone.setOnClickListener(v -> updateSlideStyle());
    }

    /**
     * Builds a theme array from the current edits and passes it to the web page for a live
     * preview, without saving anything.
     */
    private void renderStyle() {
        JSONArray theme = new JSONArray();
        JSONObject block = new JSONObject();
        try {
            // First entry: the gallery size or the block marginTop, each wrapped as module plus
            // template.value.
            if (isGallery) {
                block.put("module", "gallery");
                JSONObject value = new JSONObject();
                value.put("size", mComponentStyle.value.size);
                JSONObject template = new JSONObject();
                template.put("value", value);
                block.put("template", template);
            } else {
                block.put("module", "block");
                JSONObject value = new JSONObject();
                value.put("marginTop", mComponentStyle.value.marginTop);
                JSONObject template = new JSONObject();
                template.put("value", value);
                block.put("template", template);
            }

            // Second entry carries the corner radius under the slide or gallery module.
            JSONObject slide = new JSONObject();
            slide.put("module", isGallery ? "gallery" : "slide");
            JSONObject value = new JSONObject();
            value.put("corner", mComponentStyle.value.corner);
            JSONObject template = new JSONObject();
            template.put("value", value);
            slide.put("template", template);

            theme.put(block);
            theme.put(slide);
            // Only slideshows get a third arrowPoint entry with point, arrow and color, plus
            // backgroundColor when the directBG button is checked.
            if (!isGallery) {
                JSONObject arrow = new JSONObject();
                arrow.put("module", "arrowPoint");
                JSONObject arrowValue = new JSONObject();
                arrowValue.put("point", mComponentStyle.value.point);
                arrowValue.put("arrow", mComponentStyle.value.arrow);
                arrowValue.put("color", mComponentStyle.value.color);
                if (mBinding.rgArrowStyle.getCheckedRadioButtonId() == R.id.rb_arrow1) {//bg arrow
                    arrowValue.put("backgroundColor", mComponentStyle.value.backgroundColor);
                }
                JSONObject arrowTemplate = new JSONObject();
                arrowTemplate.put("value", arrowValue);
                arrow.put("template", arrowTemplate);

                theme.put(arrow);
            }
            Timber.tag("TAG").d("renderStyle: %s", theme.toString());

            // The theme is URL-encoded as UTF-8 and each '+' is turned into '%20', so a space
            // arrives as %20; the encoded theme, the component id and the type fill
            // renderCmptTheme('%s','%s',%d). Any exception here is only printed, and the preview
            // stays unchanged.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmptTheme('%s','%s',%d)", URLEncoder.encode(theme.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the edited style to the server and, on success, propagates the result and closes the
     * popup.
     */
    private void updateSlideStyle() {
        // The flag is set only when saving succeeds, so a dismiss after a failed save restores
        // the original style.
        ComponentStyleWrapper styleWrapper = new ComponentStyleWrapper();
        // This wrapper becomes the first theme entry and carries the full edited style.
        styleWrapper.module = isGallery ? "gallery" : "slide";
        styleWrapper.template = mComponentStyle;

        JSONObject params = new JSONObject();
        JSONArray theme = new JSONArray();
        try {
            params.put("module", isGallery ? "gallery" : "slide");
            // The component's current text is sent as an array: array text as it is, a single
            // object wrapped in a one-element array, and empty text as [].
            if (!TextUtils.isEmpty(mComponent.text)) {
                if (mComponent.text.charAt(0) == '[') {
                    params.put("text", new JSONArray(mComponent.text));
                } else {
                    JSONArray array = new JSONArray();
                    array.put(new JSONObject(mComponent.text));
                    params.put("text", array);
                }
            } else {
                params.put("text", new JSONArray());
            }
            // The block and arrowPoint entries both serialise the same mComponentStyle through the
            // custom Gson, so the marginTop, arrow, point and colors edited here reach the server
            // under those modules too.
            JSONObject block = new JSONObject();
            block.put("module", "block");
            JSONObject template_block = new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle));
            block.put("template", template_block);
            JSONObject arrow = new JSONObject();
            arrow.put("module", "arrowPoint");
            JSONObject template_arrow = new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle));
            arrow.put("template", template_arrow);

            theme.put(new JSONObject(CommonUtils.getCustomGson().toJson(styleWrapper)));
            theme.put(block);
            theme.put(arrow);
            params.put("theme", theme);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //Update
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        // The request runs on the schedulers from RxUtils bound to this view; errors go to the
        // app's rxErrorHandler and leave the popup open.
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateComponentStyle(CommonUtils.getUid(),
                        mLinkId,
                        isGallery ? "gallery" : "slide",
                        mPart,
                        mComponent.id,
                        mPageId,
                        mSubtype,
                        CommonUtils.createRequestBody(params.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component component = response.getData();
                            // From 2 asks the page with mPageId to re-render via render_page;
                            // otherwise a persistent popup updates the shared LinkDetail, and a
                            // non-persistent one posts render_tab_page.
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) {
                                    LinkDetail linkDetail =
                                            LinkDetailLiveData.getInstance().getValue();
                                    // With no LinkDetail loaded, nothing is stored, but the popup
                                    // still closes.
                                    if (linkDetail != null) {
                                        //for product
                                        if (isGallery) {
                                            EventBus.getDefault().post(component.text, "GALLERY_PRODUCT_STYLE_UPDATED");
                                        }
                                        mComponent.text = component.text;
                                        // mIndex must be a valid position in content, or set
                                        // throws; setValue then notifies LinkDetailLiveData
                                        // observers.
                                        linkDetail.content.set(mIndex, mComponent);
                                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            mSubmittedUpdate = true;
                            dismiss();
                        } else {
                            // A rejected save shows the server message and keeps the popup open
                            // with its edits.
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
