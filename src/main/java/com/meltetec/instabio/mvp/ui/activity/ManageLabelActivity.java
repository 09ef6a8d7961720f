/*
 * Shows the saved labels and lets the user add a label, delete one, or change a label's colour;
 * all network work goes through the presenter, and its results come back through the
 * onLabel...Success callbacks. One lazily built colour popup serves two targets, the new-label
 * colour beside the name field or an existing row, and isEdit and mSelectedPos, set just before it
 * opens, decide which. When the label whose id came in the "labelid" extra is deleted or edited, a
 * bundle is posted on the EventBus under the tag "edit_product_label" to tell other screens to
 * hide it or show its update.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityManageLabelBinding;
import com.meltetec.instabio.di.component.DaggerManageLabelComponent;
import com.meltetec.instabio.mvp.contract.ManageLabelContract;
import com.meltetec.instabio.mvp.model.entity.LabelModel;
import com.meltetec.instabio.mvp.presenter.ManageLabelPresenter;
import com.meltetec.instabio.mvp.ui.adapter.LabelColorQuickAdapter;
import com.meltetec.instabio.mvp.ui.adapter.ManageLabelQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ManageLabelActivity extends BaseActivity<ManageLabelPresenter> implements ManageLabelContract.View {

    /**
     * Created on first use and reused for every later colour pick.
     */
    private QMUIPopup mLabelColorPopup;

    private ManageLabelQuickAdapter mAdapter;

    private ActivityManageLabelBinding mBinding;

    /**
     * Id from the "labelid" extra, 0 when absent; compared against the ids of deleted and edited
     * labels.
     */
    private int selectedLabelId;
    /**
     * The six swatches offered in the colour popup, laid out in a six-column grid.
     */
    private final List<String> colors = Arrays.asList("#F65569", "#8A73C9", "#5291FF", "#FB9240", "#72A737", "#90949C");
    private String mSelectedColor = "#5291FF"; // default label color
    /**
     * Adapter position of the row whose dropdown opened the popup; read when a colour is picked in
     * edit mode.
     */
    private int mSelectedPos;
    /**
     * true when the popup was opened from a row, false when it was opened from the new-label form.
     */
    private boolean isEdit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerManageLabelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        mBinding = ActivityManageLabelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mutate gives this view its own drawable state, so tinting it does not change other views
        // that share the background; the cast needs a GradientDrawable background.
        GradientDrawable gradientDrawable = (GradientDrawable) mBinding.tvLabelColor.getBackground().mutate();
        gradientDrawable.setColor(Color.parseColor(mSelectedColor));

        initToolbar();
        // The adapter is built before getLabels runs so onLabelListLoadSuccess has a list to fill.
        initRecyclerview();
        initDatas();
        loadNet();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initRecyclerview() {
        mBinding.rvLabels.setNestedScrollingEnabled(false);
        mBinding.rvLabels.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) mBinding.rvLabels.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new ManageLabelQuickAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LabelModel label = (LabelModel) adapter.getItem(position);

            if (view.getId() == R.id.iv_delete) {

                // The delete request goes to the presenter only after confirm, with the clicked
                // position so onLabelDeleteSuccess can remove that row.
                new XPopup.Builder(this)
                        .asConfirm(getString(R.string.delete_label), getString(R.string.delete_label_prompt),
                                getString(R.string.cancel), getString(R.string.delete),
                                () -> mPresenter.deleteLabel(label.id, position), null, false, R.layout.layout_custom_delete_dialog)
                        .show();
            } else if (view.getId() == R.id.iv_dropdown) {
                isEdit = true;
                mSelectedPos = position;
                // Anchors the popup to that row's colour view; getViewByPosition works because the
                // adapter is bound to the RecyclerView below.
                initLabelColorPopupIfNeed(adapter.getViewByPosition(position, R.id.tv_label_color));
            }
        });
        // bindToRecyclerView sets the adapter and gives it the RecyclerView reference that
        // getViewByPosition needs.
        mAdapter.bindToRecyclerView(mBinding.rvLabels);

        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setLastItemDecorated(false);
        mBinding.rvLabels.addItemDecoration(itemDecoration);
    }

    private void initDatas() {
        selectedLabelId = getIntent().getIntExtra("labelid", 0);
    }

    private void loadNet() {
        mPresenter.getLabels();
    }

    public void onViewClicked() {
        mBinding.ivDropdown.setOnClickListener(view -> {
            isEdit = false;
            initLabelColorPopupIfNeed(mBinding.tvLabelColor);
        });
        mBinding.btnAdd.setOnClickListener(view -> {
            // Empty names are refused before any request is made.
            if (TextUtils.isEmpty(mBinding.etLabelName.getText())) {
                ToastUtils.showShort(R.string.label_name_empty_hint);
                return;
            }
            // Id 0 and true are passed for a new label; the name field is cleared in
            // onLabelAddSuccess, not here.
            mPresenter.editLabel(0, mBinding.etLabelName.getText().toString(), mSelectedColor, true);
        });
    }

    private void initLabelColorPopupIfNeed(View view) {
        // The popup and its swatch list are built only once; later calls just show it at the new
        // anchor, and the click handler reads isEdit and mSelectedPos at pick time, so callers
        // must set them first.
        if (mLabelColorPopup == null) {
            mLabelColorPopup = new QMUIPopup(this, SizeUtils.dp2px(232f), SizeUtils.dp2px(40f));
            mLabelColorPopup.animStyle(3);
            mLabelColorPopup.preferredDirection(1);
            mLabelColorPopup.bgColorAttr(R.attr.colorBackgroundFloating);
            mLabelColorPopup.arrowSize(SizeUtils.dp2px(12f), SizeUtils.dp2px(5f));
            // Inflated with no parent because the popup, not a view tree, hosts it.
            View contentView = LayoutInflater.from(this).inflate(R.layout.label_color_popup, null, false);
            RecyclerView recyclerView = contentView.findViewById(R.id.rv_colors);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            List<LabelModel> colorList = new ArrayList<>();
            for (String color : colors) {
                colorList.add(new LabelModel(color));
            }
            LabelColorQuickAdapter adapter = new LabelColorQuickAdapter(colorList);
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                mLabelColorPopup.dismiss();
                LabelModel temp = (LabelModel) adapter1.getItem(position);
                if (isEdit) {
                    // Looks up the row by the stored position to get its id and current name.
                    LabelModel label = (LabelModel) mAdapter.getItem(mSelectedPos);
                    // Keeps the name and changes only the colour. The row is replaced later by
                    // matching id in onLabelEditSuccess.
                    mPresenter.editLabel(label.id, label.name, temp.color, false);
                } else {
                    // New-label mode only updates the chosen colour and its preview; nothing is
                    // sent until the add button is pressed.
                    mSelectedColor = temp.color;
                    GradientDrawable gradientDrawable = (GradientDrawable) mBinding.tvLabelColor.getBackground().mutate();
                    gradientDrawable.setColor(Color.parseColor(mSelectedColor));
                }
            });
            recyclerView.setAdapter(adapter);

            mLabelColorPopup.view(contentView);
        }
        mLabelColorPopup.show(view);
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
    public void killMyself() {
        finish();
    }

    @Override
    public void onLabelListLoadSuccess(List<LabelModel> labelList) {
        // Appends the loaded labels to the adapter, which starts with an empty list.
        mAdapter.addData(labelList);
    }

    @Override
    public void onLabelDeleteSuccess(int labelId, int position) {
        // Removes by the position captured when the delete was confirmed.
        mAdapter.remove(position);
        // If the deleted label is the one passed in, subscribers of "edit_product_label" are told
        // to hide it.
        if (labelId == selectedLabelId) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showLabel", false);
            EventBus.getDefault().post(bundle, "edit_product_label");
        }
    }

    @Override
    public void onLabelAddSuccess(LabelModel label) {
        // Clears the name only after success, then appends the new label at the end.
        mBinding.etLabelName.getText().clear();
        mAdapter.addData(label);
    }

    @Override
    public void onLabelEditSuccess(LabelModel label) {
        // Replaces the row whose id matches the edited label, wherever it now is.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (((LabelModel) mAdapter.getItem(i)).id == label.id) {
                mAdapter.setData(i, label);
                break;
            }
        }
        // For the passed-in label, subscribers get the updated label with showLabel true.
        if (label.id == selectedLabelId) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showLabel", true);
            bundle.putParcelable("label", label);
            EventBus.getDefault().post(bundle, "edit_product_label");
        }
        // The toast speaks of colour because the only edit this screen sends is a colour change.
        ToastUtils.showShort(R.string.color_updated_successfully);
    }
}
