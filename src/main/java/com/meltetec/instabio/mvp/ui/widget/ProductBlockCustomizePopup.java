/*
 * Bottom sheet that edits the style of a product block: alignment, font, top margin, spacing and a
 * one- or two-column product layout. On creation it parses the component's text into two style
 * objects, one for the "block" module and one for the "cgoods" module, sets the controls from them
 * and only then attaches listeners. Every later control change writes into those objects and calls
 * renderStyle, which sends both to the page's renderCmptTheme function as a live preview. The done
 * button posts the styles to the server, refreshes the page on success and closes. Closing after a
 * preview without a successful save restores the original component's look.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.color.MaterialColors;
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
import com.meltetec.instabio.databinding.PopupProductBlockCustomizeBinding;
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

/**
 * Holds the component passed in as data plus a deep clone of it, so the original stays untouched
 * for restoring on dismiss. It implements the view and lifecycle interfaces so the save request
 * can be passed to RxUtils.applySchedulers(this) and can toast server messages.
 */
public class ProductBlockCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    private final Context mContext;
    private PopupProductBlockCustomizeBinding mBinding;
    private LayoutBlockCustomizeHeaderBinding mHeaderBinding;
    private String mSubtype;
    /**
     * Style of the "block" module, which holds align, font, marginTop and spacing. After initDatas
     * it and its value are non-null whenever a component was passed.
     */
    private ComponentStyle mBlockStyle;
    /**
     * Style of the "cgoods" module; only value.style is edited here, as "list" or "listRow2".
     */
    private ComponentStyle mProductStyle;
    private final String mLinkId;
    /**
     * Read from the "linkType" key and passed unchanged as an argument of updateComponentStyle.
     */
    private final int mPart;
    private final Component mOriginComponent;
    /**
     * Deep clone of mOriginComponent; its id, type, text and subtype feed the preview and the save
     * request.
     */
    private final Component mComponent;
    private final String mPageId;
    /**
     * Used only when mFrom is not 2: true writes the saved text into the shared
     * LinkDetailLiveData, false posts a "render_tab_page" event instead.
     */
    private final boolean mPersistence;
    private FontQuickAdapter mFontAdapter;
    private final AgentWeb mAgentWeb;
    /**
     * Adapter index of the selected font, or -1 while none is selected.
     */
    private int mLastSelectedFontPos = -1;
    /**
     * The value 2 makes a successful save post "render_page" instead of the other refresh paths.
     */
    private final int mFrom; // source entry for current page
    /**
     * Set only after a successful save, so onDismiss skips the restore.
     */
    private boolean submittedUpdate;
    /**
     * Set by every renderStyle call, even when the preview call itself fails.
     */
    private boolean isContentUpdated;

    /**
     * The bundle must not be null. Values are read under the keys "linkId", "linkType", "data",
     * "BUNDLE_PAGE_ID", "persistence" and "from"; missing int and boolean keys fall back to 0 and
     * false.
     */
    public ProductBlockCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle args) {
        super(context);
        mContext = context;
        mAgentWeb = agentWeb;

        mLinkId = args.getString("linkId");
        mPart = args.getInt("linkType");
        mOriginComponent = args.getParcelable("data");
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        mPageId = args.getString("BUNDLE_PAGE_ID");
        mPersistence = args.getBoolean("persistence");
        mFrom = args.getInt("from");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_block_customize;
    }

    @Override
    protected void onCreate() {
        mBinding = PopupProductBlockCustomizeBinding.bind(getPopupImplView());
        // The header binding is bound to the same root, so the done button is found inside the
        // included header layout.
        mHeaderBinding = LayoutBlockCustomizeHeaderBinding.bind(mBinding.getRoot());
        // Order matters: styles must exist before the controls are filled, and initViews runs
        // before initEvents so setting initial slider and radio values does not fire listeners,
        // trigger a preview or mark the content as updated.
        initDatas();
        setupFontRv();
        initViews();
        initEvents();
    }

    /**
     * Two text formats are accepted. A text starting with '[' is a wrapper array such as
     * [{"module":"block",...},{"module":"cgoods",...}], and each module's template goes to its own
     * field. Any other text is read as one wrapper object whose template becomes the block style
     * only.
     */
    private void initDatas() {
        if (mComponent != null) {
            mSubtype = mComponent.subtype;
            if (!TextUtils.isEmpty(mComponent.text)) {
                if (mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> wrapperList = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(wrapperList)) {
                        // Modules other than "block" and "cgoods" are ignored; if a module appears
                        // twice, the later entry wins.
                        for (ComponentStyleWrapper item : wrapperList) {
                            if (TextUtils.equals(item.module, "block")) {
                                mBlockStyle = item.template;
                            } else if (TextUtils.equals(item.module, "cgoods")) {
                                mProductStyle = item.template;
                            }
                        }
                    }
                } else {
                    mBlockStyle = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class).template;
                }
            }
            // Empty or missing styles are replaced by blank ones, so the listeners can write value
            // fields without null checks.
            if (mBlockStyle == null) {
                mBlockStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mBlockStyle.value == null) {
                mBlockStyle.value = new ComponentStyle.ValueBean();
            }
            if (mProductStyle == null) {
                mProductStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mProductStyle.value == null) {
                mProductStyle.value = new ComponentStyle.ValueBean();
            }
        }
    }

    /**
     * Font picker in an 8-column grid with single selection. A click on the already selected
     * position does nothing. Otherwise the new item is marked, the old one unmarked, both rows are
     * redrawn and the preview is refreshed.
     */
    private void setupFontRv() {
        mFontAdapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());
        mFontAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == mLastSelectedFontPos) return;
            FontItem item = (FontItem) adapter.getItem(position);
            if (item != null) item.selected = true;
            adapter.notifyItemChanged(position);
            if (mLastSelectedFontPos != -1) {
                ((FontItem) adapter.getItem(mLastSelectedFontPos)).selected = false;
                adapter.notifyItemChanged(mLastSelectedFontPos);
            }
            mLastSelectedFontPos = position;
            // The font is stored on the block style, not on the product style.
            mBlockStyle.value.font = item.fontName;
            renderStyle();
        });
        mBinding.rvFonts.setLayoutManager(new GridLayoutManager(mContext, 8));
        mBinding.rvFonts.setAdapter(mFontAdapter);
    }

    /**
     * Copies the saved style into the controls. Unknown align or style strings leave the controls
     * as the layout sets them.
     */
    private void initViews() {
        ComponentStyle.ValueBean modelBlock = mBlockStyle.value;
        if (modelBlock != null) {
            if (!TextUtils.isEmpty(modelBlock.align)) {
                switch (modelBlock.align) {
                    case "left":
                        mBinding.rgAlign.check(R.id.rb_align_left);
                        break;
                    case "center":
                        mBinding.rgAlign.check(R.id.rb_align_center);
                        break;
                    case "right":
                        mBinding.rgAlign.check(R.id.rb_align_right);
                        break;
                }
            }
            // The first font whose name matches is marked selected, and its index becomes
            // mLastSelectedFontPos so the next click can unmark it.
            if (!TextUtils.isEmpty(modelBlock.font)) {
                for (FontItem font : mFontAdapter.getData()) {
                    if (TextUtils.equals(font.fontName, modelBlock.font)) {
                        font.selected = true;
                        mLastSelectedFontPos = mFontAdapter.getData().indexOf(font);
                        mFontAdapter.notifyItemChanged(mLastSelectedFontPos);
                        break;
                    }
                }
            }
            // Only plain digit strings are applied; for example "12" sets the slider to 12.0,
            // while "-5" or "12.5" fails isDigitsOnly and the slider keeps its layout value.
            if (!TextUtils.isEmpty(modelBlock.marginTop) && TextUtils.isDigitsOnly(modelBlock.marginTop)) {
                mBinding.marginSlider.setValue(Float.parseFloat(modelBlock.marginTop));
            }
            if (!TextUtils.isEmpty(modelBlock.spacing) && TextUtils.isDigitsOnly(modelBlock.spacing)) {
                mBinding.spacingSlider.setValue(Float.parseFloat(modelBlock.spacing));
            }
        }
        ComponentStyle.ValueBean modelProduct = mProductStyle.value;
        // "list" highlights the first layout thumbnail with the primary color and a 1.5dp stroke,
        // and "listRow2" highlights the second; the other thumbnail gets the gray container color.
        if (modelProduct != null && !TextUtils.isEmpty(modelProduct.style)) {
            switch (modelProduct.style) {
                case "list":
                    mBinding.sivLayout1.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
                    mBinding.sivLayout1.setStrokeWidth(SizeUtils.dp2px(1.5f));
                    mBinding.sivLayout2.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                    break;
                case "listRow2":
                    mBinding.sivLayout2.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
                    mBinding.sivLayout2.setStrokeWidth(SizeUtils.dp2px(1.5f));
                    mBinding.sivLayout1.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                    break;
            }
        }
    }

    private void initEvents() {
        mHeaderBinding.ivDone.setOnClickListener(v -> {
            updateBlockStyle();
        });
        // An unknown checked id stores an empty align string.
        mBinding.rgAlign.setOnCheckedChangeListener((group, checkedId) -> {
            String align = "";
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
            }
            mBlockStyle.value.align = align;
            renderStyle();
        });
        // The slider value is truncated to an int string, for example 12.0 becomes "12". The
        // fromUser flag is not checked, so programmatic changes also trigger a preview.
        mBinding.marginSlider.addOnChangeListener((slider, value, fromUser) -> {
            mBlockStyle.value.marginTop = String.valueOf((int) value);
            renderStyle();
        });

        mBinding.spacingSlider.addOnChangeListener((slider, value, fromUser) -> {
            mBlockStyle.value.spacing = String.valueOf((int) value);
            renderStyle();
        });
        // Selecting a layout thumbnail stores its style name and swaps the highlight: the chosen
        // one gets a 1.5dp primary stroke, the other a 1dp gray stroke.
        mBinding.sivLayout1.setOnClickListener(v -> {
            mProductStyle.value.style = "list";
            mBinding.sivLayout1.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
            mBinding.sivLayout1.setStrokeWidth(SizeUtils.dp2px(1.5f));
            mBinding.sivLayout2.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
            mBinding.sivLayout2.setStrokeWidth(SizeUtils.dp2px(1f));
            renderStyle();
        });
        mBinding.sivLayout2.setOnClickListener(v -> {
            mProductStyle.value.style = "listRow2";
            mBinding.sivLayout2.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
            mBinding.sivLayout2.setStrokeWidth(SizeUtils.dp2px(1.5f));
            mBinding.sivLayout1.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
            mBinding.sivLayout1.setStrokeWidth(SizeUtils.dp2px(1f));
            renderStyle();
        });
    }

    /**
     * preview -- render changes on the fly
     */
    private void renderStyle() {
        // Marked before the JSON is built, so even a failed preview still leads to a restore on
        // dismiss.
        isContentUpdated = true;
        // Builds [{"module":"block","template":...},{"module":"cgoods","template":...}],
        // serializing each style with the shared custom Gson.
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("module", "block");
            jsonObject.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mBlockStyle)));
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("module", "cgoods");
            jsonObject2.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mProductStyle)));
            jsonArray.put(jsonObject);
            jsonArray.put(jsonObject2);
            Timber.tag("TAG").d("renderCmptTheme: %s", jsonArray.toString());
            // URLEncoder turns spaces into '+', which are then rewritten as %20. It also
            // percent-encodes quotes, so the payload cannot break the single-quoted JS string. The
            // component id is passed quoted and its type as a %d number.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(jsonArray.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));
        } catch (Exception e) {
            // Any failure is only printed; the preview is simply not updated.
            e.printStackTrace();
        }
    }

    /**
     * Request body shape: {"module":"block","text":[...],"theme":[blockWrapper,cgoodsWrapper]}.
     * The "text" array holds the component's current text, and a single-object text is wrapped in
     * a one-element array.
     */
    private void updateBlockStyle() {
        ComponentStyleWrapper wrapper1 = new ComponentStyleWrapper();
        wrapper1.module = "block";
        wrapper1.template = mBlockStyle;
        ComponentStyleWrapper wrapper2 = new ComponentStyleWrapper();
        wrapper2.module = "cgoods";
        wrapper2.template = mProductStyle;
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // block
            jsonObject.put("module", "block");
            if (!TextUtils.isEmpty(mComponent.text)) {
                if (mComponent.text.charAt(0) == '[') {
                    jsonObject.put("text", new JSONArray(mComponent.text));
                } else {
                    JSONArray array = new JSONArray();
                    array.put(new JSONObject(mComponent.text));
                    jsonObject.put("text", array);
                }
            } else {
                // An empty text is sent as an empty array.
                jsonObject.put("text", new JSONArray());
            }
            jsonArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(wrapper1)));
            jsonArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(wrapper2)));
            jsonObject.put("theme", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .updateComponentStyle(CommonUtils.getUid(), mLinkId, "block", mPart, mComponent.id, mPageId, mSubtype, CommonUtils.createRequestBody(jsonObject.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component component = response.getData();
                            // On success exactly one refresh path runs: a "render_page" event for
                            // source 2, a live-data update when persistence is on, or a
                            // "render_tab_page" event otherwise.
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) {
                                    LinkDetail pageDetail = LinkDetailLiveData.getInstance().getValue();
                                    if (pageDetail != null) {
                                        // Finds the page component with the same id and replaces
                                        // its text with the text the server returned. If none
                                        // matches, nothing is updated, but the popup still closes
                                        // below.
                                        Component target = CollectionUtils.find(pageDetail.content, it -> TextUtils.equals(it.id, mComponent.id));
                                        if (target != null) {
                                            target.text = component.text;
                                            LinkDetailLiveData.getInstance().setValue(pageDetail);
                                        }
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            // The popup closes only on success. A failed response shows the server
                            // message and leaves the popup open for another try. Once saved, onDismiss
                            // no longer restores the original preview.
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            // A failed response only toasts the server message; no success flag is
                            // set.
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a short toast.
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs on every dismissal path, whether done, back or outside tap, and restores from
        // mOriginComponent.
        if (isContentUpdated && !submittedUpdate) { // restore the old style
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
