/*
 * Lists the user's connected Stripe payment providers and lets them be edited, deleted or added. A
 * LoadSir service laid over contentView draws the loading, empty and error states, and the
 * presenter reports its results through the StripeListContract.View callbacks. Each delete gets a
 * counter key that the presenter hands back on success. toggleAddIcon keeps the toolbar add action
 * and the empty view matched to the list size. EventBus events either replace one row or reload
 * the whole list.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.EmptyCallback;
import com.meltetec.instabio.app.ErrorCallback;
import com.meltetec.instabio.app.LoadingCallback;
import com.meltetec.instabio.databinding.ActivityStripeListBinding;
import com.meltetec.instabio.di.component.DaggerStripeListComponent;
import com.meltetec.instabio.mvp.contract.StripeListContract;
import com.meltetec.instabio.mvp.model.entity.PaymentProvider;
import com.meltetec.instabio.mvp.presenter.StripeListPresenter;
import com.meltetec.instabio.mvp.ui.adapter.PaymentListAdapter;
import com.meltetec.instabio.mvp.ui.widget.PaymentConnectFailedPopup;
import com.meltetec.instabio.mvp.ui.widget.PaymentTitleEditPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class StripeListActivity extends BaseActivity<StripeListPresenter> implements StripeListContract.View {

    private PaymentListAdapter mAdapter;

    private ActivityStripeListBinding mBinding;

    /**
     * Registered on contentView, and starts on LoadingCallback as its default state.
     */
    private LoadService mLoadService;

    /**
     * Hidden while the list is empty or holds 5 or more providers.
     */
    private MenuItem mActionAdd;

    /**
     * Providers waiting for a delete result, keyed by the value sent to the presenter. An entry is
     * removed only when its delete succeeds.
     */
    private final Map<Integer, PaymentProvider> mPendingDeletes = new HashMap<>();

    /**
     * Starts at 0 and only increases, so the keys stay distinct for the lifetime of the activity.
     */
    private int mNextDeleteKey;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStripeListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityStripeListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The layout is set through view binding just above, and 0 supplies no layout id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar and LoadSir must be set up before the request, because its callbacks use
        // mActionAdd and mLoadService.
        initToolbar();
        initLoadSir();
        setupRv();
        getStripeProviders();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        mActionAdd = mBinding.toolbar.getMenu().add(R.string.add).setIcon(R.drawable.ic_circle_add).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mActionAdd.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mActionAdd.setOnMenuItemClickListener(item -> {
            ArmsUtils.startActivity(ConnectStripeActivity.class);
            return true;
        });
    }

    private void initLoadSir() {
        mLoadService = LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback(R.layout.layout_paypal_empty))
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(mBinding.contentView);
        // Retry switches back to the loading view and repeats the request.
        mLoadService.setCallBack(ErrorCallback.class, (context, view) -> {
            View retryBtn = view.findViewById(R.id.error_retry_view);
            retryBtn.setOnClickListener(v -> {
                mLoadService.showCallback(LoadingCallback.class);
                getStripeProviders();
            });
        });
        // Reuses the PayPal empty layout with Stripe text. Its button opens the same connect
        // screen as the toolbar action.
        mLoadService.setCallBack(EmptyCallback.class, (context, view) -> {
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(R.string.connect_stripe_account);
            TextView tvDesc = view.findViewById(R.id.tv_desc);
            tvDesc.setText(R.string.enable_stripe_provider);
            MaterialButton btnPaypal = view.findViewById(R.id.btn_add_paypal);
            btnPaypal.setText(R.string.add_stripe_integration);
            btnPaypal.setOnClickListener(view1 -> ArmsUtils.startActivity(ConnectStripeActivity.class));
        });
    }

    private void setupRv() {
        mBinding.rvStripeList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PaymentListAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PaymentProvider data = (PaymentProvider) adapter.getItem(position);
            if (view.getId() == R.id.iv_edit) {
                // A positive state opens the title editor. Zero or a negative state shows the
                // connection-failed popup instead.
                if (data.state > 0) {
                    new XPopup.Builder(this)
                            .autoFocusEditText(false)
                            .asCustom(new PaymentTitleEditPopup(this, data, true))
                            .show();
                } else {
                    new XPopup.Builder(this)
                            .asCustom(new PaymentConnectFailedPopup(this, true))
                            .show();
                }
            } else if (view.getId() == R.id.iv_delete) {
                // A provider with used equal to 0 gets a short prompt, and any other value adds a
                // message about a provider in use. Both dialogs confirm into deleteStripeProvider.
                if (data.used == 0) {
                    new XPopup.Builder(this)
                            .asConfirm(getString(R.string.delete_stripe_integration_prompt), null,
                                    getString(R.string.cancel),
                                    getString(R.string.delete),
                                    () -> deleteStripeProvider(data), null, false,
                                    R.layout.layout_custom_alert_dialog)
                            .show();
                } else {
                    new XPopup.Builder(this)
                            .asConfirm(getString(R.string.delete_stripe_integration), getString(R.string.delete_used_payment_message),
                                    getString(R.string.cancel),
                                    getString(R.string.delete),
                                    () -> deleteStripeProvider(data), null, false,
                                    R.layout.layout_custom_alert_dialog)
                            .show();
                }
            }
        });
        mBinding.rvStripeList.setAdapter(mAdapter);
    }

    private void getStripeProviders() {
        mPresenter.getStripeProviders();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null.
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
    public void onStripeProvidersGetSuccess(List<PaymentProvider> data) {
        mLoadService.showSuccess();
        // Null data leaves the current rows unchanged and only hides the loading view.
        if (data != null) {
            mAdapter.replaceData(data);
            toggleAddIcon();
        }
    }

    private void toggleAddIcon() {
        // An empty list shows the empty view, which has its own add button, so the toolbar action
        // is hidden. Otherwise the action is visible only below 5 rows: 4 rows show it and 5 rows
        // hide it.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mLoadService.showCallback(EmptyCallback.class);
            mActionAdd.setVisible(false);
        } else {
            mLoadService.showSuccess();
            mActionAdd.setVisible(mAdapter.getData().size() < 5);
        }
    }

    @Override
    public void onStripeProvidersGetFailed(String msg) {
        // The error view replaces the list, and its retry button reloads.
        mLoadService.showCallback(ErrorCallback.class);
        if (!TextUtils.isEmpty(msg)) {
            ArmsUtils.snackbarText(msg);
        }
    }

    /**
     * A key for the clicked provider is handed back on success, so that exact row can be found
     * and removed.
     */
    private void deleteStripeProvider(PaymentProvider data) {
        // The first delete gets key 0, the next gets 1, and so on.
        int key = mNextDeleteKey++;
        mPendingDeletes.put(key, data);
        mPresenter.deleteStripeProvider(data.id, key);
    }

    /**
     * The key that was passed to deleteStripeProvider.
     */
    @Override
    public void onStripeProviderDeleteSuccess(int position) {
        // Takes the entry out of the map and finds its row by equals. If the row is gone, indexOf
        // returns -1 and nothing is removed, but the icon and empty view are still updated.
        int index = mAdapter.getData().indexOf(mPendingDeletes.remove(position));
        if (index >= 0) {
            mAdapter.remove(index);
        }
        toggleAddIcon();
    }

    @SuppressWarnings("unused")
    @Subscriber(tag = "UPDATE_PAYMENT_PROVIDER")
    public void onUpdateStripeProvider(PaymentProvider provider) {
        // Looks up the row with the same id and replaces it in place with the provider from the
        // event.
        PaymentProvider source = CollectionUtils.find(mAdapter.getData(), provider1 -> TextUtils.equals(provider1.id, provider.id));
        mAdapter.setData(mAdapter.getData().indexOf(source), provider);
    }

    @SuppressWarnings("unused")
    @Subscriber(tag = "REFRESH_STRIPE_LIST")
    public void onRefreshList(String str) {
        // The string payload is ignored, and any post reloads the list from the presenter.
        getStripeProviders();
    }

}
