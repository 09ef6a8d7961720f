/*
 * Shows a centered dialog for editing the title of a payment provider, with Save enabled only
 * while the title field has text. When a listener is given, Save passes the typed title to it and
 * closes without any network call. Without a listener, Save sends the title to the Stripe or
 * PayPal edit endpoint, chosen by isStripe. On success it updates the provider object itself,
 * posts it as "UPDATE_PAYMENT_PROVIDER" and closes; on failure it shows the server's message and
 * stays open.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.databinding.PopupPaymentTitleEditBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PaymentProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class PaymentTitleEditPopup extends CenterPopupView implements IView, FragmentLifecycleable {
    /**
     * Can be null, in which case the field starts empty. The server path reads its id, so a null
     * provider can only be used together with a listener.
     */
    private final PaymentProvider mPaymentProvider;
    private PopupPaymentTitleEditBinding binding;
    private boolean isStripe;
    private boolean hideCancel;
    /**
     * When set, this takes over Save completely and no request is made.
     */
    private OnEditTitleListener onEditTitleListener;

    public PaymentTitleEditPopup(@NonNull Context context, PaymentProvider provider) {
        super(context);
        mPaymentProvider = provider;
    }

    public PaymentTitleEditPopup(@NonNull Context context, PaymentProvider provider, boolean isStripe) {
        super(context);
        mPaymentProvider = provider;
        this.isStripe = isStripe;
    }

    public PaymentTitleEditPopup(@NonNull Context context, PaymentProvider provider, boolean isStripe, boolean hideCancel,
                                 OnEditTitleListener onEditTitleListener) {
        super(context);
        mPaymentProvider = provider;
        this.isStripe = isStripe;
        this.hideCancel = hideCancel;
        this.onEditTitleListener = onEditTitleListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupPaymentTitleEditBinding.bind(getPopupImplView());
        // The watcher is attached before the provider's title is filled in, so setText runs
        // afterTextChanged and Save starts enabled for a non-empty title. If the provider is null,
        // the button keeps the state set by its layout.
        initEvents();

        if (isStripe) {
            binding.tvTitle.setText(R.string.edit_stripe_integration);
            binding.tvConnectedPayment.setText(R.string.connected_to_stripe);
            binding.tvConnectedPayment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_stripe_grey, 0,
                    R.drawable.ic_check_mark_green, 0);
            binding.etTitle.setHint(getContext().getString(R.string.add_payment_title));
        } else {
            binding.etTitle.setHint(getContext().getString(R.string.add_payment_title));
        }

        // With hideCancel set, the cancel button is removed from the layout entirely.
        if (hideCancel) {
            binding.btnCancel.setVisibility(GONE);
        }

        if (mPaymentProvider != null) {
            binding.etTitle.setText(mPaymentProvider.title);
        }

        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSave.setOnClickListener(v -> {
            final String title = binding.etTitle.getText().toString();

            // The raw text is handed over as typed, and the popup closes right after the callback
            // returns.
            if (onEditTitleListener != null) {
                onEditTitleListener.onEditTitle(title);
                dismiss();
                return;
            }

            if (isStripe) {
                editStripeProvider(title);
            } else {
                editPaypalProvider(title);
            }
        });
    }

    private void initEvents() {
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, clearing the field down to "" disables Save, and typing any single
                // character enables it again.
                binding.btnSave.setEnabled(!TextUtils.isEmpty(s));
            }
        });
    }

    /**
     * Sends only the provider id and the new title, with the two other values set to null. Here
     * the title is the fifth argument, while the PayPal call takes it as the third.
     */
    private void editStripeProvider(String title) {
        final AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .addEditStripe(CommonUtils.getUid(), mPaymentProvider.id, null, null, title)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse model) {
                        if (model.isSuccess()) {
                            // The shared provider object is changed only after the server accepts
                            // the title. It is then posted so that subscribers to
                            // "UPDATE_PAYMENT_PROVIDER" receive the same instance.
                            mPaymentProvider.title = title;
                            EventBus.getDefault().post(mPaymentProvider, "UPDATE_PAYMENT_PROVIDER");
                            dismiss();
                        } else {
                            showMessage(model.getMsg());
                        }
                    }
                });
    }

    /**
     * Follows the same success and failure handling as editStripeProvider, but with the PayPal
     * argument order.
     */
    private void editPaypalProvider(String title) {
        final AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .addEditPaypalProvider(CommonUtils.getUid(), mPaymentProvider.id, title, null, null)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse model) {
                        if (model.isSuccess()) {
                            mPaymentProvider.title = title;
                            EventBus.getDefault().post(mPaymentProvider, "UPDATE_PAYMENT_PROVIDER");
                            dismiss();
                        } else {
                            showMessage(model.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty or null messages are skipped, so a failed response without text shows nothing.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_payment_title_edit;
    }

    /**
     * Lets a caller take the edited title and handle saving itself instead of this popup's
     * requests.
     */
    public interface OnEditTitleListener {
        void onEditTitle(String title);
    }
}
