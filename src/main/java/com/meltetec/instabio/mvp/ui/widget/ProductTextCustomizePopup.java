/*
 * A bottom-sheet popup that lets the user restyle one product text component (font, colour,
 * alignment, size, weight, letter and line spacing), previews every change live in the web page,
 * and saves the result to the server when the done icon is tapped. The constructor reads the link,
 * page and component from a Bundle, and all edits go to a deep clone of that component. onCreate
 * binds the views and then calls initDatas, which resolves the text module and parses the stored
 * style into mComponentStyle. Every listener mutates mComponentStyle and calls renderContent,
 * which pushes the style to the page through a JavaScript call. updateProductText posts the
 * module, the stored text array and the new theme; on success it notifies the callback and
 * EventBus listeners, refreshes the affected page or the shared LinkDetail LiveData, and dismisses
 * the popup.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drake.brv.BindingAdapter;
import com.google.android.material.chip.ChipGroup;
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
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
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

import kotlin.jvm.functions.Function1;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * The popup is built only through the four-argument constructor below, never inflated from XML,
 * which is what the lint suppression accepts.
 */
@SuppressLint("ViewConstructor")
public class ProductTextCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    @BindView(R.id.rv_fonts)
    RecyclerView mRvFont;
    @BindView(R.id.color_panel_text)
    CustomColorPanel mTextColorPanel;
    @BindView(R.id.rg_text_style)
    RadioGroup mRgStyle;
    @BindView(R.id.basic_container)
    ConstraintLayout mGroupBasic;
    @BindView(R.id.view_stub_text_advance)
    ViewStub mViewStubAdvance;  //展示高级文本样式选项的容器
    @BindView(R.id.iv_style_done)
    ImageView mIvDone;
    @BindView(R.id.rg_align)
    RadioGroup mRgAlign;
    @BindView(R.id.group_align)
    Group mGroupAlign;

    /**
     * Web view whose page receives each live preview through renderCmptTheme.
     */
    private final AgentWeb mAgentWeb;
    private final Context mContext;
    private final String mLinkId;
    /**
     * Read from the "linkType" key and sent as the part argument of the style update request.
     */
    private final int mPart;
    private final String mPageId;   //当前编辑页面ID
    /**
     * Deep clone of mOriginComponent; its id, type and text drive rendering and saving, and after
     * a same-page save it replaces the matching entry in LinkDetail.
     */
    private final Component mComponent;
    private final Component mOriginComponent;
    private ComponentStyle mComponentStyle;     //当前文本组件的样式信息
    private String mSubtype; //当前组件的subtype
    /**
     * Adapter position of the font currently marked selected, or -1 when none is marked; used to
     * clear the old mark and to ignore re-taps.
     */
    private int mLastSelectedFontPos = -1;
    /**
     * Used both to infer mModule when none is passed and to pick the render target in
     * renderContent.
     */
    private final String mParam;
    private String mModule;      //文本的类型
    /**
     * A value of 2 makes a successful save post "render_page"; any other value updates LinkDetail
     * LiveData or posts "render_tab_page".
     */
    private int mFrom;
    private Unbinder mUnbinder;
    /**
     * Stays null until the advanced tab is first chosen, then holds the view inflated from
     * mViewStubAdvance.
     */
    private View mTextStyleView;
    /**
     * Receives the saved style text after a successful update; it may be null and is checked
     * before use.
     */
    private final Function1<String, kotlin.Unit> onStyleUpdated;


    public ProductTextCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle bundle, Function1<String, kotlin.Unit> onStyleUpdated) {
        super(context);
        this.mContext = context;
        this.mAgentWeb = agentWeb;
        this.mLinkId = bundle.getString("linkId");
        this.mPart = bundle.getInt("linkType");
        this.mOriginComponent = bundle.getParcelable("data");
        // Working on a deep copy keeps the parcelled component unchanged while the user previews
        // edits that may never be saved.
        this.mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        this.mPageId = bundle.getString("BUNDLE_PAGE_ID");
        this.mParam = bundle.getString("param");
        this.mModule = bundle.getString("module");
        this.mFrom = bundle.getInt("from");
        this.onStyleUpdated = onStyleUpdated;
    }

    @Override
    protected void onCreate() {
        // Binding must come first because every later step reads the bound view fields.
        mUnbinder = ButterKnife.bind(this);
        mIvDone.setVisibility(VISIBLE);
        // initDatas must run before setupColorRv and setupFontRv, which dereference
        // mComponentStyle that it creates.
        initDatas();
        initEvent();
        setupColorRv();
        setupFontRv();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_product_text_customize_popup;
    }

    private void initDatas() {
        // The module is derived from mParam only when the bundle gave none; more specific keys are
        // tested first, so a param containing "detailTitle" yields "detailTitle" rather than
        // "title", and "subtitle" is matched before the "title" it contains.
        if (TextUtils.isEmpty(mModule) && !TextUtils.isEmpty(mParam)) {
            if (mParam.contains("detailTitle")) {
                mModule = "detailTitle";
            } else if (mParam.contains("detailDesc")) {
                mModule = "detailDesc";
            } else if (mParam.contains("detailPrice")) {
                mModule = "detailPrice";
            } else if (mParam.contains("blockTitle".toLowerCase())) {
                mModule = "blocktitle";
            } else if (mParam.contains("blockDesc".toLowerCase())) {
                mModule = "blockdesc";
            } else if (mParam.contains("subtitle")) {
                mModule = "subtitle";
            } else if (mParam.contains("title")) {
                mModule = "title";
            } else if (mParam.contains("desc")) {
                mModule = "desc";
            } else if (mParam.contains("price")) {
                mModule = "price";
            } else if (mParam.contains("note")) {
                mModule = "note";
            } else {
                mModule = "text";
            }
        }
        if (mComponent != null) {
            mSubtype = mComponent.subtype;
            // Stored text is either a JSON array of module/template wrappers, one per module, or a
            // single style object; for an array, the first wrapper whose module equals mModule
            // supplies the style, and if none matches the style stays null.
            if (!TextUtils.isEmpty(mComponent.text)) {
                //以数组保存时，按module取对应样式
                if (mComponent.text.trim().charAt(0) == '[') {
                    List<ComponentStyleWrapper> wrappers = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(wrappers)) {
                        for (ComponentStyleWrapper wrapper : wrappers) {
                            if (TextUtils.equals(wrapper.module, mModule)) {
                                mComponentStyle = wrapper.template;
                                break;
                            }
                        }
                    }
                } else {
                    mComponentStyle = GsonUtils.fromJson(mComponent.text, ComponentStyle.class);
                }
            }
            // After this block mComponentStyle and its value are non-null whenever mComponent
            // exists, which the listeners rely on when they write fields directly.
            if (mComponentStyle == null) {
                mComponentStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else {
                if (mComponentStyle.value == null) {
                    mComponentStyle.value = new ComponentStyle.ValueBean();
                }
            }
        }
        // Contact-detail subtypes offer no alignment choice, so the whole alignment group is
        // hidden.
        if (!TextUtils.isEmpty(mSubtype) && mSubtype.contains("contact-detail")) {
            mGroupAlign.setVisibility(GONE);
        }
    }

    private void initEvent() {
        mRgStyle.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.rb_basic) {
                mGroupBasic.setVisibility(VISIBLE);
                if (mTextStyleView != null) {
                    mTextStyleView.setVisibility(GONE);
                }
            } else if (id == R.id.rb_advance) {
                // A ViewStub can be inflated only once, so the inflated view is cached and later
                // tab switches only toggle visibility; initAdvanceView therefore runs only on the
                // first inflation.
                if (mTextStyleView == null) {
                    mTextStyleView = mViewStubAdvance.inflate();
                    initAdvanceView();
                } else {
                    mTextStyleView.setVisibility(VISIBLE);
                }
                mGroupBasic.setVisibility(GONE);
            }
        });
        // An unrecognised id leaves align unchanged but still triggers a re-render.
        mRgAlign.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_align_left:
                    mComponentStyle.value.align = "left";
                    break;
                case R.id.rb_align_center:
                    mComponentStyle.value.align = "center";
                    break;
                case R.id.rb_align_right:
                    mComponentStyle.value.align = "right";
                    break;
            }
            renderContent();
        });
    }

    private void setupColorRv() {
        //文本颜色变化回调
        mTextColorPanel.setOnColorChangedListener(color -> {
            mComponentStyle.value.color = color;
            renderContent();
            return null;
        });
        // Restoring re-applies the first checked swatch of the panel's adapter; when no swatch is
        // checked, nothing changes and nothing is rendered.
        mTextColorPanel.setOnRestoreColorListener(() -> {
            if (((BindingAdapter) mTextColorPanel.getRecyclerView().getAdapter()).getCheckedCount() > 0) {
                mComponentStyle.value.color = ((ColorEntity) ((BindingAdapter) mTextColorPanel.getRecyclerView().getAdapter()).getCheckedModels().get(0)).color;
                renderContent();
            }
            return null;
        });
        //展示文本组件颜色
        if (mComponentStyle.value != null) {
            // A stored colour without "#" gets one before it reaches the panel, for example
            // "ff0000" becomes "#ff0000"; an empty or null colour passes through untouched.
            if (!TextUtils.isEmpty(mComponentStyle.value.color) && !mComponentStyle.value.color.contains("#")) {
                mComponentStyle.value.color = "#" + mComponentStyle.value.color;
            }
            mTextColorPanel.setInitialColor(mComponentStyle.value.color);
        }
    }

    private void setupFontRv() {
        FontQuickAdapter adapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //屏蔽重复点击
            if (position != mLastSelectedFontPos) {
                FontItem currentFontItem = (FontItem) adapter1.getItem(position);
                currentFontItem.selected = true;
                adapter1.notifyItemChanged(position);
                if (mLastSelectedFontPos != -1) {
                    FontItem lastFontItem = (FontItem) adapter1.getItem(mLastSelectedFontPos);
                    lastFontItem.selected = false;
                    adapter1.notifyItemChanged(mLastSelectedFontPos);
                }
                mLastSelectedFontPos = position;
                mComponentStyle.value.font = currentFontItem.fontName;
                renderContent();
            }
        });
        mRvFont.setLayoutManager(new GridLayoutManager(mContext, 6));
        mRvFont.setAdapter(adapter);
        // The saved font is preselected by name, and the first matching item wins; if no item
        // matches, the position stays -1 and nothing is marked.
        if (mComponentStyle.value != null) {
            //展示已选字体
            if (!TextUtils.isEmpty(mComponentStyle.value.font)) {
                for (FontItem item : adapter.getData()) {
                    if (TextUtils.equals(item.fontName, mComponentStyle.value.font)) {
                        item.selected = true;
                        mLastSelectedFontPos = adapter.getData().indexOf(item);
                        adapter.notifyItemChanged(mLastSelectedFontPos);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Current values are pushed into the chips, checkbox and sliders before any listener is
     * attached, so restoring the saved state does not fire renderContent.
     */
    private void initAdvanceView() {
        ChipGroup chipGroup = mTextStyleView.findViewById(R.id.cg_size);
        CheckBox cbWeight = mTextStyleView.findViewById(R.id.cb_weight);
        Slider letterSpacingSlider = mTextStyleView.findViewById(R.id.letter_spacing_slider);
        Slider lineSpacingSlider = mTextStyleView.findViewById(R.id.line_spacing_slider);
        //展示文本组件已选样式
        if (mComponentStyle.value != null) {
            if (!TextUtils.isEmpty(mComponentStyle.value.fontSize)) {
                // Only the nine listed sizes map to a chip; any other stored size leaves every
                // chip unchecked.
                switch (mComponentStyle.value.fontSize) {
                    case "12":
                        chipGroup.check(R.id.chip_size_12);
                        break;
                    case "14":
                        chipGroup.check(R.id.chip_size_14);
                        break;
                    case "16":
                        chipGroup.check(R.id.chip_size_16);
                        break;
                    case "18":
                        chipGroup.check(R.id.chip_size_18);
                        break;
                    case "24":
                        chipGroup.check(R.id.chip_size_24);
                        break;
                    case "30":
                        chipGroup.check(R.id.chip_size_30);
                        break;
                    case "36":
                        chipGroup.check(R.id.chip_size_36);
                        break;
                    case "48":
                        chipGroup.check(R.id.chip_size_48);
                        break;
                    case "60":
                        chipGroup.check(R.id.chip_size_60);
                        break;
                }
            }
            if (!TextUtils.isEmpty(mComponentStyle.value.letterSpacing)) {
                letterSpacingSlider.setValue(Float.parseFloat(mComponentStyle.value.letterSpacing));
            }
            if (!TextUtils.isEmpty(mComponentStyle.value.lineHeight)) {
                lineSpacingSlider.setValue(Float.parseFloat(mComponentStyle.value.lineHeight));
            }
            //展示文本组件已选样式
            cbWeight.setChecked("600".equals(mComponentStyle.value.fontWeight));   //加粗
        }
        //字体大小变化回调
        chipGroup.setOnCheckedStateChangeListener((group, checkedIds) -> {
            // An empty selection, such as when the checked chip is cleared, is ignored and the
            // last size is kept.
            if (!checkedIds.isEmpty()) {
                int chipId = checkedIds.get(0);
                switch (chipId) {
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
                }
                renderContent();
            }
        });
        //是否加粗
        cbWeight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mComponentStyle.value.fontWeight = isChecked ? "600" : "400";
            renderContent();
        });
        //letter spacing
        letterSpacingSlider.addOnChangeListener((slider, value, fromUser) -> {
            // The slider value is truncated to an integer string, so 2.7 is stored as "2"; line
            // spacing below is handled the same way.
            mComponentStyle.value.letterSpacing = String.valueOf((int) value);
            renderContent();
        });
        //line spacing
        lineSpacingSlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.lineHeight = String.valueOf((int) value);
            renderContent();
        });
    }

    /**
     * Builds {"module": mModule, "template": style}, URL-encodes it, and calls renderCmptTheme
     * with that payload, a target id ("prod-detail" when mParam contains "-detail", otherwise the
     * component id) and the component type as an integer. Any exception is printed and swallowed,
     * so a failed preview leaves the page as it was.
     */
    private void renderContent() {
        JSONObject config = new JSONObject();
        try {
            config.put("module", mModule);
            JSONObject object = new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle));
            config.put("template", object);
            Timber.tag("TAG").d("renderCmptTheme: %s", config.toString());
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US,
                    "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(config.toString(), "UTF-8").replaceAll("\\+", "%20"),
                    mParam.contains("-detail") ? "prod-detail" : mComponent.id,
                    mComponent.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDismiss() {
        // The Unbinder exists only once onCreate has run, hence the null check.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick(R.id.iv_style_done)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_style_done) {
            //保存
            updateProductText();
        }
    }

    /**
     * The request body holds the module, the component's stored text as an array (a single object
     * is wrapped into a one-element array, and empty text becomes an empty array) and a theme made
     * of the module plus the edited style. A JSONException aborts before any network call.
     */
    private void updateProductText() {
        ComponentStyleWrapper wrapper = new ComponentStyleWrapper();
        wrapper.module = mModule;
        wrapper.template = mComponentStyle;
        JSONObject object = new JSONObject();
        try {
            object.put("module", mModule);
            if (!TextUtils.isEmpty(mComponent.text)) {
                if (mComponent.text.trim().charAt(0) == '[') {
                    object.put("text", new JSONArray(mComponent.text));
                } else {
                    JSONArray array = new JSONArray();
                    array.put(new JSONObject(mComponent.text));
                    object.put("text", array);
                }
            } else {
                object.put("text", new JSONArray());
            }
            object.put("theme", new JSONObject(CommonUtils.getCustomGson().toJson(wrapper)));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        // The update targets the current user, link, part, component, page and subtype, with
        // "block" as a fixed argument, and is scheduled through RxUtils.applySchedulers with this
        // view.
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateComponentStyle(CommonUtils.getUid(), mLinkId, "block", mPart, mComponent.id, mPageId, mSubtype, CommonUtils.createRequestBody(object.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component result = response.getData();
                            if (onStyleUpdated != null) {
                                onStyleUpdated.invoke(result.text);
                            }
                            // The saved text is always broadcast under
                            // "GALLERY_PRODUCT_STYLE_UPDATED", whichever refresh path follows.
                            EventBus.getDefault().post(result.text, "GALLERY_PRODUCT_STYLE_UPDATED");
                            if (mFrom == 2) {
                                // Only a non-empty page id is posted for re-rendering.
                                if (!TextUtils.isEmpty(mPageId)) {
                                    EventBus.getDefault().post(mPageId, "render_page");
                                }
                            } else {
                                //同一个页面，直接更新LiveData
                                if (TextUtils.equals(mPageId, mLinkId)) {
                                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                    if (linkDetail != null) {
                                        // The clone takes the server's text, and then replaces the
                                        // first LinkDetail entry with the same id; setValue
                                        // republishes the list so observers redraw.
                                        mComponent.text = result.text;
                                        for (int i = 0; i < linkDetail.content.size(); i++) {
                                            Component component = linkDetail.content.get(i);
                                            if (TextUtils.equals(component.id, mComponent.id)) {
                                                linkDetail.content.set(i, mComponent);
                                                break;
                                            }
                                        }
                                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                                    }
                                } else {
                                    //不同页面，刷新标签页面
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            // The popup closes only on success; a failed response shows its
                            // message and keeps the popup open so the user can retry.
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

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        // Returns a new BehaviorSubject on every call.
        return BehaviorSubject.create();
    }

}
