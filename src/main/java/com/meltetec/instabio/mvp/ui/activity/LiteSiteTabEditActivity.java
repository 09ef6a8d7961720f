package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityLiteSiteTabEditBinding;
import com.meltetec.instabio.di.component.DaggerLiteSiteTabEditComponent;
import com.meltetec.instabio.mvp.contract.LiteSiteTabEditContract;
import com.meltetec.instabio.mvp.presenter.LiteSiteTabEditPresenter;
import com.meltetec.instabio.mvp.ui.fragment.WebAppTabEditFragment;

/**
 * Tabs (or, for link type 4, the navigation menu) of a site, edited in WebAppTabEditFragment with
 * its live preview. Extras, handed on to the fragment: "linkId", "linkType", "tab_position".
 */
public class LiteSiteTabEditActivity extends BaseActivity<LiteSiteTabEditPresenter> implements LiteSiteTabEditContract.View {

    private ActivityLiteSiteTabEditBinding mBinding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiteSiteTabEditComponent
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
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.segmentedGroup.setVisibility(View.GONE);
        mBinding.rbMenu.setVisibility(View.GONE);
        mBinding.rbPage.setVisibility(View.GONE);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, WebAppTabEditFragment.newInstance(extras == null ? new Bundle() : extras))
                    .commit();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
