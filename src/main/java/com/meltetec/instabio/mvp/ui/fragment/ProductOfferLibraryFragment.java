/*
 * Lists the user's saved offers in pages and lets the user pick some of them, one at a time or
 * several up to an optional limit, and delete them. Refresh, load-more and the
 * TAG_REFRESH_PRODUCT_OFFER event all call loadNet. The presenter answers with the same request
 * status: 1 for a first page, 2 for an appended one. Picks are mirrored into an OfferViewModel
 * taken from the host activity, and each item's selected and isDisabled flags are kept in step
 * with it. Deletes are confirmed in a dialog and held in mPendingDeletes until the presenter
 * reports success; the row is then found by offer id.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.meltetec.instabio.di.component.DaggerProductOfferLibraryComponent;
import com.meltetec.instabio.mvp.contract.ProductOfferLibraryContract;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.vm.OfferViewModel;
import com.meltetec.instabio.mvp.presenter.ProductOfferLibraryPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ProductOfferAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class ProductOfferLibraryFragment extends BaseFragment<ProductOfferLibraryPresenter> implements ProductOfferLibraryContract.View {
    @BindView(R.id.rv_offers)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private int mPage = 1;
    private boolean isFirstLoad = true;
    private ProductOfferAdapter mAdapter;
    /**
     * True when the arguments ask for single choice; a tap then moves the one pick instead of
     * toggling it.
     */
    private boolean mSingleSelect;
    /**
     * Upper bound on multiple picks; 0 when absent from the arguments, which leaves the count
     * unlimited.
     */
    private int maxSelectNum;
    private OfferViewModel mViewModel;
    /**
     * Adapter position of the single pick, or -1 when none; reset by refresh and shifted by
     * deletes.
     */
    private int mLastSelectedPos = -1;
    /**
     * Items with a delete request in flight, keyed by the position sent with the request.
     */
    private final Map<Integer, ShopeeOfferItem> mPendingDeletes = new HashMap<>();

    /**
     * The caller supplies the whole bundle, so it must set the single_select and MAX_SELECT_NUM
     * keys that initDatas reads.
     */
    public static ProductOfferLibraryFragment newInstance(Bundle bundle){
        ProductOfferLibraryFragment fragment = new ProductOfferLibraryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProductOfferLibraryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_offer_library, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDatas();
        initRecyclerView();
        initRefreshLayout();
        // mViewModel stays null until this runs, and both the click and success handlers call it
        // without a check.
        initViewModel();
    }

    private void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null){
            mSingleSelect = bundle.getBoolean("single_select", false);
            maxSelectNum = bundle.getInt("MAX_SELECT_NUM");
        }
    }

    private void initRecyclerView() {
        // Without an item animator, the many notifyItemChanged calls redraw rows in place with no
        // change animation.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // mSingleSelect is passed in here, so initDatas must have read it before this line.
        mAdapter = new ProductOfferAdapter(new ArrayList<>(), true, mSingleSelect);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete){
                // The item is taken when the row is tapped, so the dialog deletes that offer even
                // if rows move while it is open.
                ShopeeOfferItem offerItem = mAdapter.getItem(position);
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.delete_offer))
                        .setMessage(getString(R.string.delete_offer_prompt))
                        .setPositiveButton(getString(R.string.delete), (dialog, which) -> {
                            // position is captured when the dialog opens, and onOfferDeleteSuccess
                            // removes the row holding the same offer id.
                            if (mPresenter != null) {
                                // Recorded before the request so onOfferDeleteSuccess can look the
                                // offer up by the position the presenter returns.
                                mPendingDeletes.put(position, offerItem);
                                mPresenter.deleteOffer(offerItem.id, position);
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), null)
                        .show();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopeeOfferItem item = mAdapter.getItem(position);
            // Single-select ignores isDisabled, and tapping the row already picked does nothing,
            // so a tap cannot clear the pick. Example: with row 2 picked, tapping row 4 selects 4,
            // unselects 2, redraws both and sets mLastSelectedPos to 4.
            if (mSingleSelect){
                if (position != mLastSelectedPos){
                    item.selected = true;
                    mViewModel.select(item);
                    adapter.notifyItemChanged(position);
                    if (mLastSelectedPos != -1){
                        ShopeeOfferItem lastSelectedOffer = mAdapter.getItem(mLastSelectedPos);
                        lastSelectedOffer.selected = false;
                        mViewModel.unSelect(lastSelectedOffer);
                        adapter.notifyItemChanged(mLastSelectedPos);
                    }
                    mLastSelectedPos = position;
                }
                return;
            }

            // Rows are disabled only in limited multi-select, where they block further picks.
            if (item.isDisabled) return;

            // Example with a limit of 3: the third pick disables every unpicked row, and unpicking
            // any of the three re-enables them all. Every row is redrawn after each tap so the
            // flags show.
            if (maxSelectNum > 0) {
                item.selected = !item.selected;
                if (item.selected) {
                    mViewModel.select(item);
                } else {
                    mViewModel.unSelect(item);
                }
                adapter.notifyItemChanged(position);
                for (ShopeeOfferItem offerItem : mAdapter.getData()) {
                    if (!offerItem.selected){
                        // Selected rows are never disabled; each other row is disabled exactly
                        // when the view model holds maxSelectNum picks.
                        offerItem.isDisabled = mViewModel.getSelected().getValue().size() == maxSelectNum;
                    }
                    mAdapter.notifyItemChanged(mAdapter.getData().indexOf(offerItem));
                }
            } else {
                // With no limit, a tap only toggles the row and the view model.
                item.selected = !item.selected;
                if (item.selected) {
                    mViewModel.select(item);
                } else {
                    mViewModel.unSelect(item);
                }
                adapter.notifyItemChanged(position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        decoration.setLastItemDecorated(false);
        mRecyclerView.addItemDecoration(decoration);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the presenter receives the page to fetch;
                // onOfferListRetrieveFailed lowers it again if the load fails.
                ++mPage;
                loadNet(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                loadNet(1);
            }
        });
    }

    private void initViewModel() {
        // Scoped to the activity, so every fragment of that activity gets the same instance and
        // the same selection.
        mViewModel = new ViewModelProvider(requireActivity()).get(OfferViewModel.class);
    }

    private void loadNet(int requestStatus){
        if (mPresenter != null) {
            mPresenter.getProductOfferList(mPage, requestStatus);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            mRefreshLayout.autoRefresh();
            isFirstLoad = false;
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

    @Override
    public void onOfferListRetrieveSuccess(List<ShopeeOfferItem> data, int requestStatus) {
        // A null list is handled as an empty page.
        List<ShopeeOfferItem> list = data != null ? data : new ArrayList<>();
        if (requestStatus == 1) {
            // A first page replaces every row, so the old picks and the single-pick position are
            // dropped to match.
            mViewModel.clear();
            mLastSelectedPos = -1;
        }

        // New rows arrive disabled if the limit is already reached, as when loading more after the
        // last allowed pick. After a refresh the selection was just cleared, so they stay enabled.
        if (maxSelectNum > 0) {
            for (ShopeeOfferItem item : list) {
                item.isDisabled = mViewModel.getSelected().getValue().size() == maxSelectNum;
            }
        }

        switch (requestStatus) {
            case 1:
                mRefreshLayout.finishRefresh();
                mAdapter.replaceData(list);
                break;
            case 2:
                mRefreshLayout.finishLoadMore();
                mAdapter.addData(list);
                break;
        }

        // An empty page ends load-more for this list, even when it came from a refresh.
        if (CollectionUtils.isEmpty(list)){
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty view is set only when the adapter holds no rows at all, not merely when this
        // page was empty.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mAdapter.setEmptyView(inflateEmptyView());
        }
    }

    @Override
    public void onOfferDeleteSuccess(int pos) {
        // Positions without a pending entry, such as a second success for the same position, are
        // ignored.
        ShopeeOfferItem deleted = mPendingDeletes.remove(pos);
        if (deleted == null) {
            return;
        }
        List<ShopeeOfferItem> items = mAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            // Rows may have shifted since the request, so the row is matched by offer id rather
            // than taken at pos.
            if (items.get(i).id == deleted.id) {
                // A deleted offer leaves the selection, and the single pick moves up with the rows
                // below the deleted one.
                if (items.get(i).selected) {
                    mViewModel.unSelect(items.get(i));
                }
                if (i == mLastSelectedPos) {
                    mLastSelectedPos = -1;
                } else if (i < mLastSelectedPos) {
                    // Example: with row 5 picked, deleting row 2 moves the pick to row 4.
                    mLastSelectedPos--;
                }
                mAdapter.remove(i);
                break;
            }
        }
    }

    @Override
    public void onOfferListRetrieveFailed(int requestStatus) {
        // Status 1 ends the refresh and status 2 the load-more, each marked as failed; any other
        // status changes nothing.
        if (requestStatus == 1){
            mRefreshLayout.finishRefresh(false);
        } else if (requestStatus == 2){
            // the failed page was never loaded, so the next load-more asks for it again
            mPage--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    private View inflateEmptyView() {
        return LayoutInflater.from(mContext).inflate(R.layout.layout_offer_list_empty, mRecyclerView, false);
    }

    /**
     * Delivered through the event bus under this tag; it reloads from page 1 like a pull, and the
     * success path then clears the selection.
     */
    @Subscriber(tag = "TAG_REFRESH_PRODUCT_OFFER")
    public void onRefreshOfferEvent(String flag){
        mPage = 1;
        loadNet(1);
    }
}
