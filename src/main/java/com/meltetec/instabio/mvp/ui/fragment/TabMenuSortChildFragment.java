/*
 * Shows a drag-to-reorder list of tabs or menu items and sends the new order out in two ways.
 * After each drag, the list is written back into the shared LinkDetailLiveData and sent as
 * URL-encoded JSON to the page held by AgentWeb, through the JavaScript function orderTabMenu.
 * Tapping the done icon instead posts the ids to the presenter, and its success callback switches
 * the parent fragment back to edit mode. The list arrives through updateTabs, and once the
 * fragment is added mTabs is the adapter's own list, so both paths read the order left by the last
 * drag.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.FragmentTabMenuSortChildBinding;
import com.meltetec.instabio.databinding.LayoutBlockCustomizeHeaderBinding;
import com.meltetec.instabio.di.component.DaggerTabMenuSortChildComponent;
import com.meltetec.instabio.mvp.contract.TabMenuSortChildContract;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import com.meltetec.instabio.mvp.presenter.TabMenuSortChildPresenter;
import com.meltetec.instabio.mvp.ui.adapter.TabMenuAdapter;

import java.net.URLEncoder;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class TabMenuSortChildFragment extends BaseFragment<TabMenuSortChildPresenter> implements TabMenuSortChildContract.View {

    private FragmentTabMenuSortChildBinding mBinding;
    private LayoutBlockCustomizeHeaderBinding mTopBarBinding;
    /**
     * Read from the "linkType" argument. The value 4 selects the menu title instead of the tab
     * title, and the value is also sent to the page as a string after every drag.
     */
    private int mPart;
    private String mLinkId;
    private String mType;
    /**
     * Set only by the two-argument constructor and used after a drag to call JavaScript in the
     * page.
     */
    private AgentWeb mAgentWeb;
    private TabMenuAdapter mTabMenuAdapter;
    /**
     * Order shown by the list. After updateTabs runs on an added fragment, this is the same list
     * object the adapter reorders.
     */
    private List<TabModel> mTabs;

    public TabMenuSortChildFragment() {
    }

    public TabMenuSortChildFragment(Bundle arguments, AgentWeb agentWeb) {
        setArguments(arguments);
        this.mAgentWeb = agentWeb;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTabMenuSortChildComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTabMenuSortChildBinding.inflate(inflater, container, false);
        // Binds the header views from the fragment's own root, so the title and done icon are part
        // of this layout.
        mTopBarBinding = LayoutBlockCustomizeHeaderBinding.bind(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments must be read first, because setupRecyclerView builds the adapter with mType.
        initDatas();
        initEvent();
        setupRecyclerView();
    }

    private void initDatas() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mPart = arguments.getInt("linkType");
            mLinkId = arguments.getString("linkId");
            mType = arguments.getString("type");
        }

        // Without arguments mPart stays 0, so the tab title is used.
        if (mPart == 4) {
            mTopBarBinding.tvTitle.setText(R.string.menu_sort);
        } else {
            mTopBarBinding.tvTitle.setText(R.string.tab_sort);
        }
    }

    private void initEvent() {
        mTopBarBinding.ivDone.setOnClickListener(v ->
                orderTabMenu()
        );
    }

    private void setupRecyclerView() {
        mBinding.rvTabs.setNestedScrollingEnabled(false);
        mBinding.rvTabs.setLayoutManager(new LinearLayoutManager(mContext));

        mTabMenuAdapter = new TabMenuAdapter(mTabs, mType);

        // 拖动监听
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mTabMenuAdapter) {
            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Any non-idle state lifts the row to a translation Z of 30 so it sits above its
                // neighbours, and clearView puts it back to 0 when the interaction ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setTranslationZ(30);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setTranslationZ(0);
            }
        };

        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mBinding.rvTabs);
        // Drags start only from the view with id iv_drag, not from a long press on the whole row.
        mTabMenuAdapter.enableDragItem(mItemTouchHelper, R.id.iv_drag, false);
        mTabMenuAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Writes the reordered list into the shared link detail so its observers see the
                // new order. Nothing is published when there is no detail or no tab section.
                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                if (linkDetail != null && linkDetail.tab != null) {
                    linkDetail.tab.tabs = mTabs;
                    LinkDetailLiveData.getInstance().setValue(linkDetail);
                }
                JSONArray array = new JSONArray();
                try {
                    for (TabModel tabModel : mTabs) {
                        JSONObject item = new JSONObject();
                        item.put("id", tabModel.id);
                        array.put(item);
                    }

                    Timber.tag(TAG).i("orderTabMenu: %s", array.toString());
                    // URLEncoder turns spaces into '+', so they are rewritten to %20. The page
                    // gets the encoded id array and the part number as strings, and any failure in
                    // encoding or in the JavaScript call is only printed.
                    mAgentWeb.getJsAccessEntrace().quickCallJs("orderTabMenu", URLEncoder.encode(array.toString(), "UTF-8").replaceAll("\\+", "%20"), String.valueOf(mPart));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.rvTabs.setAdapter(mTabMenuAdapter);

        // Draws vertical dividers between rows, with none after the last row.
        MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        divider.setLastItemDecorated(false);
        mBinding.rvTabs.addItemDecoration(divider);
    }

    /**
     * Posts the current order as {"tabs":[{"id":...},...]} for the link in mLinkId. The body is
     * sent only when a presenter was injected, and JSON errors are printed rather than thrown.
     */
    private void orderTabMenu() {
        JSONArray array = new JSONArray();
        try {
            for (TabModel tabModel : mTabs) {
                JSONObject item = new JSONObject();
                item.put("id", tabModel.id);
                array.put(item);
            }

            JSONObject postData = new JSONObject();
            postData.put("tabs", array);

            if (mPresenter != null) {
                RequestBody requestBody = CommonUtils.createRequestBody(postData.toString());
                mPresenter.orderTab(mLinkId, requestBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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

    /**
     * Called by the presenter after the order is saved. When a parent exists it must be a
     * WebAppTabEditFragment, or the cast throws.
     */
    @Override
    public void onTabsOrderSuccess() {
        if (getParentFragment() != null) {
            ((WebAppTabEditFragment) getParentFragment()).switch2Edit();
        }
    }

    /**
     * Before the fragment is added only the reference is stored, and setupRecyclerView later
     * builds the adapter from it. Once the fragment is added, the adapter's data is replaced and
     * mTabs is pointed at the adapter's list.
     */
    public void updateTabs(List<TabModel> tabs) {
        this.mTabs = tabs;

        if (isAdded()) {
            mTabMenuAdapter.replaceData(tabs);
            // The adapter copies into its own list, so drags reorder that list.
            this.mTabs = mTabMenuAdapter.getData();
        }
    }
}
