/*
 * Lets the user restyle one bio link page in a WebView preview and then save the result. The
 * LinkDetail from LinkDetailLiveData is split into per-module TemplateBean copies and published as
 * a TemplateConfig through TemplateConfigLiveData. The tab fragments edit that shared config, and
 * each change is serialized and passed to the page's renderTheme function for the part named by
 * its part code. The page gets the whole link once, through renderContent, after it first finishes
 * loading. The done button sends the full config to the presenter, and a successful apply writes
 * the new theme back into LinkDetailLiveData and closes the screen.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ExtensionsKt;
import com.meltetec.instabio.databinding.ActivityBioLinkTemplateCustomizeBinding;
import com.meltetec.instabio.di.component.DaggerBioLinkTemplateCustomizeComponent;
import com.meltetec.instabio.mvp.contract.BioLinkTemplateCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.TemplateModule;
import com.meltetec.instabio.mvp.presenter.BioLinkTemplateCustomizePresenter;
import com.meltetec.instabio.mvp.ui.fragment.BioLinkCardBgFragment;
import com.meltetec.instabio.mvp.ui.fragment.ThemeBackgroundCtmFragment;
import com.meltetec.instabio.mvp.ui.fragment.ThemeBlockCtmFragment;
import com.meltetec.instabio.mvp.ui.fragment.ThemeCustomizeFragment;
import com.meltetec.instabio.mvp.ui.fragment.ThemeMoreCtmFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * <p>
 * 主题定制
 * </p>
 */
public class BioLinkTemplateCustomizeActivity extends BaseActivity<BioLinkTemplateCustomizePresenter> implements BioLinkTemplateCustomizeContract.View {

    /**
     * Last link detail delivered by the observer. Until it is set, a finished page load does not
     * trigger renderContent.
     */
    private LinkDetail mLinkDetail;
    /**
     * Taken from the observed detail and passed to both renderTheme and applyTheme; it stays null
     * until the first detail arrives.
     */
    private String mLinkId;
    private ActivityBioLinkTemplateCustomizeBinding mBinding;
    private AgentWeb mAgentWeb;
    /**
     * Theme id of the observed link, sent with applyTheme; it stays 0 until a detail arrives.
     */
    private int mThemeId;
    /**
     * Set once the first full render has been sent, so later onPageFinished calls do not render
     * again.
     */
    private boolean pageLoadFinished;
    /**
     * Pager positions of the block and more tabs, which shift with the optional tabs. They stay -1
     * until initViews runs, and getRenderPart uses them to find those fragments.
     */
    private int mBlockFragmentPosition = -1;
    private int mMoreFragmentPosition = -1;

    /**
     * Copies the bundle into the intent's extras; initViews reads its "type" and "subtype" ints to
     * choose the tabs.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, BioLinkTemplateCustomizeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which fills
        // mPresenter.
        DaggerBioLinkTemplateCustomizeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityBioLinkTemplateCustomizeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0; // content view is already set through view binding
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Status bar icons are dark only outside night mode.
        ImmersionBar.with(this).statusBarDarkFont(!CommonUtils.isNightMode(this)).init();

        // Listeners first, then the observers, then the tab pages, then the WebView. The config
        // observer uses mAgentWeb, which initAgentWeb assigns at the end of this method.
        onViewClicked();

        initData();
        initViews();
        initAgentWeb();
    }

    private void onViewClicked() {
        mBinding.ibBack.setOnClickListener(v -> finish());
        // Back closes without saving; done sends the current edited config.
        mBinding.ibDone.setOnClickListener(v -> {
            if (mPresenter != null) {
                // Reads the config the tab fragments edit. When it is null, an empty array "[]" is
                // still sent.
                TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
                JSONArray jsonArray = new JSONArray();
                if (templateConfig != null) {
                    try {
                        if (templateConfig.bgImg != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "bgImg");
                            // clear blur and opacity for a video background
                            if ("bgImgVideo".equals(templateConfig.bgImg.key) && templateConfig.bgImg.value != null) {
                                // These writes change the shared config object itself, not a copy,
                                // so the cleared values remain in TemplateConfigLiveData without
                                // any observer being notified.
                                templateConfig.bgImg.value.blur = "";
                                templateConfig.bgImg.value.opacity = "";
                            }
                            // Each module is turned into Gson JSON and re-parsed into a JSONObject
                            // so it nests as an object, not a quoted string. Modules enter the
                            // array in the order bgImg, pageBg, other, layout, theme, and null
                            // ones are left out.
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.bgImg)));
                            jsonArray.put(jsonObject);
                        }
                        if (templateConfig.pageBg != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "pageBg");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.pageBg)));
                            jsonArray.put(jsonObject);
                        }

                        if (templateConfig.other != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "other");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.other)));
                            jsonArray.put(jsonObject);
                        }

                        if (templateConfig.layout != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "layout");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.layout)));
                            jsonArray.put(jsonObject);
                        }

                        if (templateConfig.theme != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "theme");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.theme)));
                            jsonArray.put(jsonObject);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The array's JSON text becomes the request body; the 1 is passed to applyTheme
                // unchanged.
                mPresenter.applyTheme(mLinkId, 1, mThemeId, CommonUtils.createRequestBody(jsonArray.toString()));
            }
        });
    }

    private void initData() {
        // Rebuilds the editable config each time a link detail is published.
        LinkDetailLiveData.getInstance().observe(this, linkDetail -> {
            if (linkDetail != null) {
                mLinkDetail = linkDetail;
                mLinkId = linkDetail.basic.id;
                mThemeId = linkDetail.theme.id;
                // Each template is deep-cloned so tab edits do not change the LinkDetail. Entries
                // with an empty or unmatched module name are skipped, and a repeated name keeps
                // the last one.
                TemplateConfig config = new TemplateConfig();
                if (!CollectionUtils.isEmpty(linkDetail.config.theme)) {
                    for (TemplateModule templateModule : linkDetail.config.theme) {
                        if (!TextUtils.isEmpty(templateModule.module)) {
                            switch (templateModule.module) {
                                case "bgImg":
                                    config.bgImg = CloneUtils.deepClone(templateModule.template, TemplateBean.class);
                                    break;

                                case "pageBg":
                                    config.pageBg = CloneUtils.deepClone(templateModule.template, TemplateBean.class);
                                    break;

                                case "layout":
                                    config.layout = CloneUtils.deepClone(templateModule.template, TemplateBean.class);
                                    break;

                                case "other":
                                    config.other = CloneUtils.deepClone(templateModule.template, TemplateBean.class);
                                    break;

                                case "theme":
                                    config.theme = CloneUtils.deepClone(templateModule.template, TemplateBean.class);
                                    break;

                            }
                        }
                    }
                }

                // init null prop
                if (config.theme == null) {
                    config.theme = new TemplateBean();
                }
                if (config.layout == null) {
                    config.layout = new TemplateBean();
                }
                if (config.other == null) {
                    config.other = new TemplateBean();
                }
                if (config.pageBg == null) {
                    config.pageBg = new TemplateBean();
                }
                if (config.bgImg == null) {
                    config.bgImg = new TemplateBean();
                }

                // Every module field is non-null at this point, so a link with no theme modules
                // publishes five empty beans. Publishing also notifies the observer below.
                TemplateConfigLiveData.getInstance().setValue(config);
            }
        });

        // part selects what is sent. Codes 3, 4, 8 and 9 send one {module, template} object
        // (bgImg, pageBg, layout, other), and 7 sends an array of theme, layout, bgImg and other.
        // Any other code sends nothing.
        TemplateConfigLiveData.getInstance().observe(this, templateConfig -> {
            try {
                String sectionData;
                switch (templateConfig.part) {
                    case 3: // background image
                        if (templateConfig.bgImg != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "bgImg");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.bgImg)));
                            sectionData = jsonObject.toString();
                        } else {
                            // An absent module sends an empty string, so the page is still called
                            // for this part.
                            sectionData = "";
                        }
                        break;

                    case 4: // page background
                        if (templateConfig.pageBg != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "pageBg");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.pageBg)));
                            sectionData = jsonObject.toString();
                        } else {
                            sectionData = "";
                        }
                        break;

                    case 7: // whole theme
                        JSONArray jsonArray = new JSONArray();
                        if (templateConfig.theme != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "theme");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.theme)));
                            jsonArray.put(jsonObject);
                        }
                        if (templateConfig.layout != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "layout");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.layout)));
                            jsonArray.put(jsonObject);
                        }
                        if (templateConfig.bgImg != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "bgImg");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.bgImg)));
                            jsonArray.put(jsonObject);
                        }
                        if (templateConfig.other != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "other");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.other)));
                            jsonArray.put(jsonObject);
                        }
                        sectionData = jsonArray.toString();
                        break;

                    case 8: // block section, rendered from the layout module
                        if (templateConfig.layout != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "layout");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.layout)));
                            sectionData = jsonObject.toString();
                        } else {
                            sectionData = "";
                        }
                        break;

                    case 9: // more section, rendered from the other module
                        if (templateConfig.other != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "other");
                            jsonObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.other)));
                            sectionData = jsonObject.toString();
                        } else {
                            sectionData = "";
                        }
                        break;

                    default:
                        return;
                }

                Timber.tag(TAG).d("template changed: %s, part: %s", sectionData, getRenderPart(templateConfig.part));

                // URLEncoder form-encodes and turns spaces into '+'. Replacing '+' with %20 gives
                // plain percent-encoding, and literal plus signs are already %2B. Example: "a b+c"
                // becomes "a+b%2Bc" and then "a%20b%2Bc". The third argument is the section name
                // from getRenderPart.
                mAgentWeb.getJsAccessEntrace().quickCallJs("renderTheme", URLEncoder.encode(sectionData, "UTF-8").replaceAll("\\+", "%20"), mLinkId, getRenderPart(templateConfig.part));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initViews() {
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        int subType = intent.getIntExtra("subtype", 0);

        // Theme, block and more pages always exist. Background is left out when type is 7, and
        // card is added when subtype is 2 or more. The titles below must match this list index by
        // index.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(ThemeCustomizeFragment.newInstance(1));
        if (type != 7) {
            fragments.add(ThemeBackgroundCtmFragment.newInstance(1));
        }
        if (subType >= 2) {
            fragments.add(BioLinkCardBgFragment.newInstance());
        }
        fragments.add(ThemeBlockCtmFragment.newInstance(1));
        fragments.add(ThemeMoreCtmFragment.newInstance());

        // Example: type 7 with subtype 2 gives theme, card, block, more, so block sits at 2 and
        // more at 3.
        String[] tabTitles;
        if (type != 7) {
            if (subType >= 2) {
                tabTitles = new String[]{getString(R.string.theme), getString(R.string.background), getString(R.string.card), getString(R.string.block), getString(R.string.more)};
                mBlockFragmentPosition = 3;
                mMoreFragmentPosition = 4;
            } else {
                tabTitles = new String[]{getString(R.string.theme), getString(R.string.background), getString(R.string.block), getString(R.string.more)};
                mBlockFragmentPosition = 2;
                mMoreFragmentPosition = 3;
            }
        } else {
            if (subType >= 2) {
                tabTitles = new String[]{getString(R.string.theme), getString(R.string.card), getString(R.string.block), getString(R.string.more)};
                mBlockFragmentPosition = 2;
                mMoreFragmentPosition = 3;
            } else {
                tabTitles = new String[]{getString(R.string.theme), getString(R.string.block), getString(R.string.more)};
                mBlockFragmentPosition = 1;
                mMoreFragmentPosition = 2;
            }
        }

        // Swiping is off, so pages change only through the tabs.
        mBinding.pager.setUserInputEnabled(false);
        // Keeping every page alive lets getRenderPart find the block and more fragments by tag,
        // and it keeps their state across tab switches.
        mBinding.pager.setOffscreenPageLimit(fragments.size());
        mBinding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for the position instead of creating a new
                // fragment.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }

        });

        new TabLayoutMediator(mBinding.tabLayout, mBinding.pager,
                (tab, position) -> tab.setText(tabTitles[position])
        ).attach();
    }

    private void initAgentWeb() {
        // The WebView fills its container (-1 means match_parent both ways) and loads the editor
        // page from the app's assets.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.rlWebViewContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        // Every alert is confirmed at once and true is returned, so no dialog is
                        // shown and the page carries on.
                        result.confirm();
                        return true;
                    }
                })
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // After 10 ms the script sets the viewport meta to 0.4 scale with zoom
                        // off. It runs at page start and again when the page is first drawn.
                        mAgentWeb.getJsAccessEntrace().quickCallJs("setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.4, user-scalable=no\";},10)");
                    }

                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        super.onPageFinished(webView, s);
                        // Renders only once, and only after a link detail is known and progress is
                        // 100. A load that finishes before the detail arrives sends nothing here.
                        if (mLinkDetail != null && !pageLoadFinished && webView.getProgress() == 100) {
                            pageLoadFinished = true;
                            try {
                                // Same encoding as renderTheme. Sends the whole link converted to
                                // its render model, in preview mode.
                                mAgentWeb.getJsAccessEntrace().quickCallJs("renderContent", URLEncoder.encode(GsonUtils.toJson(ExtensionsKt.toRenderParamModel(mLinkDetail)), "UTF-8").replaceAll("\\+", "%20"), "preview", "https://api.app.example/");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onPageCommitVisible(WebView view, String url) {
                        // Repeats the viewport change once the page's content is first visible.
                        mAgentWeb.getJsAccessEntrace().quickCallJs("setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.4, user-scalable=no\";},10)");
                    }
                })
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/edit-bio.html");

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Asks the parents not to intercept touches, so gestures inside the preview stay with the
        // WebView. Returning false still lets the WebView handle the event.
        webView.setOnTouchListener((view, event) -> {
            ((WebView) view).requestDisallowInterceptTouchEvent(true);
            return false;
        });

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // A wide viewport in overview mode makes the page's viewport width apply and zooms it out
        // to fit.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
    }

    /**
     * Maps a part code to the section name that renderTheme receives. Codes 3, 4 and 7 give fixed
     * names, and 8 and 9 ask the block or more fragment for its current section. Any other code,
     * or a missing fragment, gives an empty string.
     */
    private String getRenderPart(int part) {
        String ret = "";
        switch (part) {
            case 3:
                ret = "bgImg";
                break;

            case 4:
                ret = "pageBg";
                break;

            case 7:
                ret = "theme";
                break;

            case 8:
                // FragmentStateAdapter tags each page "f" plus its item id, which by default is
                // the position. The cast assumes that page is the block fragment.
                ThemeBlockCtmFragment blockFragment = (ThemeBlockCtmFragment) getSupportFragmentManager().findFragmentByTag("f" + mBlockFragmentPosition);
                if (blockFragment != null) {
                    ret = blockFragment.getBlockSection();
                }
                break;

            case 9:
                ThemeMoreCtmFragment moreFragment = (ThemeMoreCtmFragment) getSupportFragmentManager().findFragmentByTag("f" + mMoreFragmentPosition);
                if (moreFragment != null) {
                    ret = moreFragment.getMoreSection();
                }
                break;
        }
        return ret;
    }

    @Override
    public void onThemeAppliedSuccess(LinkDetail linkDetail) {
        // Copies only theme and config from the response into the stored link, keeps its other
        // fields, and republishes it. With no stored link, only the toast and the close happen.
        LinkDetail currentLinkDetail = LinkDetailLiveData.getInstance().getValue();
        if (currentLinkDetail != null) {
            currentLinkDetail.theme = linkDetail.theme;
            currentLinkDetail.config = linkDetail.config;
            LinkDetailLiveData.getInstance().setValue(currentLinkDetail);
        }
        ToastUtils.showShort(R.string.applied_success);
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Subscriber(tag = "TOGGLE_CARD_SECTION")
    public void toggleCardSection(int show) {
        if (show == 1) {
            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
                if (tab != null && TextUtils.equals(getString(R.string.card), tab.getText())) {
                    tab.view.setVisibility(View.VISIBLE);
                }
            }
        } else {
            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
                if (tab != null && TextUtils.equals(getString(R.string.card), tab.getText())) {
                    tab.view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // Pause, resume and destroy are passed to the WebView before the activity's own handling,
        // so the preview follows the screen's lifecycle.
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
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
