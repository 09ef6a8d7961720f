/*
 * Shows a centred popup for editing the signed-in account's avatar and username, prefilled from
 * the "account_info" entry in Hawk storage. Tapping the avatar opens a single-image picker with
 * square cropping and compression, and the picked file is shown at once. Save either uploads that
 * file first or goes straight to the update request. The upload path fetches an upload token,
 * sends the file through QiNiuUtils.putImg, and then calls updateUserInfo with the returned URL. A
 * successful update posts an "update_user_info" event, writes the new values back to Hawk and
 * closes the popup.
 */
package com.meltetec.instabio.mvp.ui.widget;

import com.luck.picture.lib.config.SelectMimeType;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.GlideEngine;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.QiNiuUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AccountEntity;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class EditProfilePpw extends CenterPopupView implements IView, FragmentLifecycleable {

    private Unbinder mUnbinder;
    /**
     * mAvatarUri keeps the stored avatar value, which is sent when no new image is picked.
     * mLocalPath is the picked file and stays null until the picker returns a result.
     */
    private String mAvatarUri, mLocalPath;

    @BindView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @BindView(R.id.et_username)
    EditText mEtUsername;

    public EditProfilePpw(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before initViews, which writes into the bound avatar and username
        // views.
        mUnbinder = ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Expects an AccountEntity stored under "account_info". If the entry is absent, Hawk
        // yields null and the field reads below throw.
        AccountEntity accountEntity = Hawk.get("account_info");
        mAvatarUri = accountEntity.avatar;
        Glide.with(getContext())
                .load(CommonUtils.getImageLoadUrl(mAvatarUri))
                .into(mCivAvatar);
        mEtUsername.setText(accountEntity.username);
        // Puts the cursor after the existing name.
        mEtUsername.setSelection(mEtUsername.getText().length());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The null check skips unbinding when no binding was made.
        if (null != mUnbinder) {
            mUnbinder.unbind();
        }
    }

    @OnClick({R.id.civ_avatar, R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_avatar:
                // The popup's context must be an AppCompatActivity, or this cast throws.
                PictureSelector.create((AppCompatActivity) getContext())
                        .openGallery(SelectMimeType.ofImage())
                        .selectionMode(1)
                        .theme(R.style.picture_white_style)
                        .isPreviewImage(false)
                        .isCompress(true)
                        .withAspectRatio(1, 1)
                        .isEnableCrop(true)
                        .cropImageWideHigh(200, 200)
                        .circleDimmedLayer(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (null != result && result.size() > 0) {
                                    LocalMedia localMedia = result.get(0);
                                    // Path preference is compressed file first, then cropped file,
                                    // then the original. With both compression and crop enabled,
                                    // the compressed output is used.
                                    if (localMedia.isCompressed()) {
                                        mLocalPath = localMedia.getCompressPath();
                                    } else if (localMedia.isCut()) {
                                        mLocalPath = localMedia.getCutPath();
                                    } else {
                                        mLocalPath = localMedia.getRealPath();
                                    }
                                    Glide.with(getContext())
                                            .load(mLocalPath)
                                            .into(mCivAvatar);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.btn_cancel:
                KeyboardUtils.hideSoftInput(mEtUsername);
                dismiss();
                break;
            case R.id.btn_save:
                // Uploads only when a picked file still exists on disk. Otherwise the previous
                // avatar value is sent along with the edited name.
                if (!TextUtils.isEmpty(mLocalPath) && new File(mLocalPath).exists()) {
                    getQiNiuToken();
                } else {
                    updateUserInfo(mAvatarUri, mEtUsername.getText().toString());
                }
                break;
            default:
        }
    }


    /**
     * 更新用户信息
     *
     * @param avatar
     * @param username
     */
    private void updateUserInfo(String avatar, String username) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .updateUserInfo(CommonUtils.getUid(), avatar, username)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Local state changes only on success: the tagged event is posted with an
                        // empty payload, the cached AccountEntity gets the new avatar and name and
                        // is saved back, and then the popup closes. On failure the server message
                        // is shown and the popup stays open.
                        if (baseResponse.isSuccess()) {
                            EventBus.getDefault().post("", "update_user_info");
                            AccountEntity accountEntity = Hawk.get("account_info");
                            accountEntity.avatar = avatar;
                            accountEntity.username = username;
                            Hawk.put("account_info", accountEntity);
                            dismiss();
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取七牛上传token
     */
    private void getQiNiuToken() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .getQiNiuToken()
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QiNiuEntity>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<QiNiuEntity> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The token data from the response and the picked path go to putImg.
                            // Only the single-URL onSuccess is acted on, and the list variant is
                            // left empty.
                            QiNiuUtils.putImg(baseResponse.getData(), mLocalPath, new QiNiuUtils.QiNiuCallback() {
                                @Override
                                public void onSuccess(String picUrl) {
                                    // Unbinding in onDismiss nulls mEtUsername, so if the popup
                                    // closed during the upload, the profile update is skipped.
                                    if (null == mEtUsername) {
                                        return;
                                    }
                                    updateUserInfo(picUrl, mEtUsername.getText().toString());
                                }

                                @Override
                                public void onSuccess(List<String> picUrls) {

                                }

                                @Override
                                public void onError(String msg) {
                                    // Upload errors are shown the same way as server messages.
                                    showMessage(msg);
                                }
                            });
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message is ignored rather than shown as a blank snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain civ_avatar, et_username, btn_cancel and btn_save, because the
        // bindings and click handlers require those views.
        return R.layout.edit_profile_popup;
    }
}
