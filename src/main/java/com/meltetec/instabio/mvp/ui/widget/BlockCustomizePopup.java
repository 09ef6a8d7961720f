/*
 * Shows a bottom sheet for editing a component's "block" style (alignment, font, top margin and
 * spacing) and previews each change in the web page through a JavaScript call. It then sends the
 * final style to the server. The constructor reads a Bundle and deep-copies the component.
 * onCreate then parses the stored style, fills the controls and attaches listeners. Each listener
 * changes the shared mComponentStyle and calls renderStyle. The done button calls
 * updateBlockStyle, which on success refreshes the page, the tab or local data and then dismisses.
 * If a preview was shown but nothing was submitted, onDismiss restores the original look.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.meltetec.instabio.databinding.PopupBlockCustomizeBinding;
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

public class BlockCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    private final Context mContext;
    private final AgentWeb mAgentWeb;
    private PopupBlockCustomizeBinding mBinding;
    private LayoutBlockCustomizeHeaderBinding mHeaderBinding;
    private FontQuickAdapter mFontAdapter;
    /**
     * Null only until initDatas runs. After that it and its value are never null, and the
     * listeners and renderStyle dereference both without checks.
     */
    @Nullable
    private ComponentStyle mComponentStyle;
    private String mComponentId;
    private String mSubtype;
    private final String mLinkId;
    /**
     * Read from the "linkType" argument and passed as the part parameter of the update request.
     */
    private final int mPart;
    /**
     * Adapter position of the currently selected font, or -1 when none is selected. The click
     * handler uses it to clear the previous selection.
     */
    private int mLastSelectedFontPos = -1;
    private final Component mComponent;
    /**
     * Kept untouched so onDismiss can restore the page to this state when edits are abandoned.
     */
    private final Component mOriginComponent;
    /**
     * Set only after a successful server response, just before dismiss, so onDismiss skips the
     * restore.
     */
    private boolean submittedUpdate;
    private final String mPageId;
    private final boolean mPersistence;  // 是否持久化配置
    private boolean isContentUpdated;  // 原 component 内容(颜色等)是否更新过
    private final String mParam;   // 业务参数
    private OnActionDoneListener mOnActionDoneListener;
    /**
     * The value 2 makes a successful submit post "render_page" instead of taking the persistence
     * or tab route.
     */
    private final int mFrom;

    /**
     * args must not be null. Keys read: linkId, linkType, data, BUNDLE_PAGE_ID, persistence
     * (default false), param and from. The listener stays null with this constructor.
     */
    public BlockCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle args) {
        super(context);

        mContext = context;
        mAgentWeb = agentWeb;
        mLinkId = args.getString("linkId");
        mPart = args.getInt("linkType");
        mOriginComponent = (Component) args.getParcelable("data");
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class); // 使用深拷贝,防止 mComponent 修改后原 component 的值也会被修改
        mPageId = args.getString("BUNDLE_PAGE_ID");
        mPersistence = args.getBoolean("persistence", false);
        mParam = args.getString("param");
        mFrom = args.getInt("from");
    }

    /**
     * Same setup as the other constructor, plus a listener that is called only on the persistence
     * path of a successful submit.
     */
    public BlockCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle args, OnActionDoneListener listener) {
        super(context);

        mContext = context;
        mAgentWeb = agentWeb;
        mLinkId = args.getString("linkId");
        mPart = args.getInt("linkType");
        mOriginComponent = (Component) args.getParcelable("data");
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class); // 使用深拷贝,防止 mComponent 修改后原 component 的值也会被修改
        mPageId = args.getString("BUNDLE_PAGE_ID");
        mPersistence = args.getBoolean("persistence", false);
        mParam = args.getString("param");
        mFrom = args.getInt("from");

        mOnActionDoneListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_block_customize;
    }

    /**
     * Order matters. Bindings must exist before initDatas hides groups, and the font adapter must
     * exist before initViews marks the saved font. Listeners are attached last, so filling the
     * controls from saved values does not trigger renderStyle or set isContentUpdated.
     */
    @Override
    protected void onCreate() {
        mBinding = PopupBlockCustomizeBinding.bind(getPopupImplView());
        // The header views are bound from the same popup root, so they belong to the popup's own
        // layout.
        mHeaderBinding = LayoutBlockCustomizeHeaderBinding.bind(mBinding.getRoot());

        initDatas();
        setupFontRv();
        initViews();
        initEvents();
    }

    /**
     * Finds the block style inside the component's JSON text. An array is searched for the first
     * wrapper whose module is "block". For example,
     * [{module:"text"},{module:"block",template:{...}}] yields the second wrapper's template.
     */
    private void initDatas() {
        if (mComponent != null) {
            mComponentId = mComponent.id;
            mSubtype = mComponent.subtype;
            if (!TextUtils.isEmpty(mComponent.text)) {
                // 这里的 text 有可能是 object 或者 array,做下区分
                if (mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> componentStyleWrapperList = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(componentStyleWrapperList)) {
                        for (ComponentStyleWrapper componentStyleWrapper : componentStyleWrapperList) {
                            if (TextUtils.equals(componentStyleWrapper.module, "block")) {
                                mComponentStyle = componentStyleWrapper.template;
                                break;
                            }
                        }
                    }
                } else {
                    // A single object's template is used without checking its module.
                    ComponentStyleWrapper componentStyleWrapper = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class);
                    mComponentStyle = componentStyleWrapper.template;
                }
            }
        }
        // Guarantees a non-null style and value, so later code can assign fields directly.
        if (mComponentStyle == null) {
            mComponentStyle = new ComponentStyle(new ComponentStyle.ValueBean());
        } else if (mComponentStyle.value == null) {
            mComponentStyle.value = new ComponentStyle.ValueBean();
        }

        // The gallery context hides the font controls. Image-flow lists also hide alignment and
        // spacing, and row lists hide only alignment. Contact detail hides alignment whatever the
        // param is.
        if ("gallery".equals(mParam)) {
            mBinding.groupFont.setVisibility(View.GONE);
            if ("cmpt-image-listImageFlow".equals(mSubtype)) {
                mBinding.groupAlign.setVisibility(View.GONE);
                mBinding.groupSpacing.setVisibility(View.GONE);
            }
            if ("cmpt-image-listRow".equals(mSubtype)) {
                mBinding.groupAlign.setVisibility(View.GONE);
            }
        }

        if ("cmpt-contact-detail".equals(mSubtype)) {
            mBinding.groupAlign.setVisibility(View.GONE);
        }
    }

    /**
     * Six-column font grid. Clicking an unselected font marks it and clears the old mark, then
     * stores its name in the style and previews it. Clicking the font that is already selected
     * does nothing.
     */
    private void setupFontRv() {
        mFontAdapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());
        mFontAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position != mLastSelectedFontPos) {
                FontItem fontItem = (FontItem) adapter.getItem(position);
                if (fontItem != null) {
                    fontItem.selected = true;
                }
                adapter.notifyItemChanged(position);

                // reset last selected
                if (mLastSelectedFontPos != -1) {
                    FontItem item = (FontItem) adapter.getItem(mLastSelectedFontPos);
                    item.selected = false;
                    adapter.notifyItemChanged(mLastSelectedFontPos);
                }

                mLastSelectedFontPos = position;

                mComponentStyle.value.font = fontItem.fontName;
                renderStyle();
            }
        });
        mBinding.rvFonts.setLayoutManager(new GridLayoutManager(mContext, 6));
        mBinding.rvFonts.setAdapter(mFontAdapter);
    }

    /**
     * Sets the controls from the stored style. An align value other than center, left or right
     * leaves the radio group unchecked.
     */
    private void initViews() {
        if (mComponentStyle != null) {
            ComponentStyle.ValueBean value = mComponentStyle.value;
            if (value != null) {
                // style
                if (!TextUtils.isEmpty(value.align)) {
                    switch (value.align) {
                        case "center":
                            mBinding.rgAlign.check(R.id.rb_align_center);
                            break;
                        case "left":
                            mBinding.rgAlign.check(R.id.rb_align_left);
                            break;
                        case "right":
                            mBinding.rgAlign.check(R.id.rb_align_right);
                            break;
                    }
                }

                // font
                if (!TextUtils.isEmpty(value.font)) {
                    List<FontItem> data = mFontAdapter.getData();
                    for (FontItem fontItem : data) {
                        if (TextUtils.equals(fontItem.fontName, value.font)) {
                            fontItem.selected = true;
                            // Recording the position lets the first later click clear this
                            // preselected font.
                            mLastSelectedFontPos = mFontAdapter.getData().indexOf(fontItem);
                            mFontAdapter.notifyItemChanged(mLastSelectedFontPos);
                            break;
                        }
                    }
                }

                // spacing
                if (!TextUtils.isEmpty(value.marginTop) && TextUtils.isDigitsOnly(value.marginTop)) {
                    mBinding.marginSlider.setValue(Float.parseFloat(value.marginTop));
                }

                if (!TextUtils.isEmpty(value.spacing) && TextUtils.isDigitsOnly(value.spacing)) {
                    mBinding.spacingSlider.setValue(Float.parseFloat(value.spacing));
                }
            }
        }
    }

    private void initEvents() {
        mHeaderBinding.ivDone.setOnClickListener(v -> {
            updateBlockStyle();
        });

        // Maps the checked button to an align string. Any other id stores an empty string.
        mBinding.rgAlign.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            String align = "";
            switch (checkedId) {
                case R.id.rb_align_left:
                    align = "left";
                    break;
                case R.id.rb_align_right:
                    align = "right";
                    break;
                case R.id.rb_align_center:
                    align = "center";
                    break;
            }
            mComponentStyle.value.align = align;
            renderStyle();
        });

        mBinding.marginSlider.addOnChangeListener((slider, value, fromUser) -> {
            // The slider float is truncated, so 12.7 is stored as "12".
            mComponentStyle.value.marginTop = String.valueOf((int) value);
            renderStyle();
        });

        mBinding.spacingSlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.spacing = String.valueOf((int) value);
            renderStyle();
        });
    }

    /**
     * Marks the content as changed, then calls the page's renderCmptTheme with
     * {"module":"block","template":style}, the component id and its type. The JSON is URL-encoded,
     * so a quote in it becomes %27 and cannot end the single-quoted JS argument.
     */
    private void renderStyle() {
        isContentUpdated = true;

        JSONObject json = new JSONObject();
        try {
            json.put("module", "block");
            json.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle)));
            Timber.tag("TAG").d("renderStyle: %s", json.toString());
            // URLEncoder turns spaces into "+". Replacing them with %20 means "a b" arrives as
            // "a%20b", which standard URI decoding turns back into a space.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmptTheme('%s','%s',%d)", URLEncoder.encode(json.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body
     * {"module":"block","text":[...],"theme":{"module":"block","template":style}}. The edited
     * style goes only in theme, while text carries the component's existing text.
     */
    private void updateBlockStyle() {
        ComponentStyleWrapper wrapper = new ComponentStyleWrapper();
        wrapper.module = "block";
        wrapper.template = mComponentStyle;

        JSONObject json = new JSONObject();
        try {
            json.put("module", "block");
            // text
            if (mComponent != null && !TextUtils.isEmpty(mComponent.text)) {
                if (mComponent.text.charAt(0) == '[') {
                    json.put("text", new JSONArray(mComponent.text));
                } else {
                    JSONArray array = new JSONArray();
                    array.put(new JSONObject(mComponent.text));
                    json.put("text", array);
                }
            } else {
                json.put("text", new JSONArray());
            }
            json.put("theme", new JSONObject(CommonUtils.getCustomGson().toJson(wrapper)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passing this to applySchedulers ties the request to this view's lifecycle subject.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .updateComponentStyle(CommonUtils.getUid(),
                        mLinkId,
                        "block",
                        mPart,
                        mComponentId,
                        mPageId,
                        mSubtype,
                        CommonUtils.createRequestBody(json.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> stringBaseResponse) {
                        // A failed response only shows its message and leaves the popup open for
                        // another try.
                        if (stringBaseResponse.isSuccess()) {
                            Component result = stringBaseResponse.getData();
                            // The refresh route depends on the constructor arguments: from == 2
                            // re-renders the page, persistence patches cached link data and calls
                            // the listener, and otherwise the tab is re-rendered.
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page"); // rerender page
                            } else {
                                if (mPersistence) {
                                    // 本地修改 Component
                                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                    if (linkDetail != null && !CollectionUtils.isEmpty(linkDetail.content)) {
                                        for (Component component : linkDetail.content) {
                                            // The loop does not stop at the first match, so every
                                            // cached component with the returned id gets the new
                                            // text.
                                            if (TextUtils.equals(component.id, result.id)) {
                                                component.text = result.text; // 修改 text 来保存 component 的修改
                                            }
                                        }
                                        // Setting the same object again publishes it, so observers
                                        // see the patched text.
                                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                                    }
                                    // 业务回调
                                    if (mOnActionDoneListener != null) {
                                        mOnActionDoneListener.onActionDone(result.text);
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page"); // rerender tab
                                }
                            }
                            // Must be set before dismiss, because onDismiss reads it to decide
                            // whether to restore.
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            showMessage(stringBaseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Restores the original style only when a preview was rendered and not submitted. Closing
     * without any change makes no JavaScript call.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();

        // 如果有修改内容,直接关闭的话还原内容
        if (isContentUpdated && !submittedUpdate) {
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }

    /**
     * Receives the text of the updated component as returned by the server.
     */
    public interface OnActionDoneListener {
        void onActionDone(String json);
    }
}
