/*
 * Collects offers picked across three tabs and adds them to a link in one request, chosen by the
 * from extra. The tabs' selection lives in OfferViewModel, and Add is enabled only while that list
 * holds items. addSelected maps each offer to a title, image and link. It then sends either a JSON
 * body of graphic-link subs or a Gson-encoded ButtonWrapper. The presenter answers through
 * onGraphicLinksAddSuccess or onButtonsAddSuccess, which return the component as the result or
 * refresh the edited page, then close.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityOfferLibraryBinding;
import com.meltetec.instabio.di.component.DaggerOfferLibraryComponent;
import com.meltetec.instabio.mvp.contract.OfferLibraryContract;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.vm.OfferViewModel;
import com.meltetec.instabio.mvp.presenter.OfferLibraryPresenter;
import com.meltetec.instabio.mvp.ui.fragment.BrandOfferLibraryFragment;
import com.meltetec.instabio.mvp.ui.fragment.ProductOfferLibraryFragment;
import com.meltetec.instabio.mvp.ui.fragment.ShopeeOfferLibraryFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shopee offer library: brand, product and Shopee offers in three tabs sharing one selection
 * (OfferViewModel). "Add" turns the selection into graphic links ("from" 100, the result goes back
 * as "COMPONENT_INFO") or into buttons of the block "COMPONENT_ID" of link "linkId" (part
 * "linkType"), placed at "order". Other extras: "BUNDLE_INDEX", "BUNDLE_PAGE_ID", "persistence".
 */
public class OfferLibraryActivity extends BaseActivity<OfferLibraryPresenter> implements OfferLibraryContract.View {
    /**
     * Only this from value takes the graphic-links path; every other value, including 0 when the
     * extra is absent, adds buttons.
     */
    private static final int FROM_GRAPHIC_LINKS = 100;

    private ActivityOfferLibraryBinding mBinding;
    private OfferViewModel mViewModel;
    private String mLinkId;
    private int mLinkType;
    private String mComponentId;
    private String mPageId;
    private int mOrder;
    /**
     * Index into the cached detail's content whose subs are replaced after buttons are added.
     */
    private int mIndex;
    private int mFrom;
    private boolean mPersistence;

    /**
     * Every entry of bundle becomes an intent extra that initData reads back by key.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OfferLibraryActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOfferLibraryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityOfferLibraryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its default (null, 0, false), which leads to the
        // buttons path.
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("linkType");
            mComponentId = bundle.getString("COMPONENT_ID");
            mPageId = bundle.getString("BUNDLE_PAGE_ID");
            mOrder = bundle.getInt("order");
            mIndex = bundle.getInt("BUNDLE_INDEX");
            mFrom = bundle.getInt("from");
            mPersistence = bundle.getBoolean("persistence");
        }
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // Held by this activity's ViewModelStore, so the selection outlives a configuration
        // change.
        mViewModel = new ViewModelProvider(this).get(OfferViewModel.class);
        // Observing with this activity's lifecycle stops updates once it is destroyed.
        mViewModel.getSelected().observe(this, selected -> mBinding.btnAdd.setEnabled(CollectionUtils.isNotEmpty(selected)));

        List<String> titles = Arrays.asList(getString(R.string.brand_offer), getString(R.string.product_offer), getString(R.string.shopee_offer));
        mBinding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each tab gets an empty bundle; none of this activity's extras reach the
                // fragments.
                Bundle args = new Bundle();
                // Position 0 is brand, 1 product and 2 Shopee, matching the titles order;
                // getItemCount keeps positions within 0 to 2.
                if (position == 0) {
                    return BrandOfferLibraryFragment.newInstance(args);
                } else if (position == 1) {
                    return ProductOfferLibraryFragment.newInstance(args);
                }
                return ShopeeOfferLibraryFragment.newInstance(args);
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2, (tab, position) -> tab.setText(titles.get(position))).attach();

        mBinding.btnAdd.setOnClickListener(v -> addSelected());
    }

    private void addSelected() {
        List<ShopeeOfferItem> selected = mViewModel.getSelected().getValue();
        // Guards a tap while the selection is empty; isEmpty also counts a null value as empty.
        if (CollectionUtils.isEmpty(selected)) {
            ToastUtils.showShort(R.string.hint_select_one_item);
            return;
        }
        if (mFrom == FROM_GRAPHIC_LINKS) {
            try {
                // Body shape: {"subs": [{title, image, link}, ...], "order": mOrder}; two picked
                // offers give two subs.
                JSONArray subs = new JSONArray();
                for (ShopeeOfferItem item : selected) {
                    JSONObject sub = new JSONObject();
                    sub.put("title", titleOf(item));
                    sub.put("image", item.imageUrl);
                    sub.put("link", linkOf(item));
                    subs.put(sub);
                }
                JSONObject params = new JSONObject();
                params.put("subs", subs);
                params.put("order", mOrder);
                // This path sends neither mLinkType nor mPageId.
                mPresenter.addGraphicLinks(mLinkId, mComponentId, CommonUtils.createRequestBody(params.toString()));
            } catch (JSONException e) {
                // put throws only JSONException; its message is shown and the screen stays open.
                showMessage(e.getMessage());
            }
            return;
        }
        List<ContentModel> buttons = new ArrayList<>();
        for (ShopeeOfferItem item : selected) {
            // The offer image becomes the button's icon; title and link use the same fallbacks as
            // graphic links.
            ContentModel button = new ContentModel();
            button.title = titleOf(item);
            button.link = linkOf(item);
            button.icon = item.imageUrl;
            buttons.add(button);
        }
        ButtonWrapper wrapper = new ButtonWrapper();
        wrapper.buttons = buttons;
        wrapper.order = mOrder;
        mPresenter.addButtons(mLinkId, mLinkType, mComponentId, mPageId, CommonUtils.createRequestBody(GsonUtils.toJson(wrapper)));
    }

    private static String titleOf(ShopeeOfferItem item) {
        // Product name wins when present; e.g. productName "" with offerName "Sale" gives "Sale".
        return TextUtils.isEmpty(item.productName) ? item.offerName : item.productName;
    }

    private static String linkOf(ShopeeOfferItem item) {
        // Offer link first, item link when the offer link is null or empty.
        return TextUtils.isEmpty(item.offerLink) ? item.itemLink : item.offerLink;
    }

    @Override
    public void onGraphicLinksAddSuccess(Component data) {
        // The cast selects putExtra's Parcelable overload.
        setResult(Activity.RESULT_OK, new Intent().putExtra("COMPONENT_INFO", (Parcelable) data));
        finish();
    }

    /** Refreshes the edited page the way the button history does. */
    @Override
    public void onButtonsAddSuccess(ButtonWrapper data) {
        // A null response or list becomes an empty list, so the event and the cache never get
        // null.
        List<ContentModel> buttons = data == null || data.buttons == null ? new ArrayList<>() : data.buttons;
        Bundle args = new Bundle();
        // Copied into an ArrayList, the type putParcelableArrayList takes.
        args.putParcelableArrayList("buttons", new ArrayList<>(buttons));
        EventBus.getDefault().post(args, "refresh_button_cmpt_list");
        // Three refresh targets. A page id that differs from the link id re-renders that page.
        // Otherwise, persistent or type 2 edits patch the cached detail. Any other case re-renders
        // the tab page. E.g. linkId "a" with pageId "a" skips the first branch.
        if (!TextUtils.equals(mLinkId, mPageId) && mPageId != null) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (mPersistence || mLinkType == 2) {
            LinkDetail detail = LinkDetailLiveData.getInstance().getValue();
            // An index past the end skips the patch, but the screen still closes.
            if (detail != null && detail.content != null && mIndex < detail.content.size()) {
                // Replaces the block's subs in place, then setValue republishes the same detail to
                // observers.
                detail.content.get(mIndex).subs = buttons;
                LinkDetailLiveData.getInstance().setValue(detail);
            }
        } else {
            EventBus.getDefault().post(mPageId, "render_tab_page");
        }
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Also shows JSON build errors from addSelected.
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
