/*
 * Hosts the link design editor: tabbed customization pages above a WebView preview that redraws as
 * the design changes, plus a Done button that saves the design. Link details arrive through
 * LinkDetailLiveData, and configOf turns their saved modules into a TemplateConfig that is pushed
 * to TemplateConfigLiveData. Each config change is serialized to module JSON and handed to the
 * page's renderTheme function. The full link content reaches the page once, through renderContent,
 * when loading finishes. Done sends modulesOf of the current config to the presenter's applyTheme,
 * and onApplySuccess folds the saved theme and config back into the shared link detail before
 * closing.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.AnalyticsTracker;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerTemplateEditorComponent;
import com.meltetec.instabio.mvp.contract.TemplateEditorContract;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.RenderParamModel;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.TemplateModule;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.TemplateEditorPresenter;
import com.meltetec.instabio.mvp.ui.fragment.BioLinkCardBgFragment;
import com.meltetec.instabio.mvp.ui.fragment.TabMenuCustomizeChildFragment;
import com.meltetec.instabio.mvp.ui.fragment.ThemeBackgroundCtmFragment;
import com.meltetec.instabio.mvp.ui.fragment.ThemeBlockCtmFragment;
import com.meltetec.instabio.mvp.ui.fragment.ThemeCustomizeFragment;
import com.meltetec.instabio.mvp.ui.fragment.ThemePageCtmFragment;
import com.meltetec.instabio.mvp.ui.fragment.ThemeProfileBackgroundFragment;
import com.meltetec.instabio.mvp.ui.fragment.ThemeStyleCtmFragment;
import com.meltetec.instabio.mvp.ui.fragment.ThemeTextCtmFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class TemplateEditorActivity extends BaseActivity<TemplateEditorPresenter> implements TemplateEditorContract.View {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.ib_done)
    ImageButton mIbDone;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 mViewPager;
    @BindView(R.id.rl_webView_container)
    RelativeLayout mWebViewContainer;
    @BindView(R.id.card_stroke)
    CardView mCardStroke;

    /**
     * Owns the preview WebView. It is set in initAgentWeb and used by the config observer, the
     * page callbacks and the lifecycle forwards.
     */
    private AgentWeb mAgentWeb;
    /**
     * Starts as the detail parcelled into the intent extras and is replaced by each value
     * LinkDetailLiveData delivers. onPageFinished reads it to build the render payload.
     */
    private LinkDetail mLinkDetail;
    /**
     * Taken from the observed link detail's basic id. It is the second argument of renderTheme and
     * the first of applyTheme.
     */
    private String mLinkId;
    /**
     * The part being edited, read from the linkType extra. It picks the tab set and the preview
     * page, and it is sent with applyTheme.
     */
    private int mPart;
    /**
     * Set from the subtype extra and again from each observed theme. Only the tab building in
     * initViews reads it.
     */
    private int mSubtype;
    /**
     * Theme id from the observed link detail, sent with applyTheme.
     */
    private int mThemeId;

    /**
     * Opens the editor with the caller's bundle as extras. initDatas reads linkType, subtype and a
     * parcelable detail from it.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, TemplateEditorActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen, which injects mPresenter with this activity
        // as its view.
        DaggerTemplateEditorComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_template_editor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses dark status-bar icons in day mode and light ones in night mode.
        ImmersionBar.with(this).statusBarDarkFont(!CommonUtils.isNightMode(this)).init();

        // Each non-null link detail becomes a fresh TemplateConfig pushed to
        // TemplateConfigLiveData, which drives the preview observer below. A null detail only
        // clears mLinkDetail and leaves the config as it was.
        LinkDetailLiveData.getInstance().observe(this, linkDetail -> {
            mLinkDetail = linkDetail;
            if (linkDetail != null) {
                mLinkId = linkDetail.basic.id;
                mThemeId = linkDetail.theme.id;
                mSubtype = linkDetail.theme.subtype;
                TemplateConfig config = configOf(linkDetail);
                TemplateConfigLiveData.getInstance().setValue(config);
            }

        });
        // Serializes the changed part of the config and sends it to the preview. The switch keys
        // on the config's own part, not on mPart. Parts 1 to 6 and 10 to 12 each send one {module,
        // template} object, while part 7 sends an array of whichever of theme, layout, bgImg,
        // other and layout3 are set. An unlisted part, or a single-module case whose field is
        // null, leaves json empty, and that empty string is still passed to renderTheme.
        TemplateConfigLiveData.getInstance().observe(this, templateConfig -> {
            try {
                // The custom Gson serializes the single-module cases; part 7 uses GsonUtils
                // instead.
                Gson gson = CommonUtils.getCustomGson();
                String json = "";
                switch (templateConfig.part) {
                    case 1: {
                        if (templateConfig.textFont != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "textFont");
                            // Parsing the Gson output back into a JSONObject nests the template as
                            // an object rather than as a quoted string.
                            itemObject.put("template", new JSONObject(gson.toJson(templateConfig.textFont)));
                            json = itemObject.toString();
                        }
                        break;
                    }
                    case 2: {
                        if (templateConfig.button != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "button");
                            itemObject.put("template", new JSONObject(gson.toJson(templateConfig.button)));
                            json = itemObject.toString();
                        }
                        break;
                    }
                    case 3: {
                        if (templateConfig.bgImg != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "bgImg");
                            itemObject.put("template", new JSONObject(gson.toJson(templateConfig.bgImg)));
                            json = itemObject.toString();
                        }
                        break;
                    }
                    case 4: {
                        if (templateConfig.pageBg != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "pageBg");
                            itemObject.put("template", new JSONObject(gson.toJson(templateConfig.pageBg)));
                            json = itemObject.toString();
                        }
                        break;
                    }
                    case 5: {
                        if (templateConfig.thumbnail != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "thumbnail");
                            itemObject.put("template", new JSONObject(gson.toJson(templateConfig.thumbnail)));
                            json = itemObject.toString();
                        }
                        break;
                    }
                    case 6: {
                        if (templateConfig.style != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "style");
                            itemObject.put("template", new JSONObject(gson.toJson(templateConfig.style)));
                            json = itemObject.toString();
                        }
                        break;
                    }
                    case 10: {
                        if (templateConfig.layout3 != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "layout3");
                            itemObject.put("template", new JSONObject(gson.toJson(templateConfig.layout3)));
                            json = itemObject.toString();
                        }
                        break;
                    }
                    case 11 : {
                        if (templateConfig.tab != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "tab");
                            itemObject.put("template", new JSONObject(gson.toJson(templateConfig.tab)));
                            json = itemObject.toString();
                        }
                        break;
                    }
                    case 12 : {
                        if (templateConfig.menu != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "menu");
                            itemObject.put("template", new JSONObject(gson.toJson(templateConfig.menu)));
                            json = itemObject.toString();
                        }
                        break;
                    }
                    case 7: {
                        // For example, with theme and bgImg set and the other three null, the
                        // array holds two entries: theme first, then bgImg.
                        JSONArray array = new JSONArray();
                        if (templateConfig.theme != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "theme");
                            itemObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.theme)));
                            array.put(itemObject);
                        }
                        if (templateConfig.layout != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "layout");
                            itemObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.layout)));
                            array.put(itemObject);
                        }
                        if (templateConfig.bgImg != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "bgImg");
                            itemObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.bgImg)));
                            array.put(itemObject);
                        }
                        if (templateConfig.other != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "other");
                            itemObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.other)));
                            array.put(itemObject);
                        }
                        if (templateConfig.layout3 != null) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("module", "layout3");
                            itemObject.put("template", new JSONObject(GsonUtils.toJson(templateConfig.layout3)));
                            array.put(itemObject);
                        }
                        json = array.toString();
                        break;
                    }
                }

                Timber.tag(TAG).d("template changed: %s", json);
                // URLEncoder writes spaces as '+', and replacing them with %20 leaves plain
                // percent-encoding. The encoding also escapes quotes, so the JSON travels as one
                // string argument. mAgentWeb is set by initAgentWeb further down, and LiveData
                // delivers to this observer only once the activity is at least started.
                mAgentWeb.getJsAccessEntrace().quickCallJs("renderTheme", URLEncoder.encode(json, "UTF-8").replaceAll("\\+", "%20"), mLinkId);

            } catch (Exception e) {
                // A JSON or encoding failure is only printed, so the preview keeps its previous
                // state for that change.
                e.printStackTrace();
            }
        });

        // Order matters: initViews needs mPart and mSubtype from initDatas, and initAgentWeb needs
        // mPart to choose the page.
        onViewClicked();
        initDatas();
        initViews();
        initAgentWeb();
    }

    private void onViewClicked() {
        // Back closes the editor without saving anything.
        mIbBack.setOnClickListener(v -> finish());
        // Saving sends every set module of the current config, not only the part edited here. A
        // null config yields an empty array, sent as []. The server response comes back through
        // onApplySuccess.
        mIbDone.setOnClickListener(v -> {
            if (mPresenter != null) {
                JSONArray array = modulesOf(TemplateConfigLiveData.getInstance().getValue());
                mPresenter.applyTheme(mLinkId, mPart, mThemeId, CommonUtils.createRequestBody(array.toString()));

            }
        });
    }


    /**
     * The link's saved design as the TemplateConfig the design tabs edit (also the tab editor's Style, LiteSiteTabEditActivity).
     */
    public static TemplateConfig configOf(LinkDetail linkDetail) {
        // Only the module kinds named in the switch are copied, so unknown names are dropped,
        // along with layout and other. Each template is deep-cloned, so edits made in the tabs do
        // not change linkDetail. linkDetail.config must be non-null, and a null theme list yields
        // an empty config.
        TemplateConfig config = new TemplateConfig();
        if (linkDetail.config.theme != null) {
            for (TemplateModule entity : linkDetail.config.theme) {
                // Skipping null or empty names also keeps the string switch from throwing on a
                // null module.
                if (TextUtils.isEmpty(entity.module)) {
                    continue;
                }
                // If a module name appears twice, the later entry overwrites the earlier one.
                switch (entity.module) {
                    case "theme": {
                        config.theme = CloneUtils.deepClone(entity.template, TemplateBean.class);
                        break;
                    }
                    case "pageBg": {
                        config.pageBg = CloneUtils.deepClone(entity.template, TemplateBean.class);
                        break;
                    }
                    case "bgImg": {
                        config.bgImg = CloneUtils.deepClone(entity.template, TemplateBean.class);
                        break;
                    }
                    case "textFont": {
                        config.textFont = CloneUtils.deepClone(entity.template, TemplateBean.class);
                        break;
                    }
                    case "button": {
                        config.button = CloneUtils.deepClone(entity.template, TemplateBean.class);
                        break;
                    }
                    case "thumbnail": {
                        config.thumbnail = CloneUtils.deepClone(entity.template, TemplateBean.class);
                        break;
                    }
                    case "style": {
                        config.style = CloneUtils.deepClone(entity.template, TemplateBean.class);
                        break;
                    }
                    case "layout3": {
                        config.layout3 = CloneUtils.deepClone(entity.template, TemplateBean.class);
                        break;
                    }
                    case "menu": {
                        config.menu = CloneUtils.deepClone(entity.template, TemplateBean.class);
                        break;
                    }
                    case "tab": {
                        config.tab = CloneUtils.deepClone(entity.template, TemplateBean.class);
                        break;
                    }
                }
            }
        }
        return config;
    }

    /**
     * The modules of a TemplateConfig as applyTheme sends them (Done here, and leaving LiteSiteTabEditActivity).
     */
    public static JSONArray modulesOf(TemplateConfig value) {
        // A null config gives an empty array. Modules go out in a fixed order, from bgImg through
        // menu, each as {module, template}. Unlike part 7 of the preview, layout and other are
        // never sent.
        JSONArray array = new JSONArray();
        if (value != null) {
            try {
                if (value.bgImg != null) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("module", "bgImg");
                    // For a video background, blur and opacity are cleared to empty strings before
                    // serializing. This writes into the config passed in, so whatever holds that
                    // config keeps the cleared values.
                    if ("bgImgVideo".equals(value.bgImg.key)) {
                        if (value.bgImg.value != null) {
                            value.bgImg.value.blur = "";
                            value.bgImg.value.opacity = "";
                        }
                    }
                    itemObject.put("template", new JSONObject(GsonUtils.toJson(value.bgImg)));
                    array.put(itemObject);
                }
                if (value.pageBg != null) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("module", "pageBg");
                    itemObject.put("template", new JSONObject(GsonUtils.toJson(value.pageBg)));
                    array.put(itemObject);
                }
                if (value.textFont != null) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("module", "textFont");
                    itemObject.put("template", new JSONObject(GsonUtils.toJson(value.textFont)));
                    array.put(itemObject);
                }
                if (value.button != null) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("module", "button");
                    itemObject.put("template", new JSONObject(GsonUtils.toJson(value.button)));
                    array.put(itemObject);
                }
                if (value.thumbnail != null) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("module", "thumbnail");
                    itemObject.put("template", new JSONObject(GsonUtils.toJson(value.thumbnail)));
                    array.put(itemObject);
                }
                if (value.style != null) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("module", "style");
                    itemObject.put("template", new JSONObject(GsonUtils.toJson(value.style)));
                    array.put(itemObject);
                }
                if (value.layout3 != null) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("module", "layout3");
                    itemObject.put("template", new JSONObject(GsonUtils.toJson(value.layout3)));
                    array.put(itemObject);
                }
                if (value.theme != null) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("module", "theme");
                    itemObject.put("template", new JSONObject(GsonUtils.toJson(value.theme)));
                    array.put(itemObject);
                }
                if (value.tab != null) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("module", "tab");
                    itemObject.put("template", new JSONObject(GsonUtils.toJson(value.tab)));
                    array.put(itemObject);
                }
                if (value.menu != null) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("module", "menu");
                    itemObject.put("template", new JSONObject(GsonUtils.toJson(value.menu)));
                    array.put(itemObject);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array;
    }

    @SuppressWarnings("all")
    private void initDatas() {
        // A missing extras bundle leaves mPart and mSubtype at 0 and mLinkDetail null.
        // Bundle.getInt also gives 0 for any absent key.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            mPart = args.getInt("linkType");
            mSubtype = args.getInt("subtype");
            mLinkDetail = args.getParcelable("detail");
        }
    }

    private void initViews() {
        // Fragments and titles are built side by side and must match by index, because the
        // mediator labels tab i with titleArr[i].
        List<Fragment> fragments = new ArrayList<>();
        String[] titleArr;
        // Part 2 gets a short set: background, card and text for subtype 1, and background and
        // text otherwise.
        if (mPart == 2) {
            if (mSubtype == 1) {
                fragments.add(ThemeBackgroundCtmFragment.newInstance());
                fragments.add(ThemePageCtmFragment.newInstance());
                fragments.add(ThemeTextCtmFragment.newInstance(true));
                titleArr = new String[]{getString(R.string.background), getString(R.string.card), getString(R.string.text)};
            } else {
                fragments.add(ThemeBackgroundCtmFragment.newInstance());
                fragments.add(ThemeTextCtmFragment.newInstance(true));
                titleArr = new String[]{getString(R.string.background), getString(R.string.text)};
            }
        } else {
            // For other parts, part 5 builds theme, tab, background, card, block and more, giving
            // six pages. Part 4 is the same with a menu page in the second slot. Part 9 swaps in
            // the profile background page and has five.
            fragments.add(ThemeCustomizeFragment.newInstance(mPart));
            if (mPart == 5 || mPart == 4) {
                Bundle bundle = new Bundle();
                bundle.putInt("linkType", mPart);
                // Parts 4 and 5 read the tab position from the link detail's tab info, so
                // mLinkDetail and its tab must be present for them.
                bundle.putInt("tab_position", mLinkDetail.tab.info.tab_position);
                fragments.add(TabMenuCustomizeChildFragment.newInstance(bundle));
            }
            if (mPart == 9) {
                fragments.add(ThemeProfileBackgroundFragment.newInstance());
            } else {
                fragments.add(ThemeBackgroundCtmFragment.newInstance());
            }

            fragments.add(BioLinkCardBgFragment.newInstance());
            fragments.add(ThemeBlockCtmFragment.newInstance(mPart));
            fragments.add(ThemeStyleCtmFragment.newInstance());

            if (mPart == 5 || mPart == 4) {
                titleArr = new String[]{getString(R.string.theme), mPart == 5 ?
                        getString(R.string.tab) : getString(R.string.menu),
                        getString(R.string.background), getString(R.string.card),
                        getString(R.string.block), getString(R.string.more)};
            } else {
                titleArr = new String[]{getString(R.string.theme), getString(R.string.background), getString(R.string.card),
                        getString(R.string.block), getString(R.string.more)};
            }

        }
        // Swiping is off, so pages change only when a tab is tapped.
        mViewPager.setUserInputEnabled(false);
        // An offscreen limit equal to the page count keeps every editor page alive while another
        // tab is shown.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instances by position rather than creating new ones.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // With autoRefresh true, tabs are relabelled if the adapter's data changes; with
        // smoothScroll false, a tap jumps straight to the page.
        new TabLayoutMediator(mTabLayout, mViewPager, true, false, (tab, position) -> tab.setText(titleArr[position])).attach();

        // The card tab starts hidden unless the part is 2 or the subtype is 1. A
        // TOGGLE_CARD_SECTION event can show it again.
        if (mPart != 2 && mSubtype != 1) {
            toggleCardSection(0); //default hide card section
        }
    }

    private void initAgentWeb() {
        // Picks the bundled HTML preview for the part. Parts 3, 7, 8 and 9 share the profile page,
        // and any part not listed keeps an empty url.
        String url = "";
        switch (mPart) {
            case 4:
                url = "file:///android_asset/edit-site.html";
                break;
            case 5:
                url = "file:///android_asset/edit-webapp.html";
                break;
            case 3:
            case 7:
            case 8:
            case 9:
                url = "file:///android_asset/edit-profile.html";
                break;
            case 6:
                url = "file:///android_asset/edit-site-card.html";
                break;
            case 2:
                url = "file:///android_asset/edit-page.html";
                break;
        }
        // AgentWeb builds the WebView inside the container, filling it (-1 is MATCH_PARENT), and
        // starts loading the chosen page.
        WebView webView = (mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebViewContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // After a 10 ms timeout, sets the page's viewport meta to device width at
                        // half scale with zooming off. The same script runs again in
                        // onPageCommitVisible.
                        mAgentWeb.getJsAccessEntrace().quickCallJs("setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.5, user-scalable=no\";},10)");
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // If mLinkDetail is null, the model is sent with none of these fields set.
                        RenderParamModel model = new RenderParamModel();
                        if (mLinkDetail != null) {
                            model.part = mPart;
                            model.basic = mLinkDetail.basic;
                            // tabState and tabStyle default to 0 and empty when the detail has no
                            // other section.
                            int tabState = 0;
                            String tabStyle = "";
                            if (mLinkDetail.other != null) {
                                tabState = mLinkDetail.other.tabState;
                                tabStyle = mLinkDetail.other.tabStyle;
                            }
                            // The stored account supplies the logo flag, which goes into the bio
                            // block with the uid and the tab settings.
                            User user = Hawk.get("account_info");
                            RenderParamModel.BioBean bioBean = new RenderParamModel.BioBean(user.logoshow, CommonUtils.getUid(), tabState, tabStyle);
                            model.bio = bioBean;
                            model.tab = mLinkDetail.tab;
                            model.content = mLinkDetail.content;
                            model.config = mLinkDetail.config;
                            model.orders = mLinkDetail.orders;
                            model.widgets = mLinkDetail.widgets;
                            model.payset = mLinkDetail.payset;
                            // The status bar height goes into the payload in pixels.
                            model.statusBarHeight = BarUtils.getStatusBarHeight();
                        }

                        try {
                            // The model is sent once, percent-encoded like the renderTheme payload
                            // so quotes cannot end the single-quoted JS argument. The mode
                            // 'preview' and the API base address follow as further arguments.
                            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s','preview','%s')",
                                    URLEncoder.encode(GsonUtils.toJson(model), "UTF-8").replaceAll("\\+", "%20"), "https://api.biolink.example/"));

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageCommitVisible(WebView view, String url) {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=0.5, user-scalable=no\";},10)");
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url))
                .getWebCreator().getWebView();
        // Turns off the overscroll effect at the page edges.
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Stops parent views such as the pager from intercepting the preview's gestures. Returning
        // false still lets the WebView handle the touch itself.
        webView.setOnTouchListener((v, event) -> {
            ((WebView) v).requestDisallowInterceptTouchEvent(true);
            return false;
        });
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Wide viewport and overview mode let the page's viewport meta, including the half scale,
        // control the layout width.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
    }

    /**
     * hide or show card section
     *
     * @param show 1 or 0
     */
    @Subscriber(tag = "TOGGLE_CARD_SECTION")
    public void toggleCardSection(int show) {
        // Tabs are found by matching their text to the card string, so any tab titled that way is
        // affected. A value of 1 shows it; any other value hides it with GONE, which also removes
        // its space from the tab strip.
        if (show == 1) {
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null && TextUtils.equals(getString(R.string.card), tab.getText())) {
                    tab.view.setVisibility(View.VISIBLE);
                }
            }
        } else {
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null && TextUtils.equals(getString(R.string.card), tab.getText())) {
                    tab.view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message, then shows it as a snackbar.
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
    protected void onPause() {
        // Forwards the activity lifecycle to the WebView: it pauses before the activity does and
        // resumes before the activity's own onResume.
        mAgentWeb.getWebLifeCycle().onPause(); // WebView Activity life cycle.
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity finishes tearing down.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onApplySuccess(LinkDetail linkDetail) {
        // Records the ctmStyle event against this link.
        AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "ctmStyle", null);
        // Copies only theme and config from the response into the cached detail and re-posts it,
        // so observers of LinkDetailLiveData see the saved design. If no detail is cached, the
        // response is not kept.
        LinkDetail cachedDetail = LinkDetailLiveData.getInstance().getValue();
        if (cachedDetail != null) {
            cachedDetail.theme = linkDetail.theme;
            cachedDetail.config = linkDetail.config;
            LinkDetailLiveData.getInstance().setValue(cachedDetail);
        }
        ToastUtils.showShort(R.string.applied_success);
        // Closes the editor after the success toast.
        killMyself();
    }
}
