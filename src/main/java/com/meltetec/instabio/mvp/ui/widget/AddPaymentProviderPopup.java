/*
 * A centered dialog for adding a PayPal or a Stripe payment provider, given how many of each
 * already exist. Choosing PayPal opens AddPayPalPopup and choosing Stripe starts
 * ConnectStripeActivity, each only after this dialog has finished dismissing. When the count for
 * the chosen provider is exactly 5, a toast appears instead and the dialog stays open. ButterKnife
 * views are bound in onCreate and unbound in onDismiss.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.activity.ConnectStripeActivity;

/**
 * 新增收款标签弹窗
 */
public class AddPaymentProviderPopup extends CenterPopupView {

    private Unbinder mUnbinder;

    private final int stripeProviderCount;
    private final int paypalProviderCount;

    public AddPaymentProviderPopup(Context context) {
        // With no counts given, both counts are 0, so the limit toast never appears.
        this(context, 0, 0);
    }

    public AddPaymentProviderPopup(@NonNull Context context, int paypalProviderCount, int stripeProviderCount) {
        super(context);
        this.paypalProviderCount = paypalProviderCount;
        this.stripeProviderCount = stripeProviderCount;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mUnbinder = ButterKnife.bind(this);
    }

    @CallSuper
    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Unbinding here detaches the click listeners that the binding attached to the close,
        // PayPal and Stripe views.
        if (mUnbinder != null) mUnbinder.unbind();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_payment_provider;
    }

    @OnClick({R.id.iv_close, R.id.tv_paypal, R.id.tv_stripe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_paypal:
                if (paypalProviderCount == 5) {
                    ToastUtils.showShort(R.string.paypal_provider_count_exceed_limit);
                } else {
                    // The next popup is built inside the dismiss callback, so it appears after
                    // this one is gone rather than on top of it.
                    dismissWith(() -> new XPopup.Builder(getContext())
                            .asCustom(new AddPayPalPopup(getContext()))
                            .show());
                }
                break;
            case R.id.tv_stripe:
                if (stripeProviderCount == 5) {
                    ToastUtils.showShort(R.string.stripe_provider_count_exceed_limit);
                } else {
                    dismissWith(() -> ArmsUtils.startActivity(ConnectStripeActivity.class));
                }
                break;
        }
    }
}
