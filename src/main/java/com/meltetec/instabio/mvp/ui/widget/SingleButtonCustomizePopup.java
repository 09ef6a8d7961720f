/*
 * A bottom popup that edits one button-like component, meaning its title, its link and the look of
 * its button, text and thumbnail. It previews every change live in a web page through AgentWeb,
 * then saves through one of three server calls. The constructor reads a Bundle and deep-clones the
 * incoming component. onCreate binds the views, turns the param string and the component's stored
 * style JSON into plain string fields, and wires the listeners. Each control updates one field and
 * calls renderContent, which rebuilds the theme JSON and sends it to the page. A successful save
 * refreshes the caller's data and dismisses. Dismissing without a successful save passes the
 * untouched original to CommonUtils.restoreStyle.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.drake.brv.BindingAdapter;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.databinding.FragmentBlockThumbnailBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentStyle;
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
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
import java.util.function.Consumer;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements IView and FragmentLifecycleable so it can pass itself to RxUtils.applySchedulers in
 * the save calls; showMessage is how server errors reach the user.
 */
public class SingleButtonCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {
    /**
     * ButterKnife binds these in onCreate, so they are null before onCreate runs; onDismiss
     * unbinds them.
     */
    @BindView(R.id.rb_content)
    RadioButton mRbContent;
    @BindView(R.id.rb_style)
    RadioButton mRbStyle;
    @BindView(R.id.group_content)
    Group mGroupContent;
    @BindView(R.id.et_button_text)
    EditText mEtButtonTitle;
    @BindView(R.id.et_button_link)
    EditText mEtButtonLink;
    @BindView(R.id.view_stub_button_style)
    ViewStub mViewStub;
    @BindView(R.id.til_button_link)
    TextInputLayout mTilButtonLink;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    /**
     * Filled only when the component text is a single JSON object. Otherwise initDatas creates an
     * empty one, so whenever a component exists it is non-null after initDatas and has a non-null
     * value.
     */
    private ComponentStyle mComponentStyle;
    private ButtonStyleQuickAdapter mButtonStyleAdapter;
    private Unbinder mUnbinder;
    private View mStyleView;
    private LinkHistoryPopup mLinkHistoryPopup;
    private Consumer<Component> mConsumer;
    private String mModule;
    private String mSubtype;
    /**
     * The current style edits, kept as strings. Null means no value was chosen; renderContent
     * sends null as an empty string.
     */
    private String mButtonStyle;
    private String mButtonColor;
    private String mOpacity;
    private String mTextColor;
    private String mTextFont;
    private String mThumbnailStyle;
    private String mThumbnailRadius;
    private String mThumbnailColor;
    /**
     * The component as the caller gave it is kept unchanged so onDismiss can restore the preview.
     * mComponent is the deep clone that the text watchers and the save callbacks change.
     */
    private final Context mContext;
    private final AgentWeb mAgentWeb;
    private final int mIndex;
    private final String mLinkId;
    private final int mPart;
    private final Component mOriginComponent;
    private final Component mComponent;
    private final String mPageId;
    private final boolean mPersistence;
    private final int mFrom;
    private final String mParam;
    private String mImageId;
    /**
     * Adapter position of the selected button style, or -1 when none is selected. The same rule
     * holds for the font position below.
     */
    private int mLastSelectedStylePos = -1;
    private int mLastSelectedFontPos = -1;
    /**
     * Style-only mode, set in initViews. It makes renderContent send just the theme, and makes a
     * save go through updateStyle.
     */
    private boolean updateStyle;
    private RecyclerView mRvButtonStyle;
    private FontQuickAdapter mFontAdapter;
    /**
     * Inflated lazily from their ViewStubs the first time their tab is picked; null until then.
     */
    private View mTextStyleView, mThumabnailStyleView;
    /**
     * Set only inside a successful save callback, just before dismiss, so onDismiss knows not to
     * restore.
     */
    private boolean submittedUpdate;

    /**
     * Reads the bundle keys "BUNDLE_INDEX", "linkId", "linkType", "data", "BUNDLE_PAGE_ID",
     * "persistence", "from" and "param". A missing int key yields 0 and a missing boolean yields
     * false, as Bundle does.
     */
    public SingleButtonCustomizePopup(@NonNull Context context, AgentWeb agentWeb, @NonNull Bundle bundle) {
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
        mParam = bundle.getString("param");
    }

    /**
     * Same as the other constructor, but it also keeps a consumer. Only the updateStyle success
     * path calls that consumer, with the component the server returns.
     */
    public SingleButtonCustomizePopup(@NonNull Context context, AgentWeb agentWeb, @NonNull Bundle bundle, Consumer<Component> consumer) {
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
        mParam = bundle.getString("param");
        mConsumer = consumer;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_single_button_customize;
    }

    /**
     * The order matters. Views must be bound before initDatas fills the EditTexts. initEvent
     * attaches the text watchers afterwards, so that initial fill does not fire a preview, and it
     * sets the radio listener after initViews has already checked the style tab.
     */
    @Override
    protected void onCreate() {
        mUnbinder = ButterKnife.bind(this);
        initDatas();
        initViews();
        initEvent();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The preview is put back only when no save succeeded. It is never put back for the
        // exact param "button-detailChannel".
        if (!submittedUpdate && !TextUtils.equals(mParam, "button-detailChannel")) {
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
        // Unbinding comes after the restore, which uses only mAgentWeb and mOriginComponent, not
        // bound views.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * The param is matched case-insensitively, and the first match wins: "btntext", then
     * "channel", then "buttons". For example, "button-detailChannel" lowercases to
     * "button-detailchannel", which contains "channel", so mModule becomes "detailChannel". An
     * empty or unmatched param leaves mModule null.
     */
    private void initDatas() {
        if (!TextUtils.isEmpty(mParam)) {
            final String s = mParam.toLowerCase();
            if (s.contains("btntext")) {
                mModule = "singleButton";
            } else if (s.contains("channel")) {
                mModule = "detailChannel";
            } else if (s.contains("buttons")) {
                mModule = "buttons";
            }
        }

        if (mComponent != null) {
            mSubtype = mComponent.subtype;

            // When subs exist, the first sub supplies the title, the link and mImageId. Without
            // subs, mImageId stays null and the component's own title and link are shown.
            if (!CollectionUtils.isEmpty(mComponent.subs)) {
                ContentModel contentModel = mComponent.subs.get(0);
                mEtButtonTitle.setText(contentModel.btntext);
                mEtButtonLink.setText(contentModel.link);
                mImageId = contentModel.id;
            } else {
                mEtButtonTitle.setText(mComponent.title);
                mEtButtonLink.setText(mComponent.link);
            }

            if (!TextUtils.isEmpty(mComponent.text)) {
                // Text that starts with '[' after trimming is read as a list of module wrappers.
                // Anything else is read as a single wrapper, and only its template is kept, in
                // mComponentStyle.
                if (mComponent.text.trim().charAt(0) == '[') {
                    List<ComponentStyleWrapper> styleWrapperList = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(styleWrapperList)) {
                        for (ComponentStyleWrapper bean : styleWrapperList) {
                            // Wrappers with no template, no value or no module name are skipped,
                            // so one incomplete entry does not stop the rest from loading.
                            if (bean.template == null || bean.template.value == null || TextUtils.isEmpty(bean.module)) {
                                continue;
                            }

                            ComponentStyle.ValueBean value = bean.template.value;
                            // Each module fills the fields only when the param belongs to the same
                            // family. "thumbnail" fills its fields whatever the param. Traced:
                            // with param "buttons-x", the "buttons" entry sets the button fields.
                            // The "buttonsText" entry is gated on "btntext" and sets nothing.
                            switch (bean.module) {
                                case "singleButtonText", "buttonsText" -> {
                                    if (!TextUtils.isEmpty(mParam) && mParam.toLowerCase().contains("btntext")) {
                                        mTextColor = value.color;
                                        mTextFont = value.font;
                                    }
                                }
                                case "buttons" -> {
                                    if (!TextUtils.isEmpty(mParam) && mParam.toLowerCase().contains("buttons")) {
                                        mButtonStyle = value.buttonStyle;
                                        mButtonColor = value.color;
                                        mOpacity = value.opacity;
                                    }
                                }
                                case "singleButton" -> {
                                    if (!TextUtils.isEmpty(mParam) && mParam.toLowerCase().contains("btntext")) {
                                        mButtonStyle = value.buttonStyle;
                                        mButtonColor = value.color;
                                        mOpacity = value.opacity;
                                    }
                                }
                                case "detailChannelText" -> {
                                    if (!TextUtils.isEmpty(mParam) && mParam.toLowerCase().contains("channel")) {
                                        mTextColor = value.color;
                                        mTextFont = value.font;
                                    }
                                }
                                case "detailChannel" -> {
                                    if (!TextUtils.isEmpty(mParam) && mParam.toLowerCase().contains("channel")) {
                                        mButtonStyle = value.buttonStyle;
                                        mButtonColor = value.color;
                                        mOpacity = value.opacity;
                                    }
                                }
                                case "thumbnail" -> {
                                    mThumbnailStyle = value.style;
                                    mThumbnailRadius = value.radius;
                                    mThumbnailColor = value.color;
                                }
                            }
                        }
                    }
                } else {
                    ComponentStyleWrapper styleWrapper = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class);
                    mComponentStyle = styleWrapper.template;
                }
            }

            // A non-null style with a non-null value is guaranteed from here on, even when the
            // text was empty or its template came back without a value.
            if (mComponentStyle == null) {
                mComponentStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mComponentStyle.value == null) {
                mComponentStyle.value = new ComponentStyle.ValueBean();
            }
        }
    }

    /**
     * Style-only mode needs a non-empty subtype. It is chosen when the subtype contains "list",
     * when the param contains "detailChannel", or when the subtype is exactly
     * "cmpt-contact-detail" and the param starts with "button-". The content tab is then hidden,
     * and the style view is inflated at once instead of on first tap.
     */
    private void initViews() {
        if (!TextUtils.isEmpty(mSubtype) &&
                (mSubtype.contains("list")
                        || mParam.contains("detailChannel")
                        || (TextUtils.equals(mSubtype, "cmpt-contact-detail") && mParam.startsWith("button-")))) {
            updateStyle = true;
            mRbStyle.setChecked(true);
            mRbContent.setVisibility(View.GONE);
            mGroupContent.setVisibility(View.GONE);
            mStyleView = mViewStub.inflate();

            initStyleView(mStyleView);
        }
    }

    /**
     * Picks the text-style module name from the param: "channel" gives detailChannelText and
     * "buttons" gives buttonsText. Anything else, including an empty param, gives
     * singleButtonText. For example, "button-btnText" has neither word, so it gives
     * singleButtonText.
     */
    private String getTextModuleName() {
        if (!TextUtils.isEmpty(mParam)) {
            final String lowerCase = mParam.toLowerCase();
            if (lowerCase.contains("channel")) {
                return "detailChannelText";
            } else if (lowerCase.contains("buttons")) {
                return "buttonsText";
            }
        }
        return "singleButtonText";
    }

    /**
     * Rebuilds the preview from the current fields. The theme array holds the thumbnail entry
     * first, when present, then the button entry, then the text entry. Without style-only mode the
     * whole cloned component is sent as well.
     */
    private void renderContent() {
        final JSONObject param = new JSONObject();
        final JSONArray threeDStyleArray = new JSONArray();
        final JSONObject styleObject = new JSONObject();
        final JSONObject styleText = new JSONObject();

        try {
            styleObject.put("module", mModule);
            JSONObject valueObject = new JSONObject();
            // Values are placed raw into a JSON template. A value that contains a double quote
            // makes the JSONObject constructor throw; the catch at the end swallows it and no
            // preview is sent.
            String styleValue = String.format("{\"buttonStyle\":\"%s\",\"color\":\"%s\",\"opacity\":\"%s\"}", mButtonStyle == null ? "" : mButtonStyle, mButtonColor == null ? "" : mButtonColor, mOpacity == null ? "" : mOpacity);
            valueObject.put("value", new JSONObject(styleValue));
            styleObject.put("template", valueObject);

            // This check is case-sensitive, unlike the lowercased matching in initDatas. A
            // thumbnail entry is added only when the param literally contains "detailChannel".
            if (mParam.contains("detailChannel")) {
                JSONObject styleObject3D = new JSONObject();
                styleObject3D.put("module", "thumbnail");
                JSONObject styleValueValueObject3D = new JSONObject();
                String styleValue3D = String.format("{\"style\":\"%s\",\"radius\":\"%s\",\"color\":\"%s\"}", mThumbnailStyle == null ? "" : mThumbnailStyle, mThumbnailRadius == null ? "" : mThumbnailRadius, mThumbnailColor == null ? "" : mThumbnailColor);
                styleValueValueObject3D.put("value", new JSONObject(styleValue3D));
                styleObject3D.put("template", styleValueValueObject3D);
                threeDStyleArray.put(styleObject3D);
            }

            styleText.put("module", getTextModuleName());
            JSONObject styleTextValuesObject = new JSONObject();
            String styleText2 = String.format("{\"font\":\"%s\",\"color\":\"%s\"}", mTextFont == null ? "" : mTextFont, mTextColor == null ? "" : mTextColor);
            styleTextValuesObject.put("value", new JSONObject(styleText2));
            styleText.put("template", styleTextValuesObject);

            threeDStyleArray.put(styleObject);
            threeDStyleArray.put(styleText);

            // A normal edit re-renders the component with its content and theme through
            // renderCmpt. Style-only mode calls renderCmptTheme with the theme array alone.
            if (!updateStyle) {
                final String s = CommonUtils.getCustomGson().toJson(mComponent);
                param.put("content", new JSONObject(s));
                param.put("theme", threeDStyleArray);

                Timber.tag("TAG").d("renderCmpt: %s", param.toString());
                // URL-encoding keeps quotes and other special characters out of the single-quoted
                // JavaScript literal. URLEncoder turns spaces into '+', so '+' is replaced with
                // %20 to send spaces as %20.
                mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d)",
                        URLEncoder.encode(param.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));
            } else {
                Timber.tag("TAG").d("renderCmptTheme: %s", threeDStyleArray.toString());
                mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmptTheme('%s','%s',%d)",
                        URLEncoder.encode(threeDStyleArray.toString(), "UTF-8").replaceAll("\\+", "%20"),
                        mParam.contains("-detail") ? "prod-detail" : mComponent.id, mComponent.type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The horizontal list holds six fixed styles. Each key is the exact string stored in
     * mButtonStyle and sent as buttonStyle.
     */
    private void setupButtonStyleRv() {
        mRvButtonStyle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The cast assumes the RecyclerView still has its default animator. Turning off change
        // animations stops notifyItemChanged from cross-fading the row whenever the selection
        // moves.
        DefaultItemAnimator animator = (DefaultItemAnimator) mRvButtonStyle.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mRvButtonStyle.setNestedScrollingEnabled(false);
        List<TemplateBean> styleList = new ArrayList<>();
        styleList.add(new TemplateBean("backgroundColor", R.drawable.ic_btn_style_rect_solid));
        styleList.add(new TemplateBean("backgroundColorRadius", R.drawable.ic_btn_style_round_rect_solid));
        styleList.add(new TemplateBean("backgroundColorRadius50", R.drawable.ic_btn_style_half_round_solid));
        styleList.add(new TemplateBean("backgroundColorBorder", R.drawable.ic_btn_style_rect_stroke));
        styleList.add(new TemplateBean("backgroundColorBorderRadius", R.drawable.ic_btn_style_round_rect_stroke));
        styleList.add(new TemplateBean("backgroundColorBorderRadius50", R.drawable.ic_btn_style_half_round_stroke));

        mButtonStyleAdapter = new ButtonStyleQuickAdapter(R.layout.recycle_item_button_style, styleList);
        mButtonStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
            TemplateBean bean = (TemplateBean) adapter.getItem(position);
            // Single selection: tapping the selected item again does nothing. Otherwise the new
            // item is marked, the old one is cleared, and the preview re-renders. Traced: with
            // position 0 selected, tapping 2 selects 2, clears 0, sets the position to 2 and sets
            // mButtonStyle to "backgroundColorRadius50".
            if (position != mLastSelectedStylePos) {
                bean.isSelected = true;
                adapter.notifyItemChanged(position);
                if (mLastSelectedStylePos != -1) {
                    TemplateBean bean1 = (TemplateBean) adapter.getItem(mLastSelectedStylePos);
                    bean1.isSelected = false;
                    adapter.notifyItemChanged(mLastSelectedStylePos);
                }
                mLastSelectedStylePos = position;
                mButtonStyle = bean.key;

                renderContent();
            }
        });

        mRvButtonStyle.setAdapter(mButtonStyleAdapter);

        // Every item gets 10dp on the right, top and bottom, and only the first item also gets
        // 10dp on the left, so the gaps between items stay one step wide.
        mRvButtonStyle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = SizeUtils.dp2px(10);
                outRect.top = SizeUtils.dp2px(10);
                outRect.bottom = SizeUtils.dp2px(10);
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.left = SizeUtils.dp2px(10);
                }
            }
        });
    }

    /**
     * Runs once, right after the text-style stub is inflated, because it looks up views inside
     * mTextStyleView.
     */
    private void initTextStyleView() {
        final CustomColorPanel textColorPanel = mTextStyleView.findViewById(R.id.color_panel_text);
        textColorPanel.setOnColorChangedListener(color -> {
            mTextColor = color;
            renderContent();
            return null;
        });
        // Restore re-applies the first checked color in the panel's list, if any is checked; with
        // nothing checked, the text color and the preview stay as they are.
        textColorPanel.setOnRestoreColorListener(() -> {
            if (((BindingAdapter) textColorPanel.getRecyclerView().getAdapter()).getCheckedCount() > 0) {
                mTextColor = ((ColorEntity) ((BindingAdapter) textColorPanel.getRecyclerView().getAdapter()).getCheckedModels().get(0)).color;
                renderContent();
            }

            return null;
        });

        RecyclerView rvFonts = mTextStyleView.findViewById(R.id.rv_fonts);
        setupFontRv(rvFonts);

        // Pre-selects the font whose name matches the stored one. It also records that position,
        // so a later tap on another font clears this mark.
        if (!TextUtils.isEmpty(mTextFont)) {
            for (FontItem fontItem : mFontAdapter.getData()) {
                if (TextUtils.equals(fontItem.fontName, mTextFont)) {
                    fontItem.selected = true;
                    final int index = mFontAdapter.getData().indexOf(fontItem);
                    mLastSelectedFontPos = index;
                    mFontAdapter.notifyItemChanged(index);
                    break;
                }
            }
        }

        // Stored colors may lack the hash, as in "ff0000", which becomes "#ff0000". A null or
        // empty color is passed to the panel unchanged.
        if (!TextUtils.isEmpty(mTextColor) && !mTextColor.contains("#")) {
            mTextColor = "#" + mTextColor;
        }
        textColorPanel.setInitialColor(mTextColor);
    }

    /**
     * Each option checks its own radio button explicitly, writes its token into a field and
     * re-renders. Style is "origin" or "borderColor". Radius is "radius0", "radius12" or
     * "radius50".
     */
    private void initThumbnailView() {
        final FragmentBlockThumbnailBinding binding = FragmentBlockThumbnailBinding.bind(mThumabnailStyleView);

        binding.rbOrigin.setOnClickListener(v -> {
            binding.rgStyle.check(R.id.rb_origin);
            // The border color picker only makes sense with a border, so its group is hidden for
            // the origin style.
            binding.groupColor.setVisibility(View.GONE);
            mThumbnailStyle = "origin";
            renderContent();
        });

        binding.rbBorder.setOnClickListener(v -> {
            binding.rgStyle.check(R.id.rb_border);
            binding.groupColor.setVisibility(View.VISIBLE);
            mThumbnailStyle = "borderColor";
            renderContent();
        });

        binding.rbSquare.setOnClickListener(v -> {
            binding.rgCorner.check(R.id.rb_square);
            mThumbnailRadius = "radius0";
            renderContent();
        });

        binding.rbRound.setOnClickListener(v -> {
            binding.rgCorner.check(R.id.rb_round);
            mThumbnailRadius = "radius12";
            renderContent();
        });

        binding.rbCircle.setOnClickListener(v -> {
            binding.rgCorner.check(R.id.rb_circle);
            mThumbnailRadius = "radius50";
            renderContent();
        });

        binding.colorPickerThumbnail.setOnColorChangedListener(color -> {
            mThumbnailColor = color;
            renderContent();
            return null;
        });

        // The initial check treats any value other than "borderColor", null included, as origin.
        // It does not write mThumbnailStyle, so a null style is still sent as an empty string
        // until the user taps.
        if ("borderColor".equals(mThumbnailStyle)) {
            binding.rgStyle.check(R.id.rb_border);
            binding.groupColor.setVisibility(View.VISIBLE);
        } else {
            binding.rgStyle.check(R.id.rb_origin);
            binding.groupColor.setVisibility(View.GONE);
        }

        // An empty or unrecognised radius token leaves no corner option checked.
        if (!TextUtils.isEmpty(mThumbnailRadius)) {
            switch (mThumbnailRadius) {
                case "radius0" -> binding.rgCorner.check(R.id.rb_square);
                case "radius12" -> binding.rgCorner.check(R.id.rb_round);
                case "radius50" -> binding.rgCorner.check(R.id.rb_circle);
            }
        }

        binding.colorPickerThumbnail.setInitialColor(mThumbnailColor);
    }

    /**
     * The fonts from CommonUtils.getFontList appear in a six-column grid. Selection works like the
     * button-style list: a repeated tap is ignored and only one font stays marked.
     */
    private void setupFontRv(RecyclerView recyclerView) {
        mFontAdapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());
        mFontAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position != mLastSelectedFontPos) {
                FontItem fontItem = (FontItem) adapter.getItem(position);
                fontItem.selected = true;
                adapter.notifyItemChanged(position);
                if (mLastSelectedFontPos != -1) {
                    FontItem fontItem1 = (FontItem) adapter.getItem(mLastSelectedFontPos);
                    fontItem1.selected = false;
                    adapter.notifyItemChanged(mLastSelectedFontPos);
                }
                mLastSelectedFontPos = position;
                mTextFont = fontItem.fontName;

                renderContent();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        recyclerView.setAdapter(mFontAdapter);
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        // submittedUpdate is set only when a save succeeds, so a dismiss after a failed save, or
        // after a subtype that matches no branch below, puts the preview back.
        // Style-only mode always saves through updateStyle. Otherwise the subtype prefix picks the
        // call: "cmpt-cover", "cmpt-image" or "cmpt-product". Any other subtype sends nothing.
        if (updateStyle) {
            updateStyle();
        } else if (!TextUtils.isEmpty(mSubtype)) {
            if (mSubtype.startsWith("cmpt-cover")) {
                updateContentAndStyle("cover");
            } else if (mSubtype.startsWith("cmpt-image")) {
                updateImageButton();
            } else if (mSubtype.startsWith("cmpt-product")) {
                updateContentAndStyle("product");
            }
        }
    }

    /**
     * Saves only the theme. The array holds the button entry, then the thumbnail entry when the
     * param contains "detailChannel", then the text entry. Each entry is serialized with the
     * custom Gson and then parsed back as a JSONObject.
     */
    private void updateStyle() {
        JSONObject styleTheme = new JSONObject();
        JSONArray styleArray = new JSONArray();

        final ComponentStyleWrapper buttonStyleWrapper = new ComponentStyleWrapper();
        buttonStyleWrapper.module = mModule;
        ComponentStyle.ValueBean buttonStyleValueBean = new ComponentStyle.ValueBean();
        buttonStyleValueBean.buttonStyle = mButtonStyle;
        buttonStyleValueBean.color = mButtonColor;
        buttonStyleValueBean.opacity = mOpacity;
        buttonStyleWrapper.template = new ComponentStyle(buttonStyleValueBean);
        try {
            styleArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(buttonStyleWrapper)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (mParam.contains("detailChannel")) {
            final ComponentStyleWrapper thumbnailStyleWrapper = new ComponentStyleWrapper();
            thumbnailStyleWrapper.module = "thumbnail";
            ComponentStyle.ValueBean thumbnailStyleValueBean = new ComponentStyle.ValueBean();
            thumbnailStyleValueBean.style = mThumbnailStyle;
            thumbnailStyleValueBean.radius = mThumbnailRadius;
            thumbnailStyleValueBean.color = mThumbnailColor;
            thumbnailStyleWrapper.template = new ComponentStyle(thumbnailStyleValueBean);
            try {
                styleArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(thumbnailStyleWrapper)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final ComponentStyleWrapper textStyleWrapper = new ComponentStyleWrapper();
        textStyleWrapper.module = getTextModuleName();
        ComponentStyle.ValueBean textStyleValueBean = new ComponentStyle.ValueBean();
        textStyleValueBean.font = mTextFont;
        textStyleValueBean.color = mTextColor;
        textStyleWrapper.template = new ComponentStyle(textStyleValueBean);

        try {
            styleArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(textStyleWrapper)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body also carries the component's existing text, always as an array. Text that
        // starts with '[' is parsed as is, a single object is wrapped, for example "{...}" becomes
        // "[{...}]", and empty text becomes an empty array.
        try {
            styleTheme.put("module", mModule);
            if (!TextUtils.isEmpty(mComponent.text)) {
                if (mComponent.text.charAt(0) == '[') {
                    styleTheme.put("text", new JSONArray(mComponent.text));
                } else {
                    final JSONArray textArray = new JSONArray();
                    textArray.put(new JSONObject(mComponent.text));
                    styleTheme.put("text", textArray);
                }
            } else {
                styleTheme.put("text", new JSONArray());
            }
            styleTheme.put("theme", styleArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        // The type argument is always "product" on this path, whatever the subtype.
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateComponentStyle(CommonUtils.getUid(), mLinkId, "product", mPart, mComponent.id, mPageId, mSubtype, CommonUtils.createRequestBody(styleTheme.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        // On success the consumer, if any, gets the server's component first. Then
                        // exactly one refresh path runs: from 2 posts "render_page", persistence
                        // patches the shared LinkDetail, and anything else posts
                        // "render_tab_page".
                        if (response.isSuccess()) {
                            Component component = response.getData();
                            if (mConsumer != null) {
                                mConsumer.accept(component);
                            }
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else if (mPersistence) {
                                // Copies the new text into the entry with the matching id and
                                // posts the style event with that text. Setting the live data
                                // again makes its observers fire, even though the object has been
                                // changed in place.
                                final LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                if (linkDetail != null) {
                                    for (Component content : linkDetail.content) {
                                        if (TextUtils.equals(content.id, component.id)) {
                                            content.text = component.text;
                                            break;
                                        }
                                    }
                                    EventBus.getDefault().post(component.text, "GALLERY_PRODUCT_STYLE_UPDATED");
                                    LinkDetailLiveData.getInstance().setValue(linkDetail);
                                }
                            } else {
                                EventBus.getDefault().post(mPageId, "render_tab_page");
                            }
                            // The flag must be set before dismiss, since onDismiss reads it to
                            // decide whether to restore the original preview.
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            // A failed response only shows the server message; the popup stays
                            // open, so the user can retry.
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves content and theme together. The theme has a button entry, without opacity, and a text
     * entry. The title and link come straight from the EditTexts, and a null component text is
     * sent as an empty string. The type is "cover" or "product", set by the caller.
     */
    private void updateContentAndStyle(String type) {
        final ComponentStyleWrapper styleWrapper = new ComponentStyleWrapper();
        styleWrapper.module = mModule;
        ComponentStyle.ValueBean valueBean = new ComponentStyle.ValueBean();
        valueBean.buttonStyle = mButtonStyle;
        valueBean.color = mButtonColor;
        styleWrapper.template = new ComponentStyle(valueBean);

        final ComponentStyleWrapper textStyleWrapper = new ComponentStyleWrapper();
        textStyleWrapper.module = getTextModuleName();
        ComponentStyle.ValueBean textStyleValueBean = new ComponentStyle.ValueBean();
        textStyleValueBean.font = mTextFont;
        textStyleValueBean.color = mTextColor;
        textStyleWrapper.template = new ComponentStyle(textStyleValueBean);

        final JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject(CommonUtils.getCustomGson().toJson(styleWrapper)));
            array.put(new JSONObject(CommonUtils.getCustomGson().toJson(textStyleWrapper)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String theme = array.toString();
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateComponentSingleButton(CommonUtils.getUid(), mLinkId, type, mPart, mComponent.id, mPageId,
                        mEtButtonTitle.getText().toString(), mEtButtonLink.getText().toString(), mSubtype, mComponent.text == null ? "" : mComponent.text, theme)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component component = response.getData();
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else if (mPersistence) {
                                final LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                if (linkDetail != null) {
                                    // Replaces the list entry at mIndex with the edited clone.
                                    // This relies on mIndex being the component's position in
                                    // linkDetail.content. This path does not call the consumer.
                                    mComponent.text = component.text;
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
     * Saves an image-type button through the image endpoint. mImageId comes from the first sub and
     * is null when the component had no subs. The component text is passed as is, even when null.
     */
    private void updateImageButton() {
        ComponentStyleWrapper styleWrapper = new ComponentStyleWrapper();
        styleWrapper.module = mModule;
        ComponentStyle.ValueBean valueBean = new ComponentStyle.ValueBean();
        valueBean.buttonStyle = mButtonStyle;
        valueBean.color = mButtonColor;
        styleWrapper.template = new ComponentStyle(valueBean);

        final ComponentStyleWrapper textStyleWrapper = new ComponentStyleWrapper();
        textStyleWrapper.module = getTextModuleName();
        ComponentStyle.ValueBean textStyleValueBean = new ComponentStyle.ValueBean();
        textStyleValueBean.font = mTextFont;
        textStyleValueBean.color = mTextColor;
        textStyleWrapper.template = new ComponentStyle(textStyleValueBean);

        JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject(CommonUtils.getCustomGson().toJson(styleWrapper)));
            array.put(new JSONObject(CommonUtils.getCustomGson().toJson(textStyleWrapper)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String theme = array.toString();
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateContentImage(CommonUtils.getUid(), mLinkId, mPart, mImageId,
                        mComponent.id, null, null, null, mEtButtonTitle.getText().toString(),
                        mEtButtonLink.getText().toString(), null, mComponent.text, theme)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component component = response.getData();
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else if (mPersistence) {
                                final LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                if (linkDetail != null) {
                                    // As in updateContentAndStyle, the edited clone takes the
                                    // server's text and replaces the entry at mIndex before the
                                    // live data is set again.
                                    mComponent.text = component.text;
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
     * Wires the content and style tabs, the two text fields and the link field's end icon. It runs
     * after initViews, so the style tab checked there did not fire this listener.
     */
    private void initEvent() {
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_content) {
                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));
                mGroupContent.setVisibility(View.VISIBLE);
                if (mStyleView != null) {
                    mStyleView.setVisibility(View.GONE);
                }
            } else if (checkedId == R.id.rb_style) {
                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));

                // A ViewStub can be inflated only once, so the inflated view is kept and only
                // toggled visible after that.
                if (mStyleView == null) {
                    mStyleView = mViewStub.inflate();
                    initStyleView(mStyleView);
                } else {
                    mStyleView.setVisibility(View.VISIBLE);
                }
                mGroupContent.setVisibility(View.GONE);
            }
        });


        mEtButtonTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The new title goes into the first sub when there is one. Without subs the title
                // lives only in the EditText, which the save calls read directly.
                if (!CollectionUtils.isEmpty(mComponent.subs)) {
                    mComponent.subs.get(0).btntext = s.toString();
                }
                renderContent();
            }
        });

        mEtButtonLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Unlike the title watcher, this one does not re-render the preview. It only stores
            // the link in the first sub and swaps the end icon.
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!CollectionUtils.isEmpty(mComponent.subs)) {
                    mComponent.subs.get(0).link = text;
                }
                // An empty field shows the link-history icon, and a filled field shows a clear
                // icon. The end-icon click below branches on the same test.
                if (TextUtils.isEmpty(text)) {
                    mTilButtonLink.setEndIconDrawable(R.drawable.ic_link_history);
                } else {
                    mTilButtonLink.setEndIconDrawable(R.drawable.icon_clear);
                }
            }
        });

        // With the field empty, the click hides the keyboard and opens the history popup. That
        // popup is created once and reused; a picked URL is written into the field, which fires
        // the watcher above. With text present, the click clears the field.
        mTilButtonLink.setEndIconOnClickListener(v -> {
            if (TextUtils.isEmpty(mEtButtonLink.getText().toString())) {
                KeyboardUtils.hideSoftInput(mEtButtonLink);
                if (mLinkHistoryPopup == null) {
                    mLinkHistoryPopup = new LinkHistoryPopup(mContext, url -> mEtButtonLink.setText(url));
                }
                new XPopup.Builder(mContext).asCustom(mLinkHistoryPopup).show();
            } else {
                mEtButtonLink.getText().clear();
            }
        });
    }

    /**
     * Returns a new subject on every call, and nothing in this class emits on it.
     */
    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Sets up the style panel's button tab and the tab switching. The thumbnail tab is shown only
     * when the param contains "detailChannel" and the subtype starts with "cmpt-goods".
     */
    private void initStyleView(View styleView) {
        if (mParam.contains("detailChannel") && !TextUtils.isEmpty(mSubtype) && mSubtype.startsWith("cmpt-goods")) {
            styleView.findViewById(R.id.rb_thumbnail).setVisibility(View.VISIBLE);
        }

        mRvButtonStyle = styleView.findViewById(R.id.rv_button_style);
        final CustomColorPanel buttonColorPanel = styleView.findViewById(R.id.color_panel_button);
        buttonColorPanel.setOnColorChangedListener(color -> {
            mButtonColor = color;
            renderContent();
            return null;
        });
        buttonColorPanel.setOnRestoreColorListener(() -> {
            if (((BindingAdapter) buttonColorPanel.getRecyclerView().getAdapter()).getCheckedCount() > 0) {
                mButtonColor = ((ColorEntity) ((BindingAdapter) buttonColorPanel.getRecyclerView().getAdapter()).getCheckedModels().get(0)).color;
                renderContent();
            }
            return null;
        });

        final RadioGroup rgButtonStyle = styleView.findViewById(R.id.rg_button_style);
        final Group groupButtonContent = styleView.findViewById(R.id.group_button);
        final ViewStub viewStubButtonText = styleView.findViewById(R.id.view_stub_button_text);
        final ViewStub viewStubButtonThumbnail = styleView.findViewById(R.id.view_stub_thumbnail);
        // Three tabs share one area: button, text and thumbnail. The text and thumbnail views are
        // inflated and set up the first time they are picked, and only shown or hidden after that.
        rgButtonStyle.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_button) {
                groupButtonContent.setVisibility(View.VISIBLE);
                if (mTextStyleView != null) {
                    mTextStyleView.setVisibility(View.GONE);
                }
                if (mThumabnailStyleView != null) {
                    mThumabnailStyleView.setVisibility(View.GONE);
                }
            } else if (checkedId == R.id.rb_text) {
                if (mTextStyleView == null) {
                    mTextStyleView = viewStubButtonText.inflate();
                    initTextStyleView();
                } else {
                    mTextStyleView.setVisibility(View.VISIBLE);
                }
                groupButtonContent.setVisibility(View.GONE);
                if (mThumabnailStyleView != null) {
                    mThumabnailStyleView.setVisibility(View.GONE);
                }
            } else if (checkedId == R.id.rb_thumbnail) {
                if (mThumabnailStyleView == null) {
                    mThumabnailStyleView = viewStubButtonThumbnail.inflate();
                    initThumbnailView();
                } else {
                    mThumabnailStyleView.setVisibility(View.VISIBLE);
                }
                groupButtonContent.setVisibility(View.GONE);
                if (mTextStyleView != null) {
                    mTextStyleView.setVisibility(View.GONE);
                }
            }
        });

        // Must run before the pre-selection loop below, which reads mButtonStyleAdapter.
        setupButtonStyleRv();

        Slider sliderAlpha = styleView.findViewById(R.id.slider_transparency);
        // Opacity is committed only when the finger lifts, so a drag causes one preview render.
        // The value is cut to an int, so 37.6 is stored as "37".
        sliderAlpha.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                mOpacity = String.valueOf((int) (float) slider.getValue());
                renderContent();
            }
        });

        // Marks the style whose key equals the stored one. With a null mButtonStyle, equals
        // returns false for every key, so nothing is marked and the position stays -1.
        for (TemplateBean templateBean : mButtonStyleAdapter.getData()) {
            if (templateBean.key.equals(mButtonStyle)) {
                templateBean.isSelected = true;
                final int index = mButtonStyleAdapter.getData().indexOf(templateBean);
                mLastSelectedStylePos = index;
                mButtonStyleAdapter.notifyItemChanged(index);
                break;
            }
        }

        // Adds a missing hash for the panel, just as initTextStyleView does for text color.
        if (!TextUtils.isEmpty(mButtonColor) && !mButtonColor.contains("#")) {
            mButtonColor = "#" + mButtonColor;
        }
        buttonColorPanel.setInitialColor(mButtonColor);

        // A stored opacity string such as "80" sets the slider to 80f. Without one, the slider
        // keeps its layout default.
        if (!TextUtils.isEmpty(mOpacity)) {
            sliderAlpha.setValue(Float.parseFloat(mOpacity));
        }
    }
}
