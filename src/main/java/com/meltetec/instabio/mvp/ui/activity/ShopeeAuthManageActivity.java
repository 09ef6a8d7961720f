/*
 * Screen where the user links an affiliate account by picking a region and entering an app ID and
 * secret, which the presenter then verifies. The app ID, secret and region code are cached in Hawk
 * under APP_ID, SECRET and COUNTRY_CODE. On start they are read from that cache, or requested from
 * the presenter when no app ID is cached. The countryCode field holds the chosen region's code and
 * decides which API URL the connect request goes to. Presenter callbacks switch the screen between
 * an editable state, with the connect button shown, and a locked state, where the button group is
 * shown and the inputs are disabled.
 */
package com.meltetec.instabio.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.color.MaterialColors;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityShopeeAuthManageBinding;
import com.meltetec.instabio.di.component.DaggerShopeeAuthManageComponent;
import com.meltetec.instabio.mvp.contract.ShopeeAuthManageContract;
import com.meltetec.instabio.mvp.model.entity.ShopeeAuthInfo;
import com.meltetec.instabio.mvp.model.entity.ShopeeRegionModel;
import com.meltetec.instabio.mvp.presenter.ShopeeAuthManagePresenter;
import com.meltetec.instabio.mvp.ui.widget.ShopeeAuthFailedPopup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ShopeeAuthManageActivity extends BaseActivity<ShopeeAuthManagePresenter> implements ShopeeAuthManageContract.View {
    private ActivityShopeeAuthManageBinding mBinding;
    private OptionsPickerView<String> mRegionPvOptions;

    /**
     * Code of the chosen region; null until the picker or a matching cached code sets it.
     */
    private String countryCode;
    /**
     * The eight regions built in initViews; its order must match the picker labels, because picker
     * indexes are used to read from it.
     */
    private List<ShopeeRegionModel> regions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopeeAuthManageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityShopeeAuthManageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The content view is already set from the binding above, and 0 is returned in place of a
        // layout id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views are built before the listeners are attached, since the region listener shows
        // the picker that initViews creates.
        initToolbar();
        initViews();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        regions = new ArrayList<>();
        regions.add(new ShopeeRegionModel("ID", "Indonesia", "https://open-api.affiliate.shopee.co.id/graphql"));
        regions.add(new ShopeeRegionModel("VN", "Vietnam", "https://open-api.affiliate.shopee.vn/graphql"));
        regions.add(new ShopeeRegionModel("TH", "Thailand", "https://open-api.affiliate.shopee.co.th/graphql"));
        regions.add(new ShopeeRegionModel("TW", "Taiwan", "https://open-api.affiliate.shopee.tw/graphql"));
        regions.add(new ShopeeRegionModel("PH", "Philippines", "https://open-api.affiliate.shopee.ph/graphql"));
        regions.add(new ShopeeRegionModel("MY", "Malaysia", "https://open-api.affiliate.shopee.com.my/graphql"));
        regions.add(new ShopeeRegionModel("SG", "Singapore", "https://open-api.affiliate.shopee.sg/graphql"));
        regions.add(new ShopeeRegionModel("BR", "Brazil", "https://open-api.affiliate.shopee.com.br/graphql"));

        // Labels are added in the same order as regions, so a picker index points at the same
        // entry in both lists.
        List<String> regionsStr = new ArrayList<>();
        for (ShopeeRegionModel model : regions) {
            regionsStr.add(model.region);
        }

        //region picker
        mRegionPvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // options1 is the index of the chosen label; for example, 2 selects Thailand, which
            // sets countryCode to TH.
            ShopeeRegionModel model = regions.get(options1);
            countryCode = model.code;
            mBinding.tvRegion.setText(model.region);
        }).setSubCalSize(14)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                .setSubmitText(getString(R.string.done))
                .setSubmitColor(MaterialColors.getColor(this, R.attr.colorPrimary, ContextCompat.getColor(this, R.color.colorPrimary)))
                .setTitleBgColor(MaterialColors.getColor(this, R.attr.colorGrayContainer, Color.GRAY))
                .setBgColor(MaterialColors.getColor(this, R.attr.colorBackgroundFloating, Color.WHITE))
                .setTextColorCenter(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
                .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                .build();
        mRegionPvOptions.setPicker(regionsStr);

        // A cached app ID means credentials are already stored on the device, so they are shown
        // straight away; otherwise the presenter is asked to fetch the saved auth info.
        if (!TextUtils.isEmpty(Hawk.get("APP_ID"))) {
            mBinding.etAppId.setText((CharSequence) Hawk.get("APP_ID"));
            mBinding.etSecret.setText((CharSequence) Hawk.get("SECRET"));
            // If the cached code matches no region, countryCode and the region text stay unset,
            // and connect refuses until a region is picked.
            for (ShopeeRegionModel model : regions) {
                if (TextUtils.equals(Hawk.get("COUNTRY_CODE"), model.code)) {
                    // Opens the picker already positioned on the cached region.
                    mRegionPvOptions.setSelectOptions(regions.indexOf(model));
                    countryCode = model.code;
                    mBinding.tvRegion.setText(model.region);
                    break;
                }
            }
        } else {
            mPresenter.getShopeeAuthInfo();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked() {
        mBinding.tvRegion.setOnClickListener(view -> {
            mRegionPvOptions.show();
        });

        mBinding.tvHow.setOnClickListener(view -> Html5Activity.start(this, "https://help.linkpage.example/id/article/temukan-appid-dan-rahasia-afiliasi-shopee-saya?utm_medium=addon&utm_source=shopee"));

        // Clearing the cache and unlocking the inputs happen only in onShopeeDisconnectSuccess,
        // not here.
        mBinding.btnDisconnect.setOnClickListener(view -> {
            if (mPresenter != null) {
                mPresenter.disconnectShopee();
            }
        });

        // Unlocks the inputs and relabels the connect button as done; onShopeeConnectSuccess sets
        // the label back to connect.
        mBinding.btnUpdate.setOnClickListener(view -> {
            mBinding.tvRegion.setEnabled(true);
            mBinding.etAppId.setEnabled(true);
            mBinding.etSecret.setEnabled(true);
            mBinding.group.setVisibility(View.GONE);
            mBinding.btnConnect.setVisibility(View.VISIBLE);
            mBinding.btnConnect.setText(R.string.done);
        });

        mBinding.btnConnect.setOnClickListener(view -> {
            // The checks run in order, and the first empty field shows its toast and stops the
            // connect.
            if (TextUtils.isEmpty(mBinding.tvRegion.getText())) {
                ToastUtils.showShort("Please select a country or region first.");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etAppId.getText())) {
                ToastUtils.showShort(R.string.please_enter_your_app_id);
                return;
            }
            if (TextUtils.isEmpty(mBinding.etSecret.getText())) {
                ToastUtils.showShort(R.string.please_enter_your_secret);
                return;
            }
            if (mPresenter != null) {
                // Stays empty if countryCode matches no region, because the check above tests only
                // the region label and not countryCode.
                String apiUrl = "";
                for (ShopeeRegionModel model : regions) {
                    if (TextUtils.equals(countryCode, model.code)) {
                        apiUrl = model.apiUrl;
                        break;
                    }
                }
                String appId = mBinding.etAppId.getText().toString();
                String secret = mBinding.etSecret.getText().toString();
                // A fixed query that only reads commission rates; its purpose here is to test the
                // credentials.
                String queryRawJson = "{\"query\":\"{shopeeOfferV2{\\n    nodes{\\n        commissionRate\\n    }\\n}\\n}\"}";
                RequestBody body = CommonUtils.createRequestBody(queryRawJson);
                // The signature is computed from the exact string that also forms the body, so
                // changing one without the other makes them disagree.
                String signature = CommonUtils.getShopeeAuthorization(appId, queryRawJson, secret);
                mPresenter.verifyAuthorization(signature, apiUrl, body, countryCode, appId, secret);
            }
        });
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
    public void onShopeeDisconnectSuccess() {
        // Removing all three keys makes the next start ask the presenter for auth info instead of
        // reading the cache.
        Hawk.delete("APP_ID");
        Hawk.delete("SECRET");
        Hawk.delete("COUNTRY_CODE");
        mBinding.tvRegion.setEnabled(true);
        mBinding.etAppId.setEnabled(true);
        mBinding.etSecret.setEnabled(true);
        mBinding.btnConnect.setVisibility(View.VISIBLE);
        mBinding.group.setVisibility(View.GONE);
    }

    @Override
    public void onShopeeConnectSuccess(@NonNull String accountId, String appId, String secret) {
        // The region comes from the countryCode field, not from an argument, so countryCode must
        // stay the same between the connect click and this callback.
        Hawk.put("APP_ID", appId);
        Hawk.put("SECRET", secret);
        Hawk.put("COUNTRY_CODE", countryCode);
        mBinding.btnConnect.setVisibility(View.GONE);
        // Resets the label that the update button changed to done.
        mBinding.btnConnect.setText(R.string.connect);
        mBinding.group.setVisibility(View.VISIBLE);
        mBinding.tvRegion.setEnabled(false);
        mBinding.etAppId.setEnabled(false);
        mBinding.etSecret.setEnabled(false);
    }

    @Override
    public void displayVerifyFailedDialog() {
        // Shows a custom popup for failed verification instead of a toast or snackbar.
        new XPopup.Builder(this)
                .asCustom(new ShopeeAuthFailedPopup(this))
                .show();
    }

    @Override
    public void onShopeeAuthInfoGetSuccess(ShopeeAuthInfo shopeeAuthInfo) {
        // app_id and app_secret arrive encrypted and are decrypted before they are cached;
        // country_code is cached as received.
        String appId = CommonUtils.decryptString(shopeeAuthInfo.app_id);
        String secret = CommonUtils.decryptString(shopeeAuthInfo.app_secret);
        Hawk.put("APP_ID", appId);
        Hawk.put("SECRET", secret);
        Hawk.put("COUNTRY_CODE", shopeeAuthInfo.country_code);
        mBinding.etAppId.setText((CharSequence) Hawk.get("APP_ID"));
        mBinding.etSecret.setText((CharSequence) Hawk.get("SECRET"));
        // Same region matching as the cached path in initViews, so the picker, countryCode and
        // label all follow the fetched code.
        for (ShopeeRegionModel model : regions) {
            if (TextUtils.equals(Hawk.get("COUNTRY_CODE"), model.code)) {
                mRegionPvOptions.setSelectOptions(regions.indexOf(model));
                countryCode = model.code;
                mBinding.tvRegion.setText(model.region);
                break;
            }
        }
    }

    @Override
    public void onShopeeAuthInfoGetFailed() {
        // With no saved auth info, the screen opens in its editable connect state under a
        // connect-account title.
        mBinding.group.setVisibility(View.GONE);
        mBinding.btnConnect.setVisibility(View.VISIBLE);
        mBinding.tvRegion.setEnabled(true);
        mBinding.etAppId.setEnabled(true);
        mBinding.etSecret.setEnabled(true);
        mBinding.toolbar.setTitle(R.string.connect_account);
    }
}
