/*
 * Lets the user pick one link from a loaded list and connect it to either a Mailchimp list or a
 * Zapier entry, chosen by the "from" extra. initData wires the toolbar, status view and list,
 * reads the intent, and then asks the presenter for links, which come back through onLoadSuccess
 * or onLoadFailed. The save menu item sends the selected link to the matching presenter connect
 * call. onConnectLinkSuccess posts a refresh event and closes the screen. mLastSelectedPos is the
 * one selection state, shared by the row click handler and the save handler.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityChooseMailchimpContentBinding;
import com.meltetec.instabio.di.component.DaggerChooseMailchimpContentComponent;
import com.meltetec.instabio.mvp.contract.ChooseMailchimpContentContract;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.MailchimpModel;
import com.meltetec.instabio.mvp.presenter.ChooseMailchimpContentPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ChooseContentQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChooseMailchimpContentActivity extends BaseActivity<ChooseMailchimpContentPresenter>
        implements ChooseMailchimpContentContract.View {

    /**
     * Values for the "from" extra; FROM_MAILCHIMP is also the default when that extra is absent.
     */
    public static final int FROM_MAILCHIMP = 0x121;
    public static final int FROM_ZAPIER = 0x16A;
    private ActivityChooseMailchimpContentBinding mBinding;
    /**
     * Adapter position of the selected row, or -1 while nothing is selected; the save handler
     * refuses to connect at -1.
     */
    private int mLastSelectedPos = -1;
    private ChooseContentQuickAdapter mAdapter;
    /**
     * Holds the "list" bean's id on the Mailchimp path, or the "id" extra (default -1) on the
     * Zapier path.
     */
    private int mId;
    /**
     * Sent only on the Mailchimp connect call, and stays null if no "list" extra was passed.
     */
    private String mListId;
    private int from;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseMailchimpContentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityChooseMailchimpContentBinding.inflate(getLayoutInflater());
        // The binding root is installed here directly, so 0 is returned instead of a layout
        // resource id.
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initStatusView();
        initRecyclerView();
        initDatas();
        // The adapter and status view must already exist here, because the load callbacks switch
        // the status view and add rows to mAdapter.
        mPresenter.getLinkList();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                // Tapping save with no selection only shows a toast, but the menu event is still
                // reported as handled.
                if (mLastSelectedPos == -1) {
                    ToastUtils.showShort(R.string.select_link_first);
                } else {
                    final LinkBean link = mAdapter.getItem(mLastSelectedPos);
                    // A Zapier connect needs only the id and the link id; the Mailchimp call also
                    // passes the list id.
                    if (from == FROM_ZAPIER) {
                        mPresenter.zapierConnectLink(mId, link.id);
                    } else {
                        mPresenter.mailchimpConnectLink(mId, mListId, link.id);
                    }
                }
                return true;
            }
            return false;
        });
    }

    private void initStatusView() {
        mBinding.statusView.showLoading();
        // Retry puts the view back into loading and repeats the request, whose result again
        // arrives through onLoadSuccess or onLoadFailed.
        mBinding.statusView.setOnRetryClickListener(v -> {
            mBinding.statusView.showLoading();
            mPresenter.getLinkList();
        });
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mBinding.rvLinks, new LinearLayoutManager(this));
        ((DefaultItemAnimator) mBinding.rvLinks.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new ChooseContentQuickAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final LinkBean linkBean = (LinkBean) adapter.getItem(position);
            // Tapping the row that is already selected does nothing, so the selection can move but
            // never be cleared. Example: with row 2 selected, tapping row 5 marks row 5, unmarks
            // row 2, refreshes both rows and sets mLastSelectedPos to 5.
            if (position != mLastSelectedPos) {
                linkBean.selected = true;
                adapter.notifyItemChanged(position);

                if (mLastSelectedPos != -1) {
                    final LinkBean lastLink = (LinkBean) adapter.getItem(mLastSelectedPos);
                    lastLink.selected = false;
                    adapter.notifyItemChanged(mLastSelectedPos);
                }
                mLastSelectedPos = position;
            }
        });
        mBinding.rvLinks.setAdapter(mAdapter);

        final MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // Leaves the last row without a divider below it.
        decoration.setLastItemDecorated(false);
        mBinding.rvLinks.addItemDecoration(decoration);
    }

    private void initDatas() {
        final Intent intent = getIntent();
        final MailchimpModel.ListsBean mailchimpBean = intent.getParcelableExtra("list");
        if (mailchimpBean != null) {
            mId = mailchimpBean.id;
            mListId = mailchimpBean.list_id;
        }
        from = intent.getIntExtra("from", FROM_MAILCHIMP);
        // On the Zapier path the "id" extra overrides any id taken from the "list" parcel.
        if (from == FROM_ZAPIER) {
            mId = intent.getIntExtra("id", -1);
        }
    }

    @Override
    public void onLoadSuccess(List<LinkBean> beanList) {
        mBinding.statusView.showContent();
        // Rows are appended to whatever the adapter already holds.
        mAdapter.addData(beanList);
    }

    @Override
    public void onLoadFailed(String msg) {
        mBinding.statusView.showError();
        showMessage(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public void onConnectLinkSuccess() {
        // The posted value is an empty string; only the tag, picked from the same "from" value,
        // tells listeners which list to refresh.
        EventBus.getDefault().post("", from == FROM_ZAPIER ? "refresh_zapier_list" : "refresh_mailchimp_list");
        killMyself();
    }
}
