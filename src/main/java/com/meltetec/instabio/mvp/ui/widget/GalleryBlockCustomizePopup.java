/*
 * A bottom popup that edits the spacing and layout of a gallery block on a page shown in an
 * AgentWeb WebView. initDatas parses the component's JSON text into two styles, one for the
 * "block" module and one for the "cgallery" module. initViews mirrors those styles in two sliders
 * and three layout tiles. Every slider move or tile tap rewrites one style field and calls
 * renderStyle, which pushes a live preview into the page through the renderCmptTheme JS function.
 * Done sends both styles to the server through updateComponentStyle and, on success, sets
 * submittedUpdate before dismissing. onDismiss checks that flag and puts back the original styling
 * when nothing was saved.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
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
import com.meltetec.instabio.databinding.PopupGalleryBlockCustomizeBinding;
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

/**
 * 列表模板样式定制弹窗
 *
 */
public class GalleryBlockCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    private final Context mContext;
    private final AgentWeb mAgentWeb;
    private final String mLinkId;
    private final int mPart;
    /**
     * Kept as received from the arguments so onDismiss can restore the page's styling when the
     * user leaves without saving.
     */
    private final Component mOriginComponent;
    /**
     * A deep clone of the received component; it supplies the id, type, subtype and stored text
     * used for parsing, the preview script and the request.
     */
    private final Component mComponent;
    private final String mPageId;
    private PopupGalleryBlockCustomizeBinding mBinding;
    /**
     * Both styles are made non-null, with non-null value beans, by initDatas; the listeners then
     * mutate them in place, and renderStyle and updateBlockStyle serialize them.
     */
    private ComponentStyle mBlockStyle;
    private ComponentStyle mGalleryStyle;
    /**
     * Becomes true only after the server reports success, just before dismiss, so onDismiss skips
     * the restore.
     */
    private boolean submittedUpdate;
    private String mSubtype;
    /**
     * Together with mFrom, picks how the rest of the app is told about a saved style: mFrom 2
     * re-renders the page, otherwise persistence patches the shared LinkDetail, otherwise the tab
     * page is re-rendered.
     */
    private final boolean mPersistence;
    private final int mFrom;

    /**
     * The Bundle must carry the component as a Parcelable under "data"; the other keys fall back
     * to Bundle defaults (null, 0, false) when absent.
     */
    public GalleryBlockCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle args) {
        super(context);
        this.mContext = context;
        this.mAgentWeb = agentWeb;
        this.mLinkId = args.getString("linkId");
        this.mPart = args.getInt("linkType");
        this.mOriginComponent = args.getParcelable("data");
        this.mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        this.mPageId = args.getString("BUNDLE_PAGE_ID");
        this.mPersistence = args.getBoolean("persistence");
        this.mFrom = args.getInt("from");
    }

    /**
     * Order matters: the binding must exist before initViews, and initDatas must fill both styles
     * before initViews and the listeners read their value beans.
     */
    @Override
    protected void onCreate() {
        mBinding = PopupGalleryBlockCustomizeBinding.bind(getPopupImplView());
        initDatas();
        initViews();
        initEvents();
    }

    /**
     * The stored text takes one of two shapes: a JSON array of {module, template} wrappers, where
     * "block" and "cgallery" entries are picked out, other modules are ignored and a repeated
     * module keeps its last entry; or a single wrapper object, which only fills the block style.
     */
    private void initDatas() {
        if (mComponent != null) {
            mSubtype = mComponent.subtype;
            if (!TextUtils.isEmpty(this.mComponent.text)) {
                if (this.mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> componentStyleWrapper = GsonUtils.fromJson(this.mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(componentStyleWrapper)) {
                        for (ComponentStyleWrapper wrapper : componentStyleWrapper) {
                            if (TextUtils.equals(wrapper.module, "block")) {
                                mBlockStyle = wrapper.template;
                            } else if (TextUtils.equals(wrapper.module, "cgallery")) {
                                mGalleryStyle = wrapper.template;
                            }
                        }
                    }
                } else {
                    mBlockStyle = GsonUtils.fromJson(this.mComponent.text, ComponentStyleWrapper.class).template;
                }
            }
            // Missing styles or value beans are replaced with empty ones, so later code can write
            // marginTop, spacing and style without null checks.
            if (mBlockStyle == null) {
                mBlockStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mBlockStyle.value == null) {
                mBlockStyle.value = new ComponentStyle.ValueBean();
            }
            if (mGalleryStyle == null) {
                mGalleryStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mGalleryStyle.value == null) {
                mGalleryStyle.value = new ComponentStyle.ValueBean();
            }
        }
    }

    private void initViews() {
        ComponentStyle.ValueBean blockValueBean = mBlockStyle.value;
        if (blockValueBean != null) {
            // Only plain digit strings reach the slider: "12" becomes 12f, while "12.5", "-3" or
            // "" are skipped and the slider keeps its layout default.
            if (!TextUtils.isEmpty(blockValueBean.marginTop) && TextUtils.isDigitsOnly(blockValueBean.marginTop)) {
                mBinding.marginSlider.setValue(Float.parseFloat(blockValueBean.marginTop));
            }
            if (!TextUtils.isEmpty(blockValueBean.spacing) && TextUtils.isDigitsOnly(blockValueBean.spacing)) {
                mBinding.spacingSlider.setValue(Float.parseFloat(blockValueBean.spacing));
            }
        }

        ComponentStyle.ValueBean galleryValueBean = mGalleryStyle.value;
        if (galleryValueBean != null) {
            if (!TextUtils.isEmpty(galleryValueBean.style)) {
                // Tile mapping: listRow2Image selects tile 1, listRow tile 2, listCol3 tile 3. The
                // selected tile gets a colorPrimary stroke and the others colorGrayContainer; any
                // other style value leaves the strokes as laid out.
                switch (galleryValueBean.style) {
                    case "listRow":
                        mBinding.sivLayout1.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                        mBinding.sivLayout2.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
                        mBinding.sivLayout3.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                        break;
                    case "listRow2Image":
                        mBinding.sivLayout1.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
                        mBinding.sivLayout2.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                        mBinding.sivLayout3.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                        break;
                    case "listCol3":
                        mBinding.sivLayout1.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                        mBinding.sivLayout2.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                        mBinding.sivLayout3.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
                        break;
                }
            } else {
                // With no stored style, the layout is inferred from the subtype and written into
                // mGalleryStyle, so a later save sends it. Subtypes other than the two listed
                // leave the style empty and the strokes untouched.
                switch (mSubtype) {
                    case "cmpt-image-listRow":
                        mGalleryStyle.value.style = "listRow";
                        mBinding.sivLayout1.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                        mBinding.sivLayout2.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
                        mBinding.sivLayout3.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                        break;
                    case "cmpt-image-listRow2Image":
                        mGalleryStyle.value.style = "listRow2Image";
                        mBinding.sivLayout1.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
                        mBinding.sivLayout2.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                        mBinding.sivLayout3.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
                        break;
                }
            }
        }
    }

    /**
     * Listeners are attached only after initViews has set the slider values, so those initial
     * values don't trigger a preview.
     */
    private void initEvents() {
        mBinding.ibDone.setOnClickListener(v -> {
            updateBlockStyle();
        });
        mBinding.marginSlider.addOnChangeListener((slider, value, fromUser) -> {
            // The float is truncated to an int string, e.g. 8.0 becomes "8". This runs for
            // programmatic changes as well, since fromUser is ignored.
            mBlockStyle.value.marginTop = String.valueOf((int) value);
            renderStyle();
        });
        mBinding.spacingSlider.addOnChangeListener((slider, value, fromUser) -> {
            mBlockStyle.value.spacing = String.valueOf((int) value);
            renderStyle();
        });
        // Each tile tap sets the matching style name, moves the highlight to itself and previews
        // at once, using the same mapping as initViews.
        mBinding.sivLayout1.setOnClickListener(v -> {
            mGalleryStyle.value.style = "listRow2Image";
            mBinding.sivLayout1.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
            mBinding.sivLayout2.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
            mBinding.sivLayout3.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
            renderStyle();
        });
        mBinding.sivLayout2.setOnClickListener(v -> {
            mGalleryStyle.value.style = "listRow";
            mBinding.sivLayout1.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
            mBinding.sivLayout2.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
            mBinding.sivLayout3.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
            renderStyle();
        });
        mBinding.sivLayout3.setOnClickListener(v -> {
            mGalleryStyle.value.style = "listCol3";
            mBinding.sivLayout1.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
            mBinding.sivLayout2.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
            mBinding.sivLayout3.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
            renderStyle();
        });
    }

    /**
     * The edited styles go only into "theme", as a block wrapper followed by a cgallery wrapper.
     * "text" carries the component's original stored text, as an array either way: a stored array
     * is kept, a single object is wrapped into a one-element array, and empty text becomes [].
     */
    private void updateBlockStyle() {
        ComponentStyleWrapper blockStyleWrapper = new ComponentStyleWrapper();
        blockStyleWrapper.module = "block";
        blockStyleWrapper.template = mBlockStyle;

        ComponentStyleWrapper galleryStyleWrapper = new ComponentStyleWrapper();
        galleryStyleWrapper.module = "cgallery";
        galleryStyleWrapper.template = mGalleryStyle;
        JSONObject param = new JSONObject();
        JSONArray theme = new JSONArray();
        try {
            param.put("module", "block");
            if (!TextUtils.isEmpty(this.mComponent.text)) {
                if (mComponent.text.charAt(0) == '[') {
                    param.put("text", new JSONArray(mComponent.text));
                } else {
                    JSONArray text = new JSONArray();
                    text.put(new JSONObject(mComponent.text));
                    param.put("text", text);
                }
            } else {
                param.put("text", new JSONArray());
            }
            theme.put(new JSONObject(CommonUtils.getCustomGson().toJson(blockStyleWrapper)));
            theme.put(new JSONObject(CommonUtils.getCustomGson().toJson(galleryStyleWrapper)));
            param.put("theme", theme);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the request with the user id, link, module "block", part, component id, page id
        // and subtype. Scheduling is tied to this view through RxUtils.applySchedulers, and errors
        // go to the app's rxErrorHandler.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .updateComponentStyle(CommonUtils.getUid(), mLinkId, "block", mPart, mComponent.id, mPageId, mSubtype, CommonUtils.createRequestBody(param.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component component = response.getData();
                            // The Style tab keeps the saved text, so the popup reopened there shows it.
                            EventBus.getDefault().post(component.text, "GALLERY_PRODUCT_STYLE_UPDATED");
                            // When mFrom is 2, subscribers re-render the whole page by page id,
                            // and the shared LinkDetail is left alone.
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else if (mPersistence) {
                                // The component is matched by id in the shared LinkDetail, its
                                // text is replaced with the server's, and the same object is set
                                // again so observers refresh. When no component matches, nothing
                                // is updated.
                                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                if (linkDetail != null) {
                                    Component component1 = CollectionUtils.find(linkDetail.content, item -> TextUtils.equals(item.id, mComponent.id));
                                    if (component1 != null) {
                                        component1.text = component.text;
                                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                                    }
                                }
                            } else {
                                EventBus.getDefault().post(mPageId, "render_tab_page");
                            }
                            // The popup closes only on success; on failure the server message is
                            // toasted and the popup stays open, and onDismiss restores the original
                            // styling.
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            // A failed response shows the server message and leaves the popup open
                            // for another try.
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Produces the same two-module theme as a save, but with "template" objects built directly,
     * and runs it against the component's id and type to preview without saving.
     */
    private void renderStyle() {
        JSONArray theme = new JSONArray();
        try {
            JSONObject blockJsonObject = new JSONObject();
            blockJsonObject.put("module", "block");
            blockJsonObject.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mBlockStyle)));

            JSONObject cgalleryJsonObject = new JSONObject();
            cgalleryJsonObject.put("module", "cgallery");
            cgalleryJsonObject.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mGalleryStyle)));

            theme.put(blockJsonObject);
            theme.put(cgalleryJsonObject);
            Timber.tag("TAG").d("renderCmptTheme: %s", theme.toString());
            // URL-encoding escapes quotes, so the JSON can't end the single-quoted JS string. The
            // '+' from encoded spaces becomes "%20" so a URI decoder yields spaces again.
            // Locale.US keeps the %d digits ASCII.
            String script = String.format(Locale.US, "renderCmptTheme('%s','%s',%d)", URLEncoder.encode(theme.toString(), "UTF-8").replaceAll("\\+", "%20"), this.mComponent.id, this.mComponent.type);
            mAgentWeb.getJsAccessEntrace().quickCallJs(script);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_gallery_block_customize;
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Runs for every way of closing, including back or an outside tap. Unless a save succeeded,
     * the page's preview is returned to the original component's styling.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (!submittedUpdate) {
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
    }
}
