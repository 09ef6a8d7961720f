/*
 * Lets the user restyle a button component while a WebView preview shows the result. The web view
 * loads a local HTML page and is then fed the link basics and component JSON. The component's
 * stored text is parsed into a TemplateConfig, which is published to the shared
 * ButtonCmptTextLiveData. The tab fragments (button, an optional thumbnail, and text) sit beside
 * that value. Each change to it is sent to the page as one module via renderCmptTheme. Apply turns
 * the config back into a JSON array and hands it to the presenter, or opens the purchase screen
 * for non-pro users. On success, the result is passed on by event or LiveData, depending on how
 * the screen was opened.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerButtonCmptCustomComponent;
import com.meltetec.instabio.mvp.contract.ButtonCmptCustomContract;
import com.meltetec.instabio.mvp.model.entity.ButtonCmptTextLiveData;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.presenter.ButtonCmptCustomPresenter;
import com.meltetec.instabio.mvp.ui.fragment.ButtonCmptBtnCtmFragment;
import com.meltetec.instabio.mvp.ui.fragment.ButtonCmptTextCtmFragment;
import com.meltetec.instabio.mvp.ui.fragment.ButtonCmptThumbnailCtmFragment;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class ButtonCmptCustomActivity extends BaseActivity<ButtonCmptCustomPresenter> implements ButtonCmptCustomContract.View, Observer<TemplateConfig> {
    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.rl_webView_container)
    RelativeLayout mRlWebViewContainer;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    AutoHeightViewPager mViewPager;

    private AgentWeb mAgentWeb;
    private String mLinkId;
    private LinkBean mBasic;
    private ContentTypeModel mContentTypeModel;
    /**
     * Taken from the "linkType" extra and passed to the presenter as the part argument.
     */
    private int mPart;
    private String mContentId;
    private String mSubtype;
    private String mPageId;
    /**
     * Position of this component in the LinkDetail content list. It is used only when mPersistence
     * is true.
     */
    private int mIndex;
    private boolean mPersistence;
    /**
     * From the "from" extra. The value 2 selects the page-level path in onCmptCustomSuccess.
     */
    private int mFrom;

    /**
     * Callers supply the extras that initDatas reads: linkType, linkId, index, basic, page_id,
     * persistence, from and data.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ButtonCmptCustomActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerButtonCmptCustomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_button_cmpt_custom;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Remote WebView debugging is turned on only when the app is built debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Must run first, because initDatas loads the preview URL through mAgentWeb and onChanged
        // calls into it.
        initAgentWeb();

        initDatas();

        // Runs after initDatas, because the tab set depends on mSubtype read from the extras.
        initViews();
    }

    private void initAgentWeb() {
        // go(null) loads nothing yet. The local page is loaded later in initDatas, once the
        // component data is known.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mRlWebViewContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // Delays the viewport rewrite by 10 ms so it applies after the page's own
                        // meta tag. This renders the preview at half scale. The same script runs
                        // again when the page becomes visible.
                        mAgentWeb.getJsAccessEntrace().quickCallJs("setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.5, user-scalable=no\";},10)");
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // Sends the link basics and the component model together as one
                            // object. Any failure, including bad JSON, is only printed, and the
                            // preview is then left unrendered.
                            jsonObject.put("basic", new JSONObject(GsonUtils.toJson(mBasic)));
                            jsonObject.put("cmpt", new JSONObject(GsonUtils.toJson(mContentTypeModel)));
                            // URLEncoder turns spaces into '+' and quotes into percent escapes, so
                            // nothing can end the JS string literal. Replacing '+' with %20 keeps
                            // spaces as percent escapes, for example "a b'" becomes "a%20b%27".
                            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s','%s','%s')", URLEncoder.encode(jsonObject.toString(), "UTF-8").replaceAll("\\+", "%20"), "preview", CommonUtils.getApiHost()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageCommitVisible(WebView view, String url) {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.5, user-scalable=no\";},10)");
                    }
                }).createAgentWeb()
                .ready()
                .go(null);

        WebView webView = mAgentWeb.getWebCreator().getWebView();

        // Asks parent views not to intercept touches, so gestures inside the preview scroll the
        // web page rather than the surrounding layout. Returning false still lets the WebView
        // handle the event.
        webView.setOnTouchListener((v, event) -> {
            ((WebView) v).requestDisallowInterceptTouchEvent(true);
            return false;
        });

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        webView.setVerticalScrollBarEnabled(false);

        WebSettings settings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // A wide viewport with overview mode, combined with the injected 0.5 scale, fits the
        // page's full width into the container.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras fall back to 0, null or false.
            mPart = bundle.getInt("linkType");
            mLinkId = bundle.getString("linkId");
            mIndex = bundle.getInt("index");
            mBasic = bundle.getParcelable("basic");
            mPageId = bundle.getString("page_id");
            mPersistence = bundle.getBoolean("persistence");
            mFrom = bundle.getInt("from");

            ContentTypeModel item = bundle.getParcelable("data");
            mContentTypeModel = item;
            // Without a "data" extra, no page is loaded and no config is published, but the
            // observer is still registered below.
            if (item != null) {

                mContentId = item.id;
                mSubtype = item.subtype;

                // Only starts the load. The content is pushed once onPageFinished fires.
                mAgentWeb.getUrlLoader().loadUrl("file:////android_asset/edit-site-page.html");

                TemplateConfig templateConfig = new TemplateConfig();
                String templateContent = item.text;
                if (!TextUtils.isEmpty(templateContent)) {
                    try {
                        // Expects an array of {module, template} objects. Unknown or empty module
                        // names are skipped, and a repeated module overwrites the earlier one. If
                        // parsing fails partway, the modules read so far are kept and still
                        // published.
                        JSONArray jsonArray = new JSONArray(templateContent);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            String module = jsonObject.optString("module");
                            if (!TextUtils.isEmpty(module)) {
                                switch (module) {
                                    case "textFont":
                                        templateConfig.textFont = GsonUtils.fromJson(jsonObject.optJSONObject("template").toString(), TemplateBean.class);
                                        break;
                                    case "button":
                                        templateConfig.button = GsonUtils.fromJson(jsonObject.optJSONObject("template").toString(), TemplateBean.class);
                                        break;
                                    case "thumbnail":
                                        templateConfig.thumbnail = GsonUtils.fromJson(jsonObject.optJSONObject("template").toString(), TemplateBean.class);
                                        break;
                                }
                            }
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }

                // Published even when the text was empty, so the fragments always find a config to
                // edit.
                ButtonCmptTextLiveData.getInstance().setValue(templateConfig);
            }

            // LiveData delivers the current value once this activity is started, so onChanged runs
            // with the config set above without any edit.
            ButtonCmptTextLiveData.getInstance().observe(this, this);
        }
    }

    private void initViews() {
        mTopBar.setTitle(R.string.button_customize);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> {
            killMyself();
        });
        mTopBar.addRightTextButton(R.string.apply, R.id.tv_apply).setOnClickListener(v -> {
            applyTheme();
        });

        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(ButtonCmptBtnCtmFragment.newInstance(0));
        final String[] titles;

        // A thumbnail tab appears only for a non-empty subtype that does not contain "NoIcon". For
        // example, a null subtype gives two tabs, Button and Text. The index passed to each
        // fragment is its tab position, and titles must match fragments in length because
        // getPageTitle indexes titles by position.
        if (!TextUtils.isEmpty(mSubtype) && !mSubtype.contains("NoIcon")) {
            titles = new String[]{getString(R.string.button), getString(R.string.thumbnail), getString(R.string.text)};
            fragments.add(ButtonCmptThumbnailCtmFragment.newInstance(1));
            fragments.add(ButtonCmptTextCtmFragment.newInstance(2));
        } else {
            titles = new String[]{getString(R.string.button), getString(R.string.text)};
            fragments.add(ButtonCmptTextCtmFragment.newInstance(1));
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recomputes the pager height for the newly selected page, so a short tab does not
                // keep the height of a taller one.
                mViewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only the visible fragment is moved to resumed; the other pages stay at started.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // Called after setAdapter, so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void applyTheme() {
        if (CommonUtils.isPro()) {
            if (mPresenter != null) {
                // Reads the latest config held by the shared LiveData, which includes changes made
                // in the tabs.
                TemplateConfig value = ButtonCmptTextLiveData.getInstance().getValue();
                // Modules are written in the order thumbnail, textFont, button, and a null module
                // is omitted. A null config sends "[]". A JSONException sends the array as built
                // up to that point.
                JSONArray jsonArray = new JSONArray();
                if (value != null) {
                    try {
                        if (value.thumbnail != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "thumbnail");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(value.thumbnail)));
                            jsonArray.put(jsonObject);
                        }
                        if (value.textFont != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "textFont");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(value.textFont)));
                            jsonArray.put(jsonObject);
                        }
                        if (value.button != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "button");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(value.button)));
                            jsonArray.put(jsonObject);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The same JSON text is passed twice: once wrapped as a request body and once as a
                // plain string. Nothing is sent when mPresenter is null.
                mPresenter.applyTheme(mLinkId, mPart, mContentId, mPageId, CommonUtils.createRequestBody(jsonArray.toString()), jsonArray.toString());
            }
        } else {
            Intent intent = new Intent(this, PurchaseActivity.class);
            // Tags the purchase screen with the component-theme source.
            intent.putExtra("source", ProSource.CmptTheme.getValue());
            launchActivity(intent);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onCmptCustomSuccess(String data_str) {
        // Exactly one path runs. From 2 refreshes the page by event. Persistence writes the new
        // text straight into the shared LinkDetail. Otherwise the tab page is refreshed by event.
        // Both event paths also broadcast the new template text.
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");//刷新页面
            EventBus.getDefault().post(data_str, "page_custom_button_cmpt");//更新链接的模版内容
        } else if (mPersistence) {
            LinkDetail model = LinkDetailLiveData.getInstance().getValue();//更新LiveData中的数据
            if (model != null) {
                // mIndex must point at an existing entry of model.content. setValue republishes
                // the same object so observers see the edited text.
                model.content.get(mIndex).text = data_str;
                LinkDetailLiveData.getInstance().setValue(model);
            }
        } else {
            EventBus.getDefault().post(mPageId, "render_tab_page");//刷新tab
            EventBus.getDefault().post(data_str, "page_custom_button_cmpt");//更新链接的模版内容
        }

        // The screen closes after every outcome.
        killMyself();
    }

    @Override
    public void onChanged(TemplateConfig templateConfig) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The part chooses which single module to send: 1 is textFont, 2 is button and 5 is
            // thumbnail. Any other part sends an empty object. A null template sends only the
            // module name.
            switch (templateConfig.part) {
                case 1: {
                    jsonObject.put("module", "textFont");
                    if (templateConfig.textFont != null) {
                        jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.textFont)));
                    }
                    break;
                }
                case 2: {
                    jsonObject.put("module", "button");
                    if (templateConfig.button != null) {
                        jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.button)));
                    }
                    break;
                }
                case 5: {
                    jsonObject.put("module", "thumbnail");
                    if (templateConfig.thumbnail != null) {
                        jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.thumbnail)));
                    }
                    break;
                }
                default:
                    break;
            }

            Timber.tag(TAG).d("template changed: %s", jsonObject.toString());

            // Locale.US keeps the %d value in ASCII digits. mContentId is inserted unencoded
            // between quotes, while the module JSON is percent-encoded as in onPageFinished. Any
            // exception here is only printed.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmptTheme('%s', '%s', %d)", URLEncoder.encode(jsonObject.toString(), "UTF-8").replaceAll("\\+", "%20"), mContentId, mContentTypeModel.type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
