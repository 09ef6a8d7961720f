/*
 * Collects a Shopee affiliate region, app ID and secret, then asks the injected presenter to
 * verify them against that region's GraphQL endpoint. On success it stores the credentials and
 * forwards the user to an offer screen. Launch extras are read once into fields in initDatas and
 * written back into the next screen's bundle, so the caller's context is carried through. The
 * region picker writes mCountryCode, which both the connect click and onShopeeConnectSuccess read.
 * initData runs its steps in a fixed order so that the region list and picker exist before the
 * click listeners that use them.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.color.MaterialColors;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityConnectShopeeBinding;
import com.meltetec.instabio.di.component.DaggerConnectShopeeComponent;
import com.meltetec.instabio.mvp.contract.ConnectShopeeContract;
import com.meltetec.instabio.mvp.model.entity.ShopeeRegionModel;
import com.meltetec.instabio.mvp.presenter.ConnectShopeePresenter;
import com.meltetec.instabio.mvp.ui.widget.ShopeeAuthFailedPopup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * ================================================
 * 连接到Shopee
 * <p>
 * ================================================
 */
public class ConnectShopeeActivity extends BaseActivity<ConnectShopeePresenter> implements ConnectShopeeContract.View {
    /**
     * View binding inflated in initView; every other method reaches views through it, so none of
     * them may run before initView.
     */
    private ActivityConnectShopeeBinding mBinding;

    /**
     * Launch context copied from the intent extras in initDatas and written back unchanged under
     * the same keys in onShopeeConnectSuccess; each field stays 0, false or null when the extras
     * or its key are absent.
     */
    private int mPart;
    private int mOrder;
    private int mIndex;
    private int mFrom;
    private boolean mPersistence;
    private String mContentId;
    private String mLinkId;
    private String mPageId;
    /**
     * Picks the screen opened after a successful connect: 1 opens the offer library, and any other
     * value falls through to the mFromMyShop check.
     */
    private int mWhatOffer;
    private boolean mFromMyShop;
    /**
     * Code of the region chosen in the picker; it stays null until the user picks a row, and it is
     * used both to look up the endpoint and as the stored country code.
     */
    private String mCountryCode;

    /**
     * Single-column picker filled with the display names of mRegions, so a selected row index is
     * also an index into mRegions.
     */
    private OptionsPickerView<String> mRegionPvOptions;
    private List<ShopeeRegionModel> mRegions;

    /**
     * Launches this screen with the caller's extras, which initDatas later unpacks.
     */
    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, ConnectShopeeActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // into mPresenter.
        DaggerConnectShopeeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set here from the binding, and 0 is returned because no layout
        // resource ID is used.
        mBinding = ActivityConnectShopeeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews must build mRegions and the picker before onViewClicked attaches the listeners
        // that read them.
        initToolbar();
        initViews();
        initDatas();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    private void initViews() {
        mRegions = new ArrayList<>();

        // The order of this list is the order shown in the picker, and the picker's selected index
        // reads back from it.
        mRegions.add(new ShopeeRegionModel("ID", "Indonesia", "https://open-api.affiliate.shopee.co.id/graphql"));
        mRegions.add(new ShopeeRegionModel("VN", "Vietnam", "https://open-api.affiliate.shopee.vn/graphql"));
        mRegions.add(new ShopeeRegionModel("TH", "Thailand", "https://open-api.affiliate.shopee.co.th/graphql"));
        mRegions.add(new ShopeeRegionModel("TW", "Taiwan", "https://open-api.affiliate.shopee.tw/graphql"));
        mRegions.add(new ShopeeRegionModel("PH", "Philippines", "https://open-api.affiliate.shopee.ph/graphql"));
        mRegions.add(new ShopeeRegionModel("MY", "Malaysia", "https://open-api.affiliate.shopee.com.my/graphql"));
        mRegions.add(new ShopeeRegionModel("SG", "Singapore", "https://open-api.affiliate.shopee.sg/graphql"));
        mRegions.add(new ShopeeRegionModel("BR", "Brazil", "https://open-api.affiliate.shopee.com.br/graphql"));

        // Names are added in the same order as mRegions, so name i belongs to mRegions.get(i).
        List<String> regions = new ArrayList<>();
        for (ShopeeRegionModel regionModel : mRegions) {
            regions.add(regionModel.region);
        }

        // region
        mRegionPvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // options1 is the row chosen in the single column; for example, picking the third row
            // gives index 2, the Thailand entry, so mCountryCode becomes TH and the label shows
            // Thailand.
            ShopeeRegionModel region = mRegions.get(options1);
            mCountryCode = region.code;
            mBinding.tvRegion.setText(region.region);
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
        mRegionPvOptions.setPicker(regions);
    }

    private void initDatas() {
        // With no extras at all, every field keeps its default of zero, false or null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            mContentId = extras.getString("COMPONENT_ID");
            mPart = extras.getInt("linkType");
            mOrder = extras.getInt("order");
            mIndex = extras.getInt("BUNDLE_INDEX");
            mFrom = extras.getInt("from");
            mPersistence = extras.getBoolean("persistence");
            mPageId = extras.getString("BUNDLE_PAGE_ID");
            mWhatOffer = extras.getInt("BUNDLE_WHAT_OFFER");
            mFromMyShop = extras.getBoolean("fromMyShop");
        }
    }

    /**
     * Wires the region picker, the help page and the connect button; initData calls it once.
     */
    public void onViewClicked() {
        mBinding.tvRegion.setOnClickListener(v -> {
            mRegionPvOptions.show();
        });
        mBinding.tvHow.setOnClickListener(v -> {
            Html5Activity.start(this, "https://help.linkpage.example/id/article/temukan-appid-dan-rahasia-afiliasi-shopee-saya?utm_medium=btn&utm_source=shopee");
        });
        mBinding.btnConnect.setOnClickListener(v -> {
            String appId = mBinding.etAppId.getText().toString();
            String secret = mBinding.etSecret.getText().toString();

            // Checks run in order and stop at the first empty value (the region label, then the
            // app ID, then the secret), so each tap shows at most one toast. The region check
            // reads the label text, which the picker callback sets.
            if (TextUtils.isEmpty(mBinding.tvRegion.getText())) {
                ToastUtils.showShort(R.string.select_a_country);
            } else if (TextUtils.isEmpty(appId)) {
                ToastUtils.showShort(R.string.please_enter_your_app_id);
            } else if (TextUtils.isEmpty(secret)) {
                ToastUtils.showShort(R.string.please_enter_your_secret);
            } else {
                // The doubled backslashes leave a literal backslash-n in the Java string, which
                // the JSON body reads as an escaped newline inside the query text.
                String query = "{shopeeOfferV2{\\n    nodes{\\n        commissionRate\\n    }\\n}\\n}";
                String content = "{\"query\":\"" + query + "\"}";
                // Stays empty if mCountryCode matches no entry; matching is by code, and the first
                // match ends the loop.
                String endpoint = "";
                for (ShopeeRegionModel region : mRegions) {
                    if (TextUtils.equals(mCountryCode, region.code)) {
                        endpoint = region.apiUrl;
                        break;
                    }
                }

                // The same content string serves as the request body and as input to the
                // authorization value, so both are built from identical text.
                RequestBody body = CommonUtils.createRequestBody(content);
                // The region code and the raw app ID and secret are sent along with the
                // authorization value, endpoint and body.
                if (mPresenter != null) {
                    mPresenter.verifyAuthorization(CommonUtils.getShopeeAuthorization(appId, content, secret), endpoint, body, mCountryCode, appId, secret);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN, so moves and lifts never hide the keyboard; every event still
        // goes to super so that views receive the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Determine whether the keyboard needs to be hidden
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText is considered; a null view or any other view keeps the keyboard
        // open.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Returns true when the touch lies outside the field's on-screen bounds, and the
            // strict comparisons count the edges as outside. For a field at left 100 and width
            // 200, raw x 150 keeps the keyboard, while 100 or 300 hides it.
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the message in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void displayVerifyFailedDialog() {
        // Shows the failure popup without finishing, so the form stays open for corrected input.
        new XPopup.Builder(this).asCustom(new ShopeeAuthFailedPopup(this)).show();
    }

    @Override
    public void onShopeeConnectSuccess(String url, String appId, String secret) {
        // The app ID and secret pass through CommonUtils.decryptString before being stored in Hawk
        // under fixed keys, next to the picked region code and the verified endpoint URL.
        Hawk.put("APP_ID", CommonUtils.decryptString(appId));
        Hawk.put("SECRET", CommonUtils.decryptString(secret));
        Hawk.put("COUNTRY_CODE", mCountryCode);
        Hawk.put("OPEN_API_ENDPOINT", url);

        // Rebuilds the launch context from the saved fields; BUNDLE_WHAT_OFFER and fromMyShop
        // decide the route below and are not forwarded.
        Bundle bundle = new Bundle();
        bundle.putString("linkId", mLinkId);
        bundle.putInt("linkType", mPart);
        bundle.putString("COMPONENT_ID", mContentId);
        bundle.putInt("order", mOrder);
        bundle.putInt("BUNDLE_INDEX", mIndex);
        bundle.putInt("from", mFrom);
        bundle.putBoolean("persistence", mPersistence);
        bundle.putString("BUNDLE_PAGE_ID", mPageId);

        // A value of 1 opens the offer library with from_connect set. Otherwise, fromMyShop opens
        // the offer list with arguments 2 and true, and any other case opens the product offer
        // history. Only the offer library and offer history routes receive the bundle.
        if (mWhatOffer == 1) {
            bundle.putBoolean("from_connect", true);
            OfferLibraryActivity.start(this, bundle);
        } else {
            if (mFromMyShop) {
                OfferListActivity.start(this, 2, true);
            } else {
                ProductOfferHistoryActivity.start(this, bundle);
            }
        }
        // Finishes after starting the next screen, so pressing back skips the connect form.
        killMyself();
    }
}
