/*
 * Hosts offer lists in a ViewPager2. The requested offer kind, which defaults to 1, decides the
 * pages. Kind 1 shows three tabbed pages for shopee, brand and product offers. Any other kind
 * shows a single product page, given the from-my-shop flag, with the tab bar hidden.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityOfferListBinding;
import com.meltetec.instabio.mvp.ui.fragment.BrandOfferFragment;
import com.meltetec.instabio.mvp.ui.fragment.ProductOfferFragment;
import com.meltetec.instabio.mvp.ui.fragment.ShopeeOfferFragment;

import java.util.ArrayList;
import java.util.List;

public class OfferListActivity extends BaseActivity {

    private ActivityOfferListBinding mBinding;
    private int mWhatOffer;
    private boolean fromMyShop;

    public static void start(Context context, int whatOffer, boolean fromMyShop) {
        Intent intent = new Intent(context, OfferListActivity.class);
        intent.putExtra("BUNDLE_WHAT_OFFER", whatOffer);
        intent.putExtra("EXTRA_FROM_MY_SHOP", fromMyShop);
        context.startActivity(intent);
    }

    /**
     * No injection happens here, so this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityOfferListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        // Defaults to 1 when the extra is absent, which gives the three-tab layout.
        mWhatOffer = intent.getIntExtra("BUNDLE_WHAT_OFFER", 1);
        fromMyShop = intent.getBooleanExtra("EXTRA_FROM_MY_SHOP", false);

        initToolbar();
        initViewPager2();
        if (mWhatOffer == 1) {
            initTabLayout();
        } else {
            mBinding.groupTabLayout.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initViewPager2() {
        List<Fragment> fragments = new ArrayList<>();
        if (mWhatOffer == 1) {
            fragments.add(ShopeeOfferFragment.newInstance());
            fragments.add(BrandOfferFragment.newInstance());
            // The product page inside the three-tab layout always gets false, whatever the
            // from-my-shop extra says.
            fragments.add(ProductOfferFragment.newInstance(false));
        } else {
            fragments.add(ProductOfferFragment.newInstance(fromMyShop));
        }
        // The limit equals the page count, so every page stays created while another one is shown.
        mBinding.viewPager2.setOffscreenPageLimit(fragments.size());
        // createFragment hands back the instances built above, by position.
        mBinding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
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

    private void initTabLayout() {
        // Tab text follows the page order built in initViewPager2; only the three-tab layout calls
        // this.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(R.string.shopee_offer);
                    break;
                case 1:
                    tab.setText(R.string.brand_offer);
                    break;
                case 2:
                    tab.setText(R.string.product_offer);
                    break;
            }
        }).attach();
    }
}
