/*
 * Lets the user restyle a profile block in a bottom popup by choosing its layout, alignment, font,
 * top margin and spacing. Each change is previewed live in a web page, and the result is saved
 * through the API. The constructor deep-clones the passed component so that edits work on a copy.
 * onCreate parses the copy's text into a block style and a profile style, fills the controls from
 * them and then wires the listeners. Every control change writes into one of the two styles and
 * calls renderStyle, which sends both styles to a JavaScript function in the page. The done button
 * posts both styles to the server, and any dismissal that did not follow a successful save puts
 * the original component's style back in the page.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.meltetec.instabio.databinding.BottomSheetProfileCustomizeBinding;
import com.meltetec.instabio.databinding.LayoutBlockCustomizeHeaderBinding;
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

public class ProfileCustomizeBottomSheet extends BottomPopupView implements IView, FragmentLifecycleable {

    private final Context mContext;
    private final AgentWeb mAgentWeb;
    /**
     * Position of this component in the shared LinkDetail content list; it is used only when the
     * saved text is written back in persistence mode.
     */
    private final int mIndex;
    private final String mLinkId;
    private BottomSheetProfileCustomizeBinding mBinding;
    /**
     * Read from the "linkType" argument and passed unchanged to updateComponentStyle.
     */
    private final int mPart;
    private LayoutBlockCustomizeHeaderBinding mHeaderBinding;
    private final Component mComponent;
    private FontQuickAdapter mFontAdapter;
    /**
     * Untouched source component; onDismiss hands it to CommonUtils.restoreStyle to undo previews
     * that were never saved.
     */
    private final Component mOriginComponent;
    private String mSubtype;
    private final String mPageId;
    /**
     * Chooses how a save is propagated when mFrom is not 2: write into LinkDetailLiveData, or post
     * a "render_tab_page" event.
     */
    private final boolean mPersistence;
    /**
     * Set only after a successful save; it stops onDismiss from restoring the original style.
     */
    private boolean submittedUpdate;
    /**
     * A value of 2 makes a successful save post a "render_page" event instead of taking the
     * persistence branch.
     */
    private final int mFrom;
    private int mLastSelectedFontPos = -1; //monitor selected font position
    /**
     * Holds align, font, marginTop and spacing; mProfileStyle receives the layout style chosen in
     * rgProfileLayout.
     */
    private ComponentStyle mBlockStyle;
    private ComponentStyle mProfileStyle;

    public ProfileCustomizeBottomSheet(Context context, AgentWeb agentWeb, Bundle args) {
        super(context);
        this.mContext = context;
        this.mAgentWeb = agentWeb;
        this.mIndex = args.getInt("BUNDLE_INDEX");
        this.mLinkId = args.getString("linkId");
        this.mPart = args.getInt("linkType");
        this.mOriginComponent = args.getParcelable("data");
        // Previews and saves work on this copy, so mOriginComponent keeps the pre-edit state for
        // the restore.
        this.mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        this.mPageId = args.getString("BUNDLE_PAGE_ID");
        this.mPersistence = args.getBoolean("persistence", false);
        this.mFrom = args.getInt("from");
    }

    @Override
    protected void onCreate() {
        mBinding = BottomSheetProfileCustomizeBinding.bind(getPopupImplView());
        mHeaderBinding = LayoutBlockCustomizeHeaderBinding.bind(mBinding.getRoot());
        // Styles must exist before initViews reads them, and the font adapter must exist before
        // initViews marks the stored font.
        initDatas();
        setupFontRv();
        initViews();
        // Listeners are attached last, so setting the initial radio checks and slider values does
        // not fire renderStyle.
        initEvents();
    }

    /**
     * The text is either a JSON array of module wrappers, such as
     * [{"module":"block",...},{"module":"profile",...}], or a single wrapper object. A single
     * object is taken as the block style.
     */
    private void initDatas() {
        if (mComponent != null) {
            mSubtype = mComponent.subtype;
            if (!TextUtils.isEmpty(mComponent.text)) {
                // A leading '[' is the only test that tells the array form from the object form.
                if (mComponent.text.charAt(0) == '[') {
                    List<ComponentStyleWrapper> styles = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {}.getType());
                    if (!CollectionUtils.isEmpty(styles)) {
                        for (ComponentStyleWrapper item : styles) {
                            // Modules other than "block" and "profile" are ignored; if a module
                            // repeats, the last entry wins.
                            if (TextUtils.equals(item.module, "block")) {
                                this.mBlockStyle = item.template;
                            } else if (TextUtils.equals(item.module, "profile")) {
                                this.mProfileStyle = item.template;
                            }
                        }
                    }
                } else {
                    // The object form fills only the block style; the profile style falls through
                    // to the default below.
                    ComponentStyleWrapper componentStyleWrapper = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class);
                    mBlockStyle = componentStyleWrapper.template;
                }
            }

            // After these checks both styles and their value beans are non-null, so the listeners
            // can write fields without null checks.
            if (mBlockStyle == null) {
                mBlockStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mBlockStyle.value == null) {
                mBlockStyle.value = new ComponentStyle.ValueBean();
            }

            if (this.mProfileStyle == null) {
                this.mProfileStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (this.mProfileStyle.value == null) {
                this.mProfileStyle.value = new ComponentStyle.ValueBean();
            }
        }
    }

    private void setupFontRv() {
        mFontAdapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());
        mFontAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicking the font that is already selected does nothing.
            if(position != mLastSelectedFontPos) {
                FontItem item = (FontItem) adapter.getItem(position);
                if(item != null) {
                    item.selected = true;
                }
                adapter.notifyItemChanged(position);

                // Clears and redraws the previous choice so only one font shows as selected, e.g.
                // with 2 selected, clicking 5 marks 5, unmarks 2 and records 5.
                if(mLastSelectedFontPos != -1) {
                    ((FontItem) adapter.getItem(mLastSelectedFontPos)).selected = false;
                    adapter.notifyItemChanged(mLastSelectedFontPos);
                }
                mLastSelectedFontPos = position;

                // The font is stored on the block style, not on the profile style.
                mBlockStyle.value.font = item.fontName;
                renderStyle();
            }
        });
        // Fonts are laid out eight per row.
        mBinding.rvFonts.setLayoutManager(new GridLayoutManager(mContext, 8));
        mBinding.rvFonts.setAdapter(mFontAdapter);
    }

    /**
     * Maps the stored strings back onto the controls; a value matching no case leaves that control
     * as the layout sets it.
     */
    private void initViews() {
        ComponentStyle.ValueBean blockValueBean = mBlockStyle.value;
        if (blockValueBean != null) {
            // The block style's own "style" also sets the layout group, but the profile check
            // further down runs later and wins when both are set.
            if (!TextUtils.isEmpty(blockValueBean.style)) {
                switch (blockValueBean.style) {
                    case "default":  // top-to-down
                        mBinding.rgProfileLayout.check(R.id.rb_top_bottom);
                        break;
                    case "horizontalLeft":   // left to right
                        mBinding.rgProfileLayout.check(R.id.rb_left_right);
                        break;
                    case "horizontalRight": // right to left
                        mBinding.rgProfileLayout.check(R.id.rb_right_left);
                        break;
                }
            }

            if (!TextUtils.isEmpty(blockValueBean.align)) {
                switch (blockValueBean.align) {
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

            // Marks the first font whose name matches and records its position, so the next click
            // can clear it.
            if (!TextUtils.isEmpty(blockValueBean.font)) {
                for (FontItem item : mFontAdapter.getData()) {
                    if (TextUtils.equals(item.fontName, blockValueBean.font)) {
                        item.selected = true;
                        mLastSelectedFontPos = mFontAdapter.getData().indexOf(item);
                        mFontAdapter.notifyItemChanged(mLastSelectedFontPos );
                        break;
                    }
                }
            }

            // isDigitsOnly admits only plain non-negative integers: "12" moves the slider, while
            // "12.5" or "-3" leave it unchanged.
            if (!TextUtils.isEmpty(blockValueBean.marginTop) && TextUtils.isDigitsOnly(blockValueBean.marginTop)) {
                mBinding.marginSlider.setValue(Float.parseFloat(blockValueBean.marginTop));
            }

            if (!TextUtils.isEmpty(blockValueBean.spacing) && TextUtils.isDigitsOnly(blockValueBean.spacing)) {
                mBinding.spacingSlider.setValue(Float.parseFloat(blockValueBean.spacing));
            }
        }

        ComponentStyle.ValueBean profileValueBean = mProfileStyle.value;
        if (profileValueBean != null && !TextUtils.isEmpty(profileValueBean.style)) {
            switch (mProfileStyle.value.style) {
                case "default":  // top-to-down
                    mBinding.rgProfileLayout.check(R.id.rb_top_bottom);
                    break;
                case "horizontalLeft":   // left to right
                    mBinding.rgProfileLayout.check(R.id.rb_left_right);
                    break;
                case "horizontalRight": // right to left
                    mBinding.rgProfileLayout.check(R.id.rb_right_left);
                    break;
            }
        }
    }

    private void initEvents() {
        mHeaderBinding.ivDone.setOnClickListener(v -> {
            updateBlockStyle();
        });

        // An unknown checked id stores an empty string as the layout style.
        mBinding.rgProfileLayout.setOnCheckedChangeListener((group, checkedId) -> {
            String style = "";
            switch (checkedId) {
                case R.id.rb_top_bottom:
                    style = "default";
                    break;
                case R.id.rb_left_right:
                    style = "horizontalLeft";
                    break;
                case R.id.rb_right_left:
                    style = "horizontalRight";
                    break;
            }
            mProfileStyle.value.style = style;
            renderStyle();
        });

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

        // Slider values are truncated to whole numbers, e.g. 12.7 is stored as "12". Every change,
        // including each step of a drag, triggers a new preview.
        mBinding.marginSlider.addOnChangeListener((slider, value, fromUser) -> {
            mBlockStyle.value.marginTop = String.valueOf((int) value);
            renderStyle();
        });

        mBinding.spacingSlider.addOnChangeListener((slider, value, fromUser) -> {
            mBlockStyle.value.spacing = String.valueOf((int) value);
            renderStyle();
        });
    }

    /**
     * Serializes both styles with the custom Gson into
     * [{"module":"block","template":...},{"module":"profile","template":...}] and passes the
     * result to the page's renderCmptTheme.
     */
    private void renderStyle() {
        try {
            JSONArray array = new JSONArray();

            JSONObject blockJsonObject = new JSONObject();
            blockJsonObject.put("module", "block");
            blockJsonObject.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mBlockStyle)));

            JSONObject profileJsonObject = new JSONObject();
            profileJsonObject.put("module", "profile");
            profileJsonObject.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mProfileStyle)));

            array.put(blockJsonObject);
            array.put(profileJsonObject);
            Timber.tag("TAG").d("renderStyle: %s", array.toString());
            // URL-encoding keeps the JSON's quotes from breaking the single-quoted JavaScript
            // string, and '+' is replaced with "%20" so spaces reach the page as %20. Locale.US
            // keeps the %d type as ASCII digits. Any exception is printed and that preview is
            // skipped.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmptTheme('%s','%s',%d)", URLEncoder.encode(array.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body {"module":"block","text":[...],"theme":[block wrapper, profile
     * wrapper]}. "text" comes from the copy's unmodified text, while "theme" carries the edited
     * styles.
     */
    private void updateBlockStyle() {
        ComponentStyleWrapper blockStyleWrapper = new ComponentStyleWrapper();
        blockStyleWrapper.module = "block";
        blockStyleWrapper.template = mBlockStyle;

        ComponentStyleWrapper profileStyleWrapper = new ComponentStyleWrapper();
        profileStyleWrapper.module = "profile";
        profileStyleWrapper.template = mProfileStyle;

        JSONObject jsonObject = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            jsonObject.put("module", "block");
            // The text is normalised to an array: an array is kept, an object is wrapped in a
            // one-element array, and an empty text becomes [].
            if (!TextUtils.isEmpty(mComponent.text)) {
                if (mComponent.text.charAt(0) == '[') {
                    jsonObject.put("text", new JSONArray(mComponent.text));
                } else {
                    JSONArray textArray = new JSONArray();
                    JSONObject textObject = new JSONObject(mComponent.text);
                    textArray.put(textObject);
                    jsonObject.put("text", textArray);
                }
            } else {
                jsonObject.put("text", new JSONArray());
            }
            array.put(new JSONObject(CommonUtils.getCustomGson().toJson(blockStyleWrapper)));
            array.put(new JSONObject(CommonUtils.getCustomGson().toJson(profileStyleWrapper)));
            jsonObject.put("theme", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        // The style is saved under the user id, link id, the fixed module "block", the link type,
        // the component id, the page id and the subtype.
        appComponent.repositoryManager().obtainRetrofitService(Api.class).updateComponentStyle(CommonUtils.getUid(),
                        mLinkId, "block", mPart, mComponent.id, mPageId, mSubtype, CommonUtils.createRequestBody(jsonObject.toString()))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            Component component = response.getData();
                            if (mFrom == 2) {
                                // Posts the page id as the event, with "render_page" as the tag.
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) {
                                    // Copies the returned text into the component at mIndex and
                                    // sets the value again so LiveData observers are notified.
                                    LinkDetail detail = LinkDetailLiveData.getInstance().getValue();
                                    if (detail != null) {
                                        ((Component) detail.content.get(mIndex)).text = component.text;
                                        LinkDetailLiveData.getInstance().setValue(detail);
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }
                            // The sheet closes only on success; on failure it stays open and shows
                            // the server message. After a save, the dismissal keeps the previewed
                            // style and does not restore the original.
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (!submittedUpdate) {
            // Closing without a successful save reapplies the original component's style, which
            // undoes the live previews in the page.
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent);
        }
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        // Returns a new subject on every call, and nothing in this class emits on it.
        return BehaviorSubject.create();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_sheet_profile_customize;
    }
}
