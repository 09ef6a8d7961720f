/*
 * Builds a tabbed screen of theme lists, where a ViewPager2 holds one CommonThemeListFragment per
 * category and a MagicIndicator tab strip shows the matching titles. The part number passed to
 * newInstance is read back from the arguments. It decides whether twelve subtype tabs or three
 * link-type tabs are built. The page list and the title array are built separately, so they line
 * up only by position. Page changes are forwarded to the indicator, title taps move the pager, and
 * an event bus message switches the strip's background.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerBioThemeListComponent;
import com.meltetec.instabio.mvp.contract.BioThemeListContract;
import com.meltetec.instabio.mvp.presenter.BioThemeListPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.Subscriber;

public class BioThemeListFragment extends BaseFragment<BioThemeListPresenter> implements BioThemeListContract.View {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager2)
    ViewPager2 mViewPager2;

    /**
     * Part number read from the "linkType" argument. A value of 1 selects the twelve-tab layout
     * and any other value selects the three-tab one. It stays 0 when no arguments were set, which
     * also gives three tabs.
     */
    private int mPart;


    /**
     * Stores part under the key "linkType", which initArguments reads back. The same key name is
     * also used for the child page bundles in the three-tab case.
     */
    public static BioThemeListFragment newInstance(int part) {
        Bundle args = new Bundle();
        args.putInt("linkType", part);
        BioThemeListFragment fragment = new BioThemeListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBioThemeListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bio_theme_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initArguments();
        initViewPager2();
        initMagicIndicator();
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPart = bundle.getInt("linkType");
        }
    }

    /**
     * Each page gets its own bundle, carrying a "subtype" when part is 1 and a "linkType"
     * otherwise. The order of these arrays is the tab order, so index i here must match titles[i]
     * in initMagicIndicator.
     */
    private void initViewPager2() {
        List<Fragment> fragments = new ArrayList<>();
        if (mPart == 1) {
            int[] subTypes = {0, 7, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11};
            for (int subtype : subTypes) {
                Bundle bundle = new Bundle();
                bundle.putInt("subtype", subtype);
                fragments.add(CommonThemeListFragment.newInstance(bundle));
            }

        } else {
            int[] linkTypes = {4, 5, 6};
            for (int linkType : linkTypes) {
                Bundle bundle = new Bundle();
                bundle.putInt("linkType", linkType);
                fragments.add(CommonThemeListFragment.newInstance(bundle));
            }
        }

        // The limit equals the page count (12 or 3), so every page stays alive once created
        // instead of being rebuilt when swiped away.
        mViewPager2.setOffscreenPageLimit(fragments.size());
        // The adapter hands out the instances built above rather than making new ones per call,
        // and position is the index into that list.
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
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
        // Gives twelve titles for part 1 and three otherwise, matching the sizes of the subtype
        // and link-type arrays in initViewPager2.
        String[] titles = mPart == 1 ? new String[]{
                getString(R.string.latest_update),
                getString(R.string.animation),
                getString(R.string.color),
                getString(R.string.business),
                getString(R.string.online_store),
                getString(R.string.music),
                getString(R.string.fashion_and_style),
                getString(R.string.health),
                getString(R.string.beauty_and_hair),
                getString(R.string.travel_and_tourism),
                getString(R.string.restaurant_and_food),
                getString(R.string.creative)

        } : new String[]{getString(R.string.lite_site), getString(R.string.web_app), getString(R.string.card)};
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Part 4 takes the three-tab branch, so each title is set to a third of the screen
                // width. For example, a 1080 px wide screen gives 360 px per tab.
                if (mPart == 4) {
                    simplePagerTitleView.setWidth(ScreenUtils.getScreenWidth() / 3);
                }
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_all_7));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                simplePagerTitleView.setText(titles[index]);
                // Tapping a title moves the pager, and the callback registered in bind then
                // updates the indicator.
                simplePagerTitleView.setOnClickListener(v -> mViewPager2.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(ContextCompat.getColor(context, R.color.colorAccent));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Without this callback the indicator would not follow swipes on the pager.
        bind(mMagicIndicator, mViewPager2);
    }

    /**
     * Forwards each ViewPager2 scroll, selection and scroll-state callback to the indicator with
     * the same arguments, so the tab highlight tracks the pager.
     */
    public void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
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

    /**
     * Receives a boolean posted under the tag "TEMPLATE_OFFSET_CHANGED". True paints the tab strip
     * white and false makes it transparent.
     */
    @Subscriber(tag = "TEMPLATE_OFFSET_CHANGED")
    public void onTemplateOffsetChangedEvent(boolean isCollapsed) {
        if (isCollapsed) {
            mMagicIndicator.setBackgroundColor(Color.WHITE);
        } else {
            mMagicIndicator.setBackgroundColor(Color.TRANSPARENT);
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
    public void setData(@Nullable Object data) {

    }

}
