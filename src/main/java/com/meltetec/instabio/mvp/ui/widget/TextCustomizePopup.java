/*
 * Bottom-sheet editor for the text and style of one page component or the site name, previewed
 * live in an AgentWeb page and saved to the server on submit. The Bundle's component is
 * deep-cloned so edits land on mComponent, while mOriginComponent keeps the pre-edit state and is
 * handed to CommonUtils.restoreStyle on a dismiss without a successful save. onCreate runs
 * initDatas to pick the module and load text and style, then initViews and initEvents; the style
 * panels inflate lazily from ViewStubs. Each edit calls renderContentAndStyle to push JSON to page
 * JavaScript, and a successful save updates LinkDetailLiveData or posts an EventBus tag, then
 * dismisses.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.core.BottomPopupView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.app.utils.TemplateDTO;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentStyle;
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FontItem;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.TemplateModule;
import com.meltetec.instabio.mvp.ui.adapter.FontQuickAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Suppresses the lint check that flags switch statements keyed on R.id values, which the align and
 * font-size listeners below use.
 */
@SuppressLint("NonConstantResourceId")
public class TextCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    /**
     * mModule is the edited text part, "title", "subtitle" or "desc", derived from mParam and null
     * when mParam names none of them; mTitle, mSubtitle and mDesc mirror the current text and are
     * sent on save; mTopMargin holds the block top margin as an integer string; mSubtype picks
     * both the render path and the save request.
     */
    private String mModule, mDesc, mTitle, mSubtitle, mTopMargin, mSubtype;
    /**
     * Style template edited in place by every style control and serialized on each render and
     * save; initDatas leaves it and its value non-null, so listeners write mComponentStyle.value
     * fields without checks.
     */
    private ComponentStyle mComponentStyle;
    /**
     * Id of the first sub content item, set only when the component has subs; updateImageText
     * sends it to identify the image entry.
     */
    private String mImageId;

    /**
     * Views inflated from ViewStubs on first use; they stay null until then, and the null check
     * decides between inflating and just showing them again.
     */
    private View mStyleView, mTextStyleView;

    /**
     * Adapter position of the highlighted font, or -1 when none is highlighted, so the next pick
     * can clear the previous highlight.
     */
    private int mLastSelectedFontPos = -1;

    private final String mPageId;
    private final String mParam;
    /**
     * Bundle values passed through to the save requests unchanged; mParam also decides which text
     * part is edited and how the EditText is sized.
     */
    private final String mLinkId;
    /**
     * Built on the first showLoading call and reused afterwards.
     */
    private QMUITipDialog loadingDialog;

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.et_text)
    EditText mEtText;

    @BindView(R.id.rb_content)
    RadioButton mRbContent;
    @BindView(R.id.rb_style)
    RadioButton mRbStyle;

    /**
     * Stub for the style panel; inflated once by the tab listener when the style tab is first
     * checked.
     */
    @BindView(R.id.view_stub_text_style)
    ViewStub mViewStub;
    /**
     * Views of the content tab, hidden while the style tab is shown.
     */
    @BindView(R.id.group_content)
    Group mGroupContent;

    private final AgentWeb mAgentWeb;
    private final Context mContext;
    /**
     * Snapshot of the component as it arrived; never edited, so it can be handed to restoreStyle
     * when the popup closes unsaved.
     */
    private final Component mOriginComponent;
    /**
     * Working copy that the text watcher edits and that renderTextComponent serializes as the
     * preview content.
     */
    private final Component mComponent;
    /**
     * Bundle "linkType" value, sent as the part argument of every save request.
     */
    private final int mPart;
    /**
     * Position of this component in the LinkDetail content list, replaced with the edited copy on
     * a persistence save.
     */
    private final int mIndex;
    /**
     * A value of 2 makes a successful save post the page id with the "render_page" tag instead of
     * touching LiveData.
     */
    private final int mFrom;
    /**
     * Read by onDismiss to decide whether the preview edits are rolled back.
     */
    private boolean submittedUpdate;
    /**
     * When true and mFrom is not 2, a successful save writes the edited component straight into
     * LinkDetailLiveData; otherwise the "render_tab_page" event is posted.
     */
    private final boolean mPersistence;
    /**
     * Set only inside initStyleView, so it stays false until the style tab is first opened; when
     * true, an extra "block" entry carrying the top margin goes into every render and save.
     */
    private boolean isPureText;
    private Unbinder mUnbinder;

    /**
     * Reads every argument from the Bundle up front; the final fields keep the popup's target
     * fixed for its whole life.
     */
    public TextCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle bundle) {
        super(context);
        mContext = context;
        mAgentWeb = agentWeb;
        mIndex = bundle.getInt("BUNDLE_INDEX");
        mLinkId = bundle.getString("linkId");
        mPart = bundle.getInt("linkType");
        mOriginComponent = bundle.getParcelable("data");
        // Deep clone so text and style edits made during preview never reach the caller's
        // Parcelable object.
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        mPageId = bundle.getString("BUNDLE_PAGE_ID");
        mParam = bundle.getString("param");
        mPersistence = bundle.getBoolean("persistence");
        mFrom = bundle.getInt("from");
    }

    @Override
    protected void onCreate() {
        // Views must be bound before initViews and initEvents touch them; initDatas runs first
        // because initViews reads the text fields it fills, and initViews runs before initEvents
        // so setting the initial text does not fire the watcher and trigger a render.
        mUnbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initDatas();
        initViews();
        initEvents();
    }


    @Override
    protected void onDismiss() {
        // Rolls back the preview only when no save succeeded, then releases the ButterKnife
        // bindings; the rollback works through mAgentWeb, not the bound views.
        super.onDismiss();
        //还原修改的样式
        if (!submittedUpdate) {
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_text_customize;
    }

    /**
     * Checks "subtitle" before "title" because "subtitle" contains "title": for mParam
     * "x.subtitle" the first branch yields "subtitle", whereas testing "title" first would pick
     * the wrong part.
     */
    private void initDatas() {
        if (!TextUtils.isEmpty(mParam)) {
            if (mParam.contains("subtitle")) {
                mModule = "subtitle";
            } else if (mParam.contains("desc")) {
                mModule = "desc";
            } else if (mParam.contains("title")) {
                mModule = "title";
            }
        }
        if (mComponent != null) {
            mSubtype = mComponent.subtype;

            // Components without subs keep their text on themselves; otherwise only the first
            // ContentModel is edited and saved.
            if (CollectionUtils.isEmpty(mComponent.subs)) {
                mTitle = mComponent.title;
                mSubtitle = mComponent.subtitle;
                mDesc = mComponent.desc;
            } else {
                ContentModel model = mComponent.subs.get(0);
                mTitle = model.title;
                mSubtitle = model.subtitle;
                mDesc = model.desc;
                mImageId = model.id;
            }
            //component样式
            if (!TextUtils.isEmpty(mComponent.text)) {
                // The style JSON is either an array of wrappers, recognised by a leading '[', or
                // one wrapper object. In the array form the entry whose module equals mModule
                // supplies the style and a "block" entry supplies marginTop; with mModule "desc",
                // an array holding "title", "desc" and "block" entries yields the desc template
                // and the block margin.
                if (mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> wrappers = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(wrappers)) {
                        for (ComponentStyleWrapper wrapper : wrappers) {
                            if (TextUtils.equals(wrapper.module, mModule)) {
                                mComponentStyle = wrapper.template;
                            } else if (TextUtils.equals("block", wrapper.module)) {
                                // Only the margin is kept from the block entry; it later seeds the
                                // top-margin slider and the block entry of render and save
                                // payloads.
                                mTopMargin = wrapper.template.value.marginTop;
                            }
                        }
                    }
                } else {
                    mComponentStyle = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class).template;
                }
            } else if ("sitename".equals(mSubtype)) {
                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                if (linkDetail != null && linkDetail.config != null) {
                    List<TemplateModule> moduleList = linkDetail.config.theme;
                    if (!CollectionUtils.isEmpty(moduleList)) {
                        for (TemplateModule module : moduleList) {
                            if ("sitename".equals(module.module)) {
                                mComponentStyle = TemplateDTO.toComponentStyle(module.template);
                            }
                        }
                    }
                }
            }
        }
        // Fallback for missing or partial style JSON, so later writes such as
        // mComponentStyle.value.color never see a null value.
        if (mComponentStyle == null) {
            mComponentStyle = new ComponentStyle(new ComponentStyle.ValueBean());
        } else if (mComponentStyle.value == null) {
            mComponentStyle.value = new ComponentStyle.ValueBean();
        }
    }

    /**
     * Sizes the EditText per part: subtitle and desc get a 100dp top-aligned multi-line box, title
     * and sitename a 40dp box; with an mParam naming no part and a non-sitename subtype, the field
     * is left empty.
     */
    private void initViews() {
        if (!TextUtils.isEmpty(mParam)) {
            if (mParam.contains("subtitle")) {
                mEtText.setGravity(Gravity.TOP);
                mEtText.setHeight(SizeUtils.dp2px(100));
                mEtText.setText(mSubtitle);
                mEtText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            } else if (mParam.contains("desc")) {
                mEtText.setHeight(SizeUtils.dp2px(100));
                mEtText.setGravity(Gravity.TOP);
                mEtText.setText(mDesc);
                mEtText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            } else if (mParam.contains("title")) {
                mEtText.setHeight(SizeUtils.dp2px(40));
                mEtText.setText(mTitle);
            }
        } else {
            // Without mParam, mModule stays null, so typing changes no component field;
            // renderSiteName instead reads the EditText text directly.
            if ("sitename".equals(mSubtype)) {
                mEtText.setHeight(SizeUtils.dp2px(40));
                mEtText.setText(mTitle);
            }
        }
    }

    private void initEvents() {

        // Marks the checked tab with the medium Poppins face, and swaps the content group for the
        // style panel; the style panel is built on the first switch only.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_content) {
                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));
                mGroupContent.setVisibility(VISIBLE);
                if (mStyleView != null) {
                    mStyleView.setVisibility(GONE);
                }
            } else if (checkedId == R.id.rb_style) {
                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
                if (mStyleView == null) {
                    // A ViewStub can be inflated only once, so the inflated view is kept and later
                    // switches just toggle its visibility.
                    mStyleView = mViewStub.inflate();
                    initStyleView(mStyleView);
                } else {
                    mStyleView.setVisibility(VISIBLE);
                }
                mGroupContent.setVisibility(GONE);
            }
        });

        mEtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Copies the new text into the field named by mModule, on subs[0] when subs exist or
            // on the component itself, keeps the matching m* mirror for the save request, then
            // re-renders the preview on every keystroke.
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (mComponent == null) {
                    return;
                }
                if (!CollectionUtils.isEmpty(mComponent.subs)) {
                    ContentModel model = mComponent.subs.get(0);
                    if (!TextUtils.isEmpty(mModule)) {
                        switch (mModule) {
                            case "title":
                                mTitle = text;
                                model.title = text;
                                break;
                            case "subtitle":
                                mSubtitle = text;
                                model.subtitle = text;
                                break;
                            case "desc":
                                mDesc = text;
                                model.desc = text;
                                break;
                            default:
                                break;
                        }
                    }
                } else { //没有 subs
                    if (!TextUtils.isEmpty(mModule)) {
                        switch (mModule) {
                            case "title":
                                mTitle = text;
                                mComponent.title = text;
                                break;
                            case "subtitle":
                                mSubtitle = text;
                                mComponent.subtitle = text;
                                break;
                            case "desc":
                                mDesc = text;
                                mComponent.desc = text;
                                break;
                            default:
                                break;
                        }
                    }
                }
                renderContentAndStyle();
            }
        });
        // Hides the soft keyboard once the field loses focus, such as when the user moves to
        // another control.
        mEtText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyboardUtils.hideSoftInput(v);
            }
        });
    }

    /**
     * Wires the style panel: colour, alignment, basic/advanced tabs, top-margin slider and font
     * grid all edit mComponentStyle.value or mTopMargin and re-render immediately.
     */
    private void initStyleView(View styleView) {
        RecyclerView rvFonts = styleView.findViewById(R.id.rv_fonts);
        RadioGroup rgStyle = styleView.findViewById(R.id.rg_text_style);
        CustomColorPanel colorPanelText = styleView.findViewById(R.id.color_panel_text);
        // Seeds the colour panel from the loaded style before the change listener is attached.
        setupColorRv(colorPanelText);

        colorPanelText.setOnColorChangedListener(selectedColor -> {
            mComponentStyle.value.color = selectedColor;
            renderContentAndStyle();
            return null;
        });

        // The pinned-cover subtype hides the alignment controls.
        if ("cmpt-profile-pinnedCover".equals(mSubtype)) {
            styleView.findViewById(R.id.group_align).setVisibility(GONE); //该类型不需要对齐
        }
        RadioGroup rgAlign = styleView.findViewById(R.id.rg_align);
        // Maps the checked radio to "left", "center" or "right"; unknown ids leave align unchanged
        // but still re-render.
        rgAlign.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_align_left:
                    mComponentStyle.value.align = "left";
                    break;
                case R.id.rb_align_center:
                    mComponentStyle.value.align = "center";
                    break;
                case R.id.rb_align_right:
                    mComponentStyle.value.align = "right";
                    break;
                default:
                    break;
            }
            renderContentAndStyle();
        });

        ConstraintLayout basicContainer = styleView.findViewById(R.id.basic_container);

        Group groupMargin = styleView.findViewById(R.id.group_margin); //顶部间距
        Slider sliderTopMargin = styleView.findViewById(R.id.margin_slider);

        ViewStub viewStubAdvanceStyle = styleView.findViewById(R.id.view_stub_text_advance);
        // Toggles between the basic controls and the advanced panel, inflating the advanced stub
        // and filling it on first selection, the same lazy pattern as the outer style tab.
        rgStyle.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_basic) {
                basicContainer.setVisibility(VISIBLE);
                if (mTextStyleView != null) {
                    mTextStyleView.setVisibility(GONE);
                }
            } else if (checkedId == R.id.rb_advance) {
                if (mTextStyleView == null) {
                    mTextStyleView = viewStubAdvanceStyle.inflate();
                    initAdvanceView();
                } else {
                    mTextStyleView.setVisibility(VISIBLE);
                }
                basicContainer.setVisibility(GONE);
            }
        });
        //初始化顶部滑杆
        if (!TextUtils.isEmpty(mTopMargin)) {
            // Set before the slider listener is attached below, so restoring the saved margin does
            // not trigger a render; the stored value must be a numeric string, e.g. "12" becomes
            // 12.0f.
            sliderTopMargin.setValue(Float.parseFloat(mTopMargin));
        }
        // Unlike the slider, the align listener is already attached, so checking the saved value
        // fires it once, rewriting the same align and re-rendering.
        if (mComponentStyle != null && mComponentStyle.value != null) { //初始化对齐
            String align = mComponentStyle.value.align;
            if (!TextUtils.isEmpty(align)) {
                switch (align) {
                    case "center":
                        rgAlign.check(R.id.rb_align_center);
                        break;
                    case "left":
                        rgAlign.check(R.id.rb_align_left);
                        break;
                    case "right":
                        rgAlign.check(R.id.rb_align_right);
                        break;
                    default:
                        break;
                }
            }
        }
        // Truncates the slider value to an int string, e.g. 12.7 becomes "12", the form later
        // inserted raw into the block template.
        sliderTopMargin.addOnChangeListener((slider, value, fromUser) -> {
            //上外边距
            mTopMargin = String.valueOf((int) value);
            renderContentAndStyle();
        });
        // Only these text subtypes count as pure text: they show the top-margin controls and add
        // the block entry to renders and saves.
        List<String> pureTypes = Arrays.asList("cmpt-text-title1", "cmpt-text-title2", "cmpt-text-title3", "cmpt-text-title4", "cmpt-text-desc");
        if (pureTypes.contains(mSubtype)) {
            isPureText = true;
            groupMargin.setVisibility(VISIBLE);
        }

        setupFontRv(rvFonts);
    }

    /**
     * Restores size, weight, letter spacing and line height into the controls before any listener
     * is attached, so filling the panel does not re-render; only user changes afterwards write
     * back to mComponentStyle.value.
     */
    private void initAdvanceView() {
        ChipGroup chipGroupSize = mTextStyleView.findViewById(R.id.cg_size);
        CheckBox cbWeight = mTextStyleView.findViewById(R.id.cb_weight); //加粗
        Slider sliderLetterSpacing = mTextStyleView.findViewById(R.id.letter_spacing_slider); //字间距
        Slider sliderLineHeight = mTextStyleView.findViewById(R.id.line_spacing_slider); //行间距
        // Sitename hides the line-spacing controls.
        if ("sitename".equals(mSubtype)) { //sitename 无行间距
            mTextStyleView.findViewById(R.id.group_line_spacing).setVisibility(GONE);
        }

        ComponentStyle.ValueBean value = mComponentStyle.value;
        if (value != null) {
            //初始化字号
            if (!TextUtils.isEmpty(value.fontSize)) {
                // Only the listed sizes have a chip; any other stored size leaves no chip checked
                // but is kept in the style untouched.
                switch (value.fontSize) {
                    case "12":
                        chipGroupSize.check(R.id.chip_size_12);
                        break;
                    case "14":
                        chipGroupSize.check(R.id.chip_size_14);
                        break;
                    case "16":
                        chipGroupSize.check(R.id.chip_size_16);
                        break;
                    case "18":
                        chipGroupSize.check(R.id.chip_size_18);
                        break;
                    case "24":
                        chipGroupSize.check(R.id.chip_size_24);
                        break;
                    case "30":
                        chipGroupSize.check(R.id.chip_size_30);
                        break;
                    case "36":
                        chipGroupSize.check(R.id.chip_size_36);
                        break;
                    case "48":
                        chipGroupSize.check(R.id.chip_size_48);
                        break;
                    case "60":
                        chipGroupSize.check(R.id.chip_size_60);
                        break;
                    default:
                        break;
                }
            }
            if (!TextUtils.isEmpty(value.letterSpacing)) { //初始化字间距
                sliderLetterSpacing.setValue(Float.parseFloat(value.letterSpacing));
            }
            if (!TextUtils.isEmpty(value.lineHeight)) { //初始化行间距
                sliderLineHeight.setValue(Float.parseFloat(value.lineHeight));
            }
            // Bold is represented by fontWeight "600"; unchecking later writes "400", so any other
            // stored weight shows as unchecked until the box is toggled.
            cbWeight.setChecked("600".equals(value.fontWeight)); //初始化粗体
        }
        // An empty list means every chip was unchecked, and the previous size is kept; otherwise
        // the first checked id decides the size string.
        chipGroupSize.setOnCheckedStateChangeListener((group, checkedIds) -> {
            if (checkedIds.isEmpty()) {
                return;
            }
            switch (checkedIds.get(0)) {
                case R.id.chip_size_12:
                    mComponentStyle.value.fontSize = "12";
                    break;
                case R.id.chip_size_14:
                    mComponentStyle.value.fontSize = "14";
                    break;
                case R.id.chip_size_16:
                    mComponentStyle.value.fontSize = "16";
                    break;
                case R.id.chip_size_18:
                    mComponentStyle.value.fontSize = "18";
                    break;
                case R.id.chip_size_24:
                    mComponentStyle.value.fontSize = "24";
                    break;
                case R.id.chip_size_30:
                    mComponentStyle.value.fontSize = "30";
                    break;
                case R.id.chip_size_36:
                    mComponentStyle.value.fontSize = "36";
                    break;
                case R.id.chip_size_48:
                    mComponentStyle.value.fontSize = "48";
                    break;
                case R.id.chip_size_60:
                    mComponentStyle.value.fontSize = "60";
                    break;
                default:
                    break;
            }
            renderContentAndStyle();
        });
        //加粗
        cbWeight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mComponentStyle.value.fontWeight = isChecked ? "600" : "400";
            renderContentAndStyle();
        });
        //字间距
        sliderLetterSpacing.addOnChangeListener((slider, value1, fromUser) -> {
            // Letter spacing and line height are stored as truncated integer strings, like the top
            // margin.
            mComponentStyle.value.letterSpacing = String.valueOf((int) value1);
            renderContentAndStyle();
        });
        //行间距
        sliderLineHeight.addOnChangeListener((slider, value12, fromUser) -> {
            mComponentStyle.value.lineHeight = String.valueOf((int) value12);
            renderContentAndStyle();
        });
    }

    /**
     * Normalises a bare hex colour to start with '#', e.g. "ff0000" becomes "#ff0000", before
     * seeding the panel; the same value object is changed, so later renders send the prefixed
     * form.
     */
    private void setupColorRv(CustomColorPanel colorPanelText) {
        ComponentStyle.ValueBean value = mComponentStyle.value;
        if (value != null) { //如果存在值
            if (!TextUtils.isEmpty(value.color) && !value.color.contains("#")) {
                value.color = "#" + value.color;
            }
            colorPanelText.setInitialColor(value.color);
        }
    }

    /**
     * Single entry point for every preview update; sitename and component previews use different
     * page functions and payloads.
     */
    private void renderContentAndStyle() {
        if ("sitename".equals(mSubtype)) { //sitename
            renderSiteName();
        } else {
            renderTextComponent();
        }
    }

    /**
     * Sends {"param":"sitename","sitename":<EditText
     * text>,"theme":{"module":"sitename","template":<style>}} to the page's renderLogoName
     * function.
     */
    private void renderSiteName() {
        JSONObject object = new JSONObject();
        JSONObject themeObject = new JSONObject();
        try {
            object.put("param", "sitename");
            object.put("sitename", mEtText.getText().toString()); //名称

            themeObject.put("module", "sitename");
            // Reparsing the Gson string into a JSONObject nests the template as an object rather
            // than as a quoted string.
            themeObject.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle)));
            object.put("theme", themeObject); //主题

            //URLEncoder 会把空格编码成 + 号，decodeURIComponent 却不会把 + 还原为空格，所以手动替换为 %20
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderLogoName", URLEncoder.encode(object.toString(), "UTF-8").replaceAll("\\+", "%20"));
        } catch (Exception e) {
            // Any JSON or encoding failure is only printed and that preview update is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Builds {"content":<component>,"theme":[{"module":mModule,"template":<style>}, optional block
     * entry]} and calls renderCmpt with the encoded payload, the component id and its type.
     */
    private void renderTextComponent() {
        JSONObject object = new JSONObject();
        JSONArray themeArray = new JSONArray();
        JSONObject themeObj = new JSONObject();
        try {
            object.put("content", new JSONObject(CommonUtils.getCustomGson().toJson(mComponent))); //组件
            themeObj.put("module", mModule);
            themeObj.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle)));
            themeArray.put(themeObj);

            if (isPureText) { //纯文本
                themeObj = new JSONObject();
                themeObj.put("module", "block");
                // mTopMargin is inserted unquoted, so "12" yields {"value":{"marginTop":12}}.
                themeObj.put("template", new JSONObject(String.format("{\"value\":{\"marginTop\":%s}}", mTopMargin)));
                themeArray.put(themeObj);
            }
            object.put("theme", themeArray); //主题

            // The payload is URL-encoded, so quotes inside it become %-escapes and cannot end the
            // quoted JavaScript argument; Locale.US keeps the %d type in ASCII digits, e.g.
            // renderCmpt('%7B...','<id>',3).
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d)", URLEncoder.encode(object.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the fonts in a six-column grid and keeps exactly one highlighted item, tracked by
     * mLastSelectedFontPos.
     */
    private void setupFontRv(RecyclerView rvFont) {
        FontQuickAdapter adapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Clicking the already selected font does nothing; otherwise the new item is
            // highlighted, the old one cleared, and its fontName becomes the style font.
            if (position != mLastSelectedFontPos) {
                FontItem item = ((FontQuickAdapter) adapter1).getItem(position);
                item.selected = true;
                adapter1.notifyItemChanged(position);
                if (mLastSelectedFontPos != -1) {
                    ((FontQuickAdapter) adapter1).getItem(mLastSelectedFontPos).selected = false;
                    adapter1.notifyItemChanged(mLastSelectedFontPos);
                }
                mLastSelectedFontPos = position;
                mComponentStyle.value.font = item.fontName;
                renderContentAndStyle();
            }
        });

        rvFont.setLayoutManager(new GridLayoutManager(mContext, 6));
        rvFont.setAdapter(adapter);

        ComponentStyle.ValueBean value = mComponentStyle.value;
        // Highlights the font matching the loaded style by name; if none matches, nothing is
        // highlighted and the position stays -1.
        if (value != null && !TextUtils.isEmpty(value.font)) { //初始化选中的 font
            for (FontItem item : adapter.getData()) {
                if (TextUtils.equals(item.fontName, value.font)) {
                    item.selected = true;
                    mLastSelectedFontPos = adapter.getData().indexOf(item);
                    adapter.notifyItemChanged(mLastSelectedFontPos);
                    break;
                }
            }
        }
    }

    /**
     * Routes the save by subtype: "sitename" saves the name, the profile, video, text and cover
     * prefixes save component text under that type, and the image prefix saves image text; any
     * other or empty subtype sends nothing and the popup stays open.
     */
    @OnClick(R.id.iv_submit)
    public void onViewClicked() {
        // submittedUpdate is set only after a successful save, so a dismiss after a failed save
        // restores the original styles.
        if ("sitename".equals(mSubtype)) { //sitename
            updateSiteName(mEtText.getText().toString());
        } else if (!TextUtils.isEmpty(mSubtype)) {
            if (mSubtype.startsWith("cmpt-profile")) {
                updateComponentText("profile");
            } else if (mSubtype.startsWith("cmpt-video")) {
                updateComponentText("video");
            } else if (mSubtype.startsWith("cmpt-text")) {
                updateComponentText("text");
            } else if (mSubtype.startsWith("cmpt-image")) {
                updateImageText();
            } else if (mSubtype.startsWith("cmpt-cover")) {
                updateComponentText("cover");
            }
        }
    }

    /**
     * Saves the name with the style wrapped under module "sitename"; on success the cached
     * LinkDetail gets the new tab name and the theme list from the response's "theme" key before
     * the LiveData is re-posted.
     */
    private void updateSiteName(String name) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        Api api = appComponent.repositoryManager().obtainRetrofitService(Api.class);
        ComponentStyleWrapper wrapper = new ComponentStyleWrapper();
        wrapper.module = "sitename";
        wrapper.template = mComponentStyle;
        // The popup passes itself as the IView, whose showLoading, hideLoading and showMessage
        // methods are defined at the end of this class.
        api.updateSiteName(CommonUtils.getUid(), mLinkId, mPart, name, CommonUtils.getCustomGson().toJson(wrapper))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<TemplateModule>>>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<TemplateModule>>> response) {
                        if (response.isSuccess()) {
                            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                            if (linkDetail != null) {
                                if (linkDetail.tab != null && linkDetail.tab.info != null) {
                                    linkDetail.tab.info.name = name;
                                }
                                if (linkDetail.config != null) {
                                    linkDetail.config.theme = response.getData().get("theme");
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(linkDetail);
                            // Set before dismiss so the onDismiss triggered by it keeps the saved
                            // styling instead of restoring the original.
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            // A non-success response only shows its message; the popup stays open
                            // with the preview edits intact.
                            showMessage(response.getMsg());
                        }
                    }

                });
    }

    /**
     * Builds the same style array as the preview, the module entry plus the block entry for pure
     * text, and sends it with the current text fields and the component's loaded style JSON.
     */
    private void updateComponentText(String type) {
        JSONArray array = new JSONArray();
        ComponentStyleWrapper wrapper = new ComponentStyleWrapper();
        wrapper.module = mModule;
        wrapper.template = mComponentStyle;
        try {
            JSONObject object = new JSONObject(CommonUtils.getCustomGson().toJson(wrapper));
            array.put(object);

            if (isPureText) { //纯文本
                object = new JSONObject();
                object.put("module", "block");
                object.put("template", new JSONObject(String.format("{\"value\":{\"marginTop\":%s}}", mTopMargin)));
                array.put(object);
            }
        } catch (JSONException e) {
            // On a JSON failure the array keeps whatever entries were added before it and the
            // request is still sent.
            e.printStackTrace();
        }
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateComponentText(
                        CommonUtils.getUid(),
                        mLinkId,
                        type,
                        mPart,
                        mComponent.id,
                        mPageId,
                        mTitle,
                        mSubtitle,
                        mDesc,
                        mSubtype,
                        TextUtils.isEmpty(mComponent.text) ? "" : mComponent.text,
                        array.toString())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component component = response.getData();
                            // After success one of three refresh paths runs: mFrom 2 posts
                            // "render_page", persistence writes the edited copy into the cached
                            // content list, anything else posts "render_tab_page".
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else if (mPersistence) {
                                //更新成功直接更新 livedata
                                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                if (linkDetail != null) {
                                    // The server's style text replaces the local one only when
                                    // present; the edited clone then replaces position mIndex in
                                    // the cached content.
                                    if (component.text != null) {
                                        mComponent.text = component.text;
                                    }
                                    linkDetail.content.set(mIndex, mComponent);
                                    LinkDetailLiveData.getInstance().setValue(linkDetail);
                                }
                            } else {
                                EventBus.getDefault().post(mPageId, "render_tab_page");
                            }
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same style payload as updateComponentText, sent through the image endpoint with the first
     * sub's id, title and desc; the four null arguments are passed empty.
     */
    private void updateImageText() {
        JSONArray array = new JSONArray();
        ComponentStyleWrapper wrapper = new ComponentStyleWrapper();
        wrapper.module = mModule;
        wrapper.template = mComponentStyle;
        try {
            JSONObject object = new JSONObject(CommonUtils.getCustomGson().toJson(wrapper));
            array.put(object);

            if (isPureText) { //纯文本
                object = new JSONObject();
                object.put("module", "block");
                object.put("template", new JSONObject(String.format("{\"value\":{\"marginTop\":%s}}", mTopMargin)));
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateContentImage(
                        CommonUtils.getUid(),
                        mLinkId,
                        mPart,
                        mImageId,
                        mComponent.id,
                        mTitle,
                        mDesc,
                        null,
                        null,
                        null,
                        null,
                        TextUtils.isEmpty(mComponent.text) ? "" : mComponent.text,
                        array.toString())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component component = response.getData();
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else if (mPersistence) {
                                //更新成功直接更新 livedata
                                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                // Here the server's text is copied without a null check, and the
                                // cached LinkDetail is used directly.
                                mComponent.text = component.text;
                                linkDetail.content.set(mIndex, mComponent);
                                LinkDetailLiveData.getInstance().setValue(linkDetail);
                            } else {
                                EventBus.getDefault().post(mPageId, "render_tab_page");
                            }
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
        // Short toast; used for the server's failure message on save.
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        // Creates the loading tip dialog once and reuses it on later calls.
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        // Returns a newly created BehaviorSubject on each call; the popup keeps no reference to
        // it.
        return BehaviorSubject.create();
    }
}
