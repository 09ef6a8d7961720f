/*
 * Lists Shopee offers in a pull-to-refresh, paged list, building each page request as a GraphQL
 * query wrapped in JSON and sending it through ShopeeOfferPresenter. Refresh, search and sort
 * changes reset the page to 1 and replace the rows, while load more raises the page and appends.
 * The presenter answers through onOfferListRetrieveSuccess or onRequestFailed with the same load
 * type it was given. mPage, keyword and mOrderBy are shared state that every request reads, so
 * each entry point sets them before calling loadNet.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerShopeeOfferComponent;
import com.meltetec.instabio.mvp.contract.ShopeeOfferContract;
import com.meltetec.instabio.mvp.model.entity.OfferType;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeePageInfo;
import com.meltetec.instabio.mvp.presenter.ShopeeOfferPresenter;
import com.meltetec.instabio.mvp.ui.activity.OfferLinkActivity;
import com.meltetec.instabio.mvp.ui.adapter.ShopeeOfferAdapter;
import com.meltetec.instabio.mvp.ui.widget.OrderByPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

public class ShopeeOfferFragment extends BaseFragment<ShopeeOfferPresenter> implements ShopeeOfferContract.View {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_sort_by)
    MaterialButton mTvSortBy;
    @BindView(R.id.rv_offers)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Page requested next, starting at 1; raised before each load more and set back to 1 by
     * refresh, search and sort changes.
     */
    private int mPage = 1;
    private ShopeeOfferAdapter mAdapter;
    /**
     * Text from the last search action; null or empty makes loadNet use the sorted listing instead
     * of the keyword query.
     */
    private String keyword;
    /**
     * Sort type sent as sortType, but only when no keyword is set, since the keyword query does
     * not include it.
     */
    private int mOrderBy = 1;
    /**
     * Lets onResume start the automatic refresh only on the first resume, so coming back to this
     * screen keeps the current list.
     */
    private boolean isFirstLoad = true;

    public static ShopeeOfferFragment newInstance() {
        return new ShopeeOfferFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerShopeeOfferComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopee_offer, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        initRefreshLayout();
        initEvents();
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mRecyclerView,new LinearLayoutManager(mContext));
        mAdapter = new ShopeeOfferAdapter(new ArrayList<>());
        // Only the link button reacts; the offer is given type 1 before OfferLinkActivity receives
        // it, which changes the adapter's own item object.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.btn_get_link){
                ShopeeOfferItem offer = (ShopeeOfferItem) adapter.getItem(position);
                offer.type = 1;
                OfferLinkActivity.start(mContext, offer);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        // Insets the divider 15dp on each side and draws none after the last row.
        decoration.setLastItemDecorated(false);
        decoration.setDividerInsetStart(SizeUtils.dp2px(15));
        decoration.setDividerInsetEnd(SizeUtils.dp2px(15));
        mRecyclerView.addItemDecoration(decoration);
    }

    private void initRefreshLayout(){
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; onRequestFailed lowers it again
                // if this load fails.
                mPage ++;
                loadNet(mOrderBy,keyword,2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadNet(mOrderBy,keyword,1);
            }

        });
    }

    private void initEvents(){
        TextView.OnEditorActionListener listener = (v, actionId, event) -> {
            // Acts only on the keyboard search action; returning false leaves the event unconsumed
            // for any further handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v);
                mPage = 1;
                // The field text becomes the new keyword, so searching with an empty field
                // switches back to the sorted listing.
                keyword = v.getText().toString();
                loadNet(mOrderBy, keyword, 1);
            }
            return false;
        };
        mEtSearch.setOnEditorActionListener(listener);
    }

    /**
     * Builds the GraphQL request for the offer list and sends it.
     *
     * @param loadType 1 for refresh, 2 for load more
     */
    private void loadNet(int orderBy, String keyword, int loadType){
        String jsonStr;
        // With no keyword the query sorts by orderBy; with one it searches by keyword and sends no
        // sort type. Both ask for 10 offers per page.
        if(TextUtils.isEmpty(keyword)){
            jsonStr = "{\"query\":\"{\\n  shopeeOfferV2(sortType: %d,page: %d,limit: 10) {\\n    nodes {\\n      imageUrl\\n      offerLink\\n      offerName\\n      offerType\\n      commissionRate\\n      periodStartTime\\n      periodEndTime\\n    }\\n    pageInfo{\\n      hasNextPage\\n      limit\\n      page\\n    }\\n  }\\n}\\n\",\"variables\":{}}";
            // For example orderBy 2 and mPage 3 give shopeeOfferV2(sortType: 2,page: 3,limit: 10).
            jsonStr = String.format(jsonStr, orderBy, mPage);
        }else{
            jsonStr = "{\"query\":\"{\\n  shopeeOfferV2(keyword: \\\"%s\\\", page: %s, limit: 10) {\\n    nodes {\\n      offerName\\n      imageUrl\\n      offerLink\\n      offerType\\n      commissionRate\\n      periodStartTime\\n      periodEndTime\\n    }\\n    pageInfo{\\n      hasNextPage\\n      page\\n      limit\\n    }\\n  }\\n}\\n    \",\"variables\":{}}";
            // the keyword sits in a GraphQL string inside a JSON string, so it is escaped for both
            jsonStr = String.format(jsonStr, escapeQuoted(escapeQuoted(keyword)), mPage);
        }
        // The same jsonStr becomes the request body and is also passed to getShopeeAuthorization,
        // together with the values stored in Hawk under APP_ID and SECRET.
        RequestBody requestBody = CommonUtils.createRequestBody(jsonStr);
        // Without an injected presenter nothing is sent, and the refresh or load-more indicator is
        // not finished here.
        if (mPresenter != null) {
            mPresenter.getShopeeOfferList(
                    CommonUtils.getShopeeAuthorization((String)Hawk.get("APP_ID"),jsonStr,(String)Hawk.get("SECRET")),
                    CommonUtils.getShopeeEndPoint(),requestBody,loadType);
        }
    }

    // Escapes backslashes and quotes so the value stays inside its string literal
    private static String escapeQuoted(String value) {
        // Backslashes are doubled before quotes are escaped; in the other order the backslash
        // added for a quote would be doubled as well. Applied twice to a"b, one pass gives a\"b
        // and the second gives a\\\"b, which JSON reads as a\"b and GraphQL then reads as a"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    @Override
    public void setData(Object data) {

    }

    @OnClick({R.id.tv_sort_by})
    public void onViewClicked(View view) {
        // Opens OrderByPopup under the sort button with the current mOrderBy, showing the collapse
        // arrow while the popup is visible and the expand arrow after it closes.
        new XPopup.Builder(mContext)
                .atView(view)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        mTvSortBy.setIconResource(R.drawable.ic_expand_less_24dp);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        mTvSortBy.setIconResource(R.drawable.ic_expand_more_24dp);
                    }
                })
                .asCustom(new OrderByPopup(mContext,mOrderBy, 1))
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isFirstLoad){
            // autoRefresh fires the onRefresh listener, which performs the first page 1 load.
            mRefreshLayout.autoRefresh();
            isFirstLoad = false;
        }
    }

    @Override
    public void onOfferListRetrieveSuccess(ShopeeOfferWrapper shopeeOfferWrapper, int loadType) {
        // A null wrapper skips the list update, but the empty view check below still runs.
        if(shopeeOfferWrapper != null){
            List<ShopeeOfferItem> nodes = shopeeOfferWrapper.nodes;
            ShopeePageInfo pageInfo = shopeeOfferWrapper.pageInfo;
            switch (loadType){
                case 1:
                    // A refresh replaces all rows; when pageInfo reports no next page the footer
                    // is set to no more data, while a null pageInfo leaves load more allowed.
                    mRefreshLayout.finishRefresh();
                    mAdapter.replaceData(nodes);
                    if(pageInfo != null && !pageInfo.hasNextPage){
                        mRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    break;
                case 2:
                    mRefreshLayout.finishLoadMore();
                    // Load more appends this page's nodes after the current rows, with the same
                    // no-more-data rule as a refresh.
                    mAdapter.addData(nodes);
                    if(pageInfo != null && !pageInfo.hasNextPage){
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    break;
            }
        }
        // The empty view is set only when the adapter holds no rows after this result.
        if(CollectionUtils.isEmpty(mAdapter.getData())){
            mAdapter.setEmptyView(inflateEmptyView());
        }
    }

    @Override
    public void onRequestFailed(String message, int loadType) {
        showMessage(message);
        // Load type 1 is a refresh; every other value is treated as load more.
        if(loadType == 1){
            mRefreshLayout.finishRefresh();
        }else{
            // Load more raised the page before sending, so step it back for the retry.
            mPage--;
            // If page 3 failed, mPage is 2 again, so the next load more requests page 3 once more.
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private View inflateEmptyView(){
        return LayoutInflater.from(mContext).inflate(R.layout.layout_offer_list_empty, mRecyclerView, false);
    }

    @Subscriber(tag = "order_shopee_offer")
    public void onOrderShopeeOfferEvent(OfferType offerType){
        // Picking a sort clears the keyword, so the reload below uses the sorted query from page 1
        // with the new sort type.
        mTvSortBy.setText(offerType.displayType);
        mPage = 1;
        mOrderBy = offerType.type;
        keyword = null;
        loadNet(mOrderBy, null, 1);
    }
}
