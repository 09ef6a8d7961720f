/*
 * Edits which content is linked to each Mailchimp list. The lists passed in the "lists" extra fill
 * a RecyclerView. A row's connect action opens ChooseMailchimpContentActivity for that list. A
 * row's unlink action asks for confirmation, then calls disconnectLink, and on success the
 * presenter re-fetches the Mailchimp info. The refresh button calls refreshList, and
 * onRefreshSuccess replaces the rows and posts a refresh_mailchimp event.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityMailchimpListEditBinding;
import com.meltetec.instabio.di.component.DaggerMailchimpListEditComponent;
import com.meltetec.instabio.mvp.contract.MailchimpListEditContract;
import com.meltetec.instabio.mvp.model.entity.MailchimpModel;
import com.meltetec.instabio.mvp.presenter.MailchimpListEditPresenter;
import com.meltetec.instabio.mvp.ui.adapter.MailchimpQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MailchimpListEditActivity extends BaseActivity<MailchimpListEditPresenter> implements MailchimpListEditContract.View {

    private ActivityMailchimpListEditBinding mBinding;
    private MailchimpQuickAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component gets this activity as the view and injects mPresenter.
        DaggerMailchimpListEditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityMailchimpListEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initRecyclerView();
        initDatas();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initRecyclerView() {
        mBinding.rvLists.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MailchimpQuickAdapter(new ArrayList<>(), true);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_connect_content) {
                Intent intent = new Intent(this, ChooseMailchimpContentActivity.class);
                // The item is cast to ListsBean so it can be sent as a parcelable extra.
                intent.putExtra("list", (MailchimpModel.ListsBean)adapter.getItem(position));
                launchActivity(intent);
            }
        });
        mAdapter.setOnDisconnectClickListener((position, listId, linkId) -> {
            // Cancel only closes the dialog. Unlink passes the row position, list id and link id
            // to disconnectLink.
            new XPopup.Builder(this).asConfirm(getString(R.string.unlink_content), getString(R.string.unlink_prompt), getString(R.string.cancel),
                    getString(R.string.unlink), () -> mPresenter.disconnectLink(position, listId, linkId), null, false, R.layout.layout_custom_alert_dialog)
                    .show();
        });
        mBinding.rvLists.setAdapter(mAdapter);
        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // No divider is drawn after the last row.
        itemDecoration.setLastItemDecorated(false);
        mBinding.rvLists.addItemDecoration(itemDecoration);
    }

    private void initDatas() {
        ArrayList<MailchimpModel.ListsBean> lists = getIntent().getParcelableArrayListExtra("lists");
        // A missing or empty "lists" extra leaves the list empty until a refresh.
        if (!CollectionUtils.isEmpty(lists)) {
            mAdapter.addData(lists);
        }
    }

    public void onViewClicked() {
        mBinding.btnRefreshList.setOnClickListener(v -> {
            mPresenter.refreshList();
        });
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
    public void onRefreshSuccess(@Nullable MailchimpModel model) {
        if (model != null) {
            List<MailchimpModel.ListsBean> lists = model.lists;
            if (lists != null) {
                // Rows are replaced only when both the model and its lists are non-null; otherwise
                // the current rows stay.
                mAdapter.replaceData(lists);
                // Posts an empty string under the refresh_mailchimp tag so subscribers elsewhere
                // can reload their Mailchimp data.
                EventBus.getDefault().post("", "refresh_mailchimp");
            }
        }
    }

    @Override
    public void onDisconnectSuccess() {
        mPresenter.getMailchimpInfo();
    }

    /**
     * Other screens post to the refresh_mailchimp_list tag to make this screen fetch the Mailchimp
     * info again.
     */
    @Subscriber(tag = "refresh_mailchimp_list")
    public void onRefreshListEvent(String event) {
        mPresenter.getMailchimpInfo();
    }
}
