/*
 * Shows per-tab click statistics for one link over a chosen time window, wrapped in a load-state
 * layout. initView wraps the inflated layout in a LoadSir service, initData reads the link id from
 * the arguments and prepares the list, and lazyLoadData asks the presenter for data using mLinkId
 * and mDays. The presenter answers through onLoadSuccess, which fills the totals and the adapter,
 * or onLoadFailed, which shows the error page. Tapping the sort label opens a bubble popup with
 * 24-hour, 7-day and 30-day options; choosing one updates mDays and the label, then reloads.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.ErrorCallback;
import com.meltetec.instabio.app.LoadingCallback;
import com.meltetec.instabio.di.component.DaggerWebAppTabComponent;
import com.meltetec.instabio.mvp.contract.WebAppTabContract;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.presenter.WebAppTabPresenter;
import com.meltetec.instabio.mvp.ui.adapter.TabStatisticsQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.BubblePopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WebAppTabFragment extends BaseLazyLoadFragment<WebAppTabPresenter> implements WebAppTabContract.View, View.OnClickListener {
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.tv_total_tab)
    TextView mTvTotalTab;
    @BindView(R.id.tv_total_click)
    TextView mTvTotalClick;
    @BindView(R.id.rv_tabs)
    RecyclerView mRecyclerView;
    private TabStatisticsQuickAdapter mAdapter;
    /**
     * Window length in days sent with every load; 7 until the user picks another option, after
     * which onClick sets it to 1, 7 or 30.
     */
    private int mDays = 7;
    /**
     * Stays null if there are no arguments or no "linkId" key, and is passed to the presenter
     * unchanged either way.
     */
    private String mLinkId;
    private LoadService mLoadService;
    private BubblePopupWindow mBubblePopupWindow;

    /**
     * Callers should put the link id under the "linkId" key, the only argument initDatas reads.
     */
    public static WebAppTabFragment newInstance(Bundle arguments) {
        WebAppTabFragment fragment = new WebAppTabFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects it, which fills
        // the mPresenter that lazyLoadData calls.
        DaggerWebAppTabComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The load layout returned by register becomes the fragment's root, and mLoadService is
        // assigned inside the expression so the reload listener, which runs later, can use it to
        // show loading before reloading with the current link and days.
        return (mLoadService = LoadSir.getDefault().register(inflater.inflate(R.layout.fragment_web_app_tab, container, false), new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                mLoadService.showCallback(LoadingCallback.class);
                lazyLoadData();
            }
        })).getLoadLayout();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDatas();
        initRecyclerView();
    }

    private void initDatas() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString yields null when the key is absent, leaving mLinkId null.
            mLinkId = arguments.getString("linkId");
        }
    }

    @Override
    protected void lazyLoadData() {
        // Reads mDays at call time, so a reload after a sort change fetches the new window.
        mPresenter.getTabStatistics(mLinkId, mDays);
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter = new TabStatisticsQuickAdapter(new ArrayList<>()));
        // Adds 10dp above the first row only and 15dp below every row.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(10);
                }
                outRect.bottom = SizeUtils.dp2px(15);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R.id.tv_sort)
    public void onViewClicked(View view) {
        // A new popup is built on every tap; the field keeps the latest one so onClick can dismiss
        // it.
        mBubblePopupWindow = new BubblePopupWindow(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_date_sort_bubble_popup, null);
        TextView tv24 = contentView.findViewById(R.id.tv_24);
        TextView tv7 = contentView.findViewById(R.id.tv_7);
        TextView tv30 = contentView.findViewById(R.id.tv_30);
        // The option to check is found by comparing the label's text with the three strings; if
        // the text matches none of them, no option is checked.
        if (TextUtils.equals(mTvSort.getText(), getString(R.string._24_hours))) {
            tv24.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.checkbox_on_background, 0);
        } else if (TextUtils.equals(mTvSort.getText(), getString(R.string.last_7_days))) {
            tv7.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.checkbox_on_background, 0);
        } else if (TextUtils.equals(mTvSort.getText(), getString(R.string.last_30_days))) {
            tv30.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.checkbox_on_background, 0);
        }
        tv24.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv30.setOnClickListener(this);

        mBubblePopupWindow.setBubbleView(contentView);
        //设置显示的宽高
        mBubblePopupWindow.setParam(SizeUtils.dp2px(130), ViewGroup.LayoutParams.WRAP_CONTENT);
        mBubblePopupWindow.show(view, Gravity.BOTTOM, SizeUtils.dp2px(80));
    }

    @Override
    public void onClick(View v) {
        // Not null here, because this listener is attached only to option views created in
        // onViewClicked after the popup is assigned.
        mBubblePopupWindow.dismiss();
        // An id outside these three cases leaves mDays and the label unchanged, but the reload
        // below still runs.
        switch (v.getId()) {
            case R.id.tv_24:
                mDays = 1;
                mTvSort.setText(R.string._24_hours);
                break;
            case R.id.tv_30:
                mDays = 30;
                mTvSort.setText(R.string.last_30_days);
                break;
            case R.id.tv_7:
                mDays = 7;
                mTvSort.setText(R.string.last_7_days);
                break;
        }
        lazyLoadData();
    }

    @Override
    public void onLoadSuccess(Map<String, List<ContentTypeModel>> data) {
        mLoadService.showSuccess();
        // A null map still hides the loading or error page but leaves the previous totals and rows
        // in place.
        if (data != null) {
            List<ContentTypeModel> tabs;
            // A missing "tabs" entry is treated as an empty list, so the tab count and the click
            // total both show 0.
            if (data.get("tabs") == null) {
                tabs = new ArrayList<>();
            } else {
                tabs = data.get("tabs");
            }

            // For example, 3 tabs gives "3 " followed by the localized tabs string.
            mTvTotalTab.setText(String.format(Locale.getDefault(), "%d %s", tabs.size(), getString(R.string.tabs)));

            int total = 0;

            // The total is the sum of every tab's cnt; counts 5, 2 and 3 give 10.
            for (ContentTypeModel tab : tabs) {
                total += tab.cnt;
            }

            mTvTotalClick.setText(String.valueOf(total));
            mAdapter.setTotal(total);
            mAdapter.replaceData(tabs);
        }
    }

    @Override
    public void onLoadFailed(String message) {
        // The error page's reload goes through the OnReloadListener registered in initView.
        mLoadService.showCallback(ErrorCallback.class);
        showMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
