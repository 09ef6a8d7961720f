/*
 * Lets a user add, replace or clear the favicon of one link and saves the result through the
 * presenter. initData reads the link id, part and any existing favicon from the intent extras, and
 * shows a preview if a favicon exists. A newly picked image is held as a local path. On save, a
 * local path makes the presenter fetch upload credentials; onCredentialsGetSuccess then uploads
 * the file and passes the returned URL to updateFavicon. Without a local path, the current favicon
 * value (or "" after clearing) is sent as is. onResume shows or hides the upload and save controls
 * by paid status each time the screen returns.
 */
package com.meltetec.instabio.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.color.MaterialColors;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.databinding.ActivityAddEditFaviconBinding;
import com.meltetec.instabio.di.component.DaggerAddEditFaviconComponent;
import com.meltetec.instabio.mvp.contract.AddEditFaviconContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.presenter.AddEditFaviconPresenter;
import com.meltetec.instabio.mvp.ui.widget.FaviconSamplePopup;

import org.simple.eventbus.EventBus;

public class AddEditFaviconActivity extends BaseActivity<AddEditFaviconPresenter> implements AddEditFaviconContract.View {
    private ActivityAddEditFaviconBinding mBinding;
    /**
     * Id and part of the edited link, copied from the "basic" LinkBean extra; both are sent with
     * every updateFavicon call.
     */
    private String mLinkId;
    private int mPart;
    /**
     * Local file path of an image picked in this session. A non-empty value means saving must
     * upload the file first.
     */
    private String mIconPath;
    /**
     * Favicon value already stored for the link. It is null when none was passed in and "" after
     * the user clears it.
     */
    private String mFavicon;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter through the members injector, so the presenter is only usable
        // after this runs.
        DaggerAddEditFaviconComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout comes from view binding, so the content view is set here directly and 0 is
        // returned instead of a layout resource id.
        mBinding = ActivityAddEditFaviconBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All of these read mBinding, which initView has already created. Click handlers are
        // attached last.
        initToolbar();
        initViews();
        initDatas();
        onViewClicked();
    }

    private void initToolbar() {

        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        MenuItem save = mBinding.toolbar.getMenu().findItem(R.id.action_save);
        // The enabled state is first read here. onResume enables the item once the user has paid.
        save.setEnabled(CommonUtils.isPaidUser());
        save.setOnMenuItemClickListener(item -> {

            // ivClear sets the path to null, so clearing and then saving takes the else branch.
            if (!TextUtils.isEmpty(mIconPath)) {
                mPresenter.getAWSCredentials();
            } else {
                // Traces: opened with favicon "a" and unchanged sends "a"; cleared sends "";
                // opened with no favicon sends "" because mFavicon is still null.
                mPresenter.updateFavicon(mLinkId, mPart, mFavicon != null ? mFavicon : "");
            }

            return true;
        });
    }

    private void initViews() {
        // A transparent highlight stops the tapped "view example" span from flashing a colored
        // background.
        mBinding.tvDesc.setHighlightColor(Color.TRANSPARENT);
        SpanUtils.with(mBinding.tvDesc)
                .append(getString(R.string.favicon_desc))
                .append(" ")
                .append(getString(R.string.view_example))
                .setClickSpan(MaterialColors.getColor(this, android.R.attr.textColorSecondary, Color.GRAY), true, v -> {
                    // The sample popup is anchored to the tapped text and shifted 100dp to the
                    // right.
                    new XPopup.Builder(this)
                            .hasShadowBg(false)
                            .hasStatusBarShadow(false)
                            .atView(v)
                            .offsetX(SizeUtils.dp2px(100))
                            .asCustom(new FaviconSamplePopup(this, R.drawable.img_favicon_sample))
                            .show();
                })
                .create();
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            LinkBean basic = bundle.getParcelable("basic");
            if (basic != null) {
                mLinkId = basic.id;
                mPart = basic.part;
            }

            LinkDetail.SeoBean seo = bundle.getParcelable("seo");

            // Only a non-empty favicon shows the preview and hides the upload button. Otherwise
            // mFavicon stays null.
            if (seo != null && !TextUtils.isEmpty(seo.favicon)) {
                mFavicon = seo.favicon;
                mBinding.groupFavicon.setVisibility(View.VISIBLE);
                mBinding.btnUpload.setVisibility(View.GONE);
                // If the image fails to load, the preview is filled with a flat gray color
                // instead.
                Glide.with(this)
                        .load(CommonUtils.getImageLoadUrl(mFavicon))
                        .error(new ColorDrawable(MaterialColors.getColor(this, R.attr.colorGrayContainerVariant, Color.GRAY)))
                        .into(mBinding.ivFavicon);
            }

        }
    }

    public void onViewClicked() {
        // The picked image is cropped to a 1:1 ratio and capped at 400x400 pixels. The resulting
        // path is passed to onIconSelected.
        mBinding.btnUpload.setOnClickListener(v -> CommonUtils.openGalleryForSingle(this,
                new UCropOptionsBuilder().withAspectRatio(1, 1).withMaxResultSize(400, 400).build(),
                AddEditFaviconActivity.this::onIconSelected));

        // Both values are reset, so a save after this sends "" to updateFavicon and no upload
        // takes place.
        mBinding.ivClear.setOnClickListener(v -> {
            mBinding.btnUpload.setVisibility(View.VISIBLE);
            mBinding.groupFavicon.setVisibility(View.GONE);
            mIconPath = null;
            mFavicon = "";
        });
    }

    void onIconSelected(String path) {
        mIconPath = path;
        // The picker result can arrive after the activity has finished. The path is stored in any
        // case, but the views are only touched while the activity is alive.
        if (ActivityUtils.isActivityAlive(this)) {
            mBinding.groupFavicon.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mIconPath)
                    .into(mBinding.ivFavicon);
            mBinding.btnUpload.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This check repeats on every resume, so coming back from PurchaseActivity after paying
        // shows the save item and enables upload.
        if (CommonUtils.isPaidUser()) {
            mBinding.tvUpgrade.setVisibility(View.GONE);
            mBinding.btnUpload.setEnabled(true);
            mBinding.toolbar.getMenu().findItem(R.id.action_save).setVisible(true);
            mBinding.toolbar.getMenu().findItem(R.id.action_save).setEnabled(true);
        } else {
            mBinding.btnUpload.setEnabled(false);
            mBinding.toolbar.getMenu().findItem(R.id.action_save).setVisible(false);
            mBinding.tvUpgrade.setHighlightColor(Color.TRANSPARENT);
            // Without LinkMovementMethod, the ClickableSpan set below would not receive taps.
            mBinding.tvUpgrade.setMovementMethod(LinkMovementMethod.getInstance());

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(AddEditFaviconActivity.this, PurchaseActivity.class);
                    // The source value tells the purchase screen that the favicon feature opened
                    // it.
                    intent.putExtra("source", ProSource.Favicon.getValue());
                    launchActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The link is drawn in the accent color with no underline.
                    ds.setColor(ContextCompat.getColor(AddEditFaviconActivity.this, R.color.colorAccent));
                    ds.setUnderlineText(false);
                }
            };

            SpanUtils.with(mBinding.tvUpgrade)
                    .append(getString(R.string.upgrade_pro))
                    .setClickSpan(clickableSpan)
                    .append(" to use favicon")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.dark_grey))
                    .create();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onFaviconUpdateSuccess(String favicon) {
        ToastUtils.showShort(R.string.saved_successfully);

        Bundle bundle = new Bundle();
        // Listeners of "UPDATE_ADVANCED_FEATURE" receive the new favicon under "data", with 7
        // under "from". The screen then closes.
        bundle.putInt("from", 7);
        bundle.putString("data", favicon);
        EventBus.getDefault().post(bundle, "UPDATE_ADVANCED_FEATURE");
        killMyself();
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials) {
        CommonUtils.uploadImage2AWS(this, credentials, mIconPath, MediaType.THUMBNAIL, new OnUploadListener() {
            @Override
            public void onUploadSuccess(String url) {
                // The upload finishes asynchronously, so the presenter is checked before use. The
                // uploaded URL, not the local path, is what gets saved.
                if (mPresenter != null) {
                    mPresenter.updateFavicon(mLinkId, mPart, url);
                }
            }

            @Override
            public void onUploadFailed(String msg) {
                // mIconPath is left as it was, so pressing save again retries the whole
                // credentials-and-upload sequence.
                hideLoading();
                ToastUtils.showShort(msg);
            }
        });
    }
}
