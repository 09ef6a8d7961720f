/*
 * Shows a paged list of offers that the user can select and delete. A presenter loads pages and
 * performs deletes. Pull-to-refresh, load-more and a bus event all call loadNet, which asks the
 * presenter for page mPage with a load type. Results come back through onOfferListRetrieveSuccess,
 * which marks items already chosen in the activity-scoped OfferViewModel and then replaces or
 * appends the adapter data. Tapping a row toggles its selection in both the item and the view
 * model. A delete is confirmed by dialog and recorded in mPendingDeletes, and the row is removed
 * only when onOfferDeleteSuccess returns the same position.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.meltetec.instabio.di.component.DaggerBrandOfferLibraryComponent;
import com.meltetec.instabio.mvp.contract.BrandOfferLibraryContract;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.vm.OfferViewModel;
import com.meltetec.instabio.mvp.presenter.BrandOfferLibraryPresenter;
import com.meltetec.instabio.mvp.ui.adapter.BrandOfferAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class BrandOfferLibraryFragment extends BaseFragment<BrandOfferLibraryPresenter> implements BrandOfferLibraryContract.View {
    @BindView(R.id.rv_offers)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private BrandOfferAdapter mAdapter;
    private OfferViewModel mViewModel;
    /**
     * One-based page number sent to the presenter. It is reset to 1 on refresh and incremented
     * before each load-more request, and nothing here rolls it back.
     */
    private int mPage = 1;
    /**
     * Makes onResume start the automatic refresh only on the first resume, so returning to the
     * fragment keeps the loaded pages.
     */
    private boolean isFirstLoad = true;
    /**
     * Items with a delete request in flight, keyed by the position sent with the request.
     */
    private final Map<Integer, ShopeeOfferItem> mPendingDeletes = new HashMap<>();

    public static BrandOfferLibraryFragment newInstance(Bundle bundle) {
        BrandOfferLibraryFragment fragment = new BrandOfferLibraryFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter through the members injector; until that happens, the null
        // checks in the delete dialog and in loadNet skip presenter calls.
        DaggerBrandOfferLibraryComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand_offer_library, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The view model is fetched last because only listeners and presenter callbacks use it,
        // and those run after initData returns.
        initRecyclerView();
        initRefreshLayout();
        initViewModel();
    }

    private void initRecyclerView() {
        // With no item animator, the notifyItemChanged after a selection toggle rebinds the row
        // without the default change animation.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; rows arrive only through onOfferListRetrieveSuccess.
        mAdapter = new BrandOfferAdapter(new ArrayList<>(), true);

        mAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            if (view.getId() == R.id.iv_delete) {
                // pos is taken at click time and sent with the delete request.
                // onOfferDeleteSuccess later removes the row holding the same offer id.
                ShopeeOfferItem shopOfferItem = (ShopeeOfferItem) adapter.getItem(pos);
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.delete_offer)
                        .setMessage(R.string.delete_offer_prompt)
                        .setPositiveButton(R.string.delete, (dialog, which) -> {
                            if (mPresenter != null) {
                                // The key is the position at click time. For example, deleting at
                                // position 3 sends (id, 3), and onOfferDeleteSuccess(3) then finds
                                // the row by id, so the right row goes even if rows moved. A
                                // second delete at the same position before the answer replaces
                                // the stored item.
                                mPendingDeletes.put(pos, shopOfferItem);
                                mPresenter.deleteOffer(shopOfferItem.id, pos);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        });

        // The flag on the item drives the row's look, while the shared view model keeps the
        // selection across pages and reloads.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopeeOfferItem offerItem = mAdapter.getItem(position);
            offerItem.selected = !offerItem.selected;
            if (offerItem.selected) {
                mViewModel.select(offerItem);
            } else {
                mViewModel.unSelect(offerItem);
            }
            adapter.notifyItemChanged(position);
        });

        mRecyclerView.setAdapter(mAdapter);
        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        // No divider is drawn below the final row.
        itemDecoration.setLastItemDecorated(false);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load type 2 appends. After a refresh mPage is 1, so the first load-more requests
                // page 2.
                mPage++;
                loadNet(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // Load type 1 replaces all rows with page 1.
                loadNet(1);
            }
        });
    }

    private void initViewModel() {
        // The view model is scoped to the activity, so the selection is shared with anything else
        // in the same activity that asks for OfferViewModel.
        mViewModel = new ViewModelProvider(requireActivity()).get(OfferViewModel.class);
    }

    // loadType: 1 = refresh, 2 = load more
    private void loadNet(int loadType) {
        // With no presenter nothing is requested, yet mPage already holds the caller's change.
        if (mPresenter != null) {
            mPresenter.getBrandOfferList(mPage, loadType);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            // autoRefresh fires onRefresh on the listener above, which loads page 1.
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
    public void onOfferListRetrieveSuccess(List<ShopeeOfferItem> data, int loadType) {
        // A null result counts as an empty page, so it can still end load-more and trigger the
        // empty view.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Marks incoming items whose id matches a selected offer. The inner break stops at the
        // first match, so with selected id 5 and a page of ids [3, 5, 5] only the first 5 is
        // marked.
        List<ShopeeOfferItem> selected = mViewModel.getSelected().getValue();
        if (!CollectionUtils.isEmpty(selected) && !CollectionUtils.isEmpty(data)) {
            for (ShopeeOfferItem selectedOffer : selected) {
                for (ShopeeOfferItem item : data) {
                    if (selectedOffer.id == item.id) {
                        item.selected = true;
                        break;
                    }
                }
            }
        }

        // Any other load type leaves the adapter unchanged and finishes neither refresh nor
        // load-more.
        switch (loadType) {
            case 1:
                mRefreshLayout.finishRefresh();
                mAdapter.replaceData(data);
                break;
            case 2:
                mRefreshLayout.finishLoadMore();
                mAdapter.addData(data);
                break;
        }

        // An empty page of either type puts the footer into its no-more-data state.
        if (CollectionUtils.isEmpty(data)) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty view is set only when the adapter holds no rows after the update.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mAdapter.setEmptyView(inflateEmptyView());
        }
    }

    @Override
    public void onOfferDeleteSuccess(int pos) {
        // A position with no pending entry is ignored. The row is looked up by id because it may
        // have moved since the click, and only the first match is removed.
        ShopeeOfferItem deleted = mPendingDeletes.remove(pos);
        if (deleted == null) {
            return;
        }
        List<ShopeeOfferItem> items = mAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id == deleted.id) {
                mAdapter.remove(i);
                break;
            }
        }
    }

    private View inflateEmptyView() {
        return LayoutInflater.from(mContext).inflate(R.layout.layout_offer_list_empty, mRecyclerView, false);
    }

    /**
     * Any string posted with this tag reloads page 1 like a pull-to-refresh; the payload is not
     * read.
     */
    @Subscriber(tag = "TAG_REFRESH_BRAND_OFFER")
    public void onRefreshOfferEvent(String event) {
        mPage = 1;
        loadNet(1);
    }

}
