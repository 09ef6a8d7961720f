/*
 * Lets the user pick offer items in an embedded fragment and submit them to the presenter in one
 * of three ways. initData reads the launch extras into fields and passes selection arguments to
 * the fragment. It then watches the selected list in the shared OfferViewModel to keep the add
 * button's label and enabled state current. The add button turns the selection into a JSON array
 * and, depending on mFrom and isEditButton, merges it into button settings, posts it as carousel
 * items, or posts it as products. Presenter callbacks then notify other screens through EventBus
 * or return a result, and close the activity.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityProductOfferHistoryBinding;
import com.meltetec.instabio.di.component.DaggerProductOfferHistoryComponent;
import com.meltetec.instabio.mvp.contract.ProductOfferHistoryContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.vm.OfferViewModel;
import com.meltetec.instabio.mvp.presenter.ProductOfferHistoryPresenter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ProductOfferHistoryActivity extends BaseActivity<ProductOfferHistoryPresenter> implements ProductOfferHistoryContract.View {

    private ActivityProductOfferHistoryBinding mBinding;
    private OfferViewModel mViewModel;
    private String mLinkId;
    private String mPageId;
    private String mContentId;
    /**
     * Read from the "from" extra; 101 sends the submit to addCarouselServiceItems with "subs"
     * entries, and 2 makes onProductsAddSuccess post "render_page".
     */
    private int mFrom;
    /**
     * Read from the "linkType" extra and passed unchanged to addProducts.
     */
    private int mPart;

    private boolean mFromList;
    private boolean mPersistence;      //是否保存数据
    private String mSubtype;        //区分插入类型
    /**
     * When true, the submit merges items into the button settings JSON instead of posting them,
     * and each item carries "subtitle" rather than "price".
     */
    private boolean isEditButton;
    private String buttonId;
    private int buttonType;
    private int buttonSubtype;
    private int buttonState;
    /**
     * Existing button settings JSON from EXTRA_TEXT; new items are appended to its subs list.
     */
    private String settingsJson;
    /**
     * Forwarded to the fragment as MAX_SELECT_NUM; it is 0 when the extra is absent.
     */
    private int maxSelectNum;


    /**
     * All settings that initDatas reads come from the extras copied here, so callers must put
     * every key they need into this bundle.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ProductOfferHistoryActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter before
        // any callback can use it.
        DaggerProductOfferHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0 as the layout id because the binding root is already set as the content view.
        mBinding = ActivityProductOfferHistoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViewModel must run before onViewClicked, because the add button's listener reads
        // mViewModel when it is clicked.
        initToolbar();
        initDatas();
        initViewModel();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        // Reuses the toolbar's save item as the add-offer action, which opens OfferListActivity
        // with the arguments 2 and false.
        MenuItem menuItem = mBinding.toolbar.getMenu().findItem(R.id.action_save);
        menuItem.setTitle(R.string.add_offer);
        menuItem.setOnMenuItemClickListener(item -> {
            OfferListActivity.start(ProductOfferHistoryActivity.this, 2, false);
            return true;
        });
    }

    private void initDatas() {
        // Without extras, every field keeps its default: null strings, 0 ints and false flags.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mPart = bundle.getInt("linkType");
            isEditButton = bundle.getBoolean("EXTRA_FROM_EDIT_BUTTON");
            if (isEditButton) {
                buttonId = bundle.getString("BUTTON_ID");
                buttonType = bundle.getInt("BUTTON_TYPE");
                buttonSubtype = bundle.getInt("BUTTON_SUBTYPE");
                buttonState = bundle.getInt("BUTTON_STATE");
                settingsJson = bundle.getString("EXTRA_TEXT");
            }
            mFromList = bundle.getBoolean("from_list");
            mContentId = bundle.getString("COMPONENT_ID");
            mFrom = bundle.getInt("from");
            mPageId = bundle.getString("BUNDLE_PAGE_ID");
            mPersistence = bundle.getBoolean("persistence");
            mSubtype = bundle.getString("subtype");
            maxSelectNum = bundle.getInt("MAX_SELECT_NUM");
            // A Component parcel under "data" overrides the content id and subtype; it overrides
            // the page id only when its pageid is non-empty.
            if (bundle.containsKey("data")) {
                Component component = bundle.getParcelable("data");
                if (component != null) {
                    mContentId = component.id;
                    if (!TextUtils.isEmpty(component.pageid)) {
                        mPageId = component.pageid;
                    }
                    mSubtype = component.subtype;
                }
            }
        }

        Bundle args = new Bundle();
        // Single select is on only for a non-empty subtype without "list", with mFrom not 101 and
        // not editing a button; for example, subtype "product" with mFrom 0 gives true, and
        // "product_list" gives false.
        args.putBoolean("single_select", (!TextUtils.isEmpty(mSubtype) && !mSubtype.contains("list") && mFrom != 101 && !isEditButton));
        args.putInt("MAX_SELECT_NUM", maxSelectNum);
        // The fragment comes from the layout, so its arguments can only be set after
        // setContentView in initView.
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        fragmentById.setArguments(args);
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(OfferViewModel.class);
        // A null or empty selection shows a count of 0 and disables the button; three selected
        // items show 3 and enable it.
        mViewModel.getSelected().observe(this, shopeeOfferItems -> {
            if (CollectionUtils.isEmpty(shopeeOfferItems)) {
                mBinding.btnAdd.setText(getString(R.string.selected_num, 0));
                mBinding.btnAdd.setEnabled(false);
            } else {
                mBinding.btnAdd.setText(getString(R.string.selected_num, shopeeOfferItems.size()));
                mBinding.btnAdd.setEnabled(true);
            }
        });
    }

    public void onViewClicked() {
        mBinding.btnAdd.setOnClickListener(v -> {
            // Reads the selection at click time; a null value makes the click do nothing.
            List<ShopeeOfferItem> shopeeOfferItems = mViewModel.getSelected().getValue();
            if (shopeeOfferItems != null) {
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                try {
                    for (ShopeeOfferItem shopeeOfferItem : shopeeOfferItems) {
                        JSONObject itemObj = new JSONObject();

                        itemObj.put("title", shopeeOfferItem.productName);
                        // An empty image URL is replaced by a fixed default image URL.
                        itemObj.put("image", TextUtils.isEmpty(shopeeOfferItem.imageUrl) ?
                                "https://deo.shopeemobile.com/shopee/shopee-affiliate-live-br/static/img/homepage.b42da1dc.png" :
                                shopeeOfferItem.imageUrl);
                        itemObj.put("link", shopeeOfferItem.sourceUrl);
                        String priceString = shopeeOfferItem.price;
                        // With a stored COUNTRY_CODE, the price string is parsed as a double and
                        // formatted in that country's currency; without one, it is sent as it is.
                        // A price that does not parse throws into the catch below, and nothing is
                        // sent.
                        if (!TextUtils.isEmpty(Hawk.<String>get("COUNTRY_CODE", ""))) {
                            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("", Hawk.<String>get("COUNTRY_CODE", "")));
                            priceString = currencyFormat.format(Double.parseDouble(shopeeOfferItem.price));
                        }
                        // The carousel and edit-button paths use the "subtitle" key for the price,
                        // and the product path uses "price".
                        if (mFrom == 101 || isEditButton) {
                            itemObj.put("subtitle", priceString);
                        } else {
                            itemObj.put("price", priceString);
                        }
                        jsonArray.put(itemObj);
                    }
                    if (mFrom == 101 || isEditButton) {
                        jsonObject.put("subs", jsonArray);
                    } else {
                        jsonObject.put("products", jsonArray);
                    }
                    // Edit path: the items are converted to ContentModel and appended to the
                    // parsed settings' subs, which is created if null. With no settings, a new
                    // Component holds only these items.
                    if (isEditButton) {
                        Component component;
                        if (!TextUtils.isEmpty(settingsJson)) {
                            component = GsonUtils.fromJson(settingsJson, Component.class);
                            if (component != null) {
                                if (component.subs == null) {
                                    component.subs = new ArrayList<>();
                                }
                                component.subs.addAll(GsonUtils.fromJson(jsonArray.toString(), new TypeToken<List<ContentModel>>() {
                                }.getType()));
                            }
                        } else {
                            component = new Component();
                            component.subs = GsonUtils.fromJson(jsonArray.toString(), new TypeToken<List<ContentModel>>() {
                            }.getType());
                        }
                        mPresenter.updateButtonSettings(mLinkId, buttonId, mContentId, buttonType, buttonSubtype, GsonUtils.toJson(component), buttonState);
                    } else {
                        // The carousel and product paths send the whole wrapper object as the
                        // request body.
                        RequestBody requestBody = CommonUtils.createRequestBody(jsonObject.toString());
                        if (mFrom == 101) {
                            mPresenter.addCarouselServiceItems(mLinkId, mContentId, requestBody);
                        } else {
                            mPresenter.addProducts(mLinkId, mPart, mContentId, requestBody);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while building or parsing drops the request and shows the error
                    // to the user.
                    e.printStackTrace();
                    // Falls back to toString when the exception has no message, because
                    // showMessage rejects null.
                    showMessage(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                }
            }
        });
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
    public void onProductsAddSuccess(List<ContentModel> list) {
        // mFrom 2 takes precedence over mPersistence. When persistence is set, the returned list
        // travels in a bundle under "subs"; otherwise the tab page identified by mPageId is asked
        // to re-render.
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (mPersistence) {
            Bundle args = new Bundle();
            // The cast requires the presenter to pass an ArrayList; any other List type throws
            // ClassCastException here.
            args.putParcelableArrayList("subs", (ArrayList<? extends Parcelable>) list);
            EventBus.getDefault().post(args, "TAG_BATCH_ADD_PRODUCT");
        } else {
            EventBus.getDefault().post(mPageId, "render_tab_page");
        }
        killMyself();
    }

    @Override
    public void onServiceCarouselItemsAddSuccess(Component component) {
        // Hands the updated component back to the caller under "data".
        setResult(RESULT_OK, new Intent().putExtra("data", component));
        finish();
    }

    @Override
    public void onButtonSettingsUpdateSuccess(ContentModel element) {
        // Returns the saved settings text and state, plus that text parsed back into a Component
        // under "data".
        Intent intent = new Intent()
                .putExtra("EXTRA_TEXT", element.text)
                .putExtra("EXTRA_STATE", element.state)
                .putExtra("data", (Parcelable) GsonUtils.fromJson(element.text, Component.class));
        setResult(RESULT_OK, intent);
        finish();
    }
}
