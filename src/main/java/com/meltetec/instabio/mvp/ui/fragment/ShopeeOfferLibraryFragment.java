/*
 * Shows saved Shopee offers in a paged list loaded through ShopeeOfferLibraryPresenter, and lets
 * rows be selected or deleted. Selection is held both in each item's selected flag and in an
 * OfferViewModel scoped to the host activity, and the two are kept in step on click, on reload and
 * on delete. Deletes are confirmed in a dialog, tracked under a token until the presenter reports
 * success, and then removed by offer id. Refresh, load more and the TAG_REFRESH_SHOPEE_OFFER event
 * all reload through loadNet with the current mPage.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerShopeeOfferLibraryComponent;
import com.meltetec.instabio.mvp.contract.ShopeeOfferLibraryContract;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.vm.OfferViewModel;
import com.meltetec.instabio.mvp.presenter.ShopeeOfferLibraryPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ShopeeOfferAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ShopeeOfferLibraryFragment extends BaseFragment<ShopeeOfferLibraryPresenter> implements ShopeeOfferLibraryContract.View {
    @BindView(R.id.rv_offers)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private ShopeeOfferAdapter mAdapter;
    private OfferViewModel mViewModel;
    /**
     * Page passed to the presenter; raised before load more and set to 1 on refresh or on the
     * refresh event.
     */
    private int mPage = 1;
    private boolean isFirstLoad = true;
    /**
     * Offers awaiting a delete result, keyed by the token sent with deleteOffer; an entry is
     * removed when its result arrives.
     */
    private final SparseArray<ShopeeOfferItem> mPendingDeletes = new SparseArray<>();
    /**
     * Next delete token; it only grows, so deletes pending at the same time get distinct keys.
     */
    private int mDeleteToken;

    public static ShopeeOfferLibraryFragment newInstance(Bundle bundle) {
        ShopeeOfferLibraryFragment fragment = new ShopeeOfferLibraryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerShopeeOfferLibraryComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopee_offer_library, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        initRefreshLayout();
        initViewModel();
    }

    private void initRecyclerView() {
        // With no item animator, the notifyItemChanged after a selection toggle redraws the row
        // without a change animation.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopeeOfferAdapter(new ArrayList<>(),true);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.iv_delete){
                ShopeeOfferItem offer = mAdapter.getItem(position);
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.delete_offer)
                        .setMessage(R.string.delete_offer_prompt)
                        .setPositiveButton(R.string.delete, (dialog, which) -> {
                            if (mPresenter != null) {
                                // The offer is remembered under a token, and onOfferDeleteSuccess
                                // removes the row that currently holds that offer.
                                int token = mDeleteToken++;
                                // For example, deleting rows 2 and 5 in quick succession stores
                                // tokens 0 and 1; once row 2 is gone the second offer sits at
                                // index 4, which matching by id still finds.
                                mPendingDeletes.put(token, offer);
                                mPresenter.deleteOffer(offer.id, token);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        });
        // Flipping the flag and updating the view model together keeps the activity-wide selection
        // equal to the flags shown in this list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopeeOfferItem offer = mAdapter.getItem(position);
            offer.selected = !offer.selected; // toggle selected state
            if(offer.selected){
                mViewModel.select(offer);
            }else{
                mViewModel.unSelect(offer);
            }
            adapter.notifyItemChanged(position);
        });
        mRecyclerView.setAdapter(mAdapter);
        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        decoration.setLastItemDecorated(false);
        mRecyclerView.addItemDecoration(decoration);
    }

    private void initRefreshLayout(){
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage ++;
                loadNet(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadNet(1);
            }

        });
    }

    private void initViewModel(){
        // Scoping to requireActivity shares one OfferViewModel with every fragment of the same
        // activity that asks for it this way.
        mViewModel = new ViewModelProvider(requireActivity()).get(OfferViewModel.class);
    }

    /**
     * @param loadType 1 for refresh, 2 for load more
     */
    private void loadNet(int loadType){
        if (mPresenter != null) {
            mPresenter.getShopeeOfferList(loadType, mPage);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the onRefresh listener, so the first resume loads page 1 once.
        if(isFirstLoad){
            mRefreshLayout.autoRefresh();
            isFirstLoad = false;
        }
    }

    @Override
    public void onOfferListRetrieveSuccess(List<ShopeeOfferItem> data, int loadType) {
        // A null result is handled as an empty page.
        if(data == null){
            data = new ArrayList<>();
        }
        List<ShopeeOfferItem> selectedList = mViewModel.getSelected().getValue();
        // Restores the selected flag on loaded items whose id matches an entry already in the view
        // model, so selection survives refresh and paging.
        if(!CollectionUtils.isEmpty(selectedList) && !CollectionUtils.isEmpty(data)){
            for(ShopeeOfferItem selected: selectedList){
                for(ShopeeOfferItem item: data){
                    if(selected.id == item.id){
                        item.selected = true;
                        break;
                    }
                }
            }
        }
        switch (loadType){
            case 1:
                mRefreshLayout.finishRefresh();
                mAdapter.replaceData(data);
                break;
            case 2:
                mRefreshLayout.finishLoadMore();
                mAdapter.addData(data);
                break;
        }
        // With no page info here, the end of the list is known only when a page comes back empty,
        // and that also applies after a refresh.
        if(CollectionUtils.isEmpty(data)){
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view is set only when the adapter has no rows at all after this update.
        if(CollectionUtils.isEmpty(mAdapter.getData())){
            mAdapter.setEmptyView(inflateEmptyView());
        }
    }

    @Override
    public void onOfferDeleteSuccess(int position) {
        // The argument is used as the delete token, not as a row index; a token with no pending
        // entry stops here.
        ShopeeOfferItem offer = mPendingDeletes.get(position);
        mPendingDeletes.remove(position);
        if (offer == null) {
            return;
        }
        List<ShopeeOfferItem> items = mAdapter.getData();
        // Searching by id finds the offer's current row even if earlier deletes or a refresh moved
        // it.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id == offer.id) {
                // The row's own item replaces the stored one, since after a refresh that item
                // carries the current selected flag.
                offer = items.get(i);
                mAdapter.remove(i);
                break;
            }
        }
        // If the offer is no longer listed, the stored item's flag decides; a selected offer is
        // removed from the view model so no deleted offer stays selected.
        if (offer.selected) {
            mViewModel.unSelect(offer);
        }
    }

    private View inflateEmptyView(){
        return LayoutInflater.from(mContext).inflate(R.layout.layout_offer_list_empty, mRecyclerView, false);
    }

    @Subscriber(tag = "TAG_REFRESH_SHOPEE_OFFER")
    public void onRefreshOfferEvent(String s){
        mPage = 1;
        loadNet(1);
    }
}
