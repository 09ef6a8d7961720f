/*
 * Shows a preview of the user's link page by loading a bundled HTML asset into an AgentWeb view,
 * then passing the current link data to the page with a JavaScript call. start passes a linkType
 * extra. initData builds the top bar, creates the web view, and only then picks and loads the
 * asset through mAgentWeb. When a page finishes loading, the latest LinkDetail is copied into a
 * RenderParamModel with the stored account's logoshow value, turned into JSON, URL-encoded and
 * passed to renderContent. Lifecycle, back and key events are forwarded to AgentWeb.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.RenderParamModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import timber.log.Timber;

/**
 * @ClassName LinkPreviewActivity
 */
public class LinkPreviewActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;

    @BindView(R.id.rootView)
    LinearLayout mRootView;

    /**
     * Created in initAgentWeb and used by every later method, including the lifecycle and key
     * overrides, so it must exist before initDatas loads a URL.
     */
    private AgentWeb mAgentWeb;

    /**
     * linkType selects which asset initDatas loads; only values 1 to 6 map to a page.
     */
    public static void start(Context context, int linkType) {
        Intent intent = new Intent(context, LinkPreviewActivity.class);
        intent.putExtra("linkType", linkType);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_link_preview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initAgentWeb must run before initDatas, which loads through mAgentWeb's
        // URL loader.
        initTopBar();
        initAgentWeb();
        initDatas();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.preview);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> {
            finish();
        });
    }

    private void initAgentWeb() {
        // AgentWeb adds its web view into mRootView so that it fills it (-1 is MATCH_PARENT) and
        // uses the default progress indicator. go(null) creates the view without loading a page;
        // initDatas loads it afterwards.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mRootView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        try {
                            RenderParamModel model = new RenderParamModel();
                            LinkDetail detailModel = LinkDetailLiveData.getInstance().getValue();
                            // If no LinkDetail has been posted yet, the model stays empty and is
                            // still sent to the page.
                            if (null != detailModel){
                                model.basic = detailModel.basic;
                                // bio carries only the logoshow value of the User stored in Hawk
                                // under account_info.
                                model.bio = new RenderParamModel.BioBean(Hawk.<User>get("account_info").logoshow);
                                model.links = detailModel.links;
                                model.tab = detailModel.tab;
                                model.content = detailModel.content;
                                model.config = detailModel.config;
                                model.link_cmpt = detailModel.link_cmpt;
                            }
                            Timber.tag(TAG).d("param: %s", GsonUtils.toJson(model));

                            // The JSON is URL-encoded so its quotes cannot end the single-quoted
                            // JS string argument. URLEncoder writes spaces as '+', which is
                            // replaced by %20, the percent form of a space; for example "a b"
                            // becomes a%20b. The second argument passes the API host.
                            mAgentWeb.getJsAccessEntrace().quickCallJs(String
                                    .format("renderContent('%s', 'preview', '%s')", URLEncoder.encode(GsonUtils.toJson(model), "UTF-8").replaceAll("\\+", "%20"), CommonUtils.getApiHost()));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }


                    }
                })
                .createAgentWeb()
                .ready()
                .go(null);

        // A wide viewport with overview mode lets the page use its own viewport width and zoom out
        // to fit the screen.
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    private void initDatas() {
        String url = "";
        // Returns -1 when the extra is absent, and -1 matches no case below.
        int type = getIntent().getIntExtra("linkType", -1);

        switch (type) {
            case 1:
                url = "file:////android_asset/edit-bio.html";
                break;
            case 2:
                url = "file:////android_asset/edit-page.html";
                break;
            case 3:
                url = "file:////android_asset/edit-profile.html";
                break;
            case 4:
                url = "file:////android_asset/edit-site.html";
                break;
            case 5:
                url = "file:////android_asset/edit-webapp.html";
                break;
            case 6:
                url = "file:////android_asset/edit-site-card.html";
                break;
        }

        mAgentWeb.getUrlLoader().loadUrl(url);

    }

    @Override
    public void onBackPressed() {
        // back() first navigates the web history. The cache is cleared and the activity closed
        // only when there is no page to go back to.
        if (!mAgentWeb.back()) {
            mAgentWeb.clearWebCache();
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // Pauses and resumes the web view together with the activity.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb may consume the key, for example back for in-page navigation. Otherwise the
        // activity's default handling runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

}
