/*
 * Embeds an AgentWeb view in the root layout and loads the "url" extra. Back presses, key events
 * and pause, resume and destroy are forwarded to the web view. The top bar shows the "title"
 * extra, or the page's own title when that extra is empty. With "isLoadByJs" set, every finished
 * load builds a RenderParamModel from the extras and the stored account. It then calls the page's
 * renderContent with that model as URL-encoded JSON, together with the API host.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.RenderParamModel;
import com.meltetec.instabio.mvp.model.entity.User;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Web page screen for help articles, feedback, legal pages and page previews.
 * Extras: "url" (page to load), "title" (top bar title; the page title is used when absent),
 * and for previews "isLoadByJs" with "linkType" and either "linkDetail" (a whole link) or
 * "contact" (one component): once the page has loaded they are handed to its renderContent.
 */
public class Html5Activity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;

    @BindView(R.id.rootView)
    LinearLayout mRootView;

    private AgentWeb mAgentWeb;

    private String mTitle;

    /**
     * Opens a plain page: no title extra, so the page title is used, and no preview.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_html5;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle = getIntent().getStringExtra("title");
        // The bar gets an empty title rather than null until onReceivedTitle supplies one.
        mTopBar.setTitle(mTitle == null ? "" : mTitle);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> finish());

        // Declared final so the anonymous WebViewClient below can read it.
        final boolean loadByJs = getIntent().getBooleanExtra("isLoadByJs", false);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mRootView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // A non-empty title extra is never replaced, and an empty page title never
                        // overwrites the bar.
                        if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                            mTopBar.setTitle(title);
                        }
                    }
                })
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // This runs on every finished load, so each load sends the preview again.
                        if (loadByJs) {
                            renderPreview();
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));

        // Wide viewport together with overview mode zooms a page out to fit the screen width.
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * Sends the passed link (or the single passed component) to the page, the way the editor
     * renders it, in preview mode.
     */
    private void renderPreview() {
        Bundle extras = getIntent().getExtras();
        // Without extras there is nothing to render, and the page stays as loaded.
        if (extras == null) {
            return;
        }
        // The stored account supplies the logo flag and other settings. A null account gives logo
        // flag 0 and leaves other unset.
        User user = Hawk.get("account_info");
        RenderParamModel model = new RenderParamModel();
        // getInt returns 0 when linkType is missing.
        model.part = extras.getInt("linkType");
        LinkDetail detail = extras.getParcelable("linkDetail");
        // A whole link takes precedence: when it is present, any "contact" extra is ignored.
        if (detail != null) {
            model.basic = detail.basic;
            int tabState = 0;
            String tabStyle = "";
            // Without other, the tab fields keep the same defaults that the component branch uses.
            if (detail.other != null) {
                tabState = detail.other.tabState;
                tabStyle = detail.other.tabStyle;
            }
            model.bio = new RenderParamModel.BioBean(user == null ? 0 : user.logoshow, CommonUtils.getUid(), tabState, tabStyle);
            model.tab = detail.tab;
            model.content = detail.content;
            model.cmpts = detail.cmpts;
            model.config = detail.config;
            model.orders = detail.orders;
            model.widgets = detail.widgets;
            model.url_builder = detail.url_builder;
            model.payset = detail.payset;
            model.pages = detail.pages;
        } else {
            model.bio = new RenderParamModel.BioBean(user == null ? 0 : user.logoshow, CommonUtils.getUid(), 0, "");
            // The single component becomes the only content entry; if it is missing too, content
            // stays unset.
            Component contact = extras.getParcelable("contact");
            if (contact != null) {
                List<Component> content = new ArrayList<>();
                content.add(contact);
                model.content = content;
            }
        }
        if (user != null) {
            model.other = user.other;
        }
        try {
            // URLEncoder escapes quotes and turns spaces into +, which is then replaced by %20.
            // For example, "a b" becomes a%20b, and the JSON cannot end the '%s' literal early.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s', 'preview', '%s')",
                    URLEncoder.encode(GsonUtils.toJson(model), "UTF-8").replaceAll("\\+", "%20"),
                    CommonUtils.getApiHost()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web history, and the screen closes only when there is no
        // page left to go back to.
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys that AgentWeb consumes are not passed on to the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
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
        // Releases the web view before the activity itself is torn down.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
