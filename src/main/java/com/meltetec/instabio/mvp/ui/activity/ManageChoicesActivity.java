/*
 * Lets the user edit a list of text choices and a default text, then returns the edited values to
 * the caller as an activity result. initDatas reads the extras "param", "service" and "services",
 * and initRecyclerView builds the adapter from that list, so the two must run in that order. Rows
 * can be deleted after a confirm dialog, renamed in an input popup, reordered by dragging, and
 * added through a footer row; every change goes straight into the adapter's list. Saving from the
 * toolbar menu packs that list, the default text and the untouched "param" into a result bundle
 * with the same keys, then finishes.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityManageChoicesBinding;
import com.meltetec.instabio.di.component.DaggerManageChoicesComponent;
import com.meltetec.instabio.mvp.contract.ManageChoicesContract;
import com.meltetec.instabio.mvp.presenter.ManageChoicesPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ChoiceQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ManageChoicesActivity extends BaseActivity<ManageChoicesPresenter> implements ManageChoicesContract.View {

    /**
     * Value read from the "param" extra and sent back unchanged under the same key on save.
     */
    private String mParam;

    private ActivityManageChoicesBinding mBinding;
    /**
     * List from the "services" extra, handed to the adapter as its initial data.
     */
    private List<String> mServices;
    private ChoiceQuickAdapter mAdapter;

    /**
     * Input popups for adding and renaming, kept as fields so their confirm lambdas can dismiss
     * them once the text passes the checks.
     */
    private InputConfirmPopupView mAddInputDialog;
    private InputConfirmPopupView mEditInputDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter.
        DaggerManageChoicesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        mBinding = ActivityManageChoicesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // No layout id is returned, because the content view comes from the binding set just
        // above.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        initDatas();
        initRecyclerView();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_save) {
                Bundle bundle = new Bundle();
                bundle.putString("param", mParam);
                bundle.putString("service", mBinding.etDefaultText.getText().toString());
                // putStringArrayList takes an ArrayList, so the adapter's list is cast; it holds
                // the current order after drags, edits, adds and deletes.
                bundle.putStringArrayList("services", (ArrayList<String>) mAdapter.getData());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The result is set before finishing so the caller gets RESULT_OK with the bundle;
                // the back arrow finishes without setting a result.
                setResult(RESULT_OK, intent);
                killMyself();
                return true;
            }
            return false;
        });
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, mParam and mServices stay null and the default text is not set.
        if (bundle != null) {
            mParam = bundle.getString("param");
            mBinding.etDefaultText.setText(bundle.getString("service"));
            mServices = bundle.getStringArrayList("services");
        }
    }

    private void initRecyclerView() {
        mBinding.rvChoices.setNestedScrollingEnabled(false);
        mBinding.rvChoices.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChoiceQuickAdapter(mServices);
        // The footer is the add-choice row; it is not part of the adapter's data, so it is never
        // returned on save.
        mAdapter.addFooterView(inflateFooterView());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Captures the row text at click time so the rename callback can compare the new text
            // against it.
            AtomicReference<String> choice = new AtomicReference<>(mAdapter.getItem(position));

            if (view.getId() == R.id.iv_delete) {

                new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.delete_choice)
                        .setMessage(R.string.delete_choice_prompt)
                        .setPositiveButton(R.string.delete, (dialogInterface, i) -> {
                            // Removes by the position captured when the delete icon was clicked.
                            mAdapter.remove(position);
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();

            } else if (view.getId() == R.id.iv_edit) {

                // autoDismiss(false) keeps the popup open on confirm so empty input can be refused
                // with a toast; the popup is dismissed by hand once a changed name is applied.
                mEditInputDialog = new XPopup.Builder(this)
                        .autoDismiss(false)
                        .autoOpenSoftInput(true)
                        .asInputConfirm(getString(R.string.edit_choice), null, choice.get(), null,
                                text -> {
                                    if (TextUtils.isEmpty(text)) {
                                        ToastUtils.showShort(R.string.choice_name_empty_hint);
                                        return;
                                    }
                                    if (!TextUtils.equals(choice.get(), text)) {
                                        mEditInputDialog.dismiss();
                                        // setData replaces the string in the list and
                                        // notifyItemChanged redraws that row.
                                        mAdapter.setData(position, text);
                                        adapter.notifyItemChanged(position);
                                    }
                                }, null, R.layout.layout_custom_input_dialog);
                mEditInputDialog.show();
            }

        });

        // The drag callback moves items within the adapter's list, so the new order is what save
        // returns.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mBinding.rvChoices);
        // The false argument turns off long-press dragging, so a drag starts from the iv_drag
        // handle in each row.
        mAdapter.enableDragItem(helper, R.id.iv_drag, false);
        mBinding.rvChoices.setAdapter(mAdapter);

        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // No divider is drawn under the last adapter row, which is the footer.
        itemDecoration.setLastItemDecorated(false);
        mBinding.rvChoices.addItemDecoration(itemDecoration);
    }

    private View inflateFooterView() {
        // Inflated against the list's parent to get layout params but not attached, because the
        // adapter adds it as a footer.
        View footer = LayoutInflater.from(this).inflate(R.layout.layout_content_footer, (ViewGroup) mBinding.rvChoices.getParent(), false);
        TextView title = footer.findViewById(R.id.tv);
        title.setText(R.string.add_choice);
        footer.setOnClickListener(v -> {
            // A new popup is built on each click and destroyed on dismiss, so it always opens with
            // empty input.
            mAddInputDialog = new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .autoDismiss(false)
                    .autoOpenSoftInput(true)
                    .asInputConfirm(getString(R.string.add_choice), null, null, null,
                            text -> {
                                if (TextUtils.isEmpty(text)) {
                                    ToastUtils.showShort(R.string.choice_name_empty_hint);
                                    return;
                                }
                                // Appends after the last choice, which places the new choice just
                                // above the footer.
                                mAdapter.addData(text);
                                mAddInputDialog.dismiss();
                            }, null, R.layout.layout_custom_input_dialog);
            mAddInputDialog.show();
        });
        return footer;
    }

    @Override
    public void showMessage(String message) {
        // Throws if the message is null; otherwise shows it in a snackbar.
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
