/*
 * Bottom popup for editing the current user's avatar and username, filled from the account cached
 * in Hawk under account_info. Tapping the avatar opens a square-cropped gallery picker and
 * previews the chosen file. Tapping done either uploads that file first or saves right away. The
 * upload path fetches AWS credentials, uploads the image and then calls updateUserInfo with the
 * returned URI, while the direct path reuses the old avatar URI. A successful save posts an
 * update_user_info event, rewrites the cached account and closes the popup.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.User;
import com.trello.rxlifecycle2.android.FragmentEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.File;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class EditProfilePopup extends BottomPopupView implements IView, FragmentLifecycleable {

    @BindView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @BindView(R.id.et_username)
    EditText mEtUsername;

    /**
     * Kept so onDismiss can release the bindings.
     */
    private Unbinder mUnbinder;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private QMUITipDialog mLoadingDialog;
    /**
     * Path of the cropped image picked in this session; while it is null, done skips the upload.
     */
    private String mLocalPath;
    /**
     * Avatar URI from the cached account, sent again when no new image is uploaded.
     */
    private String mAvatarUri;


    public EditProfilePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.edit_profile_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mUnbinder = ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        User user = Hawk.get("account_info");
        mAvatarUri = user.avatar;
        // An avatar is loaded only when a URI is stored, with default_avatar as placeholder and
        // error image.
        if (!TextUtils.isEmpty(mAvatarUri)) {
            Glide.with(getContext())
                    .load(CommonUtils.getImageLoadUrl(mAvatarUri))
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(mCivAvatar);
        }

        mEtUsername.setText(user.username);
        // Puts the cursor after the existing name.
        mEtUsername.setSelection(mEtUsername.getText().length());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Skipped when onCreate never produced an unbinder.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick({R.id.civ_avatar, R.id.iv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_avatar:
                // The crop uses a 1:1 aspect ratio and a result of at most 200 by 200 pixels.
                CommonUtils.openGalleryForSingle(getContext(), new UCropOptionsBuilder()
                        .withAspectRatio(1.f, 1.f)
                        .withMaxResultSize(200, 200)
                        .build(), localPath -> {
                    this.mLocalPath = localPath;
                    // The picker may answer after the popup closed; the path is still stored, but
                    // the preview is drawn only while it is open.
                    if (!isDismiss()) {
                        Glide.with(getContext()).load(this.mLocalPath).into(mCivAvatar);
                    }
                });
                break;
            case R.id.iv_done:
                // Uploads only when a path was picked and the file still exists; otherwise the old
                // URI and the typed name are saved.
                if (!TextUtils.isEmpty(mLocalPath) && new File(mLocalPath).exists()) {
                    getAWSCredentials();
                } else {
                    updateUserInfo(mAvatarUri, mEtUsername.getText().toString());
                }
                break;
        }

    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty messages are dropped instead of showing a blank snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }

    /**
     * The loading dialog appears on subscribe and is hidden on a stream error. For a non-success
     * response or a failed upload it is hidden before the message shows.
     */
    private void getAWSCredentials() {
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(getContext());
        component.repositoryManager().obtainRetrofitService(Api.class)
                .getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(component.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> response) {
                        if (response.isSuccess()) {
                            CommonUtils.uploadImage2AWS(getContext(), response.getData(), mLocalPath, MediaType.NONE, new OnUploadListener() {
                                @Override
                                public void onUploadSuccess(String uri) {
                                    // If the popup was dismissed during the upload, the profile is
                                    // not saved and only the loading dialog is hidden.
                                    if (!isDismiss()) {
                                        updateUserInfo(uri, mEtUsername.getText().toString());
                                    } else {
                                        hideLoading();
                                    }
                                }

                                @Override
                                public void onUploadFailed(String message) {
                                    hideLoading();
                                    showMessage(message);
                                }
                            });
                        } else {
                            hideLoading();
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the avatar URI and username for the current user. On success it posts update_user_info
     * with an empty payload, writes the same two values into the cached account and closes the
     * popup. Request errors go to the rx error handler.
     */
    private void updateUserInfo(String avatarUri, String username) {
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(getContext());
        component.repositoryManager().obtainRetrofitService(Api.class)
                .updateUserInfo(CommonUtils.getUid(), avatarUri, username)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(component.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post("", "update_user_info");
                            User user = Hawk.get("account_info");
                            user.avatar = avatarUri;
                            user.username = username;
                            Hawk.put("account_info", user);
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

}
