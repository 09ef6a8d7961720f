/*
 * Binds editable support-amount options, each a price field with a currency prefix and a remove
 * button. The view holder is built here with one text listener that lives as long as the holder,
 * so rebinding never stacks listeners. On each change that listener validates the text, shows or
 * clears the error, and writes the text into the item at the holder's current position. Currency
 * is read from the shared LinkDetailLiveData value at bind time and at validation time.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.ExtensionsKt;
import com.meltetec.instabio.app.utils.PriceInputFilter;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PaymentSettings;
import com.meltetec.instabio.mvp.model.entity.SupportAmountOption;
import com.meltetec.instabio.mvp.model.entity.TransactionKt;

import java.util.List;

public class SupportOptionAdapter extends BaseQuickAdapter<SupportAmountOption, SupportOptionAdapter.SupportOptionViewHolder> {

    public SupportOptionAdapter(List<SupportAmountOption> data) {
        super(R.layout.recycle_item_support_amount, data);
    }

    @Override
    public SupportOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_support_amount, parent, false);
        // Checks run in order, so only the first failure shows: empty, then above the currency's
        // maximum, then below the minimum, whose message is filled with 1.
        return new SupportOptionViewHolder(view, ((position, s, start, before, count) -> {
            TextInputLayout tilAmount = view.findViewById(R.id.til_amount);
            String amount = s.toString();
            if (TextUtils.isEmpty(amount)) {
                tilAmount.setError(view.getContext().getString(R.string.price_is_required));
            } else if (ExtensionsKt.isLargeThanMaxPrice(amount, getCurrency())) {
                tilAmount.setError(view.getContext().getString(R.string.price_above_max,
                        ExtensionsKt.getMaxPrice(getCurrency())));
            } else if (ExtensionsKt.isLessThanMinPrice(amount)) {
                tilAmount.setError(view.getContext().getString(R.string.price_below_min,
                        1));
            } else {
                tilAmount.setErrorEnabled(false);
            }
            // The position is read when the text changes, not when the holder was made, so the
            // write goes to whichever item is bound now; a null item skips the write.
            final SupportAmountOption item = getItem(position);
            if (item != null) item.amount = amount;
        }));
    }

    /**
     * Returns the payment currency code from the shared link detail, or an empty string when there
     * is no detail, no payment settings or no currency.
     */
    private String getCurrency() {
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail != null) {
            PaymentSettings paymentSettings = linkDetail.payset;
            if (paymentSettings != null && !TextUtils.isEmpty(paymentSettings.getCurrency())) {
                return paymentSettings.getCurrency();
            }
        }
        return "";
    }

    @Override
    protected void convert(SupportOptionViewHolder helper, SupportAmountOption item) {
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail != null) {
            PaymentSettings paymentSettings = linkDetail.payset;
            // Once a symbol is present, the prefix is derived from the currency code. Settings
            // without a symbol fall back to "US$", and with no link detail at all the prefix is
            // left as it was.
            if (paymentSettings != null && !TextUtils.isEmpty(paymentSettings.getCurrencySymbol()))
                helper.tilAmount.setPrefixText(TransactionKt.getCurrencySymbol(paymentSettings.getCurrency()));
            else helper.tilAmount.setPrefixText("US$");
        }
        // The filter is set before the text, and setText fires the holder's listener, so every
        // bind revalidates the amount and rewrites it into the item.
        helper.etAmount.setFilters(new InputFilter[]{new PriceInputFilter()});
        helper.etAmount.setText(item.amount);
        // The first option has no remove button; INVISIBLE rather than GONE keeps its space in the
        // layout.
        helper.ivRemove.setVisibility(helper.getBindingAdapterPosition() > 0 ? View.VISIBLE : View.INVISIBLE);

        // Forwards the tap to the item-child click listener with the position current at tap time.
        helper.ivRemove.setOnClickListener(v -> {
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(this, v, helper.getBindingAdapterPosition());
            }
        });

        // The flag is cleared at once so later binds don't request focus again. The request is
        // posted to run after this bind returns, and the keyboard opens only if focus was granted.
        if (item.shouldBeFocused) {
            helper.etAmount.post(() -> {
                if (helper.etAmount.requestFocus()) {
                    KeyboardUtils.showSoftInput(helper.etAmount);
                }
            });
            item.shouldBeFocused = false;
        }
    }

    /**
     * Callback that adds the holder's position to the usual onTextChanged arguments.
     */
    public interface ITextWatcher {
        void onTextChanged(int position, CharSequence s, int start, int before, int count);
    }

    public static class SupportOptionViewHolder extends BaseViewHolder {

        protected TextInputEditText etAmount;
        protected ImageView ivRemove;
        protected TextInputLayout tilAmount;


        /**
         * Looks up the three views once and attaches the forwarding listener, which passes the
         * binding position at the time of each change.
         */
        public SupportOptionViewHolder(View view, final ITextWatcher textWatcher) {
            super(view);
            etAmount = view.findViewById(R.id.et_amount);
            ivRemove = view.findViewById(R.id.iv_remove);
            tilAmount = view.findViewById(R.id.til_amount);

            etAmount.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    textWatcher.onTextChanged(getBindingAdapterPosition(), s, start, before, count);
                }

                @Override
                public void afterTextChanged(Editable p1) {

                }
            });
        }
    }
}
