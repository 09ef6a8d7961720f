// Stand-in for BannerViewPager (com.zhpan.bannerview / com.zhpan.indicator), not served by any registry: only the members this app calls.
// Pages in a ViewPager2 (served); auto-play and endless looping are not rebuilt.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private IndicatorView mIndicatorView;
    private int mPageMargin;
    private int mRevealWidth;
    private int mIndicatorVisibility = View.VISIBLE;
    private int mIndicatorNormalColor;
    private int mIndicatorCheckedColor;
    private boolean mIndicatorColorsSet;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    /** How much of the neighbouring pages shows on each side. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        if (mIndicatorView != null) {
            mIndicatorView.setVisibility(visibility);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        return this;
    }

    /** The library's indicator styles are not rebuilt: dots are drawn whatever the style. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    /** The library's slide modes are not rebuilt: the dot of the selected page is marked. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorNormalColor = normalColor;
        mIndicatorCheckedColor = checkedColor;
        mIndicatorColorsSet = true;
        return this;
    }

    /** The platform ViewPager2 has no default transformer, so there is nothing to remove. */
    public void removeDefaultPageTransformer() {
    }

    /** Shows one page per item of the list. */
    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        View child = mViewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            int inset = mRevealWidth + mPageMargin;
            recyclerView.setPadding(inset, 0, inset, 0);
            recyclerView.setClipToPadding(false);
        }
        if (mPageMargin > 0) {
            mViewPager.setPageTransformer(new MarginPageTransformer(mPageMargin));
        }
        mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
        if (mIndicatorView != null) {
            if (mIndicatorColorsSet) {
                mIndicatorView.setSliderColor(mIndicatorNormalColor, mIndicatorCheckedColor);
            }
            mIndicatorView.setPageSize(mAdapter.getItemCount());
            mIndicatorView.onPageSelected(mViewPager.getCurrentItem());
            mIndicatorView.setVisibility(mIndicatorVisibility);
        }
    }
}
