/*
 * Shows a paged, pull-to-refresh list of form templates, lets the user mark one, and passes the
 * choice on. initData reads the launch extras, then sets up the toolbar, the list and the refresh
 * listeners, and starts a refresh. Refresh and load-more ask the presenter for a page and pass a
 * type code (1 for refresh, 2 for load-more). The presenter's callbacks use that code to replace
 * or append rows and to close the right refresh state. The toolbar action either returns the
 * chosen template to the caller or forwards it, with the received extras, to NewFormEditActivity.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityFormTemplateListBinding;
import com.meltetec.instabio.di.component.DaggerFormTemplateListComponent;
import com.meltetec.instabio.mvp.contract.FormTemplateListContract;
import com.meltetec.instabio.mvp.model.entity.FormTemplate;
import com.meltetec.instabio.mvp.model.entity.Template;
import com.meltetec.instabio.mvp.presenter.FormTemplateListPresenter;
import com.meltetec.instabio.mvp.ui.adapter.FormTemplateAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FormTemplateListActivity extends BaseActivity<FormTemplateListPresenter> implements FormTemplateListContract.View {
    private ActivityFormTemplateListBinding mBinding;
    private FormTemplateAdapter mAdapter;
    /**
     * Page sent to the presenter. It is reset to 1 on refresh, raised before a load-more, and
     * lowered again if that load fails.
     */
    private int mPage = 1;
    /**
     * Adapter position of the selected template, or -1 when none is selected. It is cleared on
     * every refresh because the rows are replaced.
     */
    private int mLastSelectedTemplatePos = -1;
    private String mLinkId;
    private int mLinkType;
    private int mIndex;
    private Template mTemplate;
    /**
     * Mode code from the extras. 1 returns the chosen template as the activity result; any other
     * value forwards it to the form editor. 4 and 10 only change the action title.
     */
    private int mWhat;
    private String mCmptId;
    private String mSelectedCmptId;
    private String mPosition;

    /**
     * Copies the caller's extras onto the intent; initDatas reads them back under the same keys.
     */
    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, FormTemplateListActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFormTemplateListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        mBinding = ActivityFormTemplateListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The content view is set here from the binding, so no layout id is returned.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras must be read first because initToolbar picks its title from mWhat. autoRefresh
        // comes last so the adapter and listener exist when the first load fires.
        initDatas();
        initToolbar();
        initTempRv();
        initRefreshLayout();
        mBinding.refreshLayout.autoRefresh();
    }

    private void initDatas() {
        Bundle extras = getIntent().getExtras();

        // Without extras every field keeps its default, so mWhat is 0 and the action is titled
        // save and forwards to the editor with null ids.
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            mLinkType = extras.getInt("linkType");
            mIndex = extras.getInt("BUNDLE_INDEX");
            mTemplate = extras.getParcelable("theme");
            mWhat = extras.getInt("what");
            mCmptId = extras.getString("COMPONENT_ID");
            mSelectedCmptId = extras.getString("BUNDLE_SELECTED_CMPT_ID");
            mPosition = extras.getString("BUNDLE_POSITION");
        }
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        String title;

        if (mWhat == 1) {
            title = getString(R.string.select);
        } else if (mWhat == 4 || mWhat == 10) {
            title = getString(R.string.next);
        } else {
            title = getString(R.string.save);
        }

        mBinding.toolbar.getMenu().findItem(R.id.action_save).setTitle(title).setOnMenuItemClickListener(item -> {

            // With nothing selected the action only shows a toast and leaves the screen as it is.
            if (mLastSelectedTemplatePos == -1) {
                ToastUtils.showShort(R.string.select_form_first);
            } else {
                FormTemplate formTemplate = mAdapter.getItem(mLastSelectedTemplatePos);

                if (mWhat == 1) {
                    setResult(RESULT_OK, new Intent().putExtra("data", formTemplate));
                    finish();
                } else {
                    // Every received extra is passed through unchanged, with the chosen template
                    // added under form, so the editor gets the same context this screen got.
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", mLinkId);
                    bundle.putParcelable("form", formTemplate);
                    bundle.putInt("linkType", mLinkType);
                    bundle.putInt("BUNDLE_INDEX", mIndex);
                    bundle.putParcelable("theme", mTemplate);
                    bundle.putInt("what", mWhat);
                    bundle.putString("COMPONENT_ID", mCmptId);
                    bundle.putString("BUNDLE_SELECTED_CMPT_ID", mSelectedCmptId);
                    bundle.putString("BUNDLE_POSITION", mPosition);
                    NewFormEditActivity.Companion.start(FormTemplateListActivity.this, bundle);
                }
            }

            return true;
        });
    }

    private void initTempRv() {
        ((DefaultItemAnimator) mBinding.rvTemplates.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.rvTemplates.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FormTemplateAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Tapping the row that is already selected does nothing, so tapping again cannot clear
            // a selection.
            if (position != mLastSelectedTemplatePos) {
                FormTemplate currentItem = (FormTemplate) adapter.getItem(position);
                // Example: row 2 is selected and the user taps row 5. Row 5 is marked and redrawn,
                // row 2 is unmarked and redrawn, and mLastSelectedTemplatePos becomes 5.
                currentItem.selected = true;
                adapter.notifyItemChanged(position);
                // Preclude scenario mLastSelectedTemplatePos -1
                if (mLastSelectedTemplatePos != -1) {
                    FormTemplate lastSelectedTemplate = (FormTemplate)adapter.getItem(mLastSelectedTemplatePos);
                    lastSelectedTemplate.selected = false;
                    adapter.notifyItemChanged(mLastSelectedTemplatePos);
                }
                // The current position is the last selected position
                mLastSelectedTemplatePos = position;
            }
        });
        mBinding.rvTemplates.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the presenter receives the next page;
                // onTemplatesGetFailed undoes this on error.
                mPage++;
                loadNet(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadNet(1);
            }
        });
    }


    private void loadNet(int type) {
        // Requests page mPage with a fixed first argument of 8. The type is returned to the
        // callbacks to tell a refresh from a load-more.
        mPresenter.getFormTemplateList(8, mPage, type);
    }

    @Override
    public void onTemplatesGetSuccess(List<FormTemplate> list, int type) {

        // A null result is treated as an empty page, which also counts as a short page below.
        if (list == null) {
            list = new ArrayList<>();
        }

        if (1 == type) {
            // A refresh replaces the whole list, so the old selected position would point at an
            // unrelated row.
            mLastSelectedTemplatePos = -1;
            mAdapter.replaceData(list);
            mBinding.refreshLayout.finishRefresh(true);
        } else {
            mAdapter.addData(list);
            mBinding.refreshLayout.finishLoadMore(true);
        }

        // A short page means there is nothing more to load
        if (list.size() < 12) {
            // Example: a page of 7 items is under 12, so the footer switches to its no-more-data
            // state.
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onTemplatesGetFailed(String msg, int type) {

        // The message is shown only when it is non-empty, because showMessage rejects null.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }

        if (1 == type) {
            mBinding.refreshLayout.finishRefresh(false);
        } else {
            // Undoes the increment from onLoadMore so the next attempt requests the same page
            // again.
            mPage--;
            mBinding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
