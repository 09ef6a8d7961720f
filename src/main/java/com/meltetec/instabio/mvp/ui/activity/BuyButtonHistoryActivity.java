/*
 * Shows buy channels fetched from the server and lets the user pick some to add to the caller's
 * list. The caller's current rows arrive in the "channels" extra. Fetched channels whose id
 * matches one of those rows' channelid come in marked existed and selected, and they cannot be
 * toggled. Saving posts only newly selected rows on the "choose_channel" EventBus tag and then
 * closes the screen. A deletion is confirmed in a dialog, sent through the presenter under an
 * integer request key, and removed from the list only when onChannelDeleteSuccess returns that
 * key.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerBuyButtonHistoryComponent;
import com.meltetec.instabio.mvp.contract.BuyButtonHistoryContract;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;
import com.meltetec.instabio.mvp.presenter.BuyButtonHistoryPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ChannelHistoryQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 购买按钮 历史按钮
 */
public class BuyButtonHistoryActivity extends BaseActivity<BuyButtonHistoryPresenter> implements BuyButtonHistoryContract.View {

    /**
     * Rows the launching screen already has, read once in initDatas. They are used only to mark
     * fetched channels as existed.
     */
    private ArrayList<BuyChannelModel> mChannels;
    private ChannelHistoryQuickAdapter mAdapter;
    /**
     * Pending deletions, keyed by request key. Because the model itself is looked up when the
     * server answers, a row that has moved since the tap is still found.
     */
    private final Map<Integer, BuyChannelModel> mDeleteRequests = new HashMap<>();
    /**
     * Source of request keys, starting at 0 and incremented once per confirmed deletion, so two
     * pending deletions never share a key.
     */
    private int mNextDeleteKey;
    private com.meltetec.instabio.databinding.ActivityBuyButtonHistoryBinding mBinding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuyButtonHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = com.meltetec.instabio.databinding.ActivityBuyButtonHistoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: mChannels must be read and mAdapter created before loadNet, because the
        // load result matches against mChannels and appends to mAdapter.
        initToolbar();
        initDatas();
        initRecyclerView();
        loadNet();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                // Existed rows are always selected, so they are filtered out. Otherwise they would
                // be added to the caller twice. With rows A (existed), B (selected) and C
                // (unselected), only B is posted.
                ArrayList<BuyChannelModel> channelList = new ArrayList<>();
                for (BuyChannelModel datum : mAdapter.getData()) {
                    if (datum.selected && !datum.existed) {
                        channelList.add(datum);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("channels", channelList);
                // BuyButtonListActivity.onChooseChannelEvent listens on this tag and reads the
                // same "channels" key.
                EventBus.getDefault().post(bundle, "choose_channel");
                killMyself();
                return true;
            }
            return false;
        });
    }

    private void initDatas() {
        Intent intent = getIntent();
        mChannels = intent.getParcelableArrayListExtra("channels");
    }

    private void initRecyclerView() {
        mBinding.rvChannels.setNestedScrollingEnabled(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) mBinding.rvChannels.getItemAnimator();
        // Without change animations, the notifyItemChanged call that flips a selection redraws the
        // row in place instead of cross-fading it.
        animator.setSupportsChangeAnimations(false);
        mBinding.rvChannels.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChannelHistoryQuickAdapter(new ArrayList<>());
        // Any child click on a row opens the delete confirmation. The row model is captured now,
        // not its position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BuyChannelModel channel = (BuyChannelModel) adapter.getItem(position);
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.delete_button)
                    .setMessage(R.string.delete_buy_button_prompt)
                    .setPositiveButton(R.string.delete, (dialog, which) -> {
                        // The row is removed only once the server confirms, through
                        // onChannelDeleteSuccess with this same request key.
                        int key = mNextDeleteKey++;
                        mDeleteRequests.put(key, channel);
                        mPresenter.deleteBuyChannel(channel.id, key);
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BuyChannelModel channel = (BuyChannelModel) adapter.getItem(position);
            // Rows already on the caller's list stay locked. Only other rows flip selection and
            // are redrawn.
            if (!channel.existed) {
                channel.selected = !channel.selected;
                adapter.notifyItemChanged(position);
            }
        });
        mBinding.rvChannels.setAdapter(mAdapter);
        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(this, MaterialDividerItemDecoration.VERTICAL);
        // Dividers go between rows only, not after the last one.
        dividerItemDecoration.setLastItemDecorated(false);
        mBinding.rvChannels.addItemDecoration(dividerItemDecoration);
    }

    private void loadNet() {
        mPresenter.getBuyChannels();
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
    public void onChannelsLoadSuccess(List<BuyChannelModel> list) {
        // Each fetched channel is compared with every local row until one matches. For example, a
        // fetched id of 7 matches a local row whose channelid is 7.
        for (BuyChannelModel channel : list) {
            for (BuyChannelModel localChannel : mChannels) {
                if (channel.id == localChannel.channelid) {
                    channel.existed = true;
                    channel.selected = true;
                    break;
                }
            }
        }
        // The fetched rows are appended to whatever the adapter already holds.
        mAdapter.addData(list);
    }

    @Override
    public void onChannelDeleteSuccess(int position) {
        // The argument is the request key from the dialog, not an adapter position. An unknown key
        // yields null and an index of -1. A model that is no longer in the list also gives -1. In
        // both cases nothing is removed.
        BuyChannelModel channel = mDeleteRequests.remove(position);
        int index = channel == null ? -1 : mAdapter.getData().indexOf(channel);
        if (index >= 0) {
            mAdapter.remove(index);
        }
    }
}
