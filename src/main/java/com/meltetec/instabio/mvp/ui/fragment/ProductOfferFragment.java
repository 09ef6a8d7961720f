/*
 * Shows a searchable, paged list of product offers fetched from a remote endpoint, with
 * pull-to-refresh and load-more. The refresh gesture, load-more and the search action all call
 * loadNet. It builds a GraphQL query for the current page and hands it to the presenter with a
 * request type: 1 for a fresh first page, 2 for an appended page. The presenter answers through
 * onOfferListRetrieveSuccess or onRequestFailed with that same type, so the adapter is replaced or
 * extended and the matching refresh or load-more animation is finished. mPage and productName are
 * the shared state: gestures and search move mPage, and only search changes productName.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerProductOfferComponent;
import com.meltetec.instabio.mvp.contract.ProductOfferContract;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeePageInfo;
import com.meltetec.instabio.mvp.presenter.ProductOfferPresenter;
import com.meltetec.instabio.mvp.ui.activity.OfferLinkActivity;
import com.meltetec.instabio.mvp.ui.adapter.ProductOfferAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

public class ProductOfferFragment extends BaseFragment<ProductOfferPresenter> implements ProductOfferContract.View {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_offers)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Page to request next; reset to 1 by refresh and search, raised by load-more and lowered
     * again when a load-more fails.
     */
    private int mPage = 1;
    private ProductOfferAdapter mAdapter;
    /**
     * Makes onResume start the automatic first refresh only once, not on every return to the
     * fragment.
     */
    private boolean isFirstLoad = true;
    /**
     * Read from the arguments in retrieveArgs and passed on to OfferLinkActivity; false when no
     * arguments were set.
     */
    private boolean fromMyShop;

    /**
     * Last submitted search text; stays null until the first search, and loadNet treats null and
     * empty alike, so loads before a search use the keyword-free query.
     */
    private String productName;

    /**
     * Stores the flag under the same key that retrieveArgs reads; a fragment built any other way
     * keeps fromMyShop false.
     */
    public static ProductOfferFragment newInstance(boolean fromMyShop) {
        ProductOfferFragment fragment = new ProductOfferFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_FROM_MY_SHOP", fromMyShop);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProductOfferComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_offer, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are read first so fromMyShop is set before any click can use it, and the views
        // are set up before listeners are attached to them.
        retrieveArgs();
        initViews();
        initRefreshLayout();
        initEvents();
    }

    private void retrieveArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromMyShop = bundle.getBoolean("EXTRA_FROM_MY_SHOP", false);
        }
    }

    private void initViews() {
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        mAdapter = new ProductOfferAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_get_link){
                ShopeeOfferItem item = (ShopeeOfferItem) adapter.getItem(position);
                // Sets type to 3 on the item fetched from the adapter before passing it on, so
                // that row's item keeps the value afterwards.
                item.type = 3;
                OfferLinkActivity.start(mContext, item, fromMyShop);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // Leaves no divider under the last row.
        decoration.setLastItemDecorated(false);
        mRecyclerView.addItemDecoration(decoration);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so loadNet formats the new number into the query;
                // onRequestFailed lowers it again if the load fails.
                ++mPage;
                loadNet(productName, 2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current search text, so pulling down reloads the first page of
                // the same search.
                mPage = 1;
                loadNet(productName, 1);
            }
        });
    }

    private void initEvents() {
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the search starts.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v);
                mPage = 1;
                // An empty submission sets productName to "" and so switches back to the
                // keyword-free query.
                productName = v.getText().toString();
                loadNet(productName, 1);
            }
            return false;
        });
    }

    private void loadNet(String productName, int type) {
        String Query;
         // With no keyword the query asks for sortType 5 instead; both branches request 10 offers
         // per page and the same node and pageInfo fields.
         if (TextUtils.isEmpty(productName)){
             Query = String.format(
                     Locale.ENGLISH,
                     "{\"query\":\"{\\n  productOfferV2(sortType: %s, page: %d, limit: 10) {\\n    nodes {\\n      imageUrl\\n      commissionRate\\n      commission\\n      productName\\n      price\\n      shopName\\n      sales\\n      productLink\\n          offerLink\\n    }\\n    pageInfo {\\n      hasNextPage\\n      limit\\n      page\\n    }\\n  }\\n}\\n\"}",
                     5, mPage);
         } else {
             // the keyword sits in a GraphQL string inside a JSON string, so escape it for both
             String keyword = productName.replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\"");
             // Example: a"b becomes a\\\"b here; JSON decoding turns that into a\"b inside the
             // GraphQL string, which GraphQL reads back as a"b. A lone backslash likewise becomes
             // four, then two, then one.
             Query = String.format(
                     Locale.ENGLISH,
                     "{\"query\":\"{\\n  productOfferV2(keyword: \\\"%s\\\", page: %d, limit: 10) {\\n    nodes {\\n      imageUrl\\n      commissionRate\\n      commission\\n      productName\\n      price\\n      shopName\\n      sales\\n      productLink\\n          offerLink\\n    }\\n    pageInfo {\\n      hasNextPage\\n      limit\\n      page\\n    }\\n  }\\n}\\n\"}",
                     keyword, mPage);
         }
        // The same Query text goes into the request body and into the authorization helper,
        // together with the APP_ID and SECRET values stored in Hawk.
        RequestBody requestBody = CommonUtils.createRequestBody(Query);
        // Without an injected presenter no request is sent.
        if (mPresenter != null) {
            mPresenter.getProductOfferList(CommonUtils.getShopeeAuthorization((String) Hawk.get("APP_ID"), Query, (String) Hawk.get("SECRET")), CommonUtils.getShopeeEndPoint(), requestBody, type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            // autoRefresh goes through onRefresh, so the first load works like a user pull: it
            // starts at page 1 with whatever productName holds.
            mRefreshLayout.autoRefresh();
            isFirstLoad = false;
        }
    }

    @Override
    public void onOfferListRetrieveSuccess(ShopeeOfferWrapper wrapper, int type) {
        // A null wrapper only reaches the empty-view check below; no refresh or load-more
        // animation is finished in that case.
        if (wrapper != null) {
            List<ShopeeOfferItem> list = wrapper.nodes;
            ShopeePageInfo pageInfo = wrapper.pageInfo;
            switch (type) {
                case 1:
                    mRefreshLayout.finishRefresh();
                    mAdapter.replaceData(list);
                    // A last page from a refresh marks the list as having no more data, so
                    // load-more is no longer offered.
                    if (pageInfo != null && !pageInfo.hasNextPage) {
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    break;
                case 2:
                    mRefreshLayout.finishLoadMore();
                    mAdapter.addData(list);
                    if (pageInfo != null && !pageInfo.hasNextPage) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    break;
            }
        }

        // The empty view is set whenever the adapter ends with no rows, including after a null
        // wrapper.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mAdapter.setEmptyView(inflateEmptyView());
        }
    }

    @Override
    public void onRequestFailed(String message, int requestStatus) {
        showMessage(message);
        // Only type 1 is treated as a refresh or search; every other value counts as a load-more.
        if (requestStatus == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            // the failed page was never loaded, so the next load-more asks for it again
            mPage--;
            mRefreshLayout.finishLoadMore();
        }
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
    public void setData(Object data) {

    }

    private View inflateEmptyView(){
        // Inflated with the RecyclerView as parent for its layout params but not attached; the
        // adapter receives it as its empty view.
        return LayoutInflater.from(mContext).inflate(R.layout.layout_offer_list_empty, mRecyclerView, false);
    }
}
