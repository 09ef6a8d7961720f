/*
 * Presents a bottom popup for editing the style of one button-list component: button shape,
 * background, shadow and outline colors, opacity and corner, thumbnail style, radius and color,
 * text font and color, and block margin and spacing. The constructor reads the component from a
 * Bundle and works on a deep copy. onCreate builds the tabs, wires the style list and color
 * panels, loads the stored style into string fields and controls, then attaches the remaining
 * listeners. Each edit updates one field and calls renderStyle, which sends all four style modules
 * to the page's renderCmptTheme JavaScript for a live preview. The done button posts the style to
 * the server and, on success, refreshes the page data and dismisses. Any other dismissal restores
 * the original component's style in the web view.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drake.brv.BindingAdapter;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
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
import com.meltetec.instabio.databinding.LayoutButtonListCustomizeBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentStyle;
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper;
import com.meltetec.instabio.mvp.model.entity.FontItem;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.ui.adapter.ButtonStyleQuickAdapter;
import com.meltetec.instabio.mvp.ui.adapter.FontQuickAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Style state lives in nullable String fields that are sent to the preview and the server exactly
 * as stored, so an unset field stays null.
 */
public class ButtonListCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    private final Context mContext;
    /**
     * Web view that renderStyle and the dismiss-time restore both drive through JavaScript calls.
     */
    private final AgentWeb mAgentWeb;
    private LayoutButtonListCustomizeBinding mBinding;
    private final String mLinkId;
    /**
     * The value 2 selects the six-item solid/border style list in a single row; any other value
     * selects the thirteen-item two-row grid.
     */
    private final int mPart;
    /**
     * Left unmodified so onDismiss can hand it to the restore call when nothing was saved.
     */
    private final Component mOriginComponent;
    /**
     * Supplies the id, type and stored style text used by the preview call and the update request.
     */
    private final Component mComponent;
    private final String mPageId;
    /**
     * The value 2 makes a successful save post a "render_page" event instead of touching the
     * in-memory link detail.
     */
    private final int mFrom;
    /**
     * When it contains "NoIcon", the thumbnail tab is left out and the text tab moves to position
     * 1.
     */
    private final String mSubtype;

    //style
    private String mButtonStyle;//btn style
    /**
     * Colors are hex strings; initDatas adds a leading '#' when none is present, while the color
     * panel callbacks store whatever string the panel hands back. color maps to background, color1
     * to shadow and color2 to outline in every serialization.
     */
    private String mBgColor; //btn color
    private String mShadowColor;//btn shadow
    private String mOutlineColor; //btn border
    /**
     * Opacity and corner hold whole numbers as text: a slider released at 42.7 stores "42".
     */
    private String mOpacity; //btn opacity
    private String mCorner; //btn radius

    //text
    private String mTextFont;
    private String mTextColor;

    //thumbnail
    private String mThumbnailStyle;
    private String mThumbnailColor;
    /**
     * One of "radius0", "radius12" or "radius50", or "" once the radio group reports no known
     * button.
     */
    private String mThumbnailRadius;

    // block
    private String mBlockSpacing;
    /**
     * Margin and spacing are integer strings written by the block sliders on every value change.
     */
    private String mBlockTopMargin;

    private FontQuickAdapter mFontAdapter;
    /**
     * Adapter index of the currently marked font, or -1 when none is marked; the click handler
     * uses it to clear the previous mark.
     */
    private int mLastSelectedFontPos = -1;
    private ButtonStyleQuickAdapter mBtnStyleAdapter;
    /**
     * Same role for the button style list: -1 until initDatas finds the stored style or the user
     * taps an item.
     */
    private int mLastSelectedBtnStylePos = -1;

    /**
     * These three views come from ViewStubs and stay null until their tab or radio option is first
     * chosen.
     */
    private View mTextStyleView;
    private View mThumbnailView;
    private View mBlockView;

    /**
     * Expects the keys "linkId", "linkType", "data", "BUNDLE_PAGE_ID" and "from"; a missing int
     * key reads as 0, which counts as neither of the special values 2.
     */
    public ButtonListCustomizePopup(Context context, AgentWeb agentWeb, Bundle bundle) {
        super(context);
        this.mContext = context;
        this.mAgentWeb = agentWeb;
        this.mLinkId = bundle.getString("linkId");
        this.mPart = bundle.getInt("linkType");
        this.mOriginComponent = bundle.getParcelable("data");
        // work on a copy; the original is used to restore the preview on dismiss
        this.mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        this.mPageId = bundle.getString("BUNDLE_PAGE_ID");
        this.mFrom = bundle.getInt("from");
        // Read from the copy, so it matches the subtype that the update request later sends.
        this.mSubtype = mComponent.subtype;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_button_list_customize;
    }

    /**
     * Order matters: the binding must exist before anything touches views, and the style list and
     * color panels must be set up before initDatas marks the stored style and sets initial colors.
     * The EventBus registration made here is undone in onDestroy.
     */
    @Override
    protected void onCreate() {
        EventBus.getDefault().register(this);
        mBinding = LayoutButtonListCustomizeBinding.bind(getPopupImplView());
        initTabLayout();
        setupRecyclerViews();
        initDatas();
        initEvents();
    }

    /**
     * Builds either two tabs (Button, Text) or three (Button, Thumbnail, Text), so the same
     * content maps to different positions in the two listeners. The button panel is always present
     * and only toggled; the other panels are inflated from their stubs on first selection.
     */
    private void initTabLayout() {

        // isEmpty also covers a null subtype, which takes the three-tab branch.
        if (!TextUtils.isEmpty(mSubtype) && mSubtype.contains("NoIcon")) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.button));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.text));
            // The listener is attached after the tabs exist, so the first tab starts selected
            // without a callback and the button panel keeps its layout visibility.
            mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            mBinding.clButtonStyle.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            // A ViewStub can inflate only once, so the first selection inflates
                            // and initializes the panel and later selections just show it again.
                            if (mTextStyleView == null) {
                                mTextStyleView = mBinding.viewStubText.inflate();
                                initTextStyleView();
                            } else {
                                mTextStyleView.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            mBinding.clButtonStyle.setVisibility(View.GONE);
                            break;
                        case 1:
                            // Not null-checked: this tab can only be unselected after it was
                            // selected, and selecting it inflates the view.
                            mTextStyleView.setVisibility(View.GONE);
                            break;
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

        } else {
            // With a thumbnail tab, the text panel moves to position 2 and the thumbnail panel
            // takes position 1.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.button));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.thumbnail));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.text));

            mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            mBinding.clButtonStyle.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            // initThumbnailView runs once, right after inflation, and restores the
                            // stored thumbnail choices into the new controls.
                            if (mThumbnailView == null) {
                                mThumbnailView = mBinding.viewStubThumbnail.inflate();
                                initThumbnailView();
                            } else {
                                mThumbnailView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            if (mTextStyleView == null) {
                                mTextStyleView = mBinding.viewStubText.inflate();
                                initTextStyleView();
                            } else {
                                mTextStyleView.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            mBinding.clButtonStyle.setVisibility(View.GONE);
                            break;
                        case 1:
                            // Safe for the same reason as the text panel: it must have been
                            // selected, and therefore inflated, before it can be unselected.
                            mThumbnailView.setVisibility(View.GONE);
                            break;
                        case 2:
                            mTextStyleView.setVisibility(View.GONE);
                            break;
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Wires the style list and the three button color panels; the text and thumbnail panels are
     * wired later, when their stubs inflate.
     */
    private void setupRecyclerViews() {
        setupButtonStyleRv();
        setupBgColorRv();
        setupShadowColorRv();
        setupOutlineColorRv();
    }

    /**
     * Parses the component's text as a JSON array of style wrappers and copies each module's
     * values into the fields, matching modules by name. Names it does not know are ignored, and a
     * module that appears twice leaves the values of its last entry. It then reflects the button
     * fields in the style list, group visibility, color panels and sliders.
     */
    private void initDatas() {
        // With no stored text, every field stays null, nothing is marked in the style list and the
        // panels and sliders keep their layout defaults.
        if (mComponent == null || TextUtils.isEmpty(mComponent.text)) {
            return;
        }

        List<ComponentStyleWrapper> list = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>(){}.getType());
        if (CollectionUtils.isEmpty(list))
            return;

        for (ComponentStyleWrapper item : list) {
            // Entries missing a template, a value or a module name are skipped rather than failing
            // the whole load.
            if (item.template != null && item.template.value != null && !TextUtils.isEmpty(item.module)) {
                ComponentStyle.ValueBean value = item.template.value;
                switch (item.module) {
                    case "textFont":
                        mTextColor = value.color;
                        mTextFont = value.font;
                        break;
                    case "thumbnail":
                        mThumbnailRadius = value.radius;
                        mThumbnailColor = value.color;
                        mThumbnailStyle = value.style;
                        break;
                    case "button":
                        mBgColor = value.color;
                        // Shadow and outline colors are stored in color1 and color2 of the button
                        // module's value.
                        mShadowColor = value.color1;
                        mOutlineColor = value.color2;
                        mButtonStyle = value.buttonStyle;
                        mOpacity = value.opacity;
                        mCorner = value.corner;
                        break;
                    case "block":
                        mBlockTopMargin = value.marginTop;
                        mBlockSpacing = value.spacing;
                        break;
                }
            }
        }

        //select buttonStyle
        if (!TextUtils.isEmpty(mButtonStyle)) {
            // Marks the first list item whose key equals the stored style and remembers its index.
            // If the key is not in the list built for this mPart, nothing is marked and the index
            // stays -1.
            for (TemplateBean itemData : mBtnStyleAdapter.getData()) {
                if (itemData.key.equals(mButtonStyle)) {
                    itemData.isSelected = true;
                    mLastSelectedBtnStylePos = mBtnStyleAdapter.getData().indexOf(itemData);
                    mBtnStyleAdapter.notifyItemChanged(mLastSelectedBtnStylePos);
                    break;
                }
            }
            // Mirrors the visibility rules in the list's click handler. The
            // "backgroundColorBorder" keys fall to default here, which shows only the outline
            // color, the same result the click handler gives them.
            switch (mButtonStyle) {
                //display bg, border color and corner
                case "background":
                case "style2":
                    mBinding.groupShadowColor.setVisibility(View.GONE);
                    mBinding.groupBgColor.setVisibility(View.VISIBLE);
                    mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                    mBinding.groupCorner.setVisibility(View.VISIBLE);
                    break;
                //display border color and corner
                case "style4":
                    mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                    mBinding.groupCorner.setVisibility(View.VISIBLE);
                    mBinding.groupBgColor.setVisibility(View.GONE);
                    mBinding.groupShadowColor.setVisibility(View.GONE);
                    break;
                //display bg color selection only
                case "backgroundColor":
                case "backgroundColorRadius":
                case "backgroundColorRadius50":
                case "border.wave": //wave
                    mBinding.groupBgColor.setVisibility(View.VISIBLE);
                    mBinding.groupOutlineColor.setVisibility(View.GONE);
                    mBinding.groupCorner.setVisibility(View.GONE);
                    mBinding.groupShadowColor.setVisibility(View.GONE);
                    break;
                //display bg and border color
                case "border.pixel1":
                case "border.pixel3":
                    mBinding.groupBgColor.setVisibility(View.VISIBLE);
                    mBinding.groupCorner.setVisibility(View.GONE);
                    mBinding.groupShadowColor.setVisibility(View.GONE);
                    mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                    break;
                //display border color selection only
                case "border.pixel2":
                    mBinding.groupBgColor.setVisibility(View.GONE);
                    mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                    mBinding.groupShadowColor.setVisibility(View.GONE);
                    mBinding.groupCorner.setVisibility(View.GONE);
                    break;
                case "border.shadow": //shadow
                    mBinding.groupShadowColor.setVisibility(View.VISIBLE);
                    mBinding.groupCorner.setVisibility(View.VISIBLE);
                    mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                    mBinding.groupBgColor.setVisibility(View.VISIBLE);
                    break;
                default:
                    mBinding.groupCorner.setVisibility(View.GONE);
                    mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                    mBinding.groupShadowColor.setVisibility(View.GONE);
                    mBinding.groupBgColor.setVisibility(View.GONE);
                    break;
            }
        }

        // init btn color panel
        if (!TextUtils.isEmpty(mBgColor)) {
            // Only adds the '#' when the string has none anywhere, e.g. "FF5722" becomes
            // "#FF5722", while "#FF5722" is left as is.
            if (!mBgColor.contains("#")) {
                mBgColor = "#" + mBgColor;
            }
        }
        // Called even when the color is null or empty, leaving CustomColorPanel to decide what a
        // missing initial color means.
        mBinding.colorPanelButton.setInitialColor(mBgColor);

        // init shadow color panel
        if (!TextUtils.isEmpty(mShadowColor)) {
            if (!mShadowColor.contains("#")) {
                mShadowColor = "#" + mShadowColor;
            }
        }
        mBinding.colorPanelShadow.setInitialColor(mShadowColor);

        // init outline color panel
        if (!TextUtils.isEmpty(mOutlineColor)) {
            if (!mOutlineColor.contains("#")) {
                mOutlineColor = "#" + mOutlineColor;
            }
        }
        mBinding.colorPanelOutline.setInitialColor(mOutlineColor);

        // opacity
        if (!TextUtils.isEmpty(mOpacity)) {
            // The stored opacity must parse as a float, or parseFloat throws NumberFormatException
            // and the rest of initialization stops.
            mBinding.sliderOpacity.setValue(Float.parseFloat(mOpacity));
        }

        // corner
        if (!TextUtils.isEmpty(mCorner)) {
            mBinding.sliderCorner.setValue(Float.parseFloat(mCorner));
        }
    }

    /**
     * Attaches the listeners that need initDatas to have run first: the Basic/Advanced switch, the
     * two button sliders and the done button.
     */
    private void initEvents() {
        // The advanced option swaps the basic content for the block panel, inflating it and
        // restoring its sliders on first use.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_basic) {
                mBinding.clBasicContent.setVisibility(View.VISIBLE);
                if (mBlockView != null) {
                    mBlockView.setVisibility(View.GONE);
                }

            } else if (checkedId == R.id.rb_advance) {
                if (mBlockView == null) {
                    mBlockView = mBinding.viewStubBlock.inflate();
                    initBlockView();
                } else {
                    mBlockView.setVisibility(View.VISIBLE);
                }
                mBinding.clBasicContent.setVisibility(View.GONE);
            }
        });

        // Opacity is committed only when a touch drag ends, so dragging triggers a single preview
        // render. A change made without touch does not update mOpacity.
        mBinding.sliderOpacity.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                // Truncates toward zero rather than rounding: 99.9 becomes "99".
                mOpacity = String.valueOf(Float.valueOf(slider.getValue()).intValue());
                renderStyle();
            }
        });

        mBinding.sliderCorner.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                mCorner = String.valueOf(Float.valueOf(slider.getValue()).intValue());
                renderStyle();
            }
        });

        // Sends {"module":"button","text":[...],"theme":[button, textFont, thumbnail, block]} to
        // the server. "text" carries the component's stored style and "theme" the values edited
        // here. The theme order differs from renderStyle's order.
        mBinding.ivDone.setOnClickListener(v -> {
            JSONObject styleObject = new JSONObject();
            ComponentStyleWrapper buttonStyleWrapper = new ComponentStyleWrapper();
            buttonStyleWrapper.module = "button";
            ComponentStyle.ValueBean buttonValueBean = new ComponentStyle.ValueBean();
            buttonValueBean.buttonStyle = mButtonStyle;
            buttonValueBean.color = mBgColor;
            buttonValueBean.color1 = mShadowColor;
            buttonValueBean.color2 = mOutlineColor;
            buttonValueBean.opacity = mOpacity;
            buttonValueBean.corner = mCorner;
            buttonStyleWrapper.template = new ComponentStyle(buttonValueBean);

            ComponentStyleWrapper thumbnailStyleWrapper = new ComponentStyleWrapper();
            thumbnailStyleWrapper.module = "thumbnail";
            ComponentStyle.ValueBean thumbValueBean = new ComponentStyle.ValueBean();
            thumbValueBean.style = mThumbnailStyle;
            thumbValueBean.radius = mThumbnailRadius;
            thumbValueBean.color = mThumbnailColor;
            thumbnailStyleWrapper.template = new ComponentStyle(thumbValueBean);

            ComponentStyleWrapper fontStyleWrapper = new ComponentStyleWrapper();
            fontStyleWrapper.module = "textFont";
            ComponentStyle.ValueBean fontValueBean = new ComponentStyle.ValueBean();
            fontValueBean.font = mTextFont;
            fontValueBean.color = mTextColor;
            fontStyleWrapper.template = new ComponentStyle(fontValueBean);

            ComponentStyleWrapper blockStyleWrapper = new ComponentStyleWrapper();
            blockStyleWrapper.module = "block";
            ComponentStyle.ValueBean blockValueBean = new ComponentStyle.ValueBean();
            blockValueBean.marginTop = mBlockTopMargin;
            blockValueBean.spacing = mBlockSpacing;
            blockStyleWrapper.template = new ComponentStyle(blockValueBean);

            // If a JSONException occurs, it is only printed and the request still goes out with
            // whatever keys were put before the failure.
            try {
                styleObject.put("module", "button");
                if (!TextUtils.isEmpty(mComponent.text)) {
                    // Text starting with '[' is used as the array itself; any other non-empty text
                    // is parsed as a single object and wrapped in a one-element array.
                    if (mComponent.text.charAt(0) == '[') {
                        styleObject.put("text", new JSONArray(mComponent.text));
                    } else {
                        JSONArray textArray = new JSONArray();
                        textArray.put(new JSONObject(mComponent.text));
                        styleObject.put("text", textArray);
                    }
                } else {
                    styleObject.put("text", new JSONArray());
                }

                JSONArray themeArray = new JSONArray();
                // Each wrapper goes through the custom Gson and is re-parsed into a JSONObject, so
                // it nests as an object rather than as an escaped string.
                themeArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(buttonStyleWrapper)));
                themeArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(fontStyleWrapper)));
                themeArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(thumbnailStyleWrapper)));
                themeArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(blockStyleWrapper)));
                styleObject.put("theme", themeArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            // The path carries the user id, link id, the fixed "button" kind, mPart, component id,
            // page id and subtype. The JSON goes as the request body.
            appComponent.repositoryManager().obtainRetrofitService(Api.class)
                    .updateComponentStyle(CommonUtils.getUid(), mLinkId, "button", mPart, mComponent.id, mPageId, mSubtype,
                            CommonUtils.createRequestBody(styleObject.toString()))
                    .compose(RxUtils.applySchedulers(this))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                        // Network and parse errors go to the app's rxErrorHandler instead of this
                        // method, and the popup stays open.
                        @Override
                        public void onNext(BaseResponse<Component> componentBaseResponse) {
                            // Three refresh paths: from == 2 posts the page id under
                            // "render_page"; a link whose id equals the page id updates the
                            // matching component in the shared LinkDetail; any other case posts
                            // the page id under "render_tab_page".
                            if (componentBaseResponse.isSuccess()) {
                                Component data = componentBaseResponse.getData();
                                if (mFrom == 2) {
                                    EventBus.getDefault().post(mPageId, "render_page");
                                } else if (TextUtils.equals(mLinkId, mPageId)) {
                                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                    if (linkDetail != null) {
                                        // CollectionUtils.find returns the first component whose
                                        // id matches, or null, in which case nothing is updated.
                                        Component component = CollectionUtils.find(linkDetail.content, item -> TextUtils.equals(item.id, mComponent.id));
                                        if (component != null) {
                                            component.text = data.text;
                                            // setValue republishes the same LinkDetail so
                                            // observers see the new text. LiveData's setValue must
                                            // be called on the main thread.
                                            LinkDetailLiveData.getInstance().setValue(linkDetail);
                                        }
                                    }
                                } else {
                                    // render tab page
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                                // Dismissing only on success keeps the popup open with the server
                                // message when the update is refused. Once saved, onDismiss no
                                // longer restores the original style.
                                submittedUpdate = true;
                                dismiss();
                            } else {
                                // A refused update shows the server's message and leaves the edits
                                // in place so the user can retry or cancel.
                                showMessage(componentBaseResponse.getMsg());
                            }
                        }
                    });
        });
    }

    /**
     * Runs once, when the text panel is first inflated. It wires the text color panel and font
     * grid, marks the font whose fontName equals mTextFont, then sets the panel's initial color.
     */
    private void initTextStyleView() {
        CustomColorPanel textColorPanel = mTextStyleView.findViewById(R.id.color_panel_text);
        final RecyclerView rvFonts = mTextStyleView.findViewById(R.id.rv_fonts);
        setupTextColorRv(textColorPanel);
        setupFontRv(rvFonts);

        if (!TextUtils.isEmpty(mTextFont)) {
            // The font list comes from CommonUtils.getFontList; only the first match is marked,
            // and if none matches the index stays -1.
            for (FontItem item : mFontAdapter.getData()) {
                if (TextUtils.equals(item.fontName, mTextFont)) {
                    item.selected = true;
                    mLastSelectedFontPos = mFontAdapter.getData().indexOf(item);
                    mFontAdapter.notifyItemChanged(mLastSelectedFontPos);
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(mTextColor)) {
            if (!mTextColor.contains("#")) {
                // char plus String yields a String, so "333333" becomes "#333333" just as with the
                // string prefix used elsewhere.
                mTextColor = '#' + mTextColor;
            }
        }
        textColorPanel.setInitialColor(mTextColor);
    }

    /**
     * Runs once after the thumbnail stub inflates. It restores the stored style and radius into
     * the radio groups before attaching their listeners, so the restore itself does not trigger a
     * preview render.
     */
    private void initThumbnailView() {
        final RadioGroup rgStyle = mThumbnailView.findViewById(R.id.rg_style);
        final RadioGroup rgRadius = mThumbnailView.findViewById(R.id.rg_corner);
        final CustomColorPanel colorPanel = mThumbnailView.findViewById(R.id.color_panel_thumbnail);
        final Group groupColor = mThumbnailView.findViewById(R.id.group_color);
        setupThumbnailColorRv(colorPanel);

        //thumbnail style
        if (!TextUtils.isEmpty(mThumbnailStyle)) {
            switch (mThumbnailStyle) {
                // Only "borderColor" shows the color group. An unknown or missing style checks
                // nothing and leaves the group at its layout visibility.
                case "origin":
                    rgStyle.check(R.id.rb_origin);
                    break;
                case "borderColor":
                    rgStyle.check(R.id.rb_border);
                    groupColor.setVisibility(View.VISIBLE);
                    break;
            }
        }

        //thumbnail radius
        if (!TextUtils.isEmpty(mThumbnailRadius)) {
            switch (mThumbnailRadius) {
                case "radius0":
                    rgRadius.check(R.id.rb_square);
                    break;
                case "radius12":
                    rgRadius.check(R.id.rb_round);
                    break;
                case "radius50":
                    rgRadius.check(R.id.rb_circle);
                    break;
            }
        }

        if (!TextUtils.isEmpty(mThumbnailColor)) {
            if (!mThumbnailColor.contains("#")) {
                mThumbnailColor = '#' + mThumbnailColor;
            }
        }
        colorPanel.setInitialColor(mThumbnailColor);

        // Any id other than the two known buttons, such as -1 after a cleared check, stores "" as
        // the style.
        rgStyle.setOnCheckedChangeListener((group, checkedId) -> {
            String style = "";
            if (checkedId == R.id.rb_origin) {
                style = "origin";
                groupColor.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_border) {
                style = "borderColor";
                groupColor.setVisibility(View.VISIBLE);
            }
            this.mThumbnailStyle = style;
            renderStyle();
        });

        // Maps each radio button to its radius key; an unmatched id stores "".
        rgRadius.setOnCheckedChangeListener((group, checkedId) -> {
            String radius = "";
            if (checkedId == R.id.rb_round) {
                radius = "radius12";
            } else if (checkedId == R.id.rb_square) {
                radius = "radius0";
            } else if (checkedId == R.id.rb_circle) {
                radius = "radius50";
            }
            this.mThumbnailRadius = radius;
            renderStyle();
        });
    }

    /**
     * Change animations are turned off so that notifyItemChanged for a new selection redraws the
     * item in place instead of cross-fading it. The cast expects the RecyclerView to still use a
     * DefaultItemAnimator.
     */
    private void setupButtonStyleRv() {
        ((DefaultItemAnimator) mBinding.rvButtonStyle.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.rvButtonStyle.setNestedScrollingEnabled(false);
        List<TemplateBean> data = new ArrayList<>();
        // Both branches fill the list before the adapter is created, so item positions match the
        // order of the adds below.
        if (mPart == 2) {
            mBinding.rvButtonStyle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

            data.add(new TemplateBean("backgroundColor", R.drawable.ic_btn_style_rect_solid));
            data.add(new TemplateBean("backgroundColorRadius", R.drawable.ic_btn_style_round_rect_solid));
            data.add(new TemplateBean("backgroundColorRadius50", R.drawable.ic_btn_style_half_round_solid));
            data.add(new TemplateBean("backgroundColorBorder", R.drawable.ic_btn_style_rect_stroke));
            data.add(new TemplateBean("backgroundColorBorderRadius", R.drawable.ic_btn_style_round_rect_stroke));
            data.add(new TemplateBean("backgroundColorBorderRadius50", R.drawable.ic_btn_style_half_round_stroke));

            mBinding.rvButtonStyle.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.right = SizeUtils.dp2px(10f);
                    outRect.top = SizeUtils.dp2px(10f);
                    outRect.bottom = SizeUtils.dp2px(10f);
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = SizeUtils.dp2px(10f);
                    }
                }
            });

        } else {
            // With HORIZONTAL orientation, span count 2 means two rows that scroll sideways.
            mBinding.rvButtonStyle.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false));

            data.add(new TemplateBean("background", R.drawable.ic_solid_background));
            data.add(new TemplateBean("style1", R.drawable.ic_btn_style1));
            data.add(new TemplateBean("style2", R.drawable.ic_btn_style2));
            data.add(new TemplateBean("style3", R.drawable.ic_btn_style3));
            data.add(new TemplateBean("style4", R.drawable.ic_btn_style4));
            data.add(new TemplateBean("style5", R.drawable.ic_btn_style5));
            data.add(new TemplateBean("style6", R.drawable.ic_btn_style6));
            data.add(new TemplateBean("border.shadow", R.drawable.ic_btn_style14));
            data.add(new TemplateBean("border.wave", R.drawable.ic_wave_solid));
            data.add(new TemplateBean("border.double", R.drawable.ic_double_stroke));
            data.add(new TemplateBean("border.pixel1", R.drawable.ic_pixel_style1));
            data.add(new TemplateBean("border.pixel2", R.drawable.ic_pixel_style2));
            data.add(new TemplateBean("border.pixel3", R.drawable.ic_pixel_style3));

            //add space between recyclerview item
            mBinding.rvButtonStyle.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10f), SizeUtils.dp2px(10f)));
        }

        mBtnStyleAdapter = new ButtonStyleQuickAdapter(R.layout.recycle_item_button_style, data);

        // Tapping the item that is already selected does nothing. Otherwise the new item is
        // marked, the previous one is unmarked through the stored index, and the style, group
        // visibility and preview are updated.
        mBtnStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
            TemplateBean template = (TemplateBean) adapter.getItem(position);
            if (position != mLastSelectedBtnStylePos) {
                template.isSelected = true;
                adapter.notifyItemChanged(position);
                if (mLastSelectedBtnStylePos != -1) {
                    ((TemplateBean) adapter.getItem(mLastSelectedBtnStylePos)).isSelected = false;
                    adapter.notifyItemChanged(mLastSelectedBtnStylePos);
                }
                mLastSelectedBtnStylePos = position;

                mButtonStyle = template.key;
                // Decides which color and corner controls apply to the chosen style. Hidden groups
                // keep their last values, and those values are still sent with the style.
                switch (mButtonStyle) {
                    //display bg color selection only
                    case "backgroundColorRadius":
                    case "backgroundColorRadius50":
                    case "backgroundColor":
                        mBinding.groupBgColor.setVisibility(View.VISIBLE);
                        mBinding.groupOutlineColor.setVisibility(View.GONE);
                        mBinding.groupShadowColor.setVisibility(View.GONE);
                        mBinding.groupCorner.setVisibility(View.GONE);
                        break;
                    //display border color selection only
                    case "backgroundColorBorder":
                    case "backgroundColorBorderRadius":
                    case "backgroundColorBorderRadius50":
                        mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                        mBinding.groupBgColor.setVisibility(View.GONE);
                        mBinding.groupShadowColor.setVisibility(View.GONE);
                        mBinding.groupCorner.setVisibility(View.GONE);
                        break;
                    //display bg and border color
                    case "border.pixel1":
                    case "border.pixel3":
                        mBinding.groupBgColor.setVisibility(View.VISIBLE);
                        mBinding.groupCorner.setVisibility(View.GONE);
                        mBinding.groupShadowColor.setVisibility(View.GONE);
                        mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                        break;
                    //display border color selection only
                    case "border.pixel2":
                        mBinding.groupBgColor.setVisibility(View.GONE);
                        mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                        mBinding.groupShadowColor.setVisibility(View.GONE);
                        mBinding.groupCorner.setVisibility(View.GONE);
                        break;
                    case "background":
                    case "style2":
                        mBinding.groupShadowColor.setVisibility(View.GONE);
                        mBinding.groupBgColor.setVisibility(View.VISIBLE);
                        mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                        mBinding.groupCorner.setVisibility(View.VISIBLE);
                        break;
                    //display border color and corner
                    case "style4":
                        mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                        mBinding.groupCorner.setVisibility(View.VISIBLE);
                        mBinding.groupBgColor.setVisibility(View.GONE);
                        mBinding.groupShadowColor.setVisibility(View.GONE);
                        break;
                    case "border.wave": //wave
                        mBinding.groupBgColor.setVisibility(View.VISIBLE);
                        mBinding.groupOutlineColor.setVisibility(View.GONE);
                        mBinding.groupCorner.setVisibility(View.GONE);
                        mBinding.groupShadowColor.setVisibility(View.GONE);
                        break;
                    case "border.shadow": //btn shadow
                        mBinding.groupShadowColor.setVisibility(View.VISIBLE);
                        mBinding.groupCorner.setVisibility(View.VISIBLE);
                        mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                        mBinding.groupBgColor.setVisibility(View.VISIBLE);
                        break;
                    // Catches "style1", "style3", "style5", "style6" and "border.double" from the
                    // grid list: only the outline color is shown.
                    default:
                        mBinding.groupCorner.setVisibility(View.GONE);
                        mBinding.groupOutlineColor.setVisibility(View.VISIBLE);
                        mBinding.groupShadowColor.setVisibility(View.GONE);
                        mBinding.groupBgColor.setVisibility(View.GONE);
                        break;
                }

                renderStyle();

            }
        });

        mBinding.rvButtonStyle.setAdapter(mBtnStyleAdapter);
    }

    /**
     * A picked color replaces mBgColor and re-renders. Returning null satisfies the listener's
     * declared return type.
     */
    private void setupBgColorRv() {
        mBinding.colorPanelButton.setOnColorChangedListener(color -> {
            mBgColor = color;
            renderStyle();
            return null;
        });

        // On restore, the first checked swatch in the panel's BindingAdapter supplies the color.
        // With no swatch checked, the field and the preview stay unchanged.
        mBinding.colorPanelButton.setOnRestoreColorListener(() -> {
            if (((BindingAdapter) mBinding.colorPanelButton.getRecyclerView().getAdapter()).getCheckedCount() > 0) {
                mBgColor = ((ColorEntity) ((BindingAdapter) mBinding.colorPanelButton.getRecyclerView().getAdapter()).getCheckedModels().get(0)).color;
                renderStyle();
            }
            return null;
        });
    }

    /**
     * Same pattern as the background panel, writing the shadow color stored as color1.
     */
    private void setupShadowColorRv() {
        mBinding.colorPanelShadow.setOnColorChangedListener(color -> {
            mShadowColor = color;
            renderStyle();
            return null;
        });

        mBinding.colorPanelShadow.setOnRestoreColorListener(() -> {
            if (((BindingAdapter) mBinding.colorPanelShadow.getRecyclerView().getAdapter()).getCheckedCount() > 0) {
                mShadowColor = ((ColorEntity) ((BindingAdapter) mBinding.colorPanelShadow.getRecyclerView().getAdapter()).getCheckedModels().get(0)).color;
                renderStyle();
            }
            return null;
        });
    }

    /**
     * Same pattern again, writing the outline color stored as color2.
     */
    private void setupOutlineColorRv() {
        mBinding.colorPanelOutline.setOnColorChangedListener(color -> {
            mOutlineColor = color;
            renderStyle();
            return null;
        });

        mBinding.colorPanelOutline.setOnRestoreColorListener(() -> {
            if (((BindingAdapter) mBinding.colorPanelOutline.getRecyclerView().getAdapter()).getCheckedCount() > 0) {
                mOutlineColor = ((ColorEntity) ((BindingAdapter) mBinding.colorPanelOutline.getRecyclerView().getAdapter()).getCheckedModels().get(0)).color;
                renderStyle();
            }
            return null;
        });
    }

    /**
     * Runs once, on first inflation of the block panel. Stored values are applied before the
     * change listeners are attached, so restoring them does not render. After that, every value
     * change while dragging re-renders the preview.
     */
    private void initBlockView() {
        final Slider sliderMargin = mBlockView.findViewById(R.id.margin_slider);
        final Slider sliderSpacing = mBlockView.findViewById(R.id.spacing_slider);

        if (!TextUtils.isEmpty(mBlockTopMargin)) {
            sliderMargin.setValue(Float.parseFloat(mBlockTopMargin));
        }

        if (!TextUtils.isEmpty(mBlockSpacing)) {
            sliderSpacing.setValue(Float.parseFloat(mBlockSpacing));
        }

        sliderMargin.addOnChangeListener((slider, value, fromUser) -> {
            // Casting truncates the float, so 12.9 becomes "12".
            mBlockTopMargin = String.valueOf((int) value);
            renderStyle();
        });

        sliderSpacing.addOnChangeListener((slider, value, fromUser) -> {
            mBlockSpacing = String.valueOf((int) value);
            renderStyle();
        });
    }

    /**
     * Builds a theme array of four objects of the form {"module", "template":{"value":...}} in the
     * order button, thumbnail, textFont, block, from the current fields. It passes the array to
     * renderCmptTheme with the component id and type. Every edit handler calls this, so the
     * preview always reflects all fields together.
     */
    private void renderStyle() {
        final JSONArray themeArray = new JSONArray();
        final JSONObject btn = new JSONObject();
        final JSONObject thumbnail = new JSONObject();
        final JSONObject font = new JSONObject();
        final JSONObject block = new JSONObject();
        try {
            btn.put("module", "button");
            JSONObject btnTemplate = new JSONObject();
            ComponentStyle.ValueBean valueBeanStyle = new ComponentStyle.ValueBean();
            valueBeanStyle.buttonStyle = mButtonStyle;
            valueBeanStyle.color = mBgColor;
            valueBeanStyle.color1 = mShadowColor;
            valueBeanStyle.color2 = mOutlineColor;
            valueBeanStyle.opacity = mOpacity;
            valueBeanStyle.corner = mCorner;
            // The value bean goes through the same custom Gson as the saved request, so the
            // preview and the server see the same field names.
            btnTemplate.put("value", new JSONObject(CommonUtils.getCustomGson().toJson(valueBeanStyle)));
            btn.put("template", btnTemplate);
            thumbnail.put("module", "thumbnail");
            JSONObject thumbnailTemplate = new JSONObject();
            ComponentStyle.ValueBean thumbnailValueBeanStyle = new ComponentStyle.ValueBean();
            thumbnailValueBeanStyle.style = mThumbnailStyle;
            thumbnailValueBeanStyle.radius = mThumbnailRadius;
            thumbnailValueBeanStyle.color = mThumbnailColor;
            thumbnailTemplate.put("value", new JSONObject(CommonUtils.getCustomGson().toJson(thumbnailValueBeanStyle)));
            thumbnail.put("template", thumbnailTemplate);
            font.put("module", "textFont");
            JSONObject fontTemplate = new JSONObject();
            ComponentStyle.ValueBean fontValueBeanStyle = new ComponentStyle.ValueBean();
            fontValueBeanStyle.font = mTextFont;
            fontValueBeanStyle.color = mTextColor;
            fontTemplate.put("value", new JSONObject(CommonUtils.getCustomGson().toJson(fontValueBeanStyle)));
            font.put("template", fontTemplate);

            block.put("module", "block");
            JSONObject blockTemplate = new JSONObject();
            ComponentStyle.ValueBean blockValueBeanStyle = new ComponentStyle.ValueBean();
            blockValueBeanStyle.marginTop = mBlockTopMargin;
            blockValueBeanStyle.spacing = mBlockSpacing;
            blockTemplate.put("value", new JSONObject(CommonUtils.getCustomGson().toJson(blockValueBeanStyle)));
            block.put("template", blockTemplate);

            themeArray.put(btn);
            themeArray.put(thumbnail);
            themeArray.put(font);
            themeArray.put(block);

            Timber.tag("TAG").d("renderCmptTheme: %s", themeArray.toString());

            // URLEncoder turns spaces into '+', which is replaced with "%20". Encoding also turns
            // quotes into escapes, so the JSON cannot break the single-quoted JavaScript argument.
            // The component id is inserted raw, and %d needs an integral type.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(themeArray.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * IView hook: shows server messages as a short toast.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Wired when the text panel inflates; color changes and restores update mTextColor and
     * re-render, as with the button panels.
     */
    private void setupTextColorRv(CustomColorPanel customColorPanel) {
        customColorPanel.setOnColorChangedListener(color -> {
            mTextColor = color;
            renderStyle();
            return null;
        });

        customColorPanel.setOnRestoreColorListener(() -> {
            if (((BindingAdapter) customColorPanel.getRecyclerView().getAdapter()).getCheckedCount() > 0) {
                mTextColor = ((ColorEntity) ((BindingAdapter) customColorPanel.getRecyclerView().getAdapter()).getCheckedModels().get(0)).color;
                renderStyle();
            }
            return null;
        });
    }

    /**
     * Builds the font grid with six columns. Selection uses the same mark, unmark and
     * remember-index logic as the button style list, and re-tapping the current font does nothing.
     */
    private void setupFontRv(RecyclerView rvFonts) {
        mFontAdapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());

        mFontAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position != mLastSelectedFontPos) {
                FontItem item = (FontItem) adapter.getItem(position);
                item.selected = true;
                adapter.notifyItemChanged(position);
                if (mLastSelectedFontPos != -1) {
                    ((FontItem) adapter.getItem(mLastSelectedFontPos)).selected = false;
                    adapter.notifyItemChanged(mLastSelectedFontPos);
                }
                mLastSelectedFontPos = position;
                mTextFont = item.fontName;
                renderStyle();
            }
        });

        rvFonts.setLayoutManager(new GridLayoutManager(mContext, 6));
        rvFonts.setAdapter(mFontAdapter);
    }

    /**
     * Wires the thumbnail border color panel; its value goes out as the thumbnail module's color.
     */
    private void setupThumbnailColorRv(CustomColorPanel thumbnailBorderColorPanel) {
        thumbnailBorderColorPanel.setOnColorChangedListener(color -> {
            mThumbnailColor = color;
            renderStyle();
            return null;
        });

        thumbnailBorderColorPanel.setOnRestoreColorListener(() -> {
            if (((BindingAdapter) thumbnailBorderColorPanel.getRecyclerView().getAdapter()).getCheckedCount() > 0) {
                mThumbnailColor = ((ColorEntity) ((BindingAdapter) thumbnailBorderColorPanel.getRecyclerView().getAdapter()).getCheckedModels().get(0)).color;
                renderStyle();
            }
            return null;
        });
    }

    /**
     * set once the style is saved; otherwise the original style is restored on dismiss
     */
    private boolean submittedUpdate;

    /**
     * Any dismissal other than a successful save, such as a swipe or a tap outside, passes the
     * untouched original component to restoreStyle to undo the live preview.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (!submittedUpdate) {
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
    }

    /**
     * Balances the EventBus registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call creates a new BehaviorSubject, and this class emits no lifecycle events into it.
     */
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
