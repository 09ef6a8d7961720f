/*
 * Shows a centered popup that reports a failed payment connection. The layout's own texts are
 * shown by default; when isStripe is true, the title, error and description are replaced with
 * Stripe-specific strings. The close icon is the only control wired here, and it dismisses the
 * popup.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;

public class PaymentConnectFailedPopup extends CenterPopupView {
    /**
     * Stays false when the one-argument constructor is used, which keeps the layout's own texts.
     */
    private boolean isStripe;

    public PaymentConnectFailedPopup(@NonNull Context context) {
        super(context);
    }

    public PaymentConnectFailedPopup(@NonNull Context context, boolean isStripe) {
        super(context);
        this.isStripe = isStripe;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The texts are swapped in onCreate because the layout's views only exist from that point
        // on.
        if (isStripe) {
            ((TextView) findViewById(R.id.tv_title)).setText(R.string.unable_connect_stripe);
            ((TextView) findViewById(R.id.tv_error_msg)).setText(R.string.connection_error_with_stripe);
            ((TextView) findViewById(R.id.tv_desc)).setText(R.string.unable_receive_stripe_payments);
        }

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_paypal_connect_failed;
    }
}
