/*
 * Shows the user's forms in a paged, pull-to-refresh list, in one of two modes picked by an intent
 * flag: a browse mode where tapping a form opens an editor, and a pick mode where one form is
 * chosen and added as a button through the Done menu item. Each load goes through the presenter
 * with the current page and a load type, and the presenter answers through the success or failure
 * callbacks, which replace or append adapter data and settle the refresh layout. The selected
 * position mLastSelectedPos is shared by the tap handler, the Done action, the reload callback and
 * the delete callback, and must stay in step with the adapter contents. Event bus subscriptions
 * restart loading from page 1.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityMyFormListBinding;
import com.meltetec.instabio.di.component.DaggerMyFormListComponent;
import com.meltetec.instabio.mvp.contract.MyFormListContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FormModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.presenter.MyFormListPresenter;
import com.meltetec.instabio.mvp.ui.adapter.FormActionAdapter;
import com.meltetec.instabio.mvp.ui.adapter.MyFormQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyFormListActivity extends BaseActivity<MyFormListPresenter> implements MyFormListContract.View {

    /**
     * Copies every extra from the given bundle into the intent; resolveIntent later reads the keys
     * linkId, EXTRA_FROM_ADD_BUTTON, order and COMPONENT_ID back out.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MyFormListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private ActivityMyFormListBinding mBinding;
    /**
     * Created only in pick mode, so it stays null in browse mode; it is enabled only while a form
     * is selected.
     */
    private MenuItem actionDone;
    private String mLinkId;
    /**
     * Passed through to addFormButton, and on success it decides where the new link goes: 0
     * appends it to the end of the component's links, and any other value inserts it at the front.
     */
    private int mOrder;
    private String mCmptId;
    /**
     * Chooses the mode: true turns taps into single selection and adds the Done action; false
     * makes taps open editors and adds the apply action to the popup.
     */
    private boolean mFromAddButton;
    private MyFormQuickAdapter mAdapter;
    /**
     * 1-based page number sent with each request; load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private int mPage = 1;
    private SkeletonScreen mSkeletonScreen;
    private QMUINormalPopup mNormalPopup;
    /**
     * Adapter position of the selected form in pick mode, or -1 when nothing is selected.
     */
    private int mLastSelectedPos = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the contract view and injects the
        // presenter into it.
        DaggerMyFormListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Inflates the layout through view binding and sets it as the content view here.
        mBinding = ActivityMyFormListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the intent must be read before the toolbar and the adapter are set up,
        // because both depend on mFromAddButton, and the adapter and skeleton must exist before
        // load results arrive.
        resolveIntent();
        initToolbar();
        initStatusView();
        initRefreshLayout();
        initRecyclerView();
        loadNet(1);
    }

    private void resolveIntent() {
        // If there are no extras, the fields keep their defaults: null ids, order 0 and browse
        // mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mFromAddButton = bundle.getBoolean("EXTRA_FROM_ADD_BUTTON");
            mOrder = bundle.getInt("order");
            mCmptId = bundle.getString("COMPONENT_ID");
        }
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        if (mFromAddButton) {
            // Added in code instead of from a menu resource, and kept disabled until a form is
            // picked.
            actionDone = mBinding.toolbar.getMenu().add(R.string.done);
            actionDone.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            actionDone.setEnabled(false);
            actionDone.setOnMenuItemClickListener(item -> {
                // Depends on mLastSelectedPos being a valid position; the item is enabled only
                // after a selection, and it is disabled again when the list is refreshed or the
                // selected form is deleted.
                FormModel data = mAdapter.getItem(mLastSelectedPos);
                // Sends the picked form's id, title, image, subtype, text and path, together with
                // fixed colours, a null argument, 10 and mOrder; the result arrives in
                // onFormButtonAddSuccess.
                mPresenter.addFormButton(
                        mLinkId,
                        data.id,
                        data.title,
                        "#ffffff",
                        "#000000",
                        data.image,
                        null,
                        10,
                        data.subtype,
                        data.text,
                        data.path,
                        mOrder
                );
                return true;
            });
        }
    }

    private void initStatusView() {
        mBinding.statusView.showContent();
        // The status view's retry action opens the template list for this link, the same screen
        // the add button opens.
        mBinding.statusView.setOnRetryClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("what", 4);
            FormTemplateListActivity.start(this, bundle);
        });
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before loading so the request asks for the next page; onFormListGetFailed
                // takes it back down if the request fails.
                mPage++;
                loadNet(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Goes back to page 1 with load type 1, so the result replaces the list instead of
                // being appended.
                mPage = 1;
                loadNet(1);
            }
        });
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mBinding.rvForms, new LinearLayoutManager(this));
        ((DefaultItemAnimator) mBinding.rvForms.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MyFormQuickAdapter(new ArrayList<>(), mFromAddButton);
        mAdapter.openLoadAnimation(3);
        mAdapter.isFirstOnly(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FormModel item = mAdapter.getItem(position);
            if (mFromAddButton) {
                // single selection: select the tapped form and clear the previous one
                if (position != mLastSelectedPos) {
                    item.selected = true;
                    adapter.notifyItemChanged(position);
                    // On the first pick there is no previous row to clear.
                    if (mLastSelectedPos != -1) {
                        ((FormModel) mAdapter.getItem(mLastSelectedPos)).selected = false;
                        adapter.notifyItemChanged(mLastSelectedPos);
                    }
                    mLastSelectedPos = position;
                    actionDone.setEnabled(true);
                }
                // In pick mode a tap only changes the selection; tapping the selected row again
                // keeps it selected and never opens an editor.
                return;
            }
            // Forms of subtype 8 open NewFormEditActivity and all other forms open
            // FormEditActivity, both with the same bundle; the popup's edit action repeats this
            // choice.
            if (item.subtype == 8) {
                Bundle bundle = new Bundle();
                bundle.putInt("what", 3);
                bundle.putParcelable("form", item);
                NewFormEditActivity.Companion.start(this, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("what", 3);
                bundle.putParcelable("form", item);
                FormEditActivity.start(this, bundle);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FormModel item = (FormModel) adapter.getItem(position);
            switch (view.getId()) {
                // Only the more icon has a child handler; any other child click matches no case.
                case R.id.iv_more -> showActionPopup(view, item, position);
            }
        });
        // The skeleton covers the list with 10 shimmering placeholder rows; the success and
        // failure callbacks for load type 1 both hide it.
        mSkeletonScreen = Skeleton.bind(mBinding.rvForms)
                .adapter(mAdapter)
                .shimmer(true)
                .angle(30)
                .frozen(true)
                .duration(1200)
                .count(10)
                .load(R.layout.layout_skeleton_my_forms)
                .show();
    }

    /**
     * Load type 1 means refresh and any other value means load more; the callbacks receive the
     * same type and branch on it.
     */
    private void loadNet(int loadType) {
        mPresenter.getFormList(mPage, loadType);
    }


    /**
     * Builds a small list of actions for one form and shows it as a popup with an arrow, anchored
     * at the tapped icon; in browse mode it has three rows (edit, apply, delete) and in pick mode
     * two.
     */
    private void showActionPopup(View view, FormModel item, int position) {
        RecyclerView popupView = new RecyclerView(this);
        popupView.setPadding(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), SizeUtils.dp2px(8f));
        popupView.setClipToPadding(false);
        popupView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        popupView.setLayoutManager(new LinearLayoutManager(this));
        FormActionAdapter adapter = new FormActionAdapter();
        // The icons also serve as action keys, because the click handler switches on the drawable
        // id, so each row needs a different icon.
        adapter.addData(new ArrayList<Pair<Integer, String>>() {
            {
                add(new Pair<>(R.drawable.icon_edit, getString(R.string.edit)));
                if (!mFromAddButton) {
                    add(new Pair<>(R.drawable.icon_apply, getString(R.string.apply_to)));
                }
                add(new Pair<>(R.drawable.icon_delete, getString(R.string.delete)));
            }
        });
        adapter.setOnItemClickListener((ada, view1, position1) -> {
            Pair<Integer, String> pair = adapter.getItem(position1);
            switch (pair.first) {
                // Opens the link list with the form's id, so the form can be applied to a link.
                case R.drawable.icon_apply -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.id);
                    bundle.putInt("from", 1);
                    LinkListActivity.start(this, bundle);
                }
                // position is the row's adapter position captured when the popup opened; the
                // presenter gets it with the delete request, and onFormDeleteSuccess receives the
                // position of the row to remove.
                case R.drawable.icon_delete -> new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.delete_form)
                        .setMessage(R.string.delete_form_prompt)
                        .setPositiveButton(R.string.delete, (dialog, which) -> mPresenter.deleteForm(item.id, position))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                case R.drawable.icon_edit -> {
                    if (item.subtype == 8) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("what", 3);
                        bundle.putParcelable("form", item);
                        NewFormEditActivity.Companion.start(this, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("what", 3);
                        bundle.putParcelable("form", item);
                        FormEditActivity.start(this, bundle);
                    }
                }
            }
            // Every action closes the popup, including delete, whose confirmation dialog stays
            // open on its own.
            if (mNormalPopup != null) {
                mNormalPopup.dismiss();
            }
        });
        popupView.setAdapter(adapter);

        // Kept in a field so the row click handler can dismiss it.
        mNormalPopup = QMUIPopups.popup(this)
                .preferredDirection(1)
                .view(popupView)
                .shadow(true)
                .arrow(true)
                .offsetX(SizeUtils.dp2px(-20f))
                .animStyle(3)
                .show(view);
    }

    @Override
    public void onFormListGetSuccess(List<FormModel> list, int loadType) {
        // A null list is treated as empty, so its size of 0 also ends load-more below.
        if (list == null) {
            list = new ArrayList<>();
        }
        // A refresh replaces the data, so an old selection would point at the wrong row; it is
        // cleared and the Done action is disabled.
        if (loadType == 1) {
            mSkeletonScreen.hide();
            mBinding.refreshLayout.finishRefresh(true);
            mAdapter.replaceData(list);
            mLastSelectedPos = -1;
            if (actionDone != null) {
                actionDone.setEnabled(false);
            }
        } else {
            mBinding.refreshLayout.finishLoadMore(true);
            mAdapter.addData(list);
        }
        // Emptiness is checked on the whole adapter, not on this page, so a load-more that returns
        // nothing keeps the content view when earlier pages exist.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mBinding.statusView.showEmpty();
            mBinding.fabAddForm.setVisibility(View.GONE);
        } else {
            mBinding.statusView.showContent();
            mBinding.fabAddForm.setVisibility(View.VISIBLE);
        }
        // a short page means there is nothing more to load
        if (list.size() < 12) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFormListGetFailed(String source, int loadType) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(source)) {
            showMessage(source);
        }
        if (loadType == 1) {
            mSkeletonScreen.hide();
            mBinding.refreshLayout.finishRefresh(false);
        } else {
            // Undoes the increment made in onLoadMore, so the next attempt asks for the same page
            // again.
            mPage--;
            mBinding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Left empty: the skeleton and the refresh layout show the loading state instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message; otherwise the text is shown as a snackbar.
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
    public void onFormDeleteSuccess(int position) {
        // Keeps mLastSelectedPos on the same form after a removal: deleting the selected row
        // clears the selection, and deleting a row above it shifts it up by one. For example, with
        // selection 5, removing row 2 makes it 4, and removing row 7 leaves it at 5.
        mAdapter.remove(position);
        if (position == mLastSelectedPos) {
            mLastSelectedPos = -1;
            if (actionDone != null) {
                actionDone.setEnabled(false);
            }
        } else if (position < mLastSelectedPos) {
            mLastSelectedPos--;
        }
    }

    @Override
    public void onFormButtonAddSuccess(ContentModel model) {
        // Changes the shared link detail in place: it finds the component whose id equals mCmptId,
        // inserts the new link, and sets the same object again. If no component matches, nothing
        // changes, but the screen still closes.
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        Component component = CollectionUtils.find(linkDetail.cmpts, item -> TextUtils.equals(item.id, mCmptId));
        if (component != null) {
            if (mOrder == 0) {
                component.links.add(model);
            } else {
                component.links.add(0, model);
            }
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }
        killMyself();
    }

    /**
     * Wired to the floating add button by the view binding class; opens the template list for this
     * link.
     */
    @OnClick(R.id.fab_add_form)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("linkId", mLinkId);
        bundle.putInt("what", 4);
        FormTemplateListActivity.start(this, bundle);
    }

    @Subscriber(tag = "form_sort")
    public void onFormSortEvent(Integer formCount) {
        mPage = 1;
        mBinding.refreshLayout.autoRefresh();
    }

    @Subscriber(tag = "refresh_form_list")
    public void onRefreshFormList(String formId) {
        // Reloads page 1 directly, without the pull animation.
        mPage = 1;
        loadNet(1);
    }
}
