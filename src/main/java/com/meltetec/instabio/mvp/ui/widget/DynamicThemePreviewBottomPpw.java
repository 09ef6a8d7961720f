/*
 * Bottom popup that previews a template in an embedded web page and lets the user either create a
 * new link from it or apply it to an existing link. onCreate binds the views and builds the
 * AgentWeb view, which loads a bundled HTML page and, once the page finishes loading, calls its
 * renderContent JavaScript function with the template's path and image. The button runs createLink
 * when no link id was given and applyTheme otherwise. For templates with fee 1 it first sends
 * users without pro == 1 to the purchase screen. Both requests send analytics events and close the
 * popup on success.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.AnalyticsTracker;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.Template;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.LinkCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.net.URLEncoder;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * The popup itself is handed to RxUtils.applySchedulers for both requests, and its launchActivity
 * starts the follow-up screens.
 */
public class DynamicThemePreviewBottomPpw extends BottomPopupView implements IView, FragmentLifecycleable {

    private Context mContext;
    @BindView(R.id.webView_container)
    RelativeLayout mWebViewContainer;
    @BindView(R.id.tv_create)
    TextView mTvCreate;
    /**
     * Template being previewed: its path, pc_img, fee and id feed the web page, the event names,
     * the pro check and both requests.
     */
    private Template mTemplate;
    /**
     * Link type sent with createLink and forwarded to the customize screen.
     */
    private int mLinkType;
    /**
     * Id of the link to restyle; empty or null means a new link is created instead.
     */
    private String mLinkId;
    private AgentWeb mAgentWeb;
    /**
     * Start time in milliseconds, used by applyTheme to report how many whole seconds passed
     * before the user applied the theme.
     */
    private long mTimestamp;

    /**
     * Only stores the arguments; the views and the web view do not exist until onCreate runs.
     */
    public DynamicThemePreviewBottomPpw(@NonNull Context context, Template template, int linkType, String linkId, long timestamp) {
        super(context);
        mContext = context;
        mTemplate = template;
        mLinkType = linkType;
        mLinkId = linkId;
        mTimestamp = timestamp;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dynamic_theme_preview_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to happen before initAgentWeb, which attaches the web view to
        // mWebViewContainer.
        ButterKnife.bind(this);
        initAgentWeb();
        // onShow resumes the web view again and onDismiss pauses it.
        mAgentWeb.getWebLifeCycle().onResume();

        // The default label stays for creating; with a link id the button applies the theme to
        // that link.
        if (!TextUtils.isEmpty(mLinkId)) {
            mTvCreate.setText(R.string.apply);
        }
    }


    /**
     * Builds an AgentWeb that fills the container, loads the bundled app-bio.html asset and tunes
     * scrolling and viewport; the cast requires the popup's context to be an AppCompatActivity.
     */
    private void initAgentWeb() {
        mAgentWeb = AgentWeb.with((AppCompatActivity) getContext())
                .setAgentWebParent(mWebViewContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        try {
                            // Path "neon" and pc_img "a.png" give
                            // {"path":"neon","pc_img":"a.png"}, which is then URL-encoded so its
                            // quotes fit inside the single-quoted JS argument; the first argument
                            // is always an empty string.
                            String config = String.format("{\"path\":\"%s\",\"pc_img\":\"%s\"}",
                                    mTemplate.path, mTemplate.pc_img);

                            mAgentWeb.getJsAccessEntrace()
                                    .quickCallJs(String.format("renderContent('%s','%s')", "",
                                            URLEncoder.encode(config, "UTF-8")));
                        } catch (Exception e) {
                            // Encoding errors, or a null template, are caught and only printed.
                            e.printStackTrace();
                        }

                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                        // Every alert is confirmed at once and true is returned, so no native
                        // alert dialog appears and the page does not wait on one.
                        result.confirm();
                        return true;
                    }
                }).
                        createAgentWeb()
                .ready()
                .go("file:///android_asset/app-bio.html");

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setOnTouchListener((v, event) -> {
            // keep parent views from intercepting the WebView's touch gestures
            WebView webView1 = (WebView) v;
            webView1.requestDisallowInterceptTouchEvent(true);
            // Returning false still lets the WebView handle the touch itself.
            return false;
        });
        // Wide viewport plus overview mode lays the page out at its own width and zooms out to fit
        // the container.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
    }

    @Override
    protected void onShow() {
        super.onShow();
        mAgentWeb.getWebLifeCycle().onResume();
        // Sends a view event on each show, named after the path, e.g. path "neon" gives
        // temp_view_neon.
        if (mTemplate != null) {
            //页面显示，埋点
            EventManager.INSTANCE.sendEvent("temp_view_" + mTemplate.path, null);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pauses the web view while hidden; onShow resumes it.
        mAgentWeb.getWebLifeCycle().onPause();
    }

    @OnClick(R.id.tv_create)
    public void onViewClicked() {
        User user = Hawk.get("account_info");
        if (mTemplate.fee == 1) {  //动态模板
            if (user.pro == 1) {
                if (TextUtils.isEmpty(mLinkId)) {
                    createLink();
                } else {
                    applyTheme();
                }
            } else {
                Intent intent = new Intent(mContext, PurchaseActivity.class);
                intent.putExtra("source", ProSource.AnimationTheme.getValue());
                // Non-pro users go to the purchase screen with the AnimationTheme source, and
                // nothing is created or applied.
                launchActivity(intent);
            }
        } else {
            if (TextUtils.isEmpty(mLinkId)) {
                createLink();
            } else {
                applyTheme();
            }
        }
    }

    /**
     * Requests a new link for this template, link type, user id and stored country code.
     */
    private void createLink() {
        //创建link，埋点
        EventManager.INSTANCE.sendEvent("temp_create_" + mTemplate.path, null);

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        String userId = CommonUtils.getUid();
        String countryCode = Hawk.get("country_code");
        // Errors from the request go to the app's rx error handler rather than onNext.
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .createLink(userId, mTemplate.id, mLinkType, countryCode)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkBean>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<LinkBean> response) {
                        if (response.isSuccess()) {
                            // moreLink is tracked only for pro or premium users whose link_count
                            // (default 0) is at least 1.
                            if (CommonUtils.isPro() || CommonUtils.isPremium()) {
                                int linkCount = Hawk.get("link_count", 0);  //获取当前等级的link数量
                                if (linkCount >= 1) {
                                    AnalyticsTracker.INSTANCE.trackMoreLinkEvent("moreLink", linkCount);
                                }
                            }

                            // The popup closes before LinkCustomizeActivity opens with the new
                            // link's id.
                            dismiss();
                            //进入自定义页面
                            Intent intent = new Intent(mContext, LinkCustomizeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("linkId", response.getData().id);
                            bundle.putInt("linkType", mLinkType);
                            // link_state 1 and BUNDLE_IS_CREATE_FLOW true tell the next screen
                            // that it is part of creating a link.
                            bundle.putInt("link_state", 1);
                            bundle.putBoolean("BUNDLE_IS_CREATE_FLOW", true);
                            intent.putExtras(bundle);
                            launchActivity(intent);
                        } else if (response.getCode() == 233) {
                            dismiss();
                            User user = Hawk.get("account_info");
                            if (user.pro == 1) {
                                new MaterialAlertDialogBuilder(mContext)
                                        .setMessage(R.string.pro_link_limit_hint)
                                        .setPositiveButton(R.string.upgrade, (dialog, which) ->
                                                dismissWith(() -> PurchaseActivity.start(mContext, ProSource.CreateMoreLink.getValue())))
                                        .setNegativeButton(R.string.cancel, null)
                                        .show();
                            } else {
                                new MaterialAlertDialogBuilder(mContext)
                                        .setMessage(R.string.free_link_limit_hint)
                                        .setPositiveButton(R.string.upgrade, (dialog, which) ->
                                                dismissWith(() -> PurchaseActivity.start(mContext, ProSource.CreateMoreLink.getValue())))
                                        .setNegativeButton(R.string.cancel, null)
                                        .show();
                            }
                        } else {
                            // Any other failure shows the server message as a toast.
                            ToastUtils.showShort(response.getMsg());
                        }

                    }
                });
    }


    /**
     * Applies the template to the link mLinkId with a fixed 1 and an empty JSON array body. The
     * second event uses whole seconds since mTimestamp: a start 12500 ms earlier gives
     * temp_edit_tp_12 because of integer division.
     */
    private void applyTheme() {
        //应用模板操作，埋点
        EventManager.INSTANCE.sendEvent("temp_edit_apply_" + mTemplate.path, null);
        EventManager.INSTANCE.sendEvent("temp_edit_tp_" + (System.currentTimeMillis() - mTimestamp) / 1000, null);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        RequestBody requestBody = CommonUtils.createRequestBody("[]");
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .applyTheme(CommonUtils.getUid(), mLinkId, 1, mTemplate.id, requestBody)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkDetail>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<LinkDetail> response) {
                        // On success the shared LinkDetailLiveData value, if present, takes the
                        // returned theme and config and this template's path. setValue then
                        // notifies its observers.
                        if (response.isSuccess()) {
                            ToastUtils.showShort(R.string.applied_success);
                            LinkDetail tmpLinkDetail = response.getData();
                            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                            if (linkDetail != null) {
                                linkDetail.theme = tmpLinkDetail.theme;
                                linkDetail.config = tmpLinkDetail.config;
                                linkDetail.basic.path = mTemplate.path;
                                LinkDetailLiveData.getInstance().setValue(linkDetail);
                            }
                            // After closing, the host activity is finished, so mContext must be an
                            // AppCompatActivity.
                            dismiss();
                            ((AppCompatActivity) mContext).finish();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Used by onViewClicked and createLink; a null intent throws.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
