/*
 * Edits the tabs or the navigation menu of one link, pairing a WebView preview (via AgentWeb) of a
 * bundled local page with three child panels (edit, sort, style) that swap in one container. Its
 * data comes from the shared LinkDetailLiveData: initDatas reads the tab list and marks a
 * homepage, the page receives the whole link detail once loaded, and later template changes are
 * pushed to it through renderTheme. initData's order matters: arguments and mTabs must be read
 * before initFragments copies them, and AgentWeb must exist before the sort and edit children
 * receive it. The page calls back through the "callAndroid" bridge to open a tab for editing, and
 * a successful add appends the tab, updates the shared detail and renders it in the page.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.button.MaterialButton;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerWebAppTabEditComponent;
import com.meltetec.instabio.mvp.contract.WebAppTabEditContract;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.TemplateModule;
import com.meltetec.instabio.mvp.presenter.WebAppTabEditPresenter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

public class WebAppTabEditFragment extends BaseFragment<WebAppTabEditPresenter> implements WebAppTabEditContract.View {
    @BindView(R.id.webView_container)
    RelativeLayout mWebViewContainer;
    @BindView(R.id.btn_style)
    MaterialButton mBtnStyle;
    @BindView(R.id.btn_sort)
    MaterialButton mBtnSort;
    @BindView(R.id.btn_add_tab)
    MaterialButton mBtnAddTab;
    private AgentWeb mAgentWeb;

    //页面类型，4为导航菜单，其他为标签
    private int mPart;
    private String mLinkId;
    /**
     * After initDatas this is the same list object held by LinkDetailLiveData's value, so adding
     * to it also changes the shared detail.
     */
    private List<TabModel> mTabs;
    /**
     * The child panel now shown; switchFragment hides it before showing another.
     */
    private Fragment mCurrentFragment;
    private TabMenuEditChildFragment mEditChildFragment;
    private TabMenuSortChildFragment mSortChildFragment;
    private TabMenuCustomizeChildFragment mCustomizeChildFragment;
    /**
     * Read from the "tab_position" argument and stamped as tabStyle on every newly added tab.
     */
    private int mTabPosition = 0;

    public static WebAppTabEditFragment newInstance(Bundle bundle) {
        WebAppTabEditFragment fragment = new WebAppTabEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWebAppTabEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_app_tab_edit, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments and mTabs must be loaded before initFragments bundles them, and initAgentWeb
        // must run first because the sort and edit children take mAgentWeb.
        initDatas();
        initAgentWeb();
        initFragments();
        observeLiveData();
    }

    private void initDatas() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mLinkId = arguments.getString("linkId");
            mPart = arguments.getInt("linkType");
            mTabPosition = arguments.getInt("tab_position");
            if (mPart == 4) { //menu preview uses a shorter container
                ViewGroup.LayoutParams layoutParams = mWebViewContainer.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(160);
                mWebViewContainer.setLayoutParams(layoutParams);
            }
        }

        // Homepage choice: the tabtype 10 tab if any, else the tabtype 0 tab, else the lowest id;
        // for example, ids 7, 3 and 9 with neither type mark the tab with id 3.
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail != null) {
            mTabs = linkDetail.tab.tabs;
            if (CollectionUtils.isNotEmpty(mTabs)) {
                TabModel tabModelGroup = CollectionUtils.find(mTabs, model -> model.tabtype == 10);
                if (tabModelGroup == null) {
                    TabModel tabModel = CollectionUtils.find(mTabs, model -> model.tabtype == 0);
                    if (tabModel != null) {
                        tabModel.isHomepage = true;
                    } else {
                        mTabs.stream().min(Comparator.comparingInt(tabModel1 -> tabModel1.id)).ifPresent(tabModel1 -> tabModel1.isHomepage = true);
                    }
                } else {
                    tabModelGroup.isHomepage = true;
                }
            }
            // The sort child does not exist yet here, so only the add button's state is set.
            changeAddStatus(mTabs);
        }
    }

    private void observeLiveData() {
        // Keeps mTabs pointing at the latest list whenever the shared detail is replaced; a detail
        // without tab data is ignored.
        LinkDetailLiveData.getInstance().observe(this, linkDetail -> {
            if (linkDetail == null || linkDetail.tab == null)
                return;
            mTabs = linkDetail.tab.tabs;
        });
        // The Style panel's picks are previewed as Appearance previews them (TemplateEditorActivity,
        // parts 11 and 12); LiteSiteTabEditActivity saves them when the user leaves.
        TemplateConfigLiveData.getInstance().observe(this, config -> {
            // Menu editing (part 4) previews the menu template, every other part the tab template;
            // a null config or template skips the render.
            TemplateBean bean = config == null ? null : mPart == 4 ? config.menu : config.tab;
            if (bean == null)
                return;
            try {
                JSONObject module = new JSONObject().put("module", mPart == 4 ? "menu" : "tab")
                        .put("template", new JSONObject(CommonUtils.getCustomGson().toJson(bean)));
                // URLEncoder writes a space as '+', so it is rewritten as %20, which standard
                // percent-decoding turns back into a space.
                mAgentWeb.getJsAccessEntrace().quickCallJs("renderTheme", java.net.URLEncoder.encode(module.toString(), "UTF-8").replaceAll("\\+", "%20"), mLinkId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initAgentWeb() {
        // The WebView fills the container, whose height initDatas may have shrunk for the menu.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(mWebViewContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            // Sends the full preview state once the page has loaded: basic, part,
                            // config, tab and a bio object holding the user id.
                            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                            JSONObject preViewJsonObject = new JSONObject();
                            preViewJsonObject.put("basic", new JSONObject(GsonUtils.toJson(linkDetail.basic)));
                            preViewJsonObject.put("part", mPart);
                            preViewJsonObject.put("config", new JSONObject(GsonUtils.toJson(linkDetail.config)));
                            preViewJsonObject.put("tab", new JSONObject(GsonUtils.toJson(linkDetail.tab)));
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid", CommonUtils.getUid());
                            preViewJsonObject.put("bio", jsonObject);
                            // After URL encoding the payload holds no apostrophes, so it can sit
                            // inside the single-quoted JavaScript arguments.
                            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s','%s','%s')",
                                    java.net.URLEncoder.encode(preViewJsonObject.toString(),"UTF-8").replaceAll("\\+","%20"), "edit-cmpt", "https://api.sample-host.example/"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/edit-site-page.html");

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        // Wide viewport with overview mode scales the page to the container width; overscroll and
        // the vertical scrollbar are turned off.
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Exposes AndroidInterface to the page under the name "callAndroid".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("callAndroid", new AndroidInterface());
    }

    /**
     * Bridge object the page calls when the user taps a tab in the preview.
     */
    class AndroidInterface {
        @JavascriptInterface
        public void editTabAction(String type, String index) {
            // JavascriptInterface methods run on a WebView background thread, so views are touched
            // only through runOnUiThread.
            requireActivity().runOnUiThread(() -> {
                mBtnStyle.setSelected(false);
                mBtnSort.setSelected(false);
            });
            // index is a decimal position in mTabs; "2" opens the third tab in the edit panel.
            int position = Integer.parseInt(index);
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_INDEX", position);
            bundle.putParcelable("tab_model", mTabs.get(position));
            requireActivity().runOnUiThread(() -> {
                switch2Edit();
                mEditChildFragment.setData(bundle);
            });
        }
    }

    /**
     * Builds the shared argument bundle for all three children and shows the edit panel.
     */
    private void initFragments() {
        Bundle bundle = new Bundle();
        bundle.putInt("linkType", mPart);
        bundle.putString("linkId", mLinkId);
        bundle.putString("type", mPart == 4 ? "menu" : "tab");
        // putParcelableArrayList needs an ArrayList, so mTabs is copied into one, and null gives
        // an empty list.
        bundle.putParcelableArrayList("tabs", mTabs == null ? new ArrayList<>() : new ArrayList<>(mTabs));
        //start with the first tab, or an empty one if there are none
        if (!CollectionUtils.isEmpty(mTabs)) {
            bundle.putParcelable("tab_model", mTabs.get(0));
        } else {
            bundle.putParcelable("tab_model", new TabModel());
        }

        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        // tab_position and the template value are added only when the theme list is non-empty; the
        // first module named "tab" or "menu" wins, whatever mPart is.
        if (linkDetail != null && linkDetail.config != null && !CollectionUtils.isEmpty(linkDetail.config.theme)) {
            bundle.putInt("tab_position", linkDetail.tab.info.tab_position);
            for (TemplateModule module : linkDetail.config.theme) {
                if ("tab".equals(module.module) || "menu".equals(module.module)) {
                    bundle.putParcelable("value", module.template.value);
                    break;
                }
            }
        }
        mCustomizeChildFragment = TabMenuCustomizeChildFragment.newInstance(bundle);
        mSortChildFragment = new TabMenuSortChildFragment(bundle, mAgentWeb);
        mEditChildFragment = new TabMenuEditChildFragment(bundle, mAgentWeb);

        // The edit panel is shown first, and mCurrentFragment must always track the visible child.
        // replace drops the children the system restored on a recreation, which have no AgentWeb.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, mEditChildFragment).commit();
        mCurrentFragment = mEditChildFragment;
    }

    /**
     * Caps the add button by tab count: the menu (part 4) allows up to 10 items and part 5 up to
     * 6; for other parts the button is left as it is.
     */
    public void changeAddStatus(List<TabModel> tabs) {
        if (mSortChildFragment != null) {
            mSortChildFragment.updateTabs(tabs);
        }
        // A null list counts as zero tabs, so adding stays enabled.
        int size = tabs == null ? 0 : tabs.size();
        if (mPart == 4) {
            if (size >= 10) {
                mBtnAddTab.setEnabled(false);
                mBtnAddTab.setAlpha(0.4f);
            } else {
                mBtnAddTab.setEnabled(true);
                mBtnAddTab.setAlpha(1f);
            }
        } else if (mPart == 5) {
            if (size >= 6) {
                mBtnAddTab.setEnabled(false);
                mBtnAddTab.setAlpha(0.4f);
            } else {
                mBtnAddTab.setEnabled(true);
                mBtnAddTab.setAlpha(1f);
            }
        }
    }

    @OnClick({R.id.btn_style, R.id.btn_sort, R.id.btn_add_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_style:
                switchFragment(mCustomizeChildFragment);
                mBtnStyle.setSelected(true);
                mBtnSort.setSelected(false);
                break;
            case R.id.btn_sort:
                // The sort panel is refreshed from the shared detail before it is shown, so it
                // reflects adds made since it was built.
                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                if (linkDetail != null && linkDetail.tab != null)
                    mSortChildFragment.updateTabs(linkDetail.tab.tabs);
                switchFragment(mSortChildFragment);
                mBtnSort.setSelected(true);
                mBtnStyle.setSelected(false);
                break;
            case R.id.btn_add_tab:
                if (mPresenter != null) {
                    // Only asks the presenter for a new tab; the local list changes in
                    // onTabAddSuccess.
                    mPresenter.addTab(mLinkId, mPart == 4 ? "menu" : "tab", mPart, null, 43, 1);
                }
                break;
        }
    }

    /**
     * Does nothing when the target is already shown; otherwise hides the current child and adds
     * the target on first use or shows it afterwards.
     */
    private void switchFragment(Fragment targetFragment) {
        if (mCurrentFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                // commitAllowingStateLoss keeps the switch from throwing when it happens after the
                // state is saved.
                getChildFragmentManager().beginTransaction().hide(mCurrentFragment).add(R.id.fragment_container, targetFragment).commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().hide(mCurrentFragment).show(targetFragment).commitAllowingStateLoss();
            }
            mCurrentFragment = targetFragment;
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

    /**
     * Assumes the host context is an AppCompatActivity.
     */
    @Override
    public void killMyself() {
        ((AppCompatActivity) mContext).finish();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onPause() {
        // mAgentWeb is null until initData has run, so each lifecycle hook checks it before
        // forwarding to the WebView.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Appends the new tab, opens it in the edit panel, writes the list back to the shared detail
     * and renders the tab in the preview.
     */
    @Override
    public void onTabAddSuccess(TabModel data) {
        mBtnStyle.setSelected(false);
        mBtnSort.setSelected(false);

        data.tabStyle = mTabPosition;
        if (CollectionUtils.isEmpty(mTabs)) {
            // The first tab added to an empty list is titled as the home page.
            data.title = getString(R.string.home_page);
        }

        if (mTabs == null) {
            mTabs = new ArrayList<>();
        }
        mTabs.add(data);
        mSortChildFragment.updateTabs(mTabs);
        changeAddStatus(mTabs);

        Bundle bundle = new Bundle();
        // The new tab's index is the last position; three tabs before the add give index 3.
        bundle.putInt("BUNDLE_INDEX", mTabs.size() - 1);
        bundle.putParcelable("tab_model", data);
        switch2Edit();
        mEditChildFragment.setData(bundle);

        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        // setValue also fires the observer above, which sets mTabs to this same list.
        if (linkDetail != null && linkDetail.tab != null && linkDetail.tab.tabs != null) {
            linkDetail.tab.tabs = mTabs;
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }

        renderTabMenu(data);
    }

    public void switch2Edit() {
        switchFragment(mEditChildFragment);
        mBtnStyle.setSelected(false);
        mBtnSort.setSelected(false);
    }

    /**
     * Sends one tab as URL-encoded JSON together with mPart as a string to the page's
     * renderTabMenu.
     */
    private void renderTabMenu(TabModel tabModel) {
        try {
            JSONObject jsonObject = new JSONObject(GsonUtils.toJson(tabModel));
            Timber.tag(TAG).i("renderTabMenu: %s", jsonObject.toString());
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderTabMenu", java.net.URLEncoder.encode(jsonObject.toString(),"UTF-8").replaceAll("\\+","%20"), String.valueOf(mPart));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
