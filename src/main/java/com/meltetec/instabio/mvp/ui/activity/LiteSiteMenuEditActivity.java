/*
 * Injects the presenter through Dagger, inflates the layout by view binding, and shows one of two
 * fragments at a time in the container. Both fragments get the intent extras as arguments, or an
 * empty bundle when there are none. Each fragment is first looked up by tag, so ones the fragment
 * manager restored are reused rather than duplicated. Checking the menu button at the end of
 * initData fires the group listener when that changes the checked state; the listener then adds or
 * shows the chosen fragment and hides the other.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityLiteSiteTabEditBinding;
import com.meltetec.instabio.di.component.DaggerLiteSiteMenuEditComponent;
import com.meltetec.instabio.mvp.contract.LiteSiteMenuEditContract;
import com.meltetec.instabio.mvp.presenter.LiteSiteMenuEditPresenter;
import com.meltetec.instabio.mvp.ui.fragment.LitesiteMenuFragment;
import com.meltetec.instabio.mvp.ui.fragment.LitesitePageFragment;

/**
 * Menu of a site (link type 4): the menu entries (LitesiteMenuFragment) and the site's pages
 * (LitesitePageFragment), switched by the segmented group. Save sends the menu order and closes.
 * Extras, handed on to both pages: "linkId" (and "linkType" when given).
 */
public class LiteSiteMenuEditActivity extends BaseActivity<LiteSiteMenuEditPresenter> implements LiteSiteMenuEditContract.View {

    private ActivityLiteSiteTabEditBinding mBinding;
    private LitesiteMenuFragment mMenuFragment;
    private LitesitePageFragment mPageFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiteSiteMenuEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityLiteSiteTabEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Returns 0 because the content view was already set from the binding just above.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // With no extras, the fragments receive an empty bundle instead of null.
        Bundle args = extras == null ? new Bundle() : extras;

        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.getMenu().add(R.string.save)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    mMenuFragment.orderMenus(true);
                    return true;
                });

        // After recreation the tagged fragments are already re-added; creating new ones would add
        // duplicates under the same tag.
        mMenuFragment = (LitesiteMenuFragment) getSupportFragmentManager().findFragmentByTag("menu");
        if (mMenuFragment == null) {
            mMenuFragment = LitesiteMenuFragment.newInstance(args);
        }
        mPageFragment = (LitesitePageFragment) getSupportFragmentManager().findFragmentByTag("page");
        if (mPageFragment == null) {
            mPageFragment = LitesitePageFragment.newInstance(args);
        }

        // Any id other than rb_page selects the menu. The tags passed here match the ones looked
        // up above.
        mBinding.segmentedGroup.setOnCheckedChangeListener((group, checkedId) ->
                show(checkedId == R.id.rb_page ? mPageFragment : mMenuFragment, checkedId == R.id.rb_page ? "page" : "menu"));
        mBinding.rbMenu.setChecked(true);
    }

    private void show(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only a fragment that is already added can be hidden; one that has never been shown is
        // skipped.
        for (Fragment other : new Fragment[]{mMenuFragment, mPageFragment}) {
            if (other != fragment && other.isAdded()) {
                transaction.hide(other);
            }
        }
        // Example, menu then page then menu: first add menu; then hide menu and add page; then
        // hide page and show menu. This keeps each fragment's state.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_container, fragment, tag);
        }
        transaction.commit();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter appear as a snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * Lets the presenter close this screen.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
