/*
 * Shows a centred popup for adding a custom icon: the user picks and crops one image, types a
 * title and a link, and on done the image is uploaded and the result is broadcast. onViewClicked
 * drives the picker, cancel and done, and done requires a chosen image before getQiNiuToken
 * fetches an upload token and QiNiuUtils.putImg uploads mIconPath. On upload success a Bundle with
 * img, title and link is posted on EventBus under the tag "upload_icon" and the popup dismisses.
 * onCreate and onDismiss pair up view binding, EventBus registration and the CREATE and DESTROY
 * events of the lifecycle subject passed to RxUtils.applySchedulers.
 */
package com.meltetec.instabio.mvp.ui.widget;

import com.luck.picture.lib.config.SelectMimeType;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.GlideEngine;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.QiNiuUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class UploadIconCenterPpw extends CenterPopupView implements IView, FragmentLifecycleable {

    @BindView(R.id.civ_icon)
    CircleImageView mCivIcon;
    @BindView(R.id.et_icon_name)
    EditText mEtIconName;
    @BindView(R.id.et_link_url)
    EditText mEtLinkUrl;
    /**
     * Local path of the chosen image; it stays null until the picker returns a result, and done
     * refuses to upload while it is empty.
     */
    private String mIconPath;
    private Unbinder mUnbinder;
    /**
     * One subject lives for the whole life of the popup, and provideLifecycleSubject returns that
     * same instance every time.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    public UploadIconCenterPpw(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.upload_icon_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding with only the target uses the popup itself as the source view; the Unbinder is
        // kept so that onDismiss can release the views.
        mUnbinder = ButterKnife.bind(this);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
        EventBus.getDefault().register(this); //register event bus
    }

    @Override
    protected void onDismiss() {
        // DESTROY is emitted before the views are unbound and EventBus is unregistered, so
        // listeners of the subject still see live views.
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this); //unregister event bus
        super.onDismiss();
    }

    @OnClick({R.id.civ_icon, R.id.tv_cancel, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_icon:
                // The host context must be an AppCompatActivity. The picker allows a single image,
                // crops it 1:1 to 200 by 200 and compresses it.
                PictureSelector.create((AppCompatActivity) getContext())
                        .openGallery(SelectMimeType.ofImage())
                        .selectionMode(1) // 单选
                        .theme(R.style.picture_white_style)
                        .isPreviewImage(false)
                        .isCompress(true)
                        .withAspectRatio(1, 1)
                        .isEnableCrop(true)
                        .cropImageWideHigh(200, 200)
                        .scaleEnabled(true)
                        .showCropFrame(true)
                        .showCropGrid(false)// Whether to show crop grid 是否显示裁剪矩形网格
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // A null or empty result leaves the previous path and preview
                                // unchanged.
                                if (null != result && result.size() > 0) {
                                    LocalMedia localMedia = result.get(0);
                                    // The path is chosen in order: compressed, then cropped, then
                                    // original, then the plain path, so the most processed file
                                    // available gets uploaded.
                                    if (localMedia.isCompressed()) {
                                        mIconPath = localMedia.getCompressPath();
                                    } else if (localMedia.isCut()) {
                                        mIconPath = localMedia.getCutPath();
                                    } else if (localMedia.isOriginal()) {
                                        mIconPath = localMedia.getOriginalPath();
                                    } else {
                                        mIconPath = localMedia.getPath();
                                    }

                                    // The preview updates at once, and a later pick replaces both
                                    // mIconPath and the image.
                                    Glide.with(getContext()).load(mIconPath).into(mCivIcon);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_done:
                if (TextUtils.isEmpty(mIconPath)) {
                    ToastUtils.showShort(R.string.upload_image_hint);
                } else {
                    getQiNiuToken();
                }
                break;
        }
    }

    /**
     * Fetches an upload token and then uploads mIconPath with it; if the token request fails on
     * the server side, the message is shown through showMessage.
     */
    private void getQiNiuToken() {

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .getQiNiuToken()
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QiNiuEntity>>(appComponent.rxErrorHandler()) {

                    @Override
                    public void onNext(BaseResponse<QiNiuEntity> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            QiNiuUtils.putImg(baseResponse.getData(), mIconPath, new QiNiuUtils.QiNiuCallback() {
                                @Override
                                public void onSuccess(String picUrl) {
                                    hideLoading();
                                    // The upload can finish after onDismiss has unbound the views
                                    // and nulled these fields; the result is then dropped without
                                    // posting anything.
                                    if (mEtIconName == null || mEtLinkUrl == null) return;
                                    // Title and link are sent exactly as typed, empty text
                                    // included, because neither field is checked.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("img", picUrl);
                                    bundle.putString("title", mEtIconName.getText().toString());
                                    bundle.putString("link", mEtLinkUrl.getText().toString());
                                    //send bundle
                                    EventBus.getDefault().post(bundle, "upload_icon");
                                    //dismiss popup
                                    dismiss();
                                }

                                @Override
                                public void onSuccess(List<String> picUrls) {
                                }

                                @Override
                                public void onError(String msg) {
                                    hideLoading();
                                    ToastUtils.showShort(msg);
                                }
                            });
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                });

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null or empty messages are ignored rather than shown as a blank snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }

    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        // The same subject is returned on every call; it emits CREATE on create and DESTROY on dismiss.
        return mLifecycleSubject;
    }
}
