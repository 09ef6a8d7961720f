/*
 * Previews a page in a web view by loading a bundled HTML page and pushing the page's data into it
 * through JavaScript. initData reads the link id, part and page id from the extras and asks the
 * presenter for the page detail. onPageDetailRetrieveSuccess stores the model and contents and
 * loads the asset page. Each time a page finishes loading, the contents, the link detail held in
 * LinkDetailLiveData and the user id are packed into one JSON object and passed to the page's
 * renderContent function in preview mode.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityPagePreviewBinding;
import com.meltetec.instabio.di.component.DaggerPagePreviewComponent;
import com.meltetec.instabio.mvp.contract.PagePreviewContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.presenter.PagePreviewPresenter;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class PagePreviewActivity extends BaseActivity<PagePreviewPresenter> implements PagePreviewContract.View {

    private ActivityPagePreviewBinding mBinding;
    private AgentWeb mAgentWeb;
    /**
     * Null until the page detail arrives; the web client serializes whatever is here when a page
     * finishes loading.
     */
    private List<Component> mContents;
    private PageModel mPageModel;
    /**
     * Read from the linkType extra and sent both to the presenter and to the page as part.
     */
    private int mPart;
    private String mPageId;

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PagePreviewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPagePreviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityPagePreviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initDatas runs before initAgentWeb, so the detail request is already sent when the web
        // view is built.
        initToolbar();
        initDatas();
        initAgentWeb();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, no detail request is sent, so onPageDetailRetrieveSuccess never loads
        // the asset page.
        if (bundle != null) {
            String linkId = bundle.getString("linkId");
            // getInt returns 0 when the linkType extra is missing.
            mPart = bundle.getInt("linkType");
            mPageId = bundle.getString("BUNDLE_PAGE_ID");
            if (mPresenter != null) {
                mPresenter.getPageDetail(linkId, mPart, mPageId);
            }
        }
    }

    private void initAgentWeb() {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.rlWebViewContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            JSONObject contentJO = new JSONObject();
                            contentJO.put("id", mPageId);
                            // The contents list is turned into JSON text through Gson and
                            // reparsed, so it nests as an array rather than as a quoted string.
                            contentJO.put("contents", new JSONArray(GsonUtils.toJson(mContents)));

                            LinkDetail currentLink = LinkDetailLiveData.getInstance().getValue();
                            // basic, config and tab are added only when the shared link detail
                            // currently holds a value.
                            if (currentLink != null) {
                                contentJO.put("basic", new JSONObject(GsonUtils.toJson(currentLink.basic)));
                                contentJO.put("config", new JSONObject(GsonUtils.toJson(currentLink.config)));
                                contentJO.put("tab", new JSONObject(GsonUtils.toJson(currentLink.tab.info)));
                            }
                            if (mPageModel != null) {
                                contentJO.put("relateid", mPageModel.relateid);
                            }
                            contentJO.put("part", mPart);

                            //添加用户uid
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid", CommonUtils.getUid());
                            contentJO.put("bio", jsonObject);

                            Timber.tag(TAG).d("renderContent: %s", contentJO.toString());
                            // URLEncoder also encodes quotes, so the payload can't end the
                            // single-quoted JS string early. It writes spaces as + and literal
                            // plus signs as %2B, so replacing + touches only spaces: "a b" becomes
                            // "a+b" and then "a%20b".
                            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s', '%s')",
                                    URLEncoder.encode(contentJO.toString(), "UTF-8").replaceAll("\\+", "%20"), "preview"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(mContents == null ? null : "file:///android_asset/edit-site-page.html");
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // A wide viewport combined with overview mode lays the page out at its own viewport width
        // and scales it to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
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
    protected void onDestroy() {
        // The web view's lifecycle is ended before the activity's own teardown.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPageDetailRetrieveSuccess(PageModel pageModel) {
        // pageModel is dereferenced right away, so it must not be null.
        mPageModel = pageModel;
        mContents = pageModel.contents;
        // Loading the asset page fires onPageFinished again, which now finds the stored contents
        // and renders them.
        mAgentWeb.getUrlLoader().loadUrl("file:///android_asset/edit-site-page.html");
    }
}
