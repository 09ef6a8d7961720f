package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityLiteSiteTabEditBinding;
import com.meltetec.instabio.di.component.DaggerLiteSiteTabEditComponent;
import com.meltetec.instabio.mvp.contract.LiteSiteTabEditContract;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.presenter.LiteSiteTabEditPresenter;
import com.meltetec.instabio.mvp.ui.fragment.WebAppTabEditFragment;

/**
 * Tabs (or, for link type 4, the navigation menu) of a site, edited in WebAppTabEditFragment with
 * its live preview. Extras, handed on to the fragment: "linkId", "linkType", "tab_position".
 * Its Style panel (TabMenuCustomizeChildFragment) edits TemplateConfigLiveData as Appearance's
 * Menu or Tab tab does; leaving the screen saves the picks as Appearance's Done does.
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
        mBinding.toolbar.setNavigationOnClickListener(v -> leave());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                leave();
            }
        });
        mBinding.segmentedGroup.setVisibility(View.GONE);
        mBinding.rbMenu.setVisibility(View.GONE);
        mBinding.rbPage.setVisibility(View.GONE);
        if (savedInstanceState == null) {
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            if (linkDetail != null) {   // the Style panel starts from the link's design, as Appearance does
                TemplateConfigLiveData.getInstance().setValue(TemplateEditorActivity.configOf(linkDetail));
            }
            Bundle extras = getIntent().getExtras();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, WebAppTabEditFragment.newInstance(extras == null ? new Bundle() : extras))
                    .commit();
        }
    }

    /**
     * A pick in the Style panel tags the config with its part (11 tabs, 12 menu); the design is
     * then sent as Appearance's Done sends it, and the screen closes once it is saved.
     */
    private void leave() {
        TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (config == null || config.part == 0 || linkDetail == null || mPresenter == null) {
            finish();
            return;
        }
        mPresenter.applyTheme(linkDetail.basic.id, getIntent().getIntExtra("linkType", 0), linkDetail.theme.id,
                CommonUtils.createRequestBody(TemplateEditorActivity.modulesOf(config).toString()));
    }

    /** As TemplateEditorActivity's: the cached detail takes the saved design. */
    @Override
    public void onApplySuccess(LinkDetail linkDetail) {
        LinkDetail cachedDetail = LinkDetailLiveData.getInstance().getValue();
        if (cachedDetail != null) {
            cachedDetail.theme = linkDetail.theme;
            cachedDetail.config = linkDetail.config;
            LinkDetailLiveData.getInstance().setValue(cachedDetail);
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
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
