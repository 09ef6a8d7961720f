/*
 * Hosts a form editor in which a WebView page draws the form and native controls change its theme,
 * then publishes the result through the presenter. Setup reads the launch mode from the intent
 * extra "what" and either builds the FormModel from the passed object or asks the presenter for a
 * template, which later arrives in onDetailGetSuccess. Every path ends by loading the local
 * form-tmpl.html page, and onPageFinished pushes the whole model into it. Colour, font and corner
 * edits go to the page through renderTheme, text edits come back from the page through the
 * callAndroid bridge, and both are written into mFormModel.ctx. The publish menu serialises ctx
 * for the current mode, and the presenter's success callbacks update shared LinkDetail data or
 * post EventBus tags before the screen closes.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drake.brv.BindingAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerFormEditComponent;
import com.meltetec.instabio.mvp.contract.FormEditContract;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FontItem;
import com.meltetec.instabio.mvp.model.entity.FormModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.Template;
import com.meltetec.instabio.mvp.presenter.FormEditPresenter;
import com.meltetec.instabio.mvp.ui.adapter.FontQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class FormEditActivity extends BaseActivity<FormEditPresenter> implements FormEditContract.View {
    /**
     * Request code for ManageChoicesActivity; onActivityResult uses it to tell that result apart
     * from any other.
     */
    private static final int REQUEST_CODE_MANAGE_CHOICE = 880;

    private AgentWeb mAgentWeb;

    @BindView(R.id.tv_delete_content)
    TextView mTvDeleteContent;

    /**
     * The form being edited. Its ctx holds every themed and text value, and both the page and the
     * publish request are built from it. It stays null until setup or the template callback fills
     * it.
     */
    private FormModel mFormModel;
    private String mLinkId;
    private int mLinkType;
    private String mPageId;
    private String mContentId;
    /**
     * Set only in mode 9. The value 2 makes updates and deletes post "render_page" instead of
     * touching LinkDetailLiveData.
     */
    private int mFrom;
    private int mButtonState;
    /**
     * Launch mode from the "what" extra: 1 adds a button form from a template, 2 edits a button
     * form, 3 edits a component form, 4 creates a component form and 9 edits a page form. Publish
     * and the success callbacks branch on it.
     */
    private int mWhat;
    private String mFormId;
    private String mSubtype;
    private int mButtonType;
    private int mButtonSubtype;
    private String mButtonId;
    /**
     * Position of the edited component in LinkDetail.content; used to replace, remove or append
     * into it after the server responds.
     */
    private int mIndex;
    private int mOrder;
    /**
     * In mode 9, chooses between writing the result into the shared LinkDetail (true) and only
     * posting "render_tab_page" (false).
     */
    private boolean mPersistence;
    /**
     * Held so the confirm callback can close the popup itself, since auto-dismiss is turned off.
     */
    private InputConfirmPopupView mInputDialog;

    @BindView(R.id.webView_container)
    RelativeLayout mWebViewContainer;
    @BindView(R.id.color_panel)
    CustomColorPanel mColorPanel;
    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;
    @BindView(R.id.rv_fonts)
    RecyclerView mRvFonts;
    @BindView(R.id.slider_corner)
    Slider mSliderCorner;

    private FontQuickAdapter mFontQuickAdapter;
    /**
     * Adapter position of the selected font, or -1 when none is selected. The click handler uses
     * it to clear the previous selection, and renderTheme uses it to read the font name.
     */
    private int mLastSelectedFontPos = -1;
    /**
     * Theme passed in by the caller. It is only forwarded to ButtonEditActivity after a button is
     * added.
     */
    private Template mTemplate;

    /**
     * The caller supplies every extra in the bundle, including "what" and the mode-specific keys
     * that initDatas reads.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FormEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFormEditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_form_edit;
    }

    /**
     * The order matters. The web view and both pickers must exist before initDatas, because it
     * loads the page, marks a font and seeds colours. initEvent runs last, so the slider value set
     * during setup does not yet reach a change listener.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        initAgentWeb();
        initColorRv();
        initFontRv();
        initDatas();
        initEvent();
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(v -> finish());
        // Publish handler. It always returns true, so the menu click counts as handled even when
        // nothing is sent, including for mode values not listed below.
        mToolbar.getMenu().findItem(R.id.action_save).setTitle(R.string.publish).setOnMenuItemClickListener(menuItem -> {
            // Every branch reads ctx, so publishing waits until the model and its ctx have been
            // loaded.
            if (mPresenter == null || mFormModel == null || mFormModel.ctx == null) {
                ToastUtils.showShort("Something went wrong");
                return true;
            }
            FormModel.CtxBean ctxBean = mFormModel.ctx;
            switch (mWhat) {
                case 1: { //添加表单按钮
                    // Link type 1 targets a link-level form button and any other value a
                    // page-level one. Both get fixed colour strings plus the form's image,
                    // subtype, serialised ctx, path and mOrder.
                    if (mLinkType == 1) {
                        mPresenter.addLinkFormButton(mLinkId, "", mContentId, ctxBean.title,
                                "#ffffff", "#000000", mFormModel.image, null, 10,
                                mFormModel.subtype, GsonUtils.toJson(ctxBean), mFormModel.path, mOrder);
                    } else {
                        mPresenter.addPageFormButton(mLinkId, "", mContentId, ctxBean.title,
                                "#ffffff", "#000000", mFormModel.image, null, 10,
                                mFormModel.subtype, GsonUtils.toJson(ctxBean), mFormModel.path, mOrder);
                    }
                }
                break;
                case 2: { //编辑按钮式表单
                    // Sends the serialised ctx as the new settings of the existing button, along
                    // with the type, subtype and state taken from the intent.
                    mPresenter.updateButtonSettings(mLinkId, mButtonId, mContentId, mButtonType, mButtonSubtype, GsonUtils.toJson(ctxBean), mButtonState);
                }
                break;
                case 3: { //编辑组件式表单
                    try {
                        // Starts from the serialised ctx and then adds the identifying fields, so
                        // the body is the flat ctx object plus id, type and subtype.
                        JSONObject jsonObject = new JSONObject(GsonUtils.toJson(ctxBean));
                        jsonObject.put("id", mFormId); //必传表单ID
                        jsonObject.put("type", mFormModel.type); //必传表单类型
                        jsonObject.put("subtype", mFormModel.subtype); //必传表单类型
                        RequestBody body = CommonUtils.createRequestBody(jsonObject.toString());
                        mPresenter.updateForm(mFormId, body);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
                case 4: {   //添加组件式表单
                    try {
                        // Same body as mode 3, plus image and path, sent as a create request
                        // instead of an update.
                        JSONObject jsonObject = new JSONObject(GsonUtils.toJson(ctxBean));
                        jsonObject.put("id", mFormId); //必传表单ID
                        jsonObject.put("type", mFormModel.type); //必传表单类型
                        jsonObject.put("subtype", mFormModel.subtype); //必传表单类型
                        jsonObject.put("image", mFormModel.image);   //必传表单图标
                        jsonObject.put("path", mFormModel.path);
                        RequestBody body = CommonUtils.createRequestBody(jsonObject.toString());
                        mPresenter.createForm(body);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
                case 9: { //编辑页面表单
                    // The page form is sent as a type-9 component with one entry in "subs". That
                    // entry carries the whole ctx as a JSON string under "text", which initDatas
                    // later parses back with GsonUtils.fromJson.
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    try {
                        jsonObject.put("type", 9);
                        jsonObject.put("subtype", mSubtype);
                        JSONObject subJsonObject = new JSONObject();
                        subJsonObject.put("title", mFormModel.ctx.title);
                        subJsonObject.put("image", mFormModel.image);
                        subJsonObject.put("text", GsonUtils.toJson(mFormModel.ctx));
                        subJsonObject.put("subtype", mFormModel.subtype);
                        subJsonObject.put("path", mFormModel.path);
                        jsonArray.put(subJsonObject);
                        jsonObject.put("subs", jsonArray);
                        RequestBody body = CommonUtils.createRequestBody(jsonObject.toString());
                        mPresenter.updateContentForm(mLinkId, mLinkType, mContentId, mPageId, body);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            return true;
        });
    }

    /**
     * go(null) gives the web view no URL here. The form page is loaded later by initDatas or
     * onDetailGetSuccess, once mFormModel is known.
     */
    private void initAgentWeb() {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebViewContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        Timber.tag(FormEditActivity.this.TAG).d("onPageFinished");
                        try {
                            // The model JSON is URL-encoded so characters such as a single quote
                            // cannot end the '%s' literal early. '+' is replaced with '%20'
                            // because URLEncoder writes spaces as '+'; for example, "My Form"
                            // becomes "My%20Form".
                            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s','%s')",
                                    URLEncoder.encode(GsonUtils.toJson(mFormModel), "UTF-8").replaceAll("\\+", "%20"), "edit"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(null);

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        // Asks parent views not to intercept the gesture so the page can scroll itself. Returning
        // false still lets the WebView handle the touch.
        webView.setOnTouchListener((v, event) -> {
            ((WebView) v).requestDisallowInterceptTouchEvent(true);
            return false;
        });
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        // Registers the bridge object the page calls as callAndroid.editTextAction when a field is
        // tapped.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("callAndroid", new AndroidInterface());

    }

    private void initColorRv() {
        // Colour changes are applied only for paid users. Other users are sent to the purchase
        // screen with the FormTheme source, and nothing is rendered.
        mColorPanel.setOnColorChangedListener(color -> {
            if (CommonUtils.isPaidUser()) {
                renderTheme();
            } else {
                Intent intent = new Intent(this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.FormTheme.getValue());
                launchActivity(intent);
            }
            return null;
        });
    }

    private void initFontRv() {
        mFontQuickAdapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());
        // Paid users only. Tapping the font that is already selected does nothing. Otherwise the
        // new item is marked and the old one cleared, and both are redrawn. For example, going
        // from position 2 to 5 sets item 5 selected, clears item 2 and stores 5 before renderTheme
        // reads it.
        mFontQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CommonUtils.isPaidUser()) {
                if (position == mLastSelectedFontPos) {
                    return;
                }
                FontItem currentFont = (FontItem) adapter.getItem(position);
                currentFont.selected = true;
                adapter.notifyItemChanged(position);
                if (mLastSelectedFontPos != -1) {
                    FontItem lastFont = (FontItem) adapter.getItem(mLastSelectedFontPos);
                    lastFont.selected = false;
                    adapter.notifyItemChanged(mLastSelectedFontPos);
                }
                mLastSelectedFontPos = position;
                renderTheme();
            } else {
                Intent intent = new Intent(this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.FormTheme.getValue());
                launchActivity(intent);
            }
        });
        mRvFonts.setLayoutManager(new GridLayoutManager(this, 6));
        ((DefaultItemAnimator) mRvFonts.getItemAnimator()).setSupportsChangeAnimations(false);
        mRvFonts.setNestedScrollingEnabled(false);
        mRvFonts.setAdapter(mFontQuickAdapter);
    }

    private void initDatas() {
        // Without extras nothing is set up, no page is loaded and mWhat stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("linkType");
            mContentId = bundle.getString("COMPONENT_ID");
            mButtonId = bundle.getString("BUTTON_ID");
            mButtonType = bundle.getInt("BUTTON_TYPE");
            mButtonSubtype = bundle.getInt("BUTTON_SUBTYPE");
            mButtonState = bundle.getInt("BUTTON_STATE");
            mOrder = bundle.getInt("order");
            mTemplate = bundle.getParcelable("theme");

            mWhat = bundle.getInt("what");
            switch (mWhat) {
                case 1: { //编辑表单模版，创建按钮式表单
                    // The template id comes from the extras. The presenter answers through
                    // onDetailGetSuccess, which fills mFormModel and loads the page.
                    mPresenter.getFormTempDetail(bundle.getInt("id"), null);
                }
                break;
                case 2: { //编辑表单按钮
                    mToolbar.getMenu().findItem(R.id.action_save).setTitle(R.string.done);
                    mFormModel = bundle.getParcelable("form");
                    // In this mode the passed FormModel is used directly, so its ctx must already
                    // be filled.
                    mAgentWeb.getWebCreator().getWebView().loadUrl("file:///android_asset/form-tmpl.html");
                }
                break;
                case 3: {  //编辑组件式表单
                    mToolbar.getMenu().findItem(R.id.action_save).setTitle(R.string.done);
                    // The passed model keeps ctx as a JSON string in "text". A new model is built
                    // with that string parsed into ctx, and the form id is kept separately for the
                    // update request.
                    FormModel formModel = bundle.getParcelable("form");
                    mFormId = formModel.id;
                    mFormModel = new FormModel();
                    mFormModel.subtype = formModel.subtype;
                    mFormModel.type = formModel.type;
                    mFormModel.path = formModel.path;
                    mFormModel.image = formModel.image;
                    mFormModel.title = formModel.title;
                    mFormModel.ctx = GsonUtils.fromJson(formModel.text, FormModel.CtxBean.class);
                    mAgentWeb.getWebCreator().getWebView().loadUrl("file:///android_asset/form-tmpl.html");
                }
                break;
                case 4: { //创建组件式表单
                    // Same template request as mode 1; only the menu label and the publish branch
                    // differ.
                    mToolbar.getMenu().findItem(R.id.action_save).setTitle(R.string.create);
                    int id = bundle.getInt("id");
                    mPresenter.getFormTempDetail(id, null);
                }
                break;
                case 9: { //编辑页面表单
                    mToolbar.getMenu().findItem(R.id.action_save).setTitle(R.string.done);
                    // The delete action is only shown in this mode, and only when a component id
                    // was passed, meaning the content already exists.
                    mPageId = bundle.getString("BUNDLE_PAGE_ID");
                    mFrom = bundle.getInt("from");
                    mIndex = bundle.getInt("BUNDLE_INDEX");
                    mPersistence = bundle.getBoolean("persistence");
                    mContentId = bundle.getString("COMPONENT_ID");
                    if (!TextUtils.isEmpty(mContentId)) {
                        mTvDeleteContent.setVisibility(View.VISIBLE);
                    }
                    Component component = bundle.getParcelable("form");
                    if (component != null) {
                        mSubtype = component.subtype;
                        // With no component id the form is new, so the template is looked up by
                        // path with id 0. Otherwise the first sub-content is turned back into a
                        // FormModel, the reverse of what the mode-9 publish branch builds. If subs
                        // is empty, nothing is loaded.
                        if (TextUtils.isEmpty(component.id)) {
                            //新建页面式表单，请求模版详情
                            mPresenter.getFormTempDetail(0, component.path);
                        } else {
                            //编辑页面式表单
                            if (!CollectionUtils.isEmpty(component.subs)) {
                                ContentModel contentModel = component.subs.get(0);
                                mFormModel = new FormModel();
                                mFormModel.subtype = contentModel.subtype;
                                mFormModel.path = contentModel.path;
                                mFormModel.type = contentModel.type;
                                mFormModel.image = contentModel.image;
                                mFormModel.title = contentModel.title;
                                mFormModel.ctx = GsonUtils.fromJson(contentModel.text, FormModel.CtxBean.class);
                                mAgentWeb.getWebCreator().getWebView().loadUrl("file:///android_asset/form-tmpl.html");
                            }
                        }
                    }
                }
                break;
            }

            // Only runs when setup built the model right away (modes 2, 3 and an existing mode-9
            // form). Template modes do the same steps later in onDetailGetSuccess.
            if (mFormModel != null && mFormModel.ctx != null) {
                FormModel.CtxBean ctx = mFormModel.ctx;
                // Marks each font whose name equals ctx.font. If several match, the last match
                // becomes mLastSelectedFontPos.
                for (FontItem f : mFontQuickAdapter.getData()) {
                    if (TextUtils.equals(f.fontName, ctx.font)) {
                        f.selected = true;
                        mLastSelectedFontPos = mFontQuickAdapter.getData().indexOf(f);
                        mFontQuickAdapter.notifyItemChanged(mLastSelectedFontPos);
                    }
                }

                // Three cases. With both colours set, the default colour is appended as an extra
                // swatch and the saved colour is made the initial one. With only the saved colour
                // set, it becomes the initial one. With only the default set, it is inserted first
                // and checked. With neither set, the panel is left as it is.
                if (!TextUtils.isEmpty(ctx.colorDefault) && !TextUtils.isEmpty(ctx.color)) {
                    ((BindingAdapter) mColorPanel.getRecyclerView().getAdapter()).getModels().add(new ColorEntity(ctx.colorDefault));
                    mColorPanel.setInitialColor(ctx.color);
                } else if (!TextUtils.isEmpty(ctx.color) && TextUtils.isEmpty(ctx.colorDefault)) {
                    mColorPanel.setInitialColor(ctx.color);
                } else if (!TextUtils.isEmpty(ctx.colorDefault) && TextUtils.isEmpty(ctx.color)) {
                    BindingAdapter colorAdapter = (BindingAdapter) mColorPanel.getRecyclerView().getAdapter();
                    colorAdapter.getModels().add(0, new ColorEntity(ctx.colorDefault, true));
                    colorAdapter.notifyItemInserted(0);
                    colorAdapter.setChecked(0, true);
                }

                // The listener is not attached yet, so this moves the slider without calling
                // renderTheme.
                mSliderCorner.setValue(ctx.radius);
            }
        }
    }

    private void initEvent() {
        // Each change of the corner value redraws the theme on the page.
        mSliderCorner.addOnChangeListener((slider, value, fromUser) -> renderTheme());
        // For users who have not paid, the touch is consumed so the slider cannot move, and the
        // purchase screen opens instead. Paid users get false returned, so the slider handles the
        // drag normally.
        mSliderCorner.setOnTouchListener((v, event) -> {
            if (!CommonUtils.isPaidUser()) {
                Intent intent = new Intent(this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.FormTheme.getValue());
                launchActivity(intent);
                return true;
            }
            return false;
        });

    }

    /**
     * Collects radius, the first checked colour and the selected font into one JSON object for the
     * page's renderTheme. It writes the same values into mFormModel.ctx, so a later publish sends
     * what is shown. The radius is truncated to an int, so 12.7 becomes 12. Colour and font are
     * left out when nothing is checked or selected.
     */
    private void renderTheme() {
        JSONObject jsonObject = new JSONObject();
        try {
            //拿到slider的值
            jsonObject.put("radius", Float.valueOf(mSliderCorner.getValue()).intValue());
            mFormModel.ctx.radius = Float.valueOf(mSliderCorner.getValue()).intValue();

            BindingAdapter colorAdapter = (BindingAdapter) mColorPanel.getRecyclerView().getAdapter();
            if (colorAdapter.getCheckedCount() > 0) {
                ColorEntity checkedColorItem = (ColorEntity) colorAdapter.getCheckedModels().get(0);
                if (checkedColorItem != null) {
                    String colorHex = checkedColorItem.color;
                    jsonObject.put("color", colorHex);
                    mFormModel.ctx.color = colorHex;
                }
            }

            if (mLastSelectedFontPos != -1) {
                FontItem fontItem = mFontQuickAdapter.getItem(mLastSelectedFontPos);
                if (fontItem != null) {
                    String fontName = fontItem.fontName;
                    jsonObject.put("font", fontName);
                    mFormModel.ctx.font = fontName;
                }
            }
            Timber.tag(TAG).d("renderFormTheme: %s", jsonObject.toString());
            // The JSON is URL-encoded with '+' turned into '%20', the same as the initial render,
            // and passed as one argument.
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderTheme", URLEncoder.encode(jsonObject.toString(), "UTF-8").replaceAll("\\+", "%20"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws if message is null, before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Asks for confirmation first. The presenter's delete answers through onContentDeleteSuccess.
     */
    @OnClick(R.id.tv_delete_content)
    public void onViewClicked() {
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.delete_content)
                .setMessage(R.string.delete_content_prompt)
                .setPositiveButton(R.string.delete, (dialog, which) -> mPresenter.deleteContent(mLinkId, mLinkType, mContentId, mPageId))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets AgentWeb tear down its WebView along with the activity.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onDetailGetSuccess(FormModel formModel) {
        mFormModel = formModel;
        if (formModel != null) {
            FormModel.CtxBean ctxBean = formModel.ctx;
            for (FontItem f : mFontQuickAdapter.getData()) {
                if (TextUtils.equals(f.fontName, ctxBean.font)) {
                    f.selected = true;
                    mLastSelectedFontPos = mFontQuickAdapter.getData().indexOf(f);
                    mFontQuickAdapter.notifyItemChanged(mLastSelectedFontPos);
                }
            }

            if (!TextUtils.isEmpty(ctxBean.colorDefault) && !TextUtils.isEmpty(ctxBean.color)) {
                ((BindingAdapter) mColorPanel.getRecyclerView().getAdapter()).getModels().add(new ColorEntity(ctxBean.colorDefault));
                mColorPanel.setInitialColor(ctxBean.color);
            } else if (!TextUtils.isEmpty(ctxBean.color) && TextUtils.isEmpty(ctxBean.colorDefault)) {
                mColorPanel.setInitialColor(ctxBean.color);
            } else if (!TextUtils.isEmpty(ctxBean.colorDefault) && TextUtils.isEmpty(ctxBean.color)) {
                BindingAdapter colorAdapter = (BindingAdapter) mColorPanel.getRecyclerView().getAdapter();
                colorAdapter.getModels().add(0, new ColorEntity(ctxBean.colorDefault, true));
                colorAdapter.notifyItemInserted(0);
                colorAdapter.setChecked(0, true);
            }

            // By now initEvent has attached the change listener, which calls renderTheme when the
            // slider value changes.
            mSliderCorner.setValue(ctxBean.radius);
        }
        mAgentWeb.getWebCreator().getWebView().loadUrl("file:///android_asset/form-tmpl.html");
    }

    @Override
    public void onButtonAddSuccess(ContentModel model) {
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (mLinkType == 1) {
            Component component = CollectionUtils.find(linkDetail.cmpts, value -> TextUtils.equals(value.id, mContentId));
            if (component != null) {
                component.links.add(model);
            }
        } else {
            Component component = linkDetail.content.get(mIndex);
            component.subs.add(model);
        }

        // Setting the value again notifies observers of the shared detail about the added button.
        LinkDetailLiveData.getInstance().setValue(linkDetail);
        Intent intent = new Intent(this, ButtonEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("linkId", mLinkId);
        bundle.putInt("linkType", mLinkType);
        bundle.putParcelable("theme", mTemplate);
        bundle.putString("COMPONENT_ID", mContentId);
        bundle.putInt("BUNDLE_INDEX", mIndex);
        bundle.putParcelable("button", model);
        intent.putExtras(bundle);
        launchActivity(intent);

        // Closes the screen that led here (the template list in mode 1, otherwise the button
        // history) so going back skips it, then closes this one.
        if (mWhat == 1) {
            ActivityUtils.finishActivity(FormTemplateListActivity.class);
        } else {
            ActivityUtils.finishActivity(ButtonHistoryActivity.class);
        }
        killMyself();
    }

    @Override
    public void onFormUpdateSuccess(Component component) {
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else {
            if (mPersistence) {
                //将返回的component存入到数据center中心
                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                if (TextUtils.isEmpty(mContentId)) {
                    linkDetail.content.add(component);
                    // A new component was chosen from the component list, so that list is closed
                    // as well.
                    ActivityUtils.finishActivity(ComponentListActivity.class);
                } else {
                    linkDetail.content.set(mIndex, component);
                }
                // 数据同步, 触发数据变化
                LinkDetailLiveData.getInstance().setValue(linkDetail);
            } else {
                if (TextUtils.isEmpty(mContentId)) {
                    ActivityUtils.finishActivity(ComponentListActivity.class);
                }
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
        killMyself();
    }

    @Override
    public void onContentDeleteSuccess() {
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else {
            if (mPersistence) {
                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                if (linkDetail != null && linkDetail.content != null) {
                    linkDetail.content.remove(mIndex);
                    LinkDetailLiveData.getInstance().setValue(linkDetail);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
        killMyself();
    }

    @Override
    public void onButtonSettingsUpdateSuccess(ContentModel model) {
        Intent intent = new Intent();
        intent.putExtra("text", model.text);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Bridge object the page calls as callAndroid. editTextId "select" opens the choice manager.
     * Any other id opens a text input prefilled with the current text, and the answer is written
     * back through key.
     */
    public class AndroidInterface {
        @JavascriptInterface
        public void editTextAction(String editTextId, String key, String text) {
            if ("select".equals(editTextId)) {
                Intent intent = new Intent(FormEditActivity.this, ManageChoicesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("param", key);
                bundle.putString("service", mFormModel.ctx.service);
                // The cast assumes ctx.services already holds an ArrayList.
                bundle.putStringArrayList("services", (ArrayList<String>) mFormModel.ctx.services);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_MANAGE_CHOICE);
            } else {
                // Auto-dismiss is off, so a rejected empty value keeps the popup open. The confirm
                // callback closes it itself after a successful update.
                mInputDialog = new XPopup.Builder(FormEditActivity.this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .autoDismiss(false)
                        .asInputConfirm(getString(R.string.edit_placeholder_text), null, text, null,
                                text1 -> {
                                    // Only the "btn_text" field must be non-empty. Any other key
                                    // accepts empty text.
                                    if ("btn_text".equals(key) && TextUtils.isEmpty(text1)) {
                                        ToastUtils.showShort(R.string.submit_text_empty_hint);
                                    } else {
                                        try {
                                            // The page is redrawn first with the encoded text for
                                            // that key. setFieldValue then stores the raw text in
                                            // the ctx field with the same name.
                                            mAgentWeb.getJsAccessEntrace().quickCallJs("renderText", URLEncoder.encode(text1, "UTF-8").replaceAll("\\+", "%20"), key);
                                            setFieldValue(key, text1);
                                            mInputDialog.dismiss();
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, null, R.layout.layout_custom_input_dialog);
                mInputDialog.show();
            }
        }
    }

    /**
     * Reacts only when the posted string equals this activity's TAG, so colour restores meant for
     * other screens are ignored.
     */
    @Subscriber(tag = "RESTORE_COLOR")
    public void onRecoverColor(String from) {
        if (TextUtils.equals(TAG, from)) {
            renderTheme();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result from ManageChoicesActivity. The chosen service and the full
        // list replace the values in ctx.
        if (requestCode == REQUEST_CODE_MANAGE_CHOICE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String param = bundle.getString("param");
                String service = bundle.getString("service");
                if (mFormModel != null) {
                    mFormModel.ctx.service = service;
                    mFormModel.ctx.services = bundle.getStringArrayList("services");
                }
                try {
                    // The field is named by the returned param, which is the key the page first
                    // sent to editTextAction.
                    mAgentWeb.getJsAccessEntrace().quickCallJs("renderText", URLEncoder.encode(service, "UTF-8").replaceAll("\\+", "%20"), param);
                    setFieldValue(param, service);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets the CtxBean field whose declared name equals key; for example, key "title" sets
     * ctx.title. If no such field exists, or the set fails, the error is printed and ctx is left
     * unchanged. The log line is still written.
     */
    private void setFieldValue(String key, String value) {
        FormModel.CtxBean ctxBean = mFormModel.ctx;
        try {
            Field field = ctxBean.getClass().getDeclaredField(key);
            field.set(ctxBean, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Timber.tag(TAG).d("field: %s, value: %s", key, value);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The web view is resumed before the activity's own resume.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
