/*
 * Shows click statistics for the "services" products of one link. lazyLoadData asks the presenter
 * for the link's data over mDays days, and onLoadSuccess or onLoadFailed reports back. LoadSir
 * wraps the layout to switch between loading, error and content states, and tapping the error
 * state shows loading and fetches again. The sort label opens a bubble popup with 24-hour, 7-day
 * and 30-day options; picking one sets mDays, relabels the sort text and reloads.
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
import com.meltetec.instabio.di.component.DaggerServiceComponent;
import com.meltetec.instabio.mvp.contract.ServiceContract;
import com.meltetec.instabio.mvp.model.entity.WebProductModel;
import com.meltetec.instabio.mvp.presenter.ServicePresenter;
import com.meltetec.instabio.mvp.ui.adapter.ProductStatisticsQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.BubblePopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ServiceFragment extends BaseLazyLoadFragment<ServicePresenter> implements ServiceContract.View, View.OnClickListener{

    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.tv_total_product)
    TextView mTvTotalProduct;
    @BindView(R.id.tv_total_click)
    TextView mTvTotalClick;

    @BindView(R.id.rv_products)
    RecyclerView mRecyclerView;

    private ProductStatisticsQuickAdapter mAdapter;
    private LoadService mLoadService;
    /**
     * Taken from the "linkId" argument and stays null when the fragment has no arguments.
     */
    private String mLinkId;
    private BubblePopupWindow mBubblePopupWindow;
    /**
     * Days window sent to the presenter: 1, 7 or 30, starting at 7.
     */
    private int mDays = 7;

    public static ServiceFragment newInstance(Bundle bundle) {
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_product_service, container, false);
        // The lambda reads mLoadService, which this same statement assigns. It runs only on a
        // later tap, by which time the field is set.
        mLoadService = LoadSir.getDefault().register(view, (Callback.OnReloadListener) v -> {
            mLoadService.showCallback(LoadingCallback.class);
            lazyLoadData();
        });
        return mLoadService.getLoadLayout();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mLinkId must be read from the arguments before lazyLoadData sends it to the presenter.
        initDatas();
        initRecyclerView();
    }

    private void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
        }
    }

    @Override
    protected void lazyLoadData() {
        mPresenter.getProductStatistics(mLinkId, mDays);
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        mAdapter = new ProductStatisticsQuickAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first row gets 10dp of top spacing; every row gets 15dp below it.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(10F);
                }
                outRect.bottom = SizeUtils.dp2px(15F);
            }
        });
    }

    @OnClick(R.id.tv_sort)
    public void onViewClicked(View view) {
        // A new popup is built on each tap, and onClick dismisses whichever was created last.
        mBubblePopupWindow = new BubblePopupWindow(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_date_sort_bubble_popup, null);
        TextView tv24 = contentView.findViewById(R.id.tv_24);
        TextView tv7 = contentView.findViewById(R.id.tv_7);
        TextView tv30 = contentView.findViewById(R.id.tv_30);


        // The checkmark is chosen by comparing the current label text with the three string
        // resources. If none matches, no option is checked.
        if (TextUtils.equals(mTvSort.getText(), getString(R.string._24_hours))) {
            tv24.setCompoundDrawablesWithIntrinsicBounds(0,0, android.R.drawable.checkbox_on_background,0);
        } else if (TextUtils.equals(mTvSort.getText(), getString(R.string.last_7_days))) {
            tv7.setCompoundDrawablesWithIntrinsicBounds(0,0, android.R.drawable.checkbox_on_background,0);
        } else if (TextUtils.equals(mTvSort.getText(), getString(R.string.last_30_days))) {
            tv30.setCompoundDrawablesWithIntrinsicBounds(0,0, android.R.drawable.checkbox_on_background,0);
        }

        // The fragment itself handles all three options in onClick.
        tv24.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv30.setOnClickListener(this);

        mBubblePopupWindow.setBubbleView(contentView);
        mBubblePopupWindow.setParam(SizeUtils.dp2px(130F), ViewGroup.LayoutParams.WRAP_CONTENT);
        mBubblePopupWindow.show(view, Gravity.BOTTOM, SizeUtils.dp2px(80F));
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first. An id outside the three options keeps mDays but still
        // triggers a reload.
        mBubblePopupWindow.dismiss();
        switch (v.getId()) {
            case R.id.tv_24:
                mDays = 1;
                mTvSort.setText(R.string._24_hours);
                break;
            case R.id.tv_7:
                mDays = 7;
                mTvSort.setText(R.string.last_7_days);
                break;
            case R.id.tv_30:
                mDays = 30;
                mTvSort.setText(R.string.last_30_days);
                break;
        }
        lazyLoadData();
    }

    @Override
    public void onLoadSuccess(Map<String, List<WebProductModel>> map) {
        // Content is shown before the null check, so a null map leaves the previous numbers on
        // screen.
        mLoadService.showSuccess();

        if (map == null) {
            return;
        }

        // A missing "services" entry is treated as an empty list, so both totals show 0.
        List<WebProductModel> products = map.get("services") == null ? new ArrayList<>() : map.get("services");
        mTvTotalProduct.setText(String.format(Locale.getDefault(), "%d %s", products.size(), "Items"));

        // Sums cnt over the products; for example, counts 3 and 5 give 8. The total is set on the
        // adapter before replaceData so that the rebound rows use it.
        int total = 0;
        for (WebProductModel product : products) {
            total += product.cnt;
        }
        mTvTotalClick.setText(String.valueOf(total));
        mAdapter.setTotal(total);
        mAdapter.replaceData(products);
    }

    @Override
    public void onLoadFailed(String message) {
        // Switches to the error view, whose tap runs the reload listener set up in initView.
        mLoadService.showCallback(ErrorCallback.class);
        showMessage(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
