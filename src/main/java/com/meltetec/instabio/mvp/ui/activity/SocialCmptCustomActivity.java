/*
 * Lets the user restyle a social-links component and preview it in a WebView. A style radio group,
 * a corner radio group and a row of colour swatches all edit one ValueBean. Each edit rebuilds a
 * template JSON and passes it to JavaScript on a bundled HTML page. initData sets things up in a
 * fixed order: top bar, palette, web view, then seeding from the intent extras, then listeners.
 * Colour picker results come back through EventBus handlers that act only when what equals 9.
 * Apply sends the template through the presenter for pro users or opens the purchase screen, and a
 * successful apply routes the returned JSON by mFrom and mPersistence before the screen closes.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerSocialCmptCustomComponent;
import com.meltetec.instabio.mvp.contract.SocialCmptCustomContract;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.presenter.SocialCmptCustomPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ColorQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.ColorPickerPopup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * MVP view for the customize screen; mPresenter is filled in by the Dagger component built in
 * setupActivityComponent.
 */
public class SocialCmptCustomActivity extends BaseActivity<SocialCmptCustomPresenter> implements SocialCmptCustomContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.rg_style)
    RadioGroup mRgStyle;
    @BindView(R.id.rg_corner)
    RadioGroup mRgCorner;
    @BindView(R.id.rv_colors)
    RecyclerView mRecyclerView;
    @BindView(R.id.webView_container)
    RelativeLayout mWebViewContainer;
    @BindView(R.id.group_color)
    Group mGroupColor;
    @BindView(R.id.rb_default)
    RadioButton mRbDefault;
    @BindView(R.id.group_corner)
    Group mGroupCorner;

    private ColorQuickAdapter mColorAdapter;
    /**
     * Adapter position of the swatch currently marked selected, or -1 when none is; every handler
     * that moves the selection uses it to clear and rebind the old row.
     */
    private int mLastSelectedColorPos = -1;
    /**
     * Holds style, radius and color for both the preview and the saved template; it is parsed from
     * the component text or given defaults in initDatas, and each radio listener creates it if it
     * is still null.
     */
    private ValueBean mValueBean;
    private AgentWeb mAgentWeb;
    /**
     * Component being edited, from the "data" extra; its text holds the saved template JSON and
     * its id and type are passed to renderCmptTheme.
     */
    private ContentTypeModel mContentTypeModel;
    /**
     * Read from the "linkType" extra; sent to the page as "part" and to the presenter, and in
     * onThemeAppliedSuccess a value of 1 writes into media instead of content[mIndex].
     */
    private int mPart;
    private String mLinkId;
    private String mContentId;
    private String mPageId;
    private LinkBean mBasic;
    /**
     * When true and mFrom is not 2, the applied JSON is written into LinkDetailLiveData instead of
     * being posted over EventBus.
     */
    private boolean mPersistence;
    private int mIndex;
    /**
     * A value of 2 selects the render_page route in onThemeAppliedSuccess.
     */
    private int mFrom;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSocialCmptCustomComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_social_cmpt_custom;
    }

    /**
     * Order matters here. initAgentWeb runs before initDatas because initDatas loads the page
     * through mAgentWeb, and initColorRv runs before it because initDatas marks the saved colour
     * in mColorAdapter. initEvents comes last so the check() calls made while seeding do not fire
     * listeners and render early.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initTopBar();
        initColorRv();
        initAgentWeb();
        initDatas();
        initEvents();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.social_customize);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> killMyself());
        // Apply builds the template from mValueBean and hands it to the presenter; see applyTheme.
        mTopBar.addRightTextButton(R.string.apply, R.id.tv_apply).setOnClickListener(v -> applyTheme());
    }

    private void initColorRv() {
        // Fixed palette of 15 swatches; onUpdateColorEvent compares the list size with 15 to tell
        // whether an extra custom swatch has already been added at position 0.
        final String[] colors = {"#000000", "#ffffff", "#a6a6a6", "#ff1515",
                "#ff5757", "#fcbcb2", "#8c52ff", "#5e17eb", "#2c6be8", "#38b6ff",
                "#00c2cb", "#169758", "#00e3aa", "#ffde59", "#ff914d"};

        List<ColorEntity> colorEntities = new ArrayList<>();
        for (String color : colors) {
            colorEntities.add(new ColorEntity(color));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        mColorAdapter = new ColorQuickAdapter(R.layout.recycle_item_color, colorEntities);
        // Tapping the swatch that is already selected does nothing. Otherwise the selection moves
        // and both rows are rebound; for example, if 3 is selected and the user taps 7, item 7 is
        // set, item 3 is cleared, the index becomes 7 and the preview is rendered again.
        mColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            ColorEntity entity = (ColorEntity) adapter.getItem(position);
            if (position != mLastSelectedColorPos) {
                entity.selected = true;
                mColorAdapter.notifyItemChanged(position);

                if (mLastSelectedColorPos != -1) {
                    ColorEntity lastEntity = (ColorEntity) adapter.getItem(mLastSelectedColorPos);
                    lastEntity.selected = false;
                    mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
                }

                mLastSelectedColorPos = position;

                // update color
                mValueBean.color = entity.color;
                renderTheme();
            }
        });
        mRecyclerView.setAdapter(mColorAdapter);
        // Puts a 15dp gap left of every swatch and another 15dp right of the last one, so the row
        // ends with the same margin it starts with.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = SizeUtils.dp2px(15f);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = SizeUtils.dp2px(15f);
                }
            }
        });
    }

    private void initAgentWeb() {
        // The web view fills mWebViewContainer (-1 is MATCH_PARENT); the page itself is loaded
        // later by initDatas.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebViewContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            JSONObject param = new JSONObject();
                            // Both objects are serialized with Gson and parsed back into
                            // JSONObjects, so they nest as objects rather than as quoted strings.
                            param.put("basic", new JSONObject(GsonUtils.toJson(mBasic)));
                            param.put("cmpt", new JSONObject(GsonUtils.toJson(mContentTypeModel)));
                            param.put("part", mPart);

                            Timber.tag(TAG).d(">>>>>>>>param: %s", param.toString());
                            // The JSON is URL-encoded and each + is turned into %20, so the
                            // argument contains no quote characters inside the single-quoted JS
                            // string and spaces arrive in the form decodeURIComponent turns back
                            // into spaces.
                            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s','%s','%s')",
                                    URLEncoder.encode(param.toString(), "UTF-8").replaceAll("\\+", "%20"),
                                    "preview", CommonUtils.getApiHost()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(null);

        // Turns off the overscroll glow and the vertical scrollbar; the wide viewport with
        // overview mode scales the page to fit the view width.
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);

        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    private void initDatas() {
        // Without extras nothing is seeded, and mValueBean stays null until a radio listener
        // creates it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mPart = extras.getInt("linkType");
            mLinkId = extras.getString("linkId");
            mIndex = extras.getInt("index");
            mPageId = extras.getString("page_id");
            mPersistence = extras.getBoolean("persistence");
            mFrom = extras.getInt("from");
            mContentTypeModel = extras.getParcelable("data");
            mBasic = extras.getParcelable("basic");

            // Loading this page later triggers onPageFinished, which reads mBasic and
            // mContentTypeModel, both set just above.
            mAgentWeb.getUrlLoader().loadUrl("file:////android_asset/edit-site-page.html");

            // The saved values live at text.template.value. Any parse failure, including a missing
            // template object, is caught and leaves mValueBean null, so the default branch runs
            // instead.
            if (mContentTypeModel != null) {
                mContentId = mContentTypeModel.id;
                if (!TextUtils.isEmpty(mContentTypeModel.text)) {
                    try {
                        JSONObject jsonObject = new JSONObject(mContentTypeModel.text);
                        JSONObject template = jsonObject.optJSONObject("template");
                        JSONObject value = template.optJSONObject("value");
                        mValueBean = GsonUtils.fromJson(value.toString(), ValueBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (mValueBean != null) {
                    // init ui

                    if (!TextUtils.isEmpty(mValueBean.radius)) {
                        switch (mValueBean.radius) {
                            case "radius12" -> mRgCorner.check(R.id.rb_round);
                            case "radius0" -> mRgCorner.check(R.id.rb_square);
                            case "radius50" -> mRgCorner.check(R.id.rb_circle);
                        }
                    }

                    // A borderColor style also shows the colour row, and a default style hides the
                    // corner row; origin leaves both rows as the layout sets them.
                    if (!TextUtils.isEmpty(mValueBean.style)) {
                        switch (mValueBean.style) {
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
                    }

                    // prefix the color with "#" if it is missing
                    if (!TextUtils.isEmpty(mValueBean.color) && !mValueBean.color.contains("#")) {
                        mValueBean.color = "#" + mValueBean.color;
                    }

                    // whether color is in colors
                    boolean invalid = true;
                    for (ColorEntity datum : mColorAdapter.getData()) {
                        if (StringUtils.equalsIgnoreCase(mValueBean.color, datum.color)) {
                            datum.selected = true;
                            mLastSelectedColorPos = mColorAdapter.getData().indexOf(datum);
                            mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
                            invalid = false;
                            break;
                        }
                    }

                    // A colour that is not in the palette is inserted as a selected swatch at
                    // position 0, which makes 16 items; later picker colours then overwrite that
                    // slot instead of growing the list.
                    if (invalid && !TextUtils.isEmpty(mValueBean.color)) {
                        String color = mValueBean.color;
                        mColorAdapter.addData(0, new ColorEntity(color, true));
                        mLastSelectedColorPos = 0;
                    }
                } else {
                    // init default value
                    mValueBean = new ValueBean();

                    mValueBean.radius = "radius50";

                    String subtype = mContentTypeModel.subtype;
                    if (!TextUtils.isEmpty(subtype)) {
                        switch (subtype) {
                            case "cmpt-social-social":
                            case "cmpt-social-social2":
                            case "cmpt-social-social3":
                            case "cmpt-social-social5":
                                mRgStyle.check(R.id.rb_default);
                                mGroupCorner.setVisibility(View.GONE);
                                mValueBean.style = "default";
                                break;
                            case "cmpt-social-social4":
                            case "cmpt-social-socialBorder":
                                mGroupColor.setVisibility(View.VISIBLE);
                                mRbDefault.setVisibility(View.GONE);
                                mRgStyle.check(R.id.rb_border);
                                mValueBean.style = "borderColor";
                                break;
                            default:
                                mRgStyle.check(R.id.rb_origin);
                                mRbDefault.setVisibility(View.GONE);
                                mValueBean.style = "origin";
                        }
                    }
                }

            }
        }
    }

    private void initEvents() {
        // origin shows only the corner row, default hides both rows and borderColor shows both.
        // Every change renders the preview again.
        mRgStyle.setOnCheckedChangeListener((group, checkedId) -> {
            if (mValueBean == null) {
                mValueBean = new ValueBean();
            }

            if (checkedId == R.id.rb_origin) {
                mValueBean.style = "origin";
                mGroupColor.setVisibility(View.GONE);
                mGroupCorner.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_default) {
                mValueBean.style = "default";
                mGroupColor.setVisibility(View.GONE);
                mGroupCorner.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_border) {
                mValueBean.style = "borderColor";
                mGroupColor.setVisibility(View.VISIBLE);
                mGroupCorner.setVisibility(View.VISIBLE);
            }
            renderTheme();
        });

        // Inverse of the radius mapping in initDatas; every change renders the preview again.
        mRgCorner.setOnCheckedChangeListener((group, checkedId) -> {
            if (mValueBean == null) {
                mValueBean = new ValueBean();
            }

            if (checkedId == R.id.rb_round) {
                mValueBean.radius = "radius12";
            } else if (checkedId == R.id.rb_square) {
                mValueBean.radius = "radius0";
            } else if (checkedId == R.id.rb_circle) {
                mValueBean.radius = "radius50";
            }
            renderTheme();
        });
    }

    /**
     * Pro users send the same module/template JSON that renderTheme builds, both as a request body
     * and as a string, along with the link, part, content and page ids. Other users are sent to
     * the purchase screen with CmptTheme as the source.
     */
    private void applyTheme() {
        if (CommonUtils.isPro()) {
            JSONObject param = new JSONObject();
            try {
                param.put("module", "social");

                JSONObject templateObject = new JSONObject();
                templateObject.put("key", "social");
                templateObject.put("value", new JSONObject(GsonUtils.toJson(mValueBean)));
                param.put("template", templateObject);

                RequestBody requestBody = CommonUtils.createRequestBody(param.toString());
                mPresenter.applyTheme(mLinkId, mPart, mContentId, mPageId, requestBody, param.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            PurchaseActivity.start(this, ProSource.CmptTheme.getValue());
        }
    }

    /**
     * Re-themes only this component in the page that is already loaded, by calling
     * renderCmptTheme(encodedJson, id, type); Locale.US keeps the %d digits in ASCII.
     */
    private void renderTheme() {
        JSONObject param = new JSONObject();
        try {
            param.put("module", "social");

            JSONObject templateObject = new JSONObject();
            templateObject.put("key", "social");
            templateObject.put("value", new JSONObject(GsonUtils.toJson(mValueBean)));
            param.put("template", templateObject);

            // The same URL encoding as in onPageFinished keeps the JSON safe inside the
            // single-quoted JS argument.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode(param.toString(), "UTF-8").replaceAll("\\+", "%20"), mContentTypeModel.id, mContentTypeModel.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent 跳转意图, 不能为 {@code null}
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Opens the colour picker with 9 as its id; the three colour subscribers below act only when
     * what equals 9.
     */
    @OnClick(R.id.iv_color_picker)
    public void onViewClicked() {
        new XPopup.Builder(this)
                .asCustom(new ColorPickerPopup(this, 9))
                .show();
    }

    @Override
    protected void onPause() {
        // The web view is paused and resumed before the activity's own callbacks, and destroyed
        // after super.onDestroy.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Subscriber(tag = "update_color")
    public void onUpdateColorEvent(Bundle bundle) {
        int what = bundle.getInt("what");
        String color = bundle.getString("color");

        if (what == 9) {
            ColorEntity entity = new ColorEntity(color, true);

            // More than 15 items means a custom swatch already occupies slot 0, so it is replaced
            // instead of adding another.
            if (mColorAdapter.getData().size() > 15) {
                mColorAdapter.setData(0, entity);
            } else {
                mColorAdapter.addData(0, entity);
                mLastSelectedColorPos++;
            }

            // The index 0 is skipped because that row now holds the new entity, which is already
            // selected.
            if (mLastSelectedColorPos != -1 && mLastSelectedColorPos != 0) {
                ColorEntity lastEntity = (ColorEntity) mColorAdapter.getItem(mLastSelectedColorPos);
                lastEntity.selected = false;
                mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
            }

            mRecyclerView.scrollToPosition(0);
            mLastSelectedColorPos = 0;

            // update color
            mValueBean.color = color;
            renderTheme();
        }
    }

    @Subscriber(tag = "change_color")
    public void onChangeColorEvent(Bundle bundle) {
        int what = bundle.getInt("what");
        String color = bundle.getString("color");
        if (what == 9) {
            mValueBean.color = color;
            renderTheme();
        }
    }

    @Subscriber(tag = "reset_color")
    public void onResetColorEvent(int what) {
        if (what == 9) {
            if (mLastSelectedColorPos != -1) {
                ColorEntity item = (ColorEntity) mColorAdapter.getItem(mLastSelectedColorPos);
                mValueBean.color = item.color;
                renderTheme();
            }
        }
    }

    @Override
    public void onThemeAppliedSuccess(String jsonStr) {
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
            EventBus.getDefault().post(jsonStr, "page_custom_social_cmpt");
        } else {
            if (mPersistence) {
                LinkDetail model = LinkDetailLiveData.getInstance().getValue();
                if (model != null) {
                    if (mPart == 1) {
                        model.media.text = jsonStr;
                    } else {
                        model.content.get(mIndex).text = jsonStr;
                    }
                    // Setting the same model again makes LinkDetailLiveData observers see the
                    // changed text.
                    LinkDetailLiveData.getInstance().setValue(model);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
                EventBus.getDefault().post(jsonStr, "page_custom_social_cmpt");
            }
        }

        // The screen closes on every route.
        killMyself();
    }
}
