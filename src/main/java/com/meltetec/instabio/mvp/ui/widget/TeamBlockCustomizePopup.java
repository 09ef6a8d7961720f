/*
 * Bottom sheet that edits the style of a team component shown in an AgentWeb page, holding two
 * ComponentStyle objects: "block" (alignment, font, top margin, spacing) and "team" (list or
 * listRow layout). onCreate parses the component's text JSON into those styles, fills the controls
 * from them and then wires listeners. Each control change mutates a style and calls renderStyle,
 * which pushes both styles into the page's renderCmptTheme JavaScript as a live preview. Done
 * posts both styles to the server and closes the sheet only on success. Any other dismissal
 * restores the original component's look in the web view.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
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
import com.meltetec.instabio.databinding.PopupTeamBlockCustomizeBinding;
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

@SuppressLint("ViewConstructor")
public class TeamBlockCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    /**
     * Adapter position of the highlighted font, or -1 when none is highlighted; used to clear the
     * previous highlight on the next pick.
     */
    private int mLastSelectedFontPos = -1;
    private final Context mContext;
    private final String mLinkId;
    private final int mPart;
    /**
     * Kept as received so onDismiss can restore the page's original style.
     */
    private final Component mOriginComponent;
    /**
     * Deep clone that supplies the id, type, text and subtype used for preview calls and the
     * update request.
     */
    private final Component mComponent;
    private String mSubtype;
    private final String mPageId;
    /**
     * Together with mFrom, decides after a successful update whether the cached LinkDetail is
     * patched or a page reload event is posted.
     */
    private final boolean mPersistence;
    private final int mFrom;
    private FontQuickAdapter mFontAdapter;
    private ComponentStyle mBlockStyle;
    private ComponentStyle mTeamStyle;
    private final AgentWeb mAgentWeb;
    private LayoutBlockCustomizeHeaderBinding mHeaderBinding;
    private PopupTeamBlockCustomizeBinding mBinding;
    /**
     * Set when the Done request succeeds, before the sheet closes. From then on onDismiss no longer
     * restores the original style.
     */
    private boolean submittedUpdate;

    /**
     * Reads every value from args, so args must be non-null and carry the keys read here.
     */
    public TeamBlockCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle args) {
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_team_block_customize;
    }

    /**
     * Order matters: initViews needs the parsed styles and the font adapter. initEvents runs last
     * so that the initial check and setValue calls in initViews do not fire listeners and trigger
     * renderStyle.
     */
    @Override
    protected void onCreate() {
        mBinding = PopupTeamBlockCustomizeBinding.bind(getPopupImplView());
        mHeaderBinding = LayoutBlockCustomizeHeaderBinding.bind(mBinding.getRoot());
        initDatas();
        setupFontRv();
        initViews();
        initEvents();
    }


    /**
     * Text beginning with '[' is a list of wrappers: module "block" fills mBlockStyle and "team"
     * fills mTeamStyle, and a later duplicate overwrites an earlier one. Any other text is read as
     * one wrapper whose template becomes the block style, leaving team empty. Both styles and
     * their value beans are then made non-null so that listeners can write fields directly.
     */
    private void initDatas() {

        if (mComponent != null) {

            this.mSubtype = mComponent.subtype;

            if (!TextUtils.isEmpty(mComponent.text)) {
                if (mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> styleList = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(styleList)) {
                        for (ComponentStyleWrapper wrapper : styleList) {
                            if (TextUtils.equals(wrapper.module, "block")) {
                                this.mBlockStyle = wrapper.template;
                            } else if (TextUtils.equals(wrapper.module, "team")) {
                                this.mTeamStyle = wrapper.template;
                            }
                        }
                    }
                } else {
                    mBlockStyle = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class).template;
                }
            }

            if (mBlockStyle == null) {
                mBlockStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else {
                if (mBlockStyle.value == null) {
                    mBlockStyle.value = new ComponentStyle.ValueBean();
                }
            }

            if (mTeamStyle == null) {
                mTeamStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else {
                if (mTeamStyle.value == null) {
                    mTeamStyle.value = new ComponentStyle.ValueBean();
                }
            }
        }
    }


    /**
     * Picking a different font marks it selected, clears the old highlight, records the position
     * and previews the font. Re-tapping the current font does nothing. The grid has 8 columns.
     */
    private void setupFontRv() {
        mFontAdapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());
        mFontAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position != mLastSelectedFontPos) {
                FontItem item = (FontItem) adapter.getItem(position);
                if (item != null) {
                    item.selected = true;
                }
                adapter.notifyItemChanged(position);
                if (mLastSelectedFontPos != -1) {
                    FontItem lastItem = (FontItem) adapter.getItem(mLastSelectedFontPos);
                    lastItem.selected = false;
                    adapter.notifyItemChanged(mLastSelectedFontPos);
                }
                mLastSelectedFontPos = position;
                mBlockStyle.value.font = item.fontName;
                renderStyle();
            }
        });
        mBinding.rvFonts.setLayoutManager(new GridLayoutManager(mContext, 8));
        mBinding.rvFonts.setAdapter(mFontAdapter);

    }

    /**
     * Alignment values other than left, center or right leave the group unchecked. The first font
     * whose name matches is highlighted.
     */
    private void initViews() {

        ComponentStyle.ValueBean blockStyleBean = mBlockStyle.value;
        if (blockStyleBean != null) {

            if (!TextUtils.isEmpty(blockStyleBean.align)) {
                switch (blockStyleBean.align) {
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

            if (!TextUtils.isEmpty(blockStyleBean.font)) {
                for (FontItem item : mFontAdapter.getData()) {
                    if (TextUtils.equals(item.fontName, blockStyleBean.font)) {
                        item.selected = true;
                        mLastSelectedFontPos = mFontAdapter.getData().indexOf(item);
                        mFontAdapter.notifyItemChanged(mLastSelectedFontPos);
                        break;
                    }
                }
            }

            // Only plain digit strings reach the slider: "12" becomes 12.0f, while "12px" or "-4"
            // are skipped and the slider keeps its default.
            if (!TextUtils.isEmpty(blockStyleBean.marginTop) && TextUtils.isDigitsOnly(blockStyleBean.marginTop)) {
                mBinding.marginSlider.setValue(Float.parseFloat(blockStyleBean.marginTop));
            }

            if (!TextUtils.isEmpty(blockStyleBean.spacing) && TextUtils.isDigitsOnly(blockStyleBean.spacing)) {
                mBinding.spacingSlider.setValue(Float.parseFloat(blockStyleBean.spacing));
            }
        }

        ComponentStyle.ValueBean teamStyleBean = mTeamStyle.value;
        if (teamStyleBean != null) {
            // Only "listRow" swaps the highlight onto the second layout; any other value keeps the
            // layout's default strokes.
            if (!TextUtils.isEmpty(teamStyleBean.style) && "listRow".equals(teamStyleBean.style)) {
                mBinding.sivLayout2.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
                mBinding.sivLayout1.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
            }
        }
    }


    private void initEvents() {

        mHeaderBinding.ivDone.setOnClickListener(v -> {
            updateBlockStyle();
        });

        // An unrecognized checked id stores an empty alignment.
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

        mBinding.marginSlider.addOnChangeListener((slider, value, fromUser) -> {
            // The float is truncated before storing, so 12.7 is saved as "12"; spacing below works
            // the same way.
            mBlockStyle.value.marginTop = String.valueOf((int) value);
            renderStyle();
        });

        mBinding.spacingSlider.addOnChangeListener((slider, value, fromUser) -> {
            mBlockStyle.value.spacing = String.valueOf((int) value);
            renderStyle();
        });

        // The two layout options are mutually exclusive: each stores its style name, outlines
        // itself in the primary color and outlines the other in the gray container color.
        mBinding.sivLayout1.setOnClickListener(v -> {
            mTeamStyle.value.style = "list";
            mBinding.sivLayout1.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
            mBinding.sivLayout2.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
            renderStyle();
        });

        mBinding.sivLayout2.setOnClickListener(v -> {
            mTeamStyle.value.style = "listRow";
            mBinding.sivLayout2.setStrokeColor(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
            mBinding.sivLayout1.setStrokeColor(ColorStateList.valueOf(MaterialColors.getColor(mBinding.getRoot(), R.attr.colorGrayContainer)));
            renderStyle();
        });
    }

    /**
     * Builds [{"module":"block","template":…},{"module":"team","template":…}] with the custom
     * Gson. It then URL-encodes the array as UTF-8 with spaces as %20 rather than "+". Encoding
     * also turns quotes into percent escapes, so the payload cannot break the single-quoted JS
     * string. mComponent.type is formatted with %d and must be an integer type.
     */
    private void renderStyle() {
        JSONArray themeArray = new JSONArray();
        try {
            JSONObject blockObject = new JSONObject();
            blockObject.put("module", "block");
            blockObject.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mBlockStyle)));

            JSONObject teamObject = new JSONObject();
            teamObject.put("module", "team");
            teamObject.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mTeamStyle)));
            themeArray.put(blockObject);
            themeArray.put(teamObject);

            Timber.tag("TAG").d("renderStyle: %s", themeArray.toString());

            mAgentWeb.getJsAccessEntrace()
                    .quickCallJs(String.format(Locale.US, "renderCmptTheme('%s','%s',%d)",
                            URLEncoder.encode(themeArray.toString(), "UTF-8").replaceAll("\\+", "%20"),
                            mComponent.id,
                            mComponent.type));
        } catch (Exception e) {
            // Any failure, including JSON or format errors, is only logged, and that change is not
            // previewed.
            e.printStackTrace();
        }
    }

    /**
     * The request body echoes the component's stored text as an array and puts the edited styles
     * under "theme". Text that starts with '[' is passed through, a single object is wrapped in a
     * one-element array, and empty text becomes [].
     */
    private void updateBlockStyle() {
        ComponentStyleWrapper blockWrapper = new ComponentStyleWrapper();
        blockWrapper.module = "block";
        blockWrapper.template = mBlockStyle;

        ComponentStyleWrapper teamWrapper = new ComponentStyleWrapper();
        teamWrapper.module = "team";
        teamWrapper.template = mTeamStyle;

        JSONObject params = new JSONObject();
        JSONArray styleArray = new JSONArray();
        try {
            params.put("module", "block");
            if (!TextUtils.isEmpty(mComponent.text)) {
                if (mComponent.text.charAt(0) == '[') {
                    params.put("text", new JSONArray(mComponent.text));
                } else {
                    JSONArray textArray = new JSONArray();
                    textArray.put(new JSONObject(mComponent.text));
                    params.put("text", textArray);
                }
            } else {
                params.put("text", new JSONArray());
            }
            styleArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(blockWrapper)));
            styleArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(teamWrapper)));
            params.put("theme", styleArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends the request with the uid, link id, module "block", part, component id, page id and
        // subtype. Scheduling is tied to this view through RxUtils.applySchedulers.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .updateComponentStyle(
                        CommonUtils.getUid(),
                        mLinkId,
                        "block",
                        mPart,
                        mComponent.id,
                        mPageId,
                        mSubtype,
                        CommonUtils.createRequestBody(params.toString())
                )
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component component = response.getData();
                            // mFrom 2 posts the page id on "render_page". Otherwise, with
                            // persistence, the matching component in the cached LinkDetail takes
                            // the returned text and the LiveData is set again so observers
                            // refresh. Without persistence, the page id is posted on
                            // "render_tab_page".
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) {
                                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                    if (linkDetail != null) {
                                        Component origin = CollectionUtils.find(linkDetail.content, element -> TextUtils.equals(element.id, mComponent.id));
                                        if (origin != null) {
                                            origin.text = component.text;
                                        }
                                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            // The sheet closes only on success. On failure it stays open with the
                            // server message, and submittedUpdate stays unset.
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            // The sheet stays open and shows the server's message as a toast.
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Reverts the live preview unless the update was saved; this covers a swipe-away, a back press
     * or a failed request.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (!submittedUpdate) {
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
