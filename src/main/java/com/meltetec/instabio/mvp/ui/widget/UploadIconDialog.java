/*
 * Centred dialog for adding a custom icon link: the user picks an image, cropped square and at
 * most 400x400, and enters a name and a URL. Done first fetches AWS credentials and then uploads
 * the image. After the upload it posts a Bundle with img, title and link to EventBus under
 * "upload_icon" and closes. The dialog registers with EventBus in onCreate and unregisters in
 * onDismiss. A lazily built loading dialog covers the network work and is hidden on error, on a
 * failed response and when the upload ends.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.databinding.DialogUploadIconBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class UploadIconDialog extends CenterPopupView implements IView, FragmentLifecycleable {
    private DialogUploadIconBinding mBinding;
    /**
     * Image chosen in the picker; Done refuses to proceed while it is empty.
     */
    private String mIconPath;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private QMUITipDialog mLoadingDialog;

    public UploadIconDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_upload_icon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DialogUploadIconBinding.bind(getPopupImplView());
        EventBus.getDefault().register(this);
        onViewClicked();
    }

    public void onViewClicked() {

        mBinding.civIcon.setOnClickListener(v -> {
            CommonUtils.openGalleryForSingle(getContext(), new UCropOptionsBuilder()
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(400, 400)
                    .build(), uri -> {
                mIconPath = uri;
                // The preview loads only while the hosting Activity is alive, because the picker
                // callback can arrive after it has been destroyed.
                if (ActivityUtils.isActivityAlive(getContext())) {
                    Glide.with(getContext()).load(mIconPath).into(mBinding.civIcon);
                }
            });
        });

        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvDone.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mIconPath)) {
                ToastUtils.showShort(R.string.upload_image_hint);
                return;
            }
            getAWSCredentials();
        });
    }

    private void getAWSCredentials() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        // The request runs on the io scheduler and its results arrive on the main thread so they
        // can touch views. doOnSubscribe sits below subscribeOn, so showLoading runs on the thread
        // that subscribes, here the click handler's thread.
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(@NonNull BaseResponse<AWSCredentials> response) {
                        if (response.isSuccess()) {
                            CommonUtils.uploadImage2AWS(getContext(), response.getData(), mIconPath, MediaType.NONE, new OnUploadListener() {
                                @Override
                                public void onUploadSuccess(String url) {
                                    hideLoading();
                                    // If the dialog was closed during the upload, no event is
                                    // posted. Name and link are read from the fields at
                                    // completion, not at the time of the click.
                                    if (!isDismiss()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("img", url);
                                        bundle.putString("title", mBinding.etIconName.getText().toString());
                                        bundle.putString("link", mBinding.etLinkUrl.getText().toString());

                                        EventBus.getDefault().post(bundle, "upload_icon");
                                        dismiss();
                                    }
                                }

                                @Override
                                public void onUploadFailed(String errMsg) {
                                    // On failure the dialog stays open, so the user can press Done
                                    // again.
                                    hideLoading();
                                    ToastUtils.showShort(errMsg);
                                }
                            });
                        } else {
                            hideLoading();
                            showMessage(response.getMsg());
                        }
                    }
                });
    }


    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        mLoadingDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty messages are ignored rather than shown as a blank snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDismiss() {
        // Pairs with the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDismiss();
    }

    @Override
    @NonNull
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
