/*
 * A bottom popup that moves between steps held in view stubs. The first page is llContent, btnNext
 * and groupTransaction, and it leads to the agreement step, which leads to either the connect step
 * or the create step. Each step is inflated on its first visit, and after that showStep only shows
 * or hides it. Requests go through the app's Retrofit Api composed with
 * RxUtils.applySchedulers(this). As a FragmentLifecycleable, the popup hands out a BehaviorSubject
 * that gets CREATE_VIEW on create and on every show, and DESTROY_VIEW on dismiss. A successful
 * save posts an EventBus event and closes the popup.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.databinding.LayoutConnectPaypalAccountBinding;
import com.meltetec.instabio.databinding.LayoutCreatePaypalAccountBinding;
import com.meltetec.instabio.databinding.LayoutPaypalAgreementBinding;
import com.meltetec.instabio.databinding.PopupAddPaypalBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

/**
 * Adds a PayPal account in steps: PayPal pricing and fees, then the agreement (connect an existing
 * account or create one), then the connection itself by client id, by merchant id, or through
 * PayPal's sign-in (whose redirect reaches PayPalListActivity.onNewIntent with the code). A saved
 * account posts "REFRESH_PAYPAL_LIST".
 */
public class AddPayPalPopup extends BottomPopupView implements IView, FragmentLifecycleable {
    /**
     * Used by verifyPayPalClientId, which fetches this script with the typed client id as a check
     * before anything is saved.
     */
    private static final String PAYPAL_SDK_URL = "https://www.paypal.com/sdk/js";
    private static final String PAYPAL_CONNECT_URL = "https://www.paypal.com/connect/?flowEntry=static&response_type=code&scope=openid&client_id=%s&redirect_uri=%s";
    /**
     * Opened in the browser from the create step.
     */
    private static final String PAYPAL_SIGNUP_URL = "https://www.paypal.com/signup";

    /**
     * Set in onCreate. Every step method reads it, so none of them may run before the popup is
     * created.
     */
    private PopupAddPaypalBinding binding;
    /**
     * These three stay null until their step is first shown. A ViewStub can inflate only once, so
     * a non-null value is what stops a second inflate.
     */
    private View mAgreementView;
    private View mConnectView;
    private View mCreateView;
    /**
     * BehaviorSubject replays its latest event to new subscribers, so one that subscribes later
     * still learns whether the popup is showing or dismissed.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    public AddPayPalPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_paypal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupAddPaypalBinding.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btnNext.setOnClickListener(v -> showAgreement());
        // CREATE_VIEW is sent here and again on every show, so after a dismiss and a reshow the
        // latest event is CREATE_VIEW once more.
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    protected void onShow() {
        super.onShow();
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    protected void onDismiss() {
        // After this, the latest event is DESTROY_VIEW until the next show.
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDismiss();
    }

    /**
     * Hides the first page and every inflated step except the given one. Steps never inflated are
     * null and skipped. Only non-null steps are passed in.
     */
    private void showStep(View step) {
        binding.llContent.setVisibility(GONE);
        binding.btnNext.setVisibility(GONE);
        binding.groupTransaction.setVisibility(GONE);
        for (View view : new View[]{mAgreementView, mConnectView, mCreateView}) {
            if (view != null) {
                view.setVisibility(view == step ? VISIBLE : GONE);
            }
        }
    }

    private View inflate(ViewStub stub, int layout) {
        stub.setLayoutResource(layout);
        return stub.inflate();
    }

    /**
     * The back button restores the first-page views by hand, because showStep can only show one of
     * the three steps.
     */
    private void showAgreement() {
        if (mAgreementView == null) {
            mAgreementView = inflate(binding.viewStubAgreement, R.layout.layout_paypal_agreement);
            LayoutPaypalAgreementBinding agreement = LayoutPaypalAgreementBinding.bind(mAgreementView);
            agreement.ivClose.setOnClickListener(v -> dismiss());
            agreement.tvBack.setOnClickListener(v -> {
                mAgreementView.setVisibility(GONE);
                binding.llContent.setVisibility(VISIBLE);
                binding.btnNext.setVisibility(VISIBLE);
                binding.groupTransaction.setVisibility(VISIBLE);
            });
            agreement.btnConnect.setOnClickListener(v -> showConnect());
            agreement.btnNoAccount.setOnClickListener(v -> showCreate());
        }
        showStep(mAgreementView);
    }

    private void showCreate() {
        if (mCreateView == null) {
            mCreateView = inflate(binding.viewStubCreateAccount, R.layout.layout_create_paypal_account);
            LayoutCreatePaypalAccountBinding create = LayoutCreatePaypalAccountBinding.bind(mCreateView);
            create.ivClose.setOnClickListener(v -> dismiss());
            create.tvBack.setOnClickListener(v -> showStep(mAgreementView));
            create.btnCreate.setOnClickListener(v -> openBrowser(PAYPAL_SIGNUP_URL));
        }
        showStep(mCreateView);
    }

    private void showConnect() {
        if (mConnectView == null) {
            mConnectView = inflate(binding.viewStubConnectAccount, R.layout.layout_connect_paypal_account);
            LayoutConnectPaypalAccountBinding connect = LayoutConnectPaypalAccountBinding.bind(mConnectView);
            connect.ivClose.setOnClickListener(v -> dismiss());
            connect.tvBack.setOnClickListener(v -> showStep(mAgreementView));
            // Picking OAuth hides the title and id inputs and the save button, and shows the
            // sign-in button instead. The label switches between merchant id and client id. The id
            // field is cleared on every switch, so an id typed for one way is not sent as the
            // other.
            connect.rgAuthWay.setOnCheckedChangeListener((group, checkedId) -> {
                boolean oauth = checkedId == R.id.rb_oauth2;
                connect.groupInput.setVisibility(oauth ? GONE : VISIBLE);
                connect.btnSave.setVisibility(oauth ? GONE : VISIBLE);
                connect.btnAuth.setVisibility(oauth ? VISIBLE : GONE);
                connect.tvLabel.setText(checkedId == R.id.rb_merchant_id
                        ? R.string.screens_paypal_merchant_id : R.string.screens_paypal_client_id);
                connect.etClientId.setText("");
            });
            // Called after the listener is set, so if it changes the checked button, the listener
            // lays out the API-key mode at once.
            connect.rgAuthWay.check(R.id.rb_api_key);
            // Title and id are trimmed, and either one empty only shows a toast. A checked
            // merchant-id button sends the merchant endpoint; any other checked button goes
            // through client-id verification.
            connect.btnSave.setOnClickListener(v -> {
                String title = connect.etTitle.getText().toString().trim();
                String id = connect.etClientId.getText().toString().trim();
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(id)) {
                    ToastUtils.showShort(R.string.screens_paypal_fill_in);
                    return;
                }
                if (connect.rbMerchantId.isChecked()) {
                    addByMerchantId(title, id);
                } else {
                    addByClientId(title, id);
                }
            });
            // PayPal later redirects to the package scheme, which the overview says arrives at
            // PayPalListActivity.
            connect.btnAuth.setOnClickListener(v -> {
                String redirect = getContext().getPackageName() + "://paypal";
                openBrowser(String.format(PAYPAL_CONNECT_URL, Uri.encode(getContext().getString(R.string.paypal_client_id)), Uri.encode(redirect)));
            });
        }
        showStep(mConnectView);
    }

    /**
     * Looks the service up again from the app component on every call.
     */
    private Api api() {
        return ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(Api.class);
    }

    /** PayPal's SDK script answers an unknown client id with an error status, so it is checked there first. */
    private void addByClientId(String title, String clientId) {
        // Kept so the nested save call reuses the same error handler.
        final AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        // onError is overridden without calling super, so every failure of the script fetch,
        // network errors included, shows the invalid-client-id toast instead of going to the
        // shared handler. Any successful body leads on to the save.
        api().verifyPayPalClientId(PAYPAL_SDK_URL, clientId)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseBody body) {
                        save(api().addEditPaypalProvider(CommonUtils.getUid(), null, title, clientId, null), appComponent);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(R.string.screens_paypal_invalid_client_id);
                    }
                });
    }

    /**
     * Skips verification and saves straight away.
     */
    private void addByMerchantId(String title, String merchantId) {
        save(api().addPayPalProviderByMerchantId(CommonUtils.getUid(), title, merchantId),
                ArmsUtils.obtainAppComponentFromContext(getContext()));
    }

    /**
     * The result is decided by the response flag. On success the popup posts the event and
     * dismisses. On failure the server message goes to showMessage, and request errors go to the
     * app's rxErrorHandler.
     */
    private void save(Observable<BaseResponse> request, AppComponent appComponent) {
        request.compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The payload is an empty string; the tag is what subscribers match
                            // on.
                            EventBus.getDefault().post("", "REFRESH_PAYPAL_LIST");
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    private void openBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, and the popup's context is not checked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Drops null or empty messages, so a failed response with no text shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        // The same subject that onCreate, onShow and onDismiss feed.
        return mLifecycleSubject;
    }
}
