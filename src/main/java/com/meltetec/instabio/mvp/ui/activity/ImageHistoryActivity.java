/*
 * Lets the user pick one image from a two-column history grid and sends it to subscribers of
 * "choose_template_bg" through EventBus. initRv keeps single selection with mLastSelectedPos,
 * where -1 means nothing is chosen. The toolbar's save item, retitled "choose", reads that
 * position to post the image. onLoadSuccess appends the images from the presenter and, when the
 * list is still empty, hides the choose action and shows an empty view.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityImageHistoryBinding;
import com.meltetec.instabio.di.component.DaggerImageHistoryComponent;
import com.meltetec.instabio.mvp.contract.ImageHistoryContract;
import com.meltetec.instabio.mvp.model.entity.PhotoModel;
import com.meltetec.instabio.mvp.presenter.ImageHistoryPresenter;
import com.meltetec.instabio.mvp.ui.adapter.TemplateGalleryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ImageHistoryActivity extends BaseActivity<ImageHistoryPresenter> implements ImageHistoryContract.View {

    private ActivityImageHistoryBinding mBinding;
    private TemplateGalleryAdapter mAdapter;
    /**
     * -1 means no selection. The choose action checks it before reading the adapter.
     */
    private int mLastSelectedPos = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerImageHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityImageHistoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initRv();
        // Runs after initRv, so mAdapter exists when onLoadSuccess appends results.
        loadNet();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        // The menu's save item is reused as "choose" and returns true to consume the click.
        // Without a selection it only shows a toast.
        mBinding.toolbar.getMenu().findItem(R.id.action_save)
                .setTitle(R.string.choose)
                .setOnMenuItemClickListener(item -> {
                    if (mLastSelectedPos == -1) {
                        ToastUtils.showShort(R.string.choose_image_first);
                    } else {
                        PhotoModel photoModel = mAdapter.getItem(mLastSelectedPos);
                        EventBus.getDefault().post(photoModel, "choose_template_bg");
                        killMyself();
                    }
                    return true;
                });
    }

    private void initRv() {
        ArmsUtils.configRecyclerView(mBinding.rvImages, new GridLayoutManager(this, 2));
        mAdapter = new TemplateGalleryAdapter(R.layout.recycle_item_image_history, new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Re-tapping the selected image keeps it selected. Otherwise the new item is marked
            // and the previous one, if any, is cleared, so at most one item is selected.
            if (position != mLastSelectedPos) {
                PhotoModel currentIcon = (PhotoModel) adapter.getItem(position);
                currentIcon.selected = true;
                adapter.notifyItemChanged(position);

                if (mLastSelectedPos != -1) {
                    PhotoModel lastIcon = (PhotoModel) adapter.getItem(mLastSelectedPos);
                    lastIcon.selected = false;
                    adapter.notifyItemChanged(mLastSelectedPos);
                }

                mLastSelectedPos = position;
            }
        });
        mBinding.rvImages.setAdapter(mAdapter);
    }

    private void loadNet() {
        // Requests the images only if the presenter was injected, starting with argument 0.
        if (mPresenter != null) {
            mPresenter.getImages(0);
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
    public void killMyself() {
        finish();
    }


    @Override
    public void onLoadSuccess(List<PhotoModel> images) {
        // Results are appended, so repeated calls add to the list rather than replace it.
        if (images != null) {
            mAdapter.addData(images);
        }

        // Checks the adapter's full list, so an empty result after earlier images leaves them and
        // the choose action as they are.
        if (CollectionUtils.isEmpty(mAdapter.getData())){
            mBinding.toolbar.getMenu().findItem(R.id.action_save).setVisible(false);
            mAdapter.setEmptyView(inflateEmptyView());
        }

    }

    private View inflateEmptyView() {
        // Inflated against the grid's parent with attachToRoot false. The parent only provides
        // layout params, and the adapter adds the view itself.
        return LayoutInflater.from(this).inflate(R.layout.layout_image_history_empty_view, (ViewGroup) mBinding.rvImages.getParent(), false);
    }
}
