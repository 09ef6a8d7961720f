/*
 * Lists payment providers with title, provider name and icon, a connection status dot, and edit
 * and delete buttons routed to item-child clicks.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.PaymentProvider;

import java.util.List;

public class PaymentListAdapter extends BaseQuickAdapter<PaymentProvider, BaseViewHolder> {

    public PaymentListAdapter(List<PaymentProvider> data) {
        super(R.layout.recycle_item_paypal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentProvider item) {
        helper.setText(R.id.tv_title, item.title)
                .addOnClickListener(R.id.iv_edit, R.id.iv_delete);

        // Type 3 maps to Stripe and type 7 to TikTok, and every other value, including unknown
        // ones, falls back to PayPal. In each branch a state of zero or below shows the failed dot
        // and a positive state the success dot, so state -1 fails and state 1 succeeds.
        if (item.type == 3) {
            helper.setText(R.id.tv_payment_type, mContext.getString(R.string.stripe))
                    .setImageResource(R.id.iv_payment_icon, R.drawable.ic_stripe_grey)
                    .setImageResource(R.id.iv_connection_status, item.state <= 0 ? R.drawable.ic_failed_dot : R.drawable.ic_success_dot);
        } else if (item.type == 7) {
            helper.setText(R.id.tv_payment_type, mContext.getString(R.string.tiktok))
                    .setImageResource(R.id.iv_payment_icon, R.drawable.ic_tiktok_grey)
                    .setImageResource(R.id.iv_connection_status, item.state <= 0 ? R.drawable.ic_failed_dot : R.drawable.ic_success_dot);
        } else {
            helper.setText(R.id.tv_payment_type, mContext.getString(R.string.paypal))
                    .setImageResource(R.id.iv_payment_icon, R.drawable.ic_paypal_grey)
                    .setImageResource(R.id.iv_connection_status, item.state <= 0 ? R.drawable.ic_failed_dot : R.drawable.ic_success_dot);
        }
    }
}
