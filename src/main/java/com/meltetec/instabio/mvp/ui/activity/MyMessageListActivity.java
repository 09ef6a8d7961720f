/*
 * Shows a paged list of form response messages, either for every form or, when a link id arrives
 * in the intent, for one form, filtered by a chosen date period. initData runs the setup steps,
 * and every later load goes through loadNet, which sends the shared page number, day count or UTC
 * date strings, and a load type to the presenter. The presenter answers through
 * onMsgListGetSuccess or onMsgListGetFailed with that same load type: 1 replaces the rows and 2
 * appends them. Tapping a row marks it read before opening the detail screen, and a
 * "delete_form_msg" event removes a row by its position.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.ActivityMyMessageListBinding;
import com.meltetec.instabio.di.component.DaggerMyMessageListComponent;
import com.meltetec.instabio.mvp.contract.MyMessageListContract;
import com.meltetec.instabio.mvp.model.entity.DatePeriod;
import com.meltetec.instabio.mvp.model.entity.FormMsgModel;
import com.meltetec.instabio.mvp.presenter.MyMessageListPresenter;
import com.meltetec.instabio.mvp.ui.adapter.DateSpinnerAdapter;
import com.meltetec.instabio.mvp.ui.adapter.MessageListQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.simple.eventbus.Subscriber;

/**
 * <p>Description: 表单响应，消息列表
 */
public class MyMessageListActivity extends BaseActivity<MyMessageListPresenter> implements MyMessageListContract.View {

    private ActivityMyMessageListBinding mBinding;
    /**
     * Page number starting at 1, shared by refresh, load-more and the period spinner; load-more
     * raises it before requesting, and a failed load-more lowers it again so the same page is
     * asked for next time.
     */
    private int mPage = 1;
    /**
     * Placeholder rows shown over the list from initRecyclerView until the first successful
     * replacing load hides them.
     */
    private SkeletonScreen mSkeletonScreen;
    private MessageListQuickAdapter mAdapter;
    /**
     * Empty means all forms are listed and the toolbar has no menu; non-empty means one form is
     * listed and the settings and download menu is shown.
     */
    private String mLinkId;
    private String mTitle;
    /**
     * Custom range bounds as yyyy-MM-dd in UTC, set only by the date range picker and cleared to
     * null by the three fixed periods.
     */
    private String startDateStr;
    private String endDateStr;
    /**
     * Link type from the intent, defaulting to 0, only forwarded to the settings screen.
     */
    private int part;

    /**
     * Period length in days: 0 for the 24 hours choice, 7 or 30; null while a custom range is
     * active, when the two date strings carry the filter instead. loadNet sends all three together
     * in both branches.
     */
    private Integer days = 7;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with this view and injecting sets mPresenter; loadNet skips
        // loading while it is still null.
        DaggerMyMessageListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityMyMessageListBinding.inflate(getLayoutInflater());
        // The content view comes from the view binding here, so 0 is returned instead of a layout
        // id.
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initDatas must run first because the toolbar reads mTitle and mLinkId; initSpinnerView
        // runs last because its default selection can reach loadNet and the success callback,
        // which need the adapter, skeleton and menu built by the earlier steps.
        initDatas();
        initToolbar();
        initRefreshLayout();
        initRecyclerView();
        initSpinnerView();
    }

    private void initDatas() {
        Intent intent = getIntent();
        mLinkId = intent.getStringExtra("linkId");
        mTitle = intent.getStringExtra("title");
        part = intent.getIntExtra("linkType", 0);
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        // Only the toolbar text falls back to the form_responses string; mTitle itself stays null
        // or empty.
        if (TextUtils.isEmpty(mTitle)) {
            mBinding.toolbar.setTitle(R.string.form_responses);
        } else {
            mBinding.toolbar.setTitle(mTitle);
        }
        // The menu exists only here, which is why onMsgListGetSuccess looks up the download item
        // only when mLinkId is set.
        if (!TextUtils.isEmpty(mLinkId)) {// 表单模块消息列表显示右上角更多options
            mBinding.toolbar.inflateMenu(R.menu.menu_message_list);
            mBinding.toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.action_settings) { //表单设置
                    Intent intent = new Intent(this, FormRespSettingsActivity.class);
                    intent.putExtra("linkType", part);
                    intent.putExtra("linkId", mLinkId);
                    startActivity(intent);
                    return true;
                } else if (item.getItemId() == R.id.action_download) { //下载
                    // The download event is recorded before the export screen opens.
                    EventManager.INSTANCE.sendEvent("form_msg_download", null);
                    FormMessageExportActivity.start(this, mLinkId);
                    return true;
                }
                // Returning false leaves other menu items to default handling.
                return false;
            });
        }
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the append request; onMsgListGetFailed undoes this on
                // failure.
                mPage++;
                loadNet(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with load type 1 so the rows are replaced.
                mPage = 1;
                loadNet(1);
            }
        });
    }

    private void initRecyclerView() {
        mBinding.rvMessages.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageListQuickAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            FormMsgModel msgModel = (FormMsgModel) adapter.getItem(position);
            // State 2 means read; the row is updated locally first so it changes at once, and the
            // server call result is not waited for.
            if (msgModel.state != 2) {
                msgModel.state = 2;
                adapter.notifyItemChanged(position);
                mPresenter.markMsgHaveRead(msgModel.id);
            }
            Intent intent = new Intent(this, MessageDetailActivity.class);
            // True only when mTitle equals the form_responses string exactly; a null or empty
            // title gives false even though the toolbar shows that same string.
            intent.putExtra("fromDetail", TextUtils.equals(mTitle, getString(R.string.form_responses)));
            intent.putExtra("message", msgModel);
            intent.putExtra("pos", position);
            launchActivity(intent);
        }));
        mBinding.rvMessages.setAdapter(mAdapter);
        MaterialDividerItemDecoration spaceItemDecoration = new MaterialDividerItemDecoration(this,
                LinearLayout.VERTICAL);
        // No divider is drawn below the final row.
        spaceItemDecoration.setLastItemDecorated(false);
        mBinding.rvMessages.addItemDecoration(spaceItemDecoration);
        mSkeletonScreen = Skeleton.bind(mBinding.rvMessages)
                .adapter(mAdapter)
                .load(R.layout.layout_skeleton_my_message)
                .show();
    }

    private void initSpinnerView() {
        List<DatePeriod> datePeriodList = new ArrayList<>();
        // Spinner order defines the indexes handled below: 0 is 24 hours, 1 is 7 days, 2 is 30
        // days, 3 is a custom range.
        datePeriodList.add(new DatePeriod(getString(R.string._24_hours), true, false));
        datePeriodList.add(new DatePeriod(getString(R.string.last_7_days), false, false));
        datePeriodList.add(new DatePeriod(getString(R.string.last_30_days), false, false));
        datePeriodList.add(new DatePeriod(getString(R.string.custom_range), false, false));

        mBinding.tvDateFilter.setSpinnerAdapter(new DateSpinnerAdapter(mBinding.tvDateFilter));
        mBinding.tvDateFilter.setItems(datePeriodList);
        mBinding.tvDateFilter.setOnClickListener(v -> {
            // Uses the top-rounded background while the list is open; the dismiss listener
            // restores the outlined shape.
            if (!mBinding.tvDateFilter.isShowing()) {
                mBinding.tvDateFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_top_radius_bg));
            }

            mBinding.tvDateFilter.showOrDismiss();
        });
        mBinding.tvDateFilter.setOnSpinnerDismissListener(() -> {
            mBinding.tvDateFilter.dismiss();
            mBinding.tvDateFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stroke_radius_4dp));
        });
        mBinding.tvDateFilter.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
            // Each fixed period sets days, clears both date strings so only one kind of filter is
            // sent, and reloads from page 1 with replacement.
            switch (newIndex) {
                case 0://24小时内
                    days = 0;
                    startDateStr = null;
                    endDateStr = null;
                    mPage = 1;
                    loadNet(1);
                    break;
                case 1://最近7天
                    days = 7;
                    startDateStr = null;
                    endDateStr = null;
                    mPage = 1;
                    loadNet(1);
                    break;
                case 2: //最近30天
                    days = 30;
                    startDateStr = null;
                    endDateStr = null;
                    mPage = 1;
                    loadNet(1);
                    break;
                case 3: //custom rang
                    // The validator disables dates after today, and the default selection runs
                    // from the start of this month to today, both as UTC milliseconds. Dismissing
                    // the picker without confirming leaves the previous filter and list unchanged.
                    MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder
                            .dateRangePicker()
                            .setTheme(R.style.ThemeOverlay_App_DatePicker)
                            .setCalendarConstraints(new CalendarConstraints.Builder()
                                    .setValidator(DateValidatorPointBackward.now())
                                    .build())
                            .setTitleText(R.string.select_dates)
                            // Set default date range on start
                            .setSelection(
                                    new Pair<>(
                                            MaterialDatePicker.thisMonthInUtcMilliseconds(),
                                            MaterialDatePicker.todayInUtcMilliseconds()))
                            .build();
                    picker.addOnPositiveButtonClickListener(
                            (MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>) selection -> {
                                Long startDate = selection.first;
                                Long endDate = selection.second;
                                // Clearing days makes the date strings the active filter.
                                days = null;
                                // The picker returns UTC-midnight values, so formatting in UTC
                                // keeps the chosen day; in a zone at UTC-5, midnight UTC on the
                                // 10th would format as the 9th in local time.
                                startDateStr = formatUtcDate(startDate, "yyyy-MM-dd");
                                endDateStr = formatUtcDate(endDate, "yyyy-MM-dd");
                                mPage = 1;
                                loadNet(1);
                                // A single-day range shows one yyyy/MM/dd date; otherwise the text
                                // is "start - end" in that pattern.
                                if (startDate.equals(endDate)) {
                                    mBinding.tvDateFilter.setText(formatUtcDate(startDate, "yyyy/MM/dd"));
                                } else {
                                    mBinding.tvDateFilter.setText(String.format("%s - %s", formatUtcDate(startDate, "yyyy/MM/dd"), formatUtcDate(endDate, "yyyy/MM/dd")));
                                }
                            });
                    picker.show(getSupportFragmentManager(), "datePicker");
                    break;
            }
        });
        // Selects the 24 hours period as the default; once the spinner reports it to the listener
        // above, days becomes 0 and page 1 is requested.
        mBinding.tvDateFilter.selectItemByIndex(0);
    }

    private static String formatUtcDate(long millis, String pattern) {
        // A new formatter is built for each call, using the default locale and a UTC time zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    // 获取表单消息列表
    private void loadNet(int loadType) {
        if (mPresenter != null) {
            // An empty link id requests messages for all forms; otherwise only this form's
            // messages are requested.
            if (TextUtils.isEmpty(mLinkId)) { // 获取所有表单消息列表
                mPresenter.getFormMsgList(days, startDateStr, endDateStr, mPage, loadType);
            } else { //获取某表单的消息列表
                mPresenter.getLinkFormMsgList(mLinkId, days, startDateStr, endDateStr, mPage, loadType);
            }
        }
    }

    @Override
    public void onMsgListGetSuccess(List<FormMsgModel> list, int loadType) {
        // A null result counts as an empty page, so the size check below ends load-more.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Type 1 hides the skeleton, ends the refresh and replaces all rows; type 2 ends load-more
        // and appends.
        if (loadType == 1) {
            mSkeletonScreen.hide();
            mBinding.refreshLayout.finishRefresh(true);
            mAdapter.replaceData(list);
        } else {
            mBinding.refreshLayout.finishLoadMore(true);
            mAdapter.addData(list);
        }
        // When no rows are left, the empty view is shown and download is hidden for a single form,
        // so there is nothing to export; otherwise download is shown again.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            if (!TextUtils.isEmpty(mLinkId)) {
                mBinding.toolbar.getMenu().findItem(R.id.action_download).setVisible(false);
            }
            mAdapter.setEmptyView(R.layout.layout_form_message_empty, mBinding.rvMessages);
        } else {
            if (!TextUtils.isEmpty(mLinkId)) {
                mBinding.toolbar.getMenu().findItem(R.id.action_download).setVisible(true);
            }
        }
        // A page with fewer than 12 rows is treated as the last one: 12 rows keep load-more
        // enabled, 5 rows stop it. This applies to refreshes too.
        if (list.size() < 12) { // 最后一页
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onMsgListGetFailed(String msg, int loadType) {
        // An empty message shows no snackbar.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
        if (loadType == 1) {
            mBinding.refreshLayout.finishRefresh(false);
        } else {
            mBinding.refreshLayout.finishLoadMore(false);
            // Lowers the page again so the next load-more asks for the page that failed.
            mPage--;
        }
    }

    /**
     * Receives a position on the "delete_form_msg" tag and removes that adapter row, so the
     * position must still match the current list.
     */
    @Subscriber(tag = "delete_form_msg")
    public void onFormMsgDeletedSuccess(Integer pos) {
        mAdapter.remove(pos);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before showing the snackbar.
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
}
