/*
 * Lists the user's PayPal payment providers and lets them add one, edit a title or delete one.
 * LoadSir wraps the list with loading, empty and error states. The presenter's fetch result
 * arrives in onPaypalProvidersGetSuccess or onPaypalProvidersGetFailed, and toggleAddIcon then
 * chooses between the empty layout and the list and limits the toolbar add action. Adding opens
 * AddPayPalPopup; the redirect returns through onNewIntent, whose code goes to the presenter, and
 * a successful auth reloads the list. Event bus tags replace one provider in place or reload
 * everything.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.EmptyCallback;
import com.meltetec.instabio.app.ErrorCallback;
import com.meltetec.instabio.app.LoadingCallback;
import com.meltetec.instabio.databinding.ActivityPayPalListBinding;
import com.meltetec.instabio.di.component.DaggerPayPalListComponent;
import com.meltetec.instabio.mvp.contract.PayPalListContract;
import com.meltetec.instabio.mvp.model.entity.PaymentProvider;
import com.meltetec.instabio.mvp.presenter.PayPalListPresenter;
import com.meltetec.instabio.mvp.ui.adapter.PaymentListAdapter;
import com.meltetec.instabio.mvp.ui.widget.AddPayPalPopup;
import com.meltetec.instabio.mvp.ui.widget.PaymentConnectFailedPopup;
import com.meltetec.instabio.mvp.ui.widget.PaymentTitleEditPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PayPalListActivity extends BaseActivity<PayPalListPresenter> implements PayPalListContract.View {
    private ActivityPayPalListBinding mBinding;
    private PaymentListAdapter mAdapter;
    private LoadService mLoadService;
    private MenuItem mActionAdd;
    /**
     * Kept so onNewIntent can dismiss the add popup when the redirect comes back; both the toolbar
     * action and the empty layout's button set it.
     */
    private BasePopupView mPopupView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayPalListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityPayPalListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initLoadSir();
        setupRv();
        // No loading call is needed first, because LoadingCallback is the default state.
        getPaypalProviders();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        // toggleAddIcon hides this action again when the list is empty or holds five or more
        // providers.
        mActionAdd = mBinding.toolbar.getMenu().add(R.string.add)
                .setIcon(R.drawable.ic_circle_add)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        mActionAdd.setOnMenuItemClickListener(item -> {
            mPopupView = new XPopup.Builder(this)
                    .asCustom(new AddPayPalPopup(this))
                    .show();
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
        // Retry shows the loading state before fetching, since getPaypalProviders does not change
        // the state itself.
        mLoadService.setCallBack(ErrorCallback.class, (context, view) -> {
            view.findViewById(R.id.error_retry_view).setOnClickListener(v -> {
                mLoadService.showCallback(LoadingCallback.class);
                getPaypalProviders();
            });
        });
        mLoadService.setCallBack(EmptyCallback.class, (context, view) -> {
            view.findViewById(R.id.btn_add_paypal).setOnClickListener(v -> {
                mPopupView = new XPopup.Builder(this)
                        .asCustom(new AddPayPalPopup(this))
                        .show();
            });
        });
    }

    private void setupRv() {
        mBinding.rvPaypalList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PaymentListAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PaymentProvider item = (PaymentProvider) adapter.getItem(position);
            if (view.getId() == R.id.iv_edit) {
                // Only providers with a positive state can have their title edited; any other
                // state opens the connect-failed popup.
                if (item.state > 0) {
                    new XPopup.Builder(this)
                            .autoFocusEditText(false)
                            .asCustom(new PaymentTitleEditPopup(this, item))
                            .show();
                } else {
                    new XPopup.Builder(this)
                            .asCustom(new PaymentConnectFailedPopup(this))
                            .show();
                }
            } else if (view.getId() == R.id.iv_delete) {
                // Providers that are in use get a titled warning instead; both branches delete the
                // same way, passing position so the row can be removed after success.
                if (item.used == 0) {
                    new XPopup.Builder(this)
                            .asConfirm(null, getString(R.string.delete_paypal_integration_prompt),
                                    getString(R.string.cancel),
                                    getString(R.string.delete),
                                    () -> mPresenter.deletePaypalProvider(item.id, position),
                                    null, false,
                                    R.layout.layout_custom_delete_dialog).show();
                } else {
                    new XPopup.Builder(this)
                            .asConfirm(getString(R.string.delete_paypal_integration),
                                    getString(R.string.delete_used_payment_message),
                                    getString(R.string.cancel),
                                    getString(R.string.delete),
                                    () -> mPresenter.deletePaypalProvider(item.id, position),
                                    null, false,
                                    R.layout.layout_custom_delete_dialog).show();
                }
            }
        });
        mBinding.rvPaypalList.setAdapter(mAdapter);
    }

    /**
     * get paypal providers
     */
    private void getPaypalProviders() {
        mPresenter.getPaypalProviders();
    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent 跳转意图
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void onPaypalProvidersGetSuccess(List<PaymentProvider> paymentProviderList) {
        // Success is shown first so toggleAddIcon can switch to the empty layout; a null list
        // leaves the old rows shown.
        mLoadService.showSuccess();
        if (paymentProviderList != null) {
            mAdapter.replaceData(paymentProviderList);
            toggleAddIcon();
        }
    }

    /**
     * Example: four providers keep the add action visible, five hide it, and zero show the empty
     * layout, whose own add button replaces the hidden action.
     */
    private void toggleAddIcon() {
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mLoadService.showCallback(EmptyCallback.class);
            mActionAdd.setVisible(false);
        } else {
            mLoadService.showSuccess();
            mActionAdd.setVisible(mAdapter.getData().size() < 5);
        }
    }

    @Override
    public void onPaypalProvidersGetFailed(String errMsg) {
        mLoadService.showCallback(ErrorCallback.class);
        if (!TextUtils.isEmpty(errMsg)) {
            ArmsUtils.snackbarText(errMsg);
        }
    }

    @Override
    public void onPaypalProviderDeleteSuccess(int pos) {
        // pos is the position captured when delete was tapped.
        mAdapter.remove(pos);
        toggleAddIcon();
    }

    @Override
    public void onPayPalAuthSuccess() {
        getPaypalProviders();
    }

    // handle redirect callback Uri
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (uri != null) {
            // Only a redirect carrying a non-empty code query parameter is acted on; the add popup
            // is closed first and the presenter receives null and the code.
            String authCode = uri.getQueryParameter("code");
            if (!TextUtils.isEmpty(authCode)) {
                if (mPopupView != null) {
                    mPopupView.dismiss();
                }

                mPresenter.authPayPal(null, authCode);
            }
        }
    }

    @Subscriber(tag = "UPDATE_PAYMENT_PROVIDER")
    public void onUpdatePayPalProvider(PaymentProvider updateProvider) {
        // Matches the posted provider by id and puts the posted object in that row.
        PaymentProvider target = CollectionUtils.find(mAdapter.getData(), item -> TextUtils.equals(item.id, updateProvider.id));
        mAdapter.setData(mAdapter.getData().indexOf(target), updateProvider);
    }

    /**
     * Reloads without first showing the loading state.
     */
    @Subscriber(tag = "REFRESH_PAYPAL_LIST")
    public void onRefreshList(String unused) {
        getPaypalProviders();
    }
}
