/*
 * Lets the user pick one label for a product, or choose to show none, from a list the presenter
 * loads on every resume. A "not display label" entry is always inserted at position 0. Exactly one
 * row is selected, tracked both by the LabelModel.selected flags and by mLastSelectedPos. On save,
 * the choice is posted as a Bundle on the EventBus tag "edit_product_label", either directly or
 * after presenter.editProductLabel succeeds. The intent extras decide which path is taken. The
 * manage button opens ManageLabelActivity for paid users and the purchase screen for others.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivitySelectLabelBinding;
import com.meltetec.instabio.di.component.DaggerSelectLabelComponent;
import com.meltetec.instabio.mvp.contract.SelectLabelContract;
import com.meltetec.instabio.mvp.model.entity.LabelModel;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.presenter.SelectLabelPresenter;
import com.meltetec.instabio.mvp.ui.adapter.SelectLabelQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * <p>Description:  选择标签</p>
 */
public class SelectLabelActivity extends BaseActivity<SelectLabelPresenter> implements SelectLabelContract.View {
    /**
     * All four are read from the intent extras in initDatas. Missing strings stay null and missing
     * ints stay 0.
     */
    private ActivitySelectLabelBinding mBinding;
    private String mLinkId;
    private int mPart;
    private String mProdId;
    private int mLabelId;

    /**
     * Adapter position of the selected row; 0 is the not-display entry.
     */
    private int mLastSelectedPos;
    private SelectLabelQuickAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection; the builder receives this activity as the contract view.
        DaggerSelectLabelComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivitySelectLabelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Content view comes from the binding, so 0 is returned instead of a layout id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initDatas();
        initRecyclerview();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            int i = item.getItemId();
            if (i == R.id.action_save) {
                // An empty product id takes the path where the result is only posted back and the
                // screen closes, with no server call.
                if (TextUtils.isEmpty(mProdId)) { // 表示第一次添加标签，这里要把LabelModel实体类返回给上个页面
                    Bundle bundle = new Bundle();
                    // getItem returns null when the position is out of range, for example when the
                    // list has not loaded yet.
                    LabelModel firstLabel = mAdapter.getItem(0);
                    if (firstLabel == null) {
                        ToastUtils.showShort("Select a label first");
                        return true;
                    }
                    // Row 0 is always the inserted not-display entry, so its selected flag means
                    // the label should be hidden. Otherwise the row at mLastSelectedPos is sent as
                    // a Parcelable.
                    if (firstLabel.selected) { // Not display label 为选中的不展示标签
                        bundle.putBoolean("showLabel", false);
                        EventBus.getDefault().post(bundle, "edit_product_label");
                    } else { // 返回用户添加或选中的标签
                        bundle.putBoolean("showLabel", true);
                        bundle.putParcelable("label", mAdapter.getItem(mLastSelectedPos));
                        EventBus.getDefault().post(bundle, "edit_product_label");
                    }
                    killMyself();
                } else { // 表示之前已经添加了，这时候改一下
                    LabelModel labelModel = mAdapter.getItem(mLastSelectedPos);
                    if (labelModel != null) {
                        // Without a link id the choice is only posted back, as in the first
                        // branch. With one, the server update runs first, and the post happens in
                        // onProductLabelUpdateSuccess.
                        if (TextUtils.isEmpty(mLinkId)) {
                            Bundle bundle = new Bundle();
                            LabelModel firstLabel = mAdapter.getItem(0);
                            if (firstLabel.selected) { // Not display label 为选中的不展示标签
                                bundle.putBoolean("showLabel", false);
                                EventBus.getDefault().post(bundle, "edit_product_label");
                            } else { // 返回用户添加或选中的标签
                                bundle.putBoolean("showLabel", true);
                                bundle.putParcelable("label", labelModel);
                                EventBus.getDefault().post(bundle, "edit_product_label");
                            }
                            killMyself();
                        } else {
                            mPresenter.editProductLabel(mLinkId, mPart, mProdId, labelModel.id);
                        }
                    } else {
                        ToastUtils.showShort("Select a label first");
                    }
                }
                // Returning true consumes the save click; any other menu id returns false.
                return true;
            }
            return false;
        });
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mPart = bundle.getInt("linkType");
            mProdId = bundle.getString("id");
            mLabelId = bundle.getInt("labelid");
        }
    }

    private void initRecyclerview() {
        mBinding.rvLabels.setNestedScrollingEnabled(false);
        mBinding.rvLabels.setLayoutManager(new LinearLayoutManager(this));

        // Change animations are turned off so that the two notifyItemChanged calls per selection
        // redraw without a cross-fade. The cast assumes the default animator is still installed.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) mBinding.rvLabels.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        mAdapter = new SelectLabelQuickAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already selected does nothing. Otherwise the new row is set
            // on and the old one off, and both are redrawn. Example: with row 0 selected, tapping
            // row 3 selects row 3, clears row 0 and sets mLastSelectedPos to 3.
            if (position != mLastSelectedPos) {
                LabelModel labelModel = (LabelModel) adapter.getItem(position);
                labelModel.selected = true;

                adapter.notifyItemChanged(position);

                LabelModel pre = (LabelModel) adapter.getItem(mLastSelectedPos);
                pre.selected = false;
                adapter.notifyItemChanged(mLastSelectedPos);

                mLastSelectedPos = position;
            }
        });
        mBinding.rvLabels.setAdapter(mAdapter);

        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(this, MaterialDividerItemDecoration.VERTICAL);
        // No divider is drawn after the last row.
        decoration.setLastItemDecorated(false);
        mBinding.rvLabels.addItemDecoration(decoration);
    }

    public void onViewClicked() {
        mBinding.btnManageLabel.setOnClickListener(v -> {
            Intent intent;
            if (CommonUtils.isPaidUser()) { // 付费用户
                // 管理标签
                intent = new Intent(this, ManageLabelActivity.class);
                // Sends the selected label's id only when a row exists at mLastSelectedPos.
                LabelModel labelModel = mAdapter.getItem(mLastSelectedPos);
                if (labelModel != null) {
                    intent.putExtra("labelid", labelModel.id);
                }
            } else {
                // 购买Pro
                intent = new Intent(this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.LiteSiteLabel.getValue());
            }
            launchActivity(intent);
        });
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
    protected void onResume() {
        super.onResume();
        // The list is reloaded on each resume, so changes made in ManageLabelActivity appear on
        // return. The pro icon is shown only to unpaid users.
        mPresenter.getLabels();
        if (CommonUtils.isPaidUser()) {
            mBinding.btnManageLabel.setIcon(null);
        } else {
            mBinding.btnManageLabel.setIconResource(R.drawable.ic_pro_flag);
        }
    }

    @Override
    public void onLabelListLoadSuccess(List<LabelModel> list) {
        if (list != null) {
            // The sample container is shown only when the server list is empty, judged before the
            // not-display entry is added.
            mBinding.llSampleContainer.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            // replaceData followed by addData at 0 keeps the not-display entry first and shifts
            // the server labels down by one. Example: [A, B] becomes [not display, A, B].
            mAdapter.replaceData(list);
            mAdapter.addData(0, new LabelModel(getString(R.string.not_display_label), "#FFFFFF"));

            // The first row whose id equals mLabelId becomes selected, and the loop stops there.
            // Without a match the entry at 0 is selected.
            mLastSelectedPos = 0;
            // Example: if mLabelId equals B's id, the loop reaches index 2, marks it, sets
            // mLastSelectedPos to 2 and returns.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getItem(i).id == mLabelId) {
                    mAdapter.getItem(i).selected = true;
                    mAdapter.notifyItemChanged(i);
                    mLastSelectedPos = i;
                    return;
                }
            }
            mAdapter.getItem(0).selected = true;
            mAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onProductLabelUpdateSuccess() {
        Bundle bundle = new Bundle();
        // Uses the same hide-or-send decision as the save action, applied after the server update
        // has succeeded.
        LabelModel labelModel = mAdapter.getItem(0);
        if (labelModel.selected) { // Not display label 为选中的不展示标签
            bundle.putBoolean("showLabel", false);
            EventBus.getDefault().post(bundle, "edit_product_label");
        } else { // 返回用户添加或选中的标签
            bundle.putBoolean("showLabel", true);
            bundle.putParcelable("label", mAdapter.getItem(mLastSelectedPos));
            EventBus.getDefault().post(bundle, "edit_product_label");
        }
        killMyself();
    }
}
