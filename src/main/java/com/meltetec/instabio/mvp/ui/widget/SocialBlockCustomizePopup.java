/*
 * Shows a bottom popup for editing a social-links component. It edits the look of the social icons
 * (style, corner shape and color) and the block's placement (alignment and top margin). Each
 * change is previewed live in the web page through a JavaScript call, and both parts are saved
 * when the user confirms. On create, the views are bound and the component's stored text is parsed
 * into two ComponentStyle objects. The controls are then set to the saved values before their
 * listeners are attached. A successful save refreshes the page and closes the popup; closing
 * without a successful save restores the page from the untouched original component.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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

public class SocialBlockCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    @BindView(R.id.rg_style)
    RadioGroup mRgStyle;
    @BindView(R.id.rg_corner)
    RadioGroup mRgCorner;
    @BindView(R.id.color_panel_social)
    CustomColorPanel mSocialColorPanel;
    @BindView(R.id.group_color)
    Group mGroupColor;
    @BindView(R.id.group_corner)
    Group mGroupCorner;
    @BindView(R.id.rg_align)
    RadioGroup mRgAlign;
    @BindView(R.id.margin_slider)
    Slider mSliderMargin;
    @BindView(R.id.group_alignment)
    Group mGroupAlignment;
    @BindView(R.id.group_margin)
    Group mGroupMargin;

    private final Context mContext;
    private final String mLinkId;
    private final int mPart;
    /**
     * Untouched component from the Bundle; it is read only in onDismiss to undo the live previews
     * when nothing was saved.
     */
    private final Component mOriginComponent;
    /**
     * Deep clone that the save path sends and, on success, stores back into the shared LinkDetail,
     * so mOriginComponent is never changed by edits.
     */
    private final Component mComponent;
    private final String mPageId;
    private final AgentWeb mAgentWeb;
    private final int mFrom;
    /**
     * Template of the "social" module, written by the style, corner and color controls.
     */
    private ComponentStyle mComponentStyle;
    /**
     * Template of the "block" module, written by the alignment and margin controls.
     */
    private ComponentStyle mBlockStyle;
    private Unbinder mUnbinder;
    private String mSubtype;
    /**
     * Decides, on success, whether the shared LinkDetailLiveData is updated in place or a
     * "render_tab_page" event is posted.
     */
    private final boolean mPersistence;
    /**
     * Position in linkDetail.content that the saved component replaces.
     */
    private final int mIndex;
    /**
     * Set only after a successful save; onDismiss restores the original style only while it is
     * still false.
     */
    private boolean mStyleChanged;

    public SocialBlockCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle args) {
        super(context);
        this.mContext = context;
        this.mAgentWeb = agentWeb;
        this.mIndex = args.getInt("BUNDLE_INDEX");
        this.mLinkId = args.getString("linkId");
        this.mPart = args.getInt("linkType");
        this.mOriginComponent = args.getParcelable("data");
        // Cloning keeps preview edits off the parcelled original, which onDismiss still needs for
        // restoring.
        this.mComponent = CloneUtils.deepClone(this.mOriginComponent, Component.class);
        this.mPageId = args.getString("BUNDLE_PAGE_ID");
        this.mPersistence = args.getBoolean("persistence");
        this.mFrom = args.getInt("from");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_social_block_customize_popup;
    }

    @Override
    protected void onCreate() {
        // Views must be set from data in initViews before initEvents attaches listeners. Otherwise
        // the initial check() and setValue() calls would fire the listeners and send preview
        // JavaScript for values the user never changed.
        mUnbinder = ButterKnife.bind(this);
        initData();
        initColorRv();
        initViews();
        initEvents();
    }

    /**
     * Splits mComponent.text into the two templates. The text is either a JSON array of wrappers
     * or a single wrapper object, and its first character '[' picks which. For example, an array
     * holding a "social" and a "block" entry fills both templates, while a single "block" object
     * fills only mBlockStyle. A later array entry with the same module overwrites an earlier one.
     */
    private void initData() {
        if (mComponent != null) {
            mSubtype = mComponent.subtype;
            if (!TextUtils.isEmpty(mComponent.text)) {
                if (mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> dataList = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(dataList)) {
                        for (ComponentStyleWrapper item : dataList) {
                            if (TextUtils.equals(item.module, "social")) {
                                mComponentStyle = item.template;
                            } else if (TextUtils.equals(item.module, "block")) {
                                mBlockStyle = item.template;
                            }
                        }
                    }
                } else {
                    ComponentStyleWrapper dataItem = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class);
                    if (TextUtils.equals(dataItem.module, "social")) {
                        mComponentStyle = dataItem.template;
                    } else if (TextUtils.equals(dataItem.module, "block")) {
                        mBlockStyle = dataItem.template;
                    }
                }
            }
            // Missing templates or values are replaced with empty ones so the listeners can write
            // into .value without null checks.
            if (mComponentStyle == null) {
                ComponentStyle.ValueBean valueBean = new ComponentStyle.ValueBean();
                mComponentStyle = new ComponentStyle(valueBean);
            } else if (mComponentStyle.value == null) {
                ComponentStyle.ValueBean valueBean = new ComponentStyle.ValueBean();
                mComponentStyle.value = valueBean;
            }
            if (mBlockStyle == null) {
                ComponentStyle.ValueBean valueBean = new ComponentStyle.ValueBean();
                mBlockStyle = new ComponentStyle(valueBean);
            } else if (mBlockStyle.value == null) {
                ComponentStyle.ValueBean valueBean = new ComponentStyle.ValueBean();
                mBlockStyle.value = valueBean;
            }
        }
    }

    private void initColorRv() {
        // Each picked color is stored on the social template and previewed at once; the listener
        // returns null as its result.
        mSocialColorPanel.setOnColorChangedListener(color -> {
            mComponentStyle.value.color = color;
            renderContent();
            return null;
        });
    }

    /**
     * Reflects the stored templates in the controls. A non-empty style string wins; the subtype is
     * consulted only when the style is empty, mapping each subtype to the matching radio button.
     * Cases that do not touch a Group leave its layout visibility unchanged.
     */
    private void initViews() {
        if (mComponentStyle != null && mComponentStyle.value != null) {
            if (!TextUtils.isEmpty(mComponentStyle.value.style)) {
                switch (mComponentStyle.value.style) {
                    case "solid":
                        mRgStyle.check(R.id.rb_solid);
                        mGroupCorner.setVisibility(View.GONE);
                        mGroupColor.setVisibility(View.VISIBLE);
                        break;
                    case "line":
                        mRgStyle.check(R.id.rb_line);
                        mGroupCorner.setVisibility(View.GONE);
                        mGroupColor.setVisibility(View.VISIBLE);
                        break;
                    case "origin":
                        mRgStyle.check(R.id.rb_origin);
                        break;
                    case "borderColor":
                        mRgStyle.check(R.id.rb_border);
                        mGroupColor.setVisibility(View.VISIBLE);
                        break;
                    case "default":
                        mRgStyle.check(R.id.rb_default);
                        mGroupCorner.setVisibility(View.GONE);
                        break;
                }
            } else if (!TextUtils.isEmpty(mSubtype)) {
                // no style set, derive it from the subtype
                switch (mSubtype) {
                    case "cmpt-social-socialOrigin":
                        mRgStyle.check(R.id.rb_origin);
                        break;
                    case "cmpt-social-socialSolid":
                        mRgStyle.check(R.id.rb_solid);
                        mGroupCorner.setVisibility(View.GONE);
                        mGroupColor.setVisibility(View.VISIBLE);
                        break;
                    case "cmpt-social-social":
                        mRgStyle.check(R.id.rb_default);
                        mGroupCorner.setVisibility(View.GONE);
                        break;
                    case "cmpt-social-socialLine":
                        mRgStyle.check(R.id.rb_line);
                        mGroupCorner.setVisibility(View.GONE);
                        mGroupColor.setVisibility(View.VISIBLE);
                        break;
                    case "cmpt-social-socialBorder":
                        mRgStyle.check(R.id.rb_border);
                        mGroupColor.setVisibility(View.VISIBLE);
                        break;
                }
            }
            if (!TextUtils.isEmpty(mComponentStyle.value.radius)) {
                switch (mComponentStyle.value.radius) {
                    case "radius0":
                        mRgCorner.check(R.id.rb_square);
                        break;
                    case "radius12":
                        mRgCorner.check(R.id.rb_round);
                        break;
                    case "radius50":
                        mRgCorner.check(R.id.rb_circle);
                        break;
                }
            }
            if (!TextUtils.isEmpty(mComponentStyle.value.color)) {
                // Colors stored without a leading '#' are prefixed before they reach the color
                // panel, e.g. "ff0000" becomes "#ff0000".
                if (!mComponentStyle.value.color.contains("#")) {
                    mComponentStyle.value.color = "#" + mComponentStyle.value.color;
                }
            }
            mSocialColorPanel.setInitialColor(mComponentStyle.value.color);
        }

        if (mBlockStyle != null && mBlockStyle.value != null) {
            if (!TextUtils.isEmpty(mBlockStyle.value.align)) {
                switch (mBlockStyle.value.align) {
                    case "center":
                        mRgAlign.check(R.id.rb_align_center);
                        break;
                    case "left":
                        mRgAlign.check(R.id.rb_align_left);
                        break;
                    case "right":
                        mRgAlign.check(R.id.rb_align_right);
                        break;
                }
            }
            if (!TextUtils.isEmpty(mBlockStyle.value.marginTop)) {
                // marginTop is stored as a string, so it is parsed to the slider's float value
                // here.
                mSliderMargin.setValue(Float.parseFloat(mBlockStyle.value.marginTop));
            }
        }
        // Team subtypes hide the alignment and margin controls, so only the social styling stays
        // editable.
        if (!TextUtils.isEmpty(mSubtype) && mSubtype.startsWith("cmpt-team")) {
            mGroupAlignment.setVisibility(View.GONE);
            mGroupMargin.setVisibility(View.GONE);
        }
    }


    /**
     * Each listener maps the checked button id to the token kept in the template, and then
     * previews it. An id that matches no case stores an empty string.
     */
    private void initEvents() {
        mRgStyle.setOnCheckedChangeListener((radioGroup, i) -> {
            String style = "";
            // Besides setting the style token, each case shows or hides the color and corner
            // groups to match the options that style uses.
            switch (i) {
                case R.id.rb_default:
                    style = "default";
                    mGroupColor.setVisibility(View.GONE);
                    mGroupCorner.setVisibility(View.GONE);
                    break;
                case R.id.rb_border:
                    style = "borderColor";
                    mGroupColor.setVisibility(View.VISIBLE);
                    mGroupCorner.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_line:
                    style = "line";
                    mGroupColor.setVisibility(View.VISIBLE);
                    mGroupCorner.setVisibility(View.GONE);
                    break;
                case R.id.rb_origin:
                    style = "origin";
                    mGroupColor.setVisibility(View.GONE);
                    mGroupCorner.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_solid:
                    style = "solid";
                    mGroupColor.setVisibility(View.VISIBLE);
                    mGroupCorner.setVisibility(View.GONE);
                    break;
            }
            mComponentStyle.value.style = style;
            renderContent();
        });

        mRgCorner.setOnCheckedChangeListener((radioGroup, i) -> {
            String radius = "";
            switch (i) {
                case R.id.rb_circle:
                    radius = "radius50";
                    break;
                case R.id.rb_round:
                    radius = "radius12";
                    break;
                case R.id.rb_square:
                    radius = "radius0";
                    break;
            }
            mComponentStyle.value.radius = radius;
            renderContent();
        });

        mRgAlign.setOnCheckedChangeListener((radioGroup, i) -> {
            String align = "";
            switch (i) {
                case R.id.rb_align_center:
                    align = "center";
                    break;
                case R.id.rb_align_left:
                    align = "left";
                    break;
                case R.id.rb_align_right:
                    align = "right";
                    break;
            }
            mBlockStyle.value.align = align;
            renderBlock();
        });

        mSliderMargin.addOnChangeListener((slider, value, fromUser) -> {
            // The slider value is truncated to a whole number before storing, e.g. 7.9 becomes
            // "7".
            mBlockStyle.value.marginTop = String.valueOf((int)value);
            renderBlock();
        });
    }

    /**
     * Wraps the social template as {"module":"social","template":...} and serializes it with the
     * app's custom Gson. The result is URL-encoded and passed to the page's renderCmptTheme
     * together with the component id and type. Any exception is only printed, so a failed preview
     * leaves the page as it was.
     */
    private void renderContent() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("module", "social");
            jsonObject.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle)));
            Timber.tag("TAG").d("renderContent: %s", jsonObject.toString());
            // URLEncoder turns spaces into '+', so they are rewritten to "%20"; "a b" becomes
            // "a+b" and then "a%20b". Encoding also keeps quotes in the JSON from closing the
            // single-quoted JavaScript argument.
            String javascript = String.format(Locale.US, "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(jsonObject.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type);
            mAgentWeb.getJsAccessEntrace().quickCallJs(javascript);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same preview path as renderContent, but for the "block" module, so alignment and margin
     * changes are sent separately from the icon styling.
     */
    private void renderBlock() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("module", "block");
            jsonObject.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mBlockStyle)));
            Timber.tag("TAG").d("renderCmptTheme: %s", jsonObject.toString());
            String javascript = String.format(Locale.US, "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(jsonObject.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type);
            mAgentWeb.getJsAccessEntrace().quickCallJs(javascript);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Any previews left after a cancel or failed save are undone by re-rendering the original
        // component.
        if (!mStyleChanged) {
            // restore style
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
        // Unbinding clears the bound view fields and the Done click listener.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        Timber.d("popup height: %d", getPopupContentView().getHeight());
    }

    @OnClick(R.id.iv_done)
    public void onViewClicked() {
        // Tapping Done saves; the popup stays open until the server reports success.
        updateSocialStyle();
    }

    /**
     * Builds the request body {"module":"social","text":[...],"theme":[social, block]}. The
     * existing text is normalized to an array: empty becomes [], text starting with '[' is parsed
     * as an array, and a single object is wrapped in one. The edited templates travel in "theme"
     * as two module wrappers.
     */
    private void updateSocialStyle() {
        JSONObject jsonObject = new JSONObject();
        ComponentStyleWrapper item = new ComponentStyleWrapper();
        item.module = "social";
        item.template = mComponentStyle;
        ComponentStyleWrapper item2 = new ComponentStyleWrapper();
        item2.module = "block";
        item2.template = mBlockStyle;
        try {
            jsonObject.put("module", "social");

            if (TextUtils.isEmpty(mComponent.text)) {
                jsonObject.put("text", new JSONArray());
            } else if (mComponent.text.charAt(0) == '[') {
                JSONArray jsonArray = new JSONArray(mComponent.text);
                jsonObject.put("text", jsonArray);
            } else {
                JSONArray jsonArray = new JSONArray();
                JSONObject tempJsonObject = new JSONObject(mComponent.text);
                jsonArray.put(tempJsonObject);
                jsonObject.put("text", jsonArray);
            }

            JSONArray themeArray = new JSONArray();
            themeArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(item)));
            themeArray.put(new JSONObject(CommonUtils.getCustomGson().toJson(item2)));

            jsonObject.put("theme", themeArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);

        // Sends the body with the user id, link id, part, component id, page id and subtype;
        // RxUtils.applySchedulers(this) applies the app's schedulers and binds the call to this
        // view.
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .updateComponentStyle(CommonUtils.getUid(), mLinkId, "social", mPart, mComponent.id, mPageId, mSubtype, CommonUtils.createRequestBody(jsonObject.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        // Success sets mStyleChanged first, so the dismiss below does not restore
                        // the old style. The page is then refreshed in one of three ways: mFrom ==
                        // 2 posts "render_page", a persistent popup writes the clone into the
                        // shared LinkDetail, and otherwise "render_tab_page" is posted.
                        if (response.isSuccess()) {
                            mStyleChanged = true;
                            Component component = response.getData();
                            if (mFrom == 2) {
                                // render page
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) {
                                    // refresh data
                                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                    // With no LinkDetail loaded, nothing is refreshed but the
                                    // popup still closes.
                                    if (linkDetail != null) {
                                        // The server's returned text replaces the clone's text
                                        // before it is stored at mIndex, and setValue then
                                        // notifies the LiveData observers.
                                        mComponent.text = component.text;
                                        linkDetail.content.set(mIndex, mComponent);
                                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            dismiss();
                        } else {
                            // On failure the server message is shown and the popup stays open with
                            // mStyleChanged still false.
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
        // A new BehaviorSubject is created on every call.
        return BehaviorSubject.create();
    }

}
