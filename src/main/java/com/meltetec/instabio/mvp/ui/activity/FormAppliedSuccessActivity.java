/*
 * Confirmation screen that previews a link's URL in an embedded web view and offers back and edit
 * actions, for either a form or a chat button flow. initData reads the "from" and "link" extras
 * and writes the URL into the text view first. Only then does it build the web view, which loads
 * whatever that text view holds. The "from" value decides the back button's label and target: 2
 * means chat button, and anything else is treated as a form.
 */
package com.meltetec.instabio.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerFormAppliedSuccessComponent;
import com.meltetec.instabio.mvp.contract.FormAppliedSuccessContract;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.presenter.FormAppliedSuccessPresenter;

public class FormAppliedSuccessActivity extends BaseActivity<FormAppliedSuccessPresenter> implements FormAppliedSuccessContract.View {
    @BindView(R.id.webView_container)
    RelativeLayout mWebViewContainer;
    @BindView(R.id.tv_link_url)
    TextView mTvLinkUrl;
    @BindView(R.id.btn_back)
    Button mBtnBack;
    private int mFrom; // 1 - Form   2 - Chatbutton
    /**
     * Null when the "link" extra is absent. In that case the URL text is never set, and the edit
     * button does nothing.
     */
    private LinkBean mLinkBean;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_form_applied_success;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFormAppliedSuccessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDatas();

        initAgentWeb();
    }

    private void initDatas() {
        Intent intent = getIntent();
        // Defaults to 1, so a missing extra behaves like the form flow.
        mFrom = intent.getIntExtra("from", 1);
        mLinkBean = intent.getParcelableExtra("link");
        if (mLinkBean != null) {
            mTvLinkUrl.setText(CommonUtils.getLinkUrl(mLinkBean));
        }

        if (mFrom == 2) {
            mBtnBack.setText(R.string.back_to_chat_list);
        }
    }

    private void initAgentWeb() {
        // Loads the current text of mTvLinkUrl, which is why initDatas must run first.
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the page fills the
        // container.
        AgentWeb agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebViewContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(mTvLinkUrl.getText().toString());
        WebView webView = agentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
        // A wide viewport together with overview mode scales the page down to fit the container
        // width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing the snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.btn_back, R.id.btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the list screen for the flow that led here, chat buttons or forms, instead of
            // just finishing.
            case R.id.btn_back:
                if (mFrom == 2) {
                    ArmsUtils.startActivity(ChatButtonListActivity.class);
                } else {
                    ArmsUtils.startActivity(MyFormListActivity.class);
                }
                break;
            case R.id.btn_edit:
                // Without a link there is no id to edit, so the tap is ignored.
                if (mLinkBean == null) {
                    break;
                }
                // LinkDetailActivity receives the link id, the link's part as "linkType", and
                // backHome set to true.
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkBean.id);
                bundle.putInt("linkType", mLinkBean.part);
                bundle.putBoolean("backHome", true);
                Intent intent = new Intent(FormAppliedSuccessActivity.this, LinkDetailActivity.class);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
        }
    }
}
