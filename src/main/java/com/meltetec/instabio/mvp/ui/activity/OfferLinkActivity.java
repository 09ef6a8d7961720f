/*
 * Lets the user turn an offer item into a link on one of two tab pages, then save it either as a
 * product import or as an offer history entry. On start it reads the offer from the intent and
 * picks the origin URL. It then builds the two pages and asks the presenter for a short link,
 * which comes back through onShortLinkGenerateSuccess to fill both pages. The toolbar's done item
 * reads the link from the page of the selected tab and sends it to the presenter. The presenter's
 * success callbacks post refresh events and close this screen and, for offers, the list screen
 * too. The pages are held both in a list and in two fields, and all of them are refreshed whenever
 * the pager attaches a page.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.DataTypeAdapter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ExtensionsKt;
import com.meltetec.instabio.databinding.ActivityOfferLinkBinding;
import com.meltetec.instabio.di.component.DaggerOfferLinkComponent;
import com.meltetec.instabio.mvp.contract.OfferLinkContract;
import com.meltetec.instabio.mvp.model.entity.ProductWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;
import com.meltetec.instabio.mvp.presenter.OfferLinkPresenter;
import com.meltetec.instabio.mvp.ui.fragment.AdvanceOfferLinkFragment;
import com.meltetec.instabio.mvp.ui.fragment.StandardOfferLinkFragment;
import com.tendcloud.tenddata.TCAgent;

import dev.chrisbanes.insetter.Insetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class OfferLinkActivity extends BaseActivity<OfferLinkPresenter> implements OfferLinkContract.View {

    private ActivityOfferLinkBinding mBinding;
    /**
     * Index 0 is the standard page and index 1 the advanced page; the done handler relies on this
     * order when it casts by tab position.
     */
    private List<Fragment> mFragments;
    /**
     * Kept alongside the list so the short-link callback can reach both pages; instantiateItem
     * swaps in the instance the fragment manager actually attaches.
     */
    private StandardOfferLinkFragment mStandardFragment;
    private AdvanceOfferLinkFragment mAdvanceFragment;

    /**
     * Never null after retrieveIntentData; the done handler writes the chosen link into its
     * sourceUrl before sending it on.
     */
    private ShopeeOfferItem mOfferItem;
    private String mOriginUrl;
    /**
     * When true, saving imports the item as a product instead of adding it to offer history.
     */
    private boolean mFromMyShop;

    /**
     * Omits the from-my-shop extra, so the screen reads it as false and saves to offer history.
     */
    public static void start(Context context, ShopeeOfferItem offerItem) {
        Intent intent = new Intent(context, OfferLinkActivity.class);
        intent.putExtra("EXTRA_OFFER", offerItem);

        context.startActivity(intent);
    }

    public static void start(Context context, ShopeeOfferItem offerItem, boolean fromMyShop) {
        Intent intent = new Intent(context, OfferLinkActivity.class);
        intent.putExtra("EXTRA_OFFER", offerItem);
        intent.putExtra("EXTRA_FROM_MY_SHOP", fromMyShop);

        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOfferLinkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityOfferLinkBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Insetter.builder()
                .padding(WindowInsetsCompat.Type.ime())
                .applyToView(mBinding.getRoot());

        // Order matters: the tab pages must exist before generateShortLink runs, because its
        // success callback writes into both page fields.
        retrieveIntentData();
        initToolbar();
        initTabLayout();
        generateShortLink();
    }

    private void retrieveIntentData() {
        Intent intent = getIntent();
        mOfferItem = intent.getParcelableExtra("EXTRA_OFFER");
        mFromMyShop = intent.getBooleanExtra("EXTRA_FROM_MY_SHOP", false);
        // A missing extra yields an empty item, so later field reads and writes don't hit null.
        if (mOfferItem == null) {
            mOfferItem = new ShopeeOfferItem();
        }
        // Prefers the offer link and falls back to the item link when the offer link is null or
        // empty; for example, an offerLink of "" with an itemLink X gives X.
        mOriginUrl = TextUtils.isEmpty(mOfferItem.offerLink) ? mOfferItem.itemLink : mOfferItem.offerLink;
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // The listener returns true in every branch, so the click is consumed even when only the
        // empty-link toast is shown.
        mBinding.toolbar.getMenu().findItem(R.id.action_save).setTitle(R.string.done).setOnMenuItemClickListener(item -> {
            // Tab position picks which page's link to save: 0 reads the standard page, and any
            // other position reads the advanced page.
            if (mBinding.tabLayout.getSelectedTabPosition() == 0) {
                StandardOfferLinkFragment fragment = (StandardOfferLinkFragment) mFragments.get(0);
                String link = fragment.getLink();
                if (TextUtils.isEmpty(link)) {
                    ToastUtils.showShort(R.string.input_btn_link);
                    return true;
                } else {
                    TCAgent.onEvent(OfferLinkActivity.this, "AddShopeeItem");
                    mOfferItem.sourceUrl = link;
                    if (mPresenter != null) {
                        if (mFromMyShop) {
                            // Converts the offer into a product and wraps it for the import
                            // request; on success the presenter calls onProductImportSuccess.
                            ProductWrapper productWrapper = new ProductWrapper(ExtensionsKt.toProduct(mOfferItem));
                            mPresenter.importProductFromShopee(productWrapper);
                        } else {
                            // Serializes the offer to JSON and parses it back as a Map<String,
                            // Object>, with DataTypeAdapter registered for that map type, so the
                            // presenter receives the offer's fields as a map together with its
                            // type.
                            Gson gson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                            }.getType(), new DataTypeAdapter()).create();
                            Map<String, Object> map = gson.fromJson(gson.toJson(mOfferItem), new TypeToken<Map<String, Object>>() {
                            }.getType());
                            mPresenter.addOffer2History(map, mOfferItem.type);
                        }
                    }
                }
            } else {
                // Same flow as the standard branch, but the link comes from the advanced page.
                AdvanceOfferLinkFragment fragment = (AdvanceOfferLinkFragment) mFragments.get(1);
                String link = fragment.getLink();
                if (TextUtils.isEmpty(link)) {
                    ToastUtils.showShort(R.string.input_btn_link);
                    return true;
                } else {
                    TCAgent.onEvent(OfferLinkActivity.this, "AddShopeeItem");
                    if (mPresenter != null) {
                        mOfferItem.sourceUrl = link;
                        if (mFromMyShop) {
                            ProductWrapper productWrapper = new ProductWrapper(ExtensionsKt.toProduct(mOfferItem));
                            mPresenter.importProductFromShopee(productWrapper);
                        } else {
                            Gson gson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                            }.getType(), new DataTypeAdapter()).create();
                            Map<String, Object> map = gson.fromJson(gson.toJson(mOfferItem), new TypeToken<Map<String, Object>>() {
                            }.getType());
                            mPresenter.addOffer2History(map, mOfferItem.type);
                        }
                    }
                }
            }
            return true;
        });
    }

    private void initTabLayout() {
        mFragments = new ArrayList<>();
        List<String> titles = Arrays.asList(getString(R.string.standard), getString(R.string.advanced));
        Bundle bundle = new Bundle();
        // Each page gets its pager index and the same origin URL in its arguments.
        bundle.putInt("vpPos", 0);
        bundle.putString("originUrl", mOriginUrl);
        mStandardFragment = StandardOfferLinkFragment.newInstance(bundle);
        mFragments.add(mStandardFragment);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("vpPos", 1);
        bundle2.putString("originUrl", mOriginUrl);
        mAdvanceFragment = AdvanceOfferLinkFragment.newInstance(bundle2);
        mFragments.add(mAdvanceFragment);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mBinding.viewPager.resetHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state and the other stops at started.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The fragment manager may hand back a restored fragment instead of calling getItem.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Storing the attached instance keeps the list and both fields pointing at the
                // fragments actually on screen, which the done handler and the short-link callback
                // read.
                mFragments.set(position, fragment);
                if (position == 0) {
                    mStandardFragment = (StandardOfferLinkFragment) fragment;
                } else {
                    mAdvanceFragment = (AdvanceOfferLinkFragment) fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the fragment list order: standard, then advanced.
                return titles.get(position);
            }
        });
        // Creates one tab per pager page, taking each tab's text from getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void generateShortLink() {
        // Builds a GraphQL request as a JSON string: the mutation text goes in the query field,
        // with \n newlines and escaped quotes around the origin URL, and variables is an empty
        // object.
        String query = String.format("{\"query\":\"mutation {\\n  generateShortLink(input: {originUrl: \\\"%s\\\"}) {\\n    shortLink\\n  }\\n}\\n\"," +
                "\"variables\":{}}", mOriginUrl);
        RequestBody body = CommonUtils.createRequestBody(query);
        if (mPresenter != null) {
            // The same query string that becomes the request body is passed, with the APP_ID and
            // SECRET values from Hawk, to compute the authorization value.
            String authorization = CommonUtils.getShopeeAuthorization(Hawk.get("APP_ID"), query, Hawk.get("SECRET"));
            String url = CommonUtils.getShopeeEndPoint();
            // The offer item travels with the request and comes back in
            // onShortLinkGenerateSuccess.
            mPresenter.generateShortLink(authorization, url, body, mOfferItem);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag that starts inside the field and moves out
        // doesn't hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when a text field has focus and the touch falls outside its on-screen
     * rectangle. Example: a field at screen (100, 200) sized 300x50 spans x 100–400 and y 200–250;
     * a touch at (50, 220) is outside and hides the keyboard, while (150, 220) keeps it. Points
     * exactly on an edge count as outside because the comparisons are strict.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            // Raw event coordinates are relative to the screen, so the view's position is taken on
            // screen too rather than relative to its parent.
            v.getLocationOnScreen(l);
            int left = l[0], top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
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
    public void killMyself() {
        finish();
    }

    @Override
    public void onShortLinkGenerateSuccess(ShopeeOfferWrapper offerWrapper, ShopeeOfferItem offerItem) {
        // A null wrapper leaves both pages unchanged; otherwise both pages receive the same short
        // link.
        if (offerWrapper != null) {
            mStandardFragment.setData(offerWrapper.shortLink);
            mAdvanceFragment.setData(offerWrapper.shortLink);
        }
    }

    @Override
    public void onOfferAddSuccess(int whatOffer) {
        // Values 1, 2 and 3 each refresh a different offer list; any other value posts nothing but
        // still closes both screens below.
        switch (whatOffer) {
            case 1:
                EventBus.getDefault().post("", "TAG_REFRESH_SHOPEE_OFFER");
                break;
            case 2:
                EventBus.getDefault().post("", "TAG_REFRESH_BRAND_OFFER");
                break;
            case 3:
                EventBus.getDefault().post("", "TAG_REFRESH_PRODUCT_OFFER");
                break;
        }
        // Also closes the offer list screen, so the user returns past both screens.
        AppManager.getAppManager().killActivity(OfferListActivity.class);
        killMyself();
    }

    @Override
    public void onProductImportSuccess() {
        // The prompt shows until the first dialog callback turns it off; the flag reads as true
        // when it was never stored.
        if (Hawk.get("KEY_DISPLAY_IMPORT_PRODUCT_PROMPT_DIALOG", true)) {
            new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asConfirm(getString(R.string.successful_product_import), getString(R.string.shopee_affiliate_prompt_message), getString(R.string.back), getString(R.string._continue), () -> {
                        Hawk.put("KEY_DISPLAY_IMPORT_PRODUCT_PROMPT_DIALOG", false);
                        killMyself();
                        EventBus.getDefault().post("shopee", "TAG_REFRESH_PRODUCT_LIB");
                    }, () -> {
                        killMyself();
                        ActivityUtils.finishActivity(OfferListActivity.class);
                        EventBus.getDefault().post("shopee", "TAG_REFRESH_PRODUCT_LIB");
                    }, false, R.layout.layout_custom_alert_dialog).show();
        } else {
            // With the prompt off, the screen closes and the product library refresh is posted at
            // once.
            killMyself();
            EventBus.getDefault().post("shopee", "TAG_REFRESH_PRODUCT_LIB");
        }
    }
}
