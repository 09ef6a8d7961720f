/*
 * A centered dialog for creating a subdomain under one of the given main domains, or for renaming
 * the record of an existing DomainBean. It first checks the record's length and format locally. It
 * then makes two calls to the same editSubdomain endpoint: a check call and, only if that
 * succeeds, a create or update call. A success posts refreshSubdomain on EventBus and closes the
 * dialog. The dialog acts as its own view for loading and messages, and as a
 * FragmentLifecycleable, so its requests are tied to the lifecycle events it emits on show and
 * dismiss.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.color.MaterialColors;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.PopupAddSubdomainBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.DomainBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class AddSubdomainPopup extends CenterPopupView implements View.OnClickListener, IView, FragmentLifecycleable {

    private final Context mContext;
    private boolean mFromList;
    private PopupAddSubdomainBinding mBinding;
    private QMUITipDialog mLoadingDialog;
    private boolean isEdit;
    private DomainBean mDomainBean;
    /**
     * The main domain to preselect in the spinner when adding; null selects the first entry.
     */
    private String mainDomain;
    private List<String> mData;
    /**
     * Receives CREATE_VIEW on create and show, and DESTROY_VIEW on dismiss. RxLifecycle uses it to
     * end requests bound through bindToLifecycle once DESTROY_VIEW arrives.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    public AddSubdomainPopup(@NonNull Context context, List<String> domains, boolean fromList) {
        this(context, null, domains, fromList);
    }

    public AddSubdomainPopup(@NonNull Context context, String selectedDomain, List<String> domains, boolean fromList) {
        super(context);
        mContext = context;
        mainDomain = selectedDomain;
        // A null list is replaced with an empty one, so the copy made in onCreate never receives
        // null.
        mData = domains == null ? new ArrayList<>() : domains;
        this.mFromList = fromList;
    }

    /**
     * Edit mode takes the domain and id from the bean and does not use the spinner list, so mData
     * stays null here.
     */
    public AddSubdomainPopup(@NonNull Context context, DomainBean data) {
        super(context);
        mContext = context;
        this.mDomainBean = data;
        isEdit = true;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        mBinding = PopupAddSubdomainBinding.bind(getPopupImplView());
        // In edit mode the domain cannot change, so the spinner is hidden and both suffix labels
        // show the bean's fixed domain with a leading dot.
        if (isEdit) {
            mBinding.tvTitle.setText(R.string.edit_subdomain);
            mBinding.spinner.setVisibility(View.GONE);
            if (mDomainBean != null) {
                mBinding.etRecord.setText(mDomainBean.record);
                mBinding.tvRecord.setText(mDomainBean.record);
                mBinding.tvDomain.setText(String.format(".%s", mDomainBean.domain));
                mBinding.tvDomain2.setText(String.format(".%s", mDomainBean.domain));
            }
        } else {
            // The spinner gets a copy of the domains, not the list the caller passed in.
            List<String> finalDomains = new LinkedList<>(mData);
            mBinding.spinner.setItems(finalDomains);
            // The preselected domain is found by its position in the copy; without one, the first
            // domain is chosen. Both suffix labels then follow the spinner, both at first and on
            // every selection. For example, example.com shows as .example.com.
            if (!TextUtils.isEmpty(mainDomain)) {
                int selectedIndex = finalDomains.indexOf(mainDomain);
                mBinding.spinner.selectItemByIndex(selectedIndex);
            } else {
                mBinding.spinner.selectItemByIndex(0);
            }
            mBinding.tvDomain.setText(String.format(".%s", mBinding.spinner.getText()));
            mBinding.tvDomain2.setText(String.format(".%s", mBinding.spinner.getText()));
            mBinding.spinner.setOnSpinnerItemSelectedListener((position, oldItem, id, item) -> {
                mBinding.tvDomain.setText(String.format(".%s", item));
                mBinding.tvDomain2.setText(String.format(".%s", item));
            });
        }
        mBinding.etRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // tvRecord previews the record. An empty field shows the hint in the secondary
                // text color; otherwise it shows the typed text in the primary color. Boulder is
                // the fallback when the theme lacks the attribute.
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvRecord.setText(mBinding.etRecord.getHint());
                    mBinding.tvRecord.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorSecondary, ContextCompat.getColor(mContext, R.color.boulder)));
                } else {
                    mBinding.tvRecord.setText(s);
                    mBinding.tvRecord.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.boulder)));
                }
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_subdomain;
    }

    @Override
    protected void onShow() {
        super.onShow();
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    protected void onDismiss() {
        // DESTROY_VIEW is emitted before the superclass handles the dismissal, so bound requests
        // are disposed as the dialog closes.
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_save:
                // The record must be 6 to 26 characters long, inclusive. A 5-character record gets
                // the length toast, while 6 and 26 characters pass on to the CommonUtils.isRecord
                // format check.
                if (mBinding.etRecord.getText().length() < 6 || mBinding.etRecord.getText().length() > 26) {
                    ToastUtils.showShort(R.string.subdomain_length_invalid_hint);
                } else if (!CommonUtils.isRecord(mBinding.etRecord.getText())) {
                    ToastUtils.showShort(R.string.subdomain_format_invalid_hint);
                } else if (isEdit) {
                    editSubdomain();
                } else { //add subdomain
                    // The analytics event name depends on where the dialog was opened from. It is
                    // sent before the request, whatever the outcome.
                    if (mFromList) {
                        EventManager.INSTANCE.sendEvent("subdomain_setting", null);
                    } else {
                        EventManager.INSTANCE.sendEvent("subdomain_linkurl", null);
                    }
                    addSubdomain();
                }
                break;
        }
    }

    private void editSubdomain() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        Api api = appComponent.repositoryManager().obtainRetrofitService(Api.class);
        // The first call, with the check action, validates the new record for this domain and id,
        // and its result decides whether the update call is made at all. showLoading runs when
        // this chain is subscribed from the click handler.
        api.editSubdomain(CommonUtils.getUid(), "check", mDomainBean.domain, mBinding.etRecord.getText().toString(), mDomainBean.id)
                .compose(RxLifecycleUtils.bindToLifecycle((com.jess.arms.mvp.IView) this))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    // The check response is reported on the main thread. Code 232 shows the
                    // subdomain_exist string, and any other failure shows the server message as a
                    // toast.
                    if (response.isSuccess()) {
                        Timber.d("子域名校验成功");
                    } else if (response.getCode() == 232) {
                        ToastUtils.showShort(R.string.subdomain_exist);
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }).doOnError(throwable -> hideLoading())
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    // Only a successful check leads to the update request. Otherwise the empty
                    // Observable completes the chain, so onNext never runs and doFinally only
                    // hides the loading dialog.
                    if (response.isSuccess()) {
                        return api.editSubdomain(CommonUtils.getUid(), "update", mDomainBean.domain, mBinding.etRecord.getText().toString(), mDomainBean.id);
                    } else {
                        return Observable.empty();
                    }
                })
                .doFinally(this::hideLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DomainBean>>(appComponent.rxErrorHandler()) {
                    // The update response gets the same 232 and message handling. On success it
                    // asks listeners of refreshSubdomain to reload and closes the dialog.
                    @Override
                    public void onNext(BaseResponse<DomainBean> response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post("", "refreshSubdomain");
                            dismiss();
                        } else if (response.getCode() == 232) {
                            ToastUtils.showShort(R.string.subdomain_exist);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }

    private void addSubdomain() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        Api api = appComponent.repositoryManager().obtainRetrofitService(Api.class);
        // Follows the same two-step flow as editSubdomain, with three differences: the domain
        // comes from the spinner's current text, no id is sent, and the second call uses the
        // create action.
        api.editSubdomain(CommonUtils.getUid(), "check", mBinding.spinner.getText().toString(), mBinding.etRecord.getText().toString(), null)
                .compose(RxLifecycleUtils.bindToLifecycle((com.jess.arms.mvp.IView) this))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .doOnError(throwable -> hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    // Unlike the edit path, a check failure other than 232 goes to showMessage,
                    // which shows a snackbar instead of a toast.
                    if (response.isSuccess()) {
                        Timber.d("子域名校验成功");
                    } else if (response.getCode() == 232) {
                        ToastUtils.showShort(R.string.subdomain_exist);
                    } else {
                        showMessage(response.getMsg());
                    }
                }).observeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return api.editSubdomain(CommonUtils.getUid(), "create", mBinding.spinner.getText().toString(), mBinding.etRecord.getText().toString(), null);
                    } else {
                        return Observable.empty();
                    }
                })
                .doFinally(this::hideLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DomainBean>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<DomainBean> response) {
                        // A created subdomain is announced twice: refreshSubdomain tells lists to
                        // reload, and addSubdomain carries the new DomainBean from the response
                        // data.
                        if (response.isSuccess()) {
                            EventBus.getDefault().post("", "refreshSubdomain");
                            EventBus.getDefault().post(response.getData(), "addSubdomain");
                            dismiss();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        // The loading dialog is built once, on first use, as non-cancelable, and is reused by
        // later requests.
        if (mLoadingDialog == null)
            mLoadingDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create(false);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        // Handing out the subject lets RxLifecycleUtils bind requests to this dialog's show and
        // dismiss events.
        return mLifecycleSubject;
    }
}
