/*
 * Shows an explore screen as swipeable industry pages with a tab strip above them, plus toolbar
 * actions for search and publishing. initData fills an ordered map of industry codes to titles. It
 * then builds one child fragment per code for the ViewPager2 and one tab title per code for the
 * MagicIndicator, both in map order, so tab and page indices match. Each onResume asks the
 * presenter for explore info. onRequestSuccess stores the hot tags, may hide the publish action,
 * and on the first response only passes the user's tag and industry codes to the first page.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.color.MaterialColors;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityExploreListBinding;
import com.meltetec.instabio.di.component.DaggerExploreListComponent;
import com.meltetec.instabio.mvp.contract.ExploreListContract;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.PromoteInfo;
import com.meltetec.instabio.mvp.model.entity.PromoteSubItem;
import com.meltetec.instabio.mvp.presenter.ExploreListPresenter;
import com.meltetec.instabio.mvp.ui.fragment.ExploreChildFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ExploreListActivity extends BaseActivity<ExploreListPresenter> implements ExploreListContract.View {
    private ActivityExploreListBinding mBinding;
    /**
     * A LinkedHashMap, so iteration follows insertion order and "4you" is always entry 0, which
     * makes it both the first page and the first tab.
     */
    private Map<String, String> mIndustryMap;
    /**
     * Limits the first-page setup to the first successful response, because onResume requests the
     * info again every time the screen returns.
     */
    private boolean isFirstLoad = true;
    /**
     * Latest hot tags from the server. It is null until the first response and is handed to the
     * search screen as it stands.
     */
    private List<PromoteSubItem> mHotTags;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view, then injects
        // the presenter into this activity.
        DaggerExploreListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        mBinding = ActivityExploreListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The content view is already set from the binding, so no layout resource id is returned.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initDatas must run first, because both the pager and the indicator iterate mIndustryMap
        // to build their pages and titles.
        initToolbar();
        initDatas();
        initViewPager2();
        initMagicIndicator();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_search) {
                Intent intent = new Intent(this, ExploreSearchActivity.class);
                // The search screen gets whatever hot tags the last response delivered, which may
                // still be null before any response arrives.
                intent.putParcelableArrayListExtra("hot_tags", (ArrayList) mHotTags);
                ArmsUtils.startActivity(intent);
                return true;
            } else if (item.getItemId() == R.id.action_publish) {
                // Only paid users reach link selection; everyone else is sent to the purchase
                // screen with the explore promotion source.
                if (CommonUtils.isPaidUser()) {
                    ArmsUtils.startActivity(SelectLinkActivity.class);
                } else {
                    PurchaseActivity.start(this, ProSource.PromoteExplore.getValue());
                }
                return true;
            }
            // Other menu items are reported as unhandled.
            return false;
        });
    }

    private void initDatas() {
        // Keys are the industry codes handed to each child page; values are the localized tab
        // titles. The 24 entries give 24 pages and 24 tabs.
        mIndustryMap = new LinkedHashMap<>();
        mIndustryMap.put("4you", getString(R.string.for_you));
        mIndustryMap.put("olst", getString(R.string.olst));
        mIndustryMap.put("music", getString(R.string.music));
        mIndustryMap.put("bthr", getString(R.string.bthr));
        mIndustryMap.put("rtfd", getString(R.string.rtfd));
        mIndustryMap.put("hlwn", getString(R.string.hlwn));
        mIndustryMap.put("csco", getString(R.string.csco));
        mIndustryMap.put("svmt", getString(R.string.svmt));
        mIndustryMap.put("admk", getString(R.string.admk));
        mIndustryMap.put("tnap", getString(R.string.tnap));
        mIndustryMap.put("estate", getString(R.string.estate));
        mIndustryMap.put("fnlw", getString(R.string.fnlw));
        mIndustryMap.put("amca", getString(R.string.amca));
        mIndustryMap.put("fmgd", getString(R.string.fmgd));
        mIndustryMap.put("ptam", getString(R.string.ptam));
        mIndustryMap.put("fssy", getString(R.string.fssy));
        mIndustryMap.put("tvtr", getString(R.string.tvtr));
        mIndustryMap.put("phgr", getString(R.string.phgr));
        mIndustryMap.put("design", getString(R.string.design));
        mIndustryMap.put("arts", getString(R.string.arts));
        mIndustryMap.put("video", getString(R.string.video));
        mIndustryMap.put("edu", getString(R.string.educational));
        mIndustryMap.put("wed", getString(R.string.wed));
        mIndustryMap.put("other", getString(R.string.other));
    }

    private void initViewPager2() {
        // All fragments are created up front and kept in this list, so createFragment returns the
        // same instance for a position instead of building a new one.
        final List<Fragment> fragments = new ArrayList<>();

        for (Map.Entry<String, String> entry : mIndustryMap.entrySet()) {
            Bundle bundle = new Bundle();
            // Each page receives its own industry code, so the first page is created with "4you".
            bundle.putString("BUNDLE_EXTRA_INDUSTRY", entry.getKey());
            fragments.add(ExploreChildFragment.newInstance(bundle));
        }

        // bind
        mBinding.viewPager2.setOffscreenPageLimit(fragments.size());
        // Just above, the offscreen page limit is set to the page count (24 here), so pages the
        // user has visited stay alive instead of being recreated while swiping.
        mBinding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
    }

    private void initMagicIndicator() {
        // Titles come from the same map in the same order as the fragments, so tab i always
        // corresponds to page i.
        final List<String> titleList = new ArrayList<>();
        for (Map.Entry<String, String> entry : mIndustryMap.entrySet()) {
            titleList.add(entry.getValue());
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // Unselected titles use the theme's secondary text color, or the boulder color
                // when the attribute cannot be resolved; the selected title is white.
                titleView.setNormalColor(MaterialColors.getColor(ExploreListActivity.this, android.R.attr.textColorSecondary, ContextCompat.getColor(ExploreListActivity.this, R.color.boulder)));
                titleView.setSelectedColor(Color.WHITE);

                titleView.setText(titleList.get(index));
                // Tapping a tab only moves the pager; the callback registered in bind then moves
                // the indicator.
                titleView.setOnClickListener(v -> mBinding.viewPager2.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                // The filled indicator behind the selected title uses the theme's colorPrimary, or
                // the colorPrimary resource when the attribute cannot be resolved.
                indicator.setFillColor(MaterialColors.getColor(ExploreListActivity.this, R.attr.colorPrimary, ContextCompat.getColor(ExploreListActivity.this, R.color.colorPrimary)));
                return indicator;

            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        bind(mBinding.magicIndicator, mBinding.viewPager2);

    }

    /**
     * Keeps the tab strip in step with swipes by forwarding each ViewPager2 page callback to the
     * indicator method of the same name.
     */
    public void bind(final MagicIndicator magicIndicator, final ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the publish visibility and the hot tags update after the
        // user returns from search, publishing or purchase.
        if (mPresenter != null) {
            mPresenter.getExploreInfo();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRequestSuccess(PromoteInfo info) {
        if (info != null) {
            // Only a showoff of 0 changes the menu, and nothing here makes publish visible again,
            // so once hidden it stays hidden while this activity lives.
            if (info.showoff == 0) {
                mBinding.toolbar.getMenu().findItem(R.id.action_publish).setVisible(false);
            }
            // Hot tags are replaced on every response, not just the first.
            mHotTags = info.hot_tags;
            if (isFirstLoad) { // 只执行第一次
                isFirstLoad = false;
                List<PromoteSubItem> tags = info.tags;
                List<PromoteSubItem> industry = info.industry;

                // Item codes are joined with commas; for example, tags with codes "a" and "b"
                // produce "a,b". A null or empty list produces an empty join.
                List<String> existingTags = new ArrayList<>();
                if (!CollectionUtils.isEmpty(tags)) {
                    for (PromoteSubItem item : tags) {
                        existingTags.add(item.code);
                    }
                }
                String extensionTags = TextUtils.join(",", existingTags);

                List<String> selectedIndustry = new ArrayList<>();
                if (!CollectionUtils.isEmpty(industry)) {
                    for (PromoteSubItem item : industry) {
                        selectedIndustry.add(item.code);
                    }
                }
                String extensionIndustry = TextUtils.join(",", selectedIndustry);

                Bundle bundle = new Bundle();
                // The first page receives the forYou flag together with the user's joined industry
                // and tag codes.
                bundle.putBoolean("forYou", true);
                bundle.putString("BUNDLE_EXTRA_INDUSTRY", extensionIndustry);
                bundle.putString("BUNDLE_EXTRA_TAG", extensionTags);
                // The first fragment listed by the fragment manager is taken as the For You page,
                // which is created at position 0.
                ExploreChildFragment fragment = (ExploreChildFragment) getSupportFragmentManager().getFragments().get(0);
                fragment.setData(bundle);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails at checkNotNull before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
