/*
 * Edits a link's store cover: the LinkBean passed in fills the title, description and logo, and
 * save hands the edited values to the presenter's updateLinkCover. Tapping the logo opens
 * MediaLibraryActivity with the Logo provider. The chosen image comes back as an event bus post
 * tagged CHOOSE_IMAGE_FROM_MEDIA_LIBRARY, which replaces mLogo and redraws it. mLogo is the state
 * shared by the load, pick and save paths, and the presenter answers through the View methods at
 * the end.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.di.component.DaggerStoreInfoEditComponent;
import com.meltetec.instabio.di.module.StoreInfoEditModule;
import com.meltetec.instabio.mvp.contract.StoreInfoEditContract;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;
import com.meltetec.instabio.mvp.presenter.StoreInfoEditPresenter;

import org.simple.eventbus.Subscriber;

/**
 * Store cover of a site: logo (picked from the media library), store name and description. Extras:
 * "basic" (the link's LinkBean), "theme", "part". Save updates the cover and closes.
 */
public class StoreInfoEditActivity extends BaseActivity<StoreInfoEditPresenter> implements StoreInfoEditContract.View {

    private ImageView mIvLogo;
    private EditText mEtTitle;
    private EditText mEtDesc;
    private LinkBean mBasic;
    /**
     * Starts as the link's logo and is replaced by each logo picked; save sends whatever it holds,
     * null included when the link had none and nothing was picked.
     */
    private String mLogo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreInfoEditComponent
                .builder()
                .appComponent(appComponent)
                .storeInfoEditModule(new StoreInfoEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_info_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        mIvLogo = findViewById(R.id.iv_logo);
        mEtTitle = findViewById(R.id.et_title);
        mEtDesc = findViewById(R.id.et_desc);

        // Without this extra the fields stay empty and save does nothing once the title check
        // passes.
        mBasic = getIntent().getParcelableExtra("basic");
        if (mBasic != null) {
            mLogo = mBasic.logo;
            mEtTitle.setText(mBasic.title);
            mEtDesc.setText(mBasic.desc);
            showLogo();
        }

        mIvLogo.setOnClickListener(v -> MediaLibraryActivity.start(this, ImageProvider.Logo.INSTANCE));
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // The title is trimmed both for the empty check and for the request, so a title of
            // only spaces counts as empty.
            String title = mEtTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort(R.string.please_enter_title);
                return;
            }
            if (mBasic == null) {
                return;
            }
            // The description is sent untrimmed, and id and verified are carried over unchanged
            // from the passed link.
            mPresenter.updateLinkCover(mBasic.id, mLogo, title, mEtDesc.getText().toString(), mBasic.verified);
        });
    }

    private void showLogo() {
        // A null or empty logo leaves whatever the ImageView already shows.
        if (!TextUtils.isEmpty(mLogo)) {
            Glide.with(this).load(CommonUtils.getImageLoadUrl(mLogo)).into(mIvLogo);
        }
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    public void onImageChosen(Bundle bundle) {
        // Events under this tag carry an image provider; only a Logo provider is taken, and a
        // missing provider reads as null, which fails the instanceof so the event is ignored.
        if (BundleCompat.getParcelable(bundle, "imageProvider", ImageProvider.class) instanceof ImageProvider.Logo) {
            mLogo = bundle.getString("imageUri");
            showLogo();
        }
    }

    /**
     * Logos come from the media library, which holds uploaded images already, so no upload token
     * is requested here.
     */
    @Override
    public void onTokenGetSuccess(QiNiuEntity token) {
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
