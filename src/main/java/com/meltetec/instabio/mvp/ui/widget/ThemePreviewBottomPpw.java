/*
 * Shows a bottom popup with a theme's preview image and one button that either creates a new link
 * with the theme or applies it to an existing link. onCreate loads the image through Glide, and
 * setBitmap2Img rebuilds it on an IO thread into a new bitmap, then crossfades it into the view
 * and hides the spinner on every outcome. The button runs onViewClicked, which sends a paid theme
 * for a non-pro account to the purchase screen and otherwise calls createLink or applyTheme
 * depending on whether mLinkId is empty. A successful createLink opens the new link's detail
 * screen, while a successful applyTheme updates the shared LinkDetailLiveData value and finishes
 * the host activity.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ybq.android.spinkit.SpinKitView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.util.TextInfo;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AccountEntity;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.Template;
import com.meltetec.instabio.mvp.ui.activity.LinkDetailActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * @desc link theme preview & function of apply theme
 */
public class ThemePreviewBottomPpw extends BottomPopupView implements IView, FragmentLifecycleable {

    /**
     * Filled when onCreate binds against bottomPopupContainer, so it is null before onCreate runs.
     */
    @BindView(R.id.iv_theme_snapshot)
    ImageView mIvThemeSnapshot;
    @BindView(R.id.tv_create)
    TextView mTvCreate;
    /**
     * Loading indicator that stays visible until the IO task ends, whether it succeeds, fails or
     * is cancelled.
     */
    @BindView(R.id.spin_kit)
    SpinKitView mSpinKitView;
    /**
     * Must be an AppCompatActivity when applyTheme succeeds, because the success path casts it and
     * finishes it.
     */
    private Context mContext;
    /**
     * The img field feeds the preview load, fee decides the purchase gate, and id and path go to
     * the server and the shared link detail.
     */
    private Template mThemeEntity;
    private int mLinkType;
    /**
     * TextUtils.isEmpty treats null the same as an empty string, so null also leads to a new link
     * being created.
     */
    private String mLinkId;

    /**
     * @param linkType type of the link (1 to 4), also selects the purchase source
     * @param linkId   id of an existing link to apply the theme to; empty to create a new link
     */
    public ThemePreviewBottomPpw(@NonNull Context context, Template themeEntity, int linkType, String linkId) {
        super(context);
        mContext = context;
        mThemeEntity = themeEntity;
        mLinkType = linkType;
        mLinkId = linkId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.theme_preview_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup's views sit inside bottomPopupContainer, so it is passed as the source view
        // and the two-argument constructor of ThemePreviewBottomPpw_ViewBinding does the lookups.
        ButterKnife.bind(this, bottomPopupContainer);
        // With an existing link the button label switches from its layout default to the apply
        // text; the click logic makes the same empty check.
        if (!TextUtils.isEmpty(mLinkId)) {
            mTvCreate.setText(R.string.apply);
        }
        // Glide decodes the image as a Bitmap, and the target hands it to setBitmap2Img instead of
        // showing it directly.
        Glide.with(mContext).asBitmap().load(CommonUtils.getImageLoadUrl(mThemeEntity.img)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                setBitmap2Img(resource);
            }
        });
    }

    /**
     * Rebuilds the bitmap on an IO thread: it encodes the bitmap to PNG, decodes it back in strips
     * at most 500 px tall with BitmapRegionDecoder, and draws the strips top to bottom onto a new
     * ARGB_8888 bitmap of the same size. The ThreadUtils callbacks then run on the main thread.
     */
    private void setBitmap2Img(final Bitmap resource) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {

                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // PNG is lossless and ignores the quality argument, so the decoded strips hold the
                // same pixels as the source.
                resource.compress(Bitmap.CompressFormat.PNG, 100, output);
                //压缩位图

                Rect rect = new Rect();
                ByteArrayInputStream input = new ByteArrayInputStream(output.toByteArray());
                BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(input, true);
                int width = decoder.getWidth();
                int height = decoder.getHeight();
                int chunkHeight = 500; //分割块高度
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Example: a height of 1234 gives chunkNum 2 and remain 234, so the strips cover
                // rows 0–500, 500–1000 and 1000–1234. A height of 1000 gives two full strips and
                // no remainder strip, and a height of 300 gives chunkNum 0.
                int chunkNum = height / chunkHeight;
                int remain = height % chunkHeight;

                List<Bitmap> chunkBitmaps = new ArrayList<>();

                // An image under 500 px tall is not split. The source bitmap itself goes into the
                // list; it belongs to Glide, so the draw loop does not recycle it.
                if (chunkNum == 0) {
                    chunkBitmaps.add(resource);
                } else {
                    for (int i = 0; i < chunkNum; i++) {
                        // Rect bottoms are exclusive, so strip i covers rows i*500 through
                        // i*500+499 and neighbouring strips never overlap.
                        rect.set(0, i * chunkHeight, width, (i + 1) * chunkHeight);
                        Bitmap bitmap = decoder.decodeRegion(rect, options);
                        chunkBitmaps.add(bitmap);
                    }

                    if (remain > 0) {
                        // The final partial strip runs from the end of the last full strip to the
                        // bottom of the image, so no row is lost.
                        rect.set(0, chunkNum * chunkHeight, width, height);
                        Bitmap bitmap = decoder.decodeRegion(rect, options);
                        chunkBitmaps.add(bitmap);
                    }
                }
                // Every region has been decoded by this point, and the draw loop below needs only
                // the strip bitmaps.
                decoder.recycle();

                // Uses the decoder's width and height, so the strip heights stacked below add up
                // exactly to the target height.
                Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(target);
                int top = 0;
                Paint paint = new Paint();

                for (int i = 0; i < chunkBitmaps.size(); i++) {
                    Bitmap p = chunkBitmaps.get(i);
                    canvas.drawBitmap(p, 0, top, paint);
                    // Advancing by each strip's own height places the shorter last strip
                    // correctly.
                    top += p.getHeight();
                    // Each decoded strip is freed as soon as it is drawn, which keeps at most the
                    // target plus the remaining undrawn strips in memory.
                    if (p != resource) {
                        p.recycle();
                    }
                }
                return target;
            }

            @Override
            public void onSuccess(Bitmap result) {
                mSpinKitView.setVisibility(View.GONE);
                // The popup can outlive its activity while the task runs, and Glide.with on a
                // destroyed activity throws, so the load is skipped in that case.
                if (ActivityUtils.isActivityAlive(mContext)) {
                    Glide.with(mContext).load(result).transition(DrawableTransitionOptions.withCrossFade()).into(mIvThemeSnapshot);
                }
            }

            @Override
            public void onCancel() {
                mSpinKitView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Throwable t) {
                mSpinKitView.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }

    @OnClick(R.id.tv_create)
    public void onViewClicked() {
        // The saved account is read on every click, so the pro check uses whatever was last
        // stored.
        AccountEntity accountEntity = (AccountEntity) Hawk.get("account_info");
        // A fee of 1 marks a paid theme; any other value takes the free path below.
        if (mThemeEntity.fee == 1) {
            if (accountEntity.pro == 1) {
                if (TextUtils.isEmpty(mLinkId)) {
                    createLink();
                } else {
                    applyTheme();
                }
            } else {
                Intent intent = new Intent(mContext, PurchaseActivity.class);
                // Link types outside 1 to 4 leave the source at 0.
                int source = 0;
                switch (mLinkType) {
                    case 1:
                        source = ProSource.ThemeBioLink.getValue();
                        break;
                    case 2:
                        source = ProSource.ThemeBuyPage.getValue();
                        break;
                    case 3:
                        source = ProSource.ThemeProfile.getValue();
                        break;
                    case 4:
                        source = ProSource.ThemeWebApp.getValue();
                        break;
                }
                // The purchase screen receives the chosen source under the "source" key.
                intent.putExtra("source", source);
                launchActivity(intent);
            }
        } else {

            if (TextUtils.isEmpty(mLinkId)) {
                createLink();
            } else {
                applyTheme();
            }
        }

    }

    /**
     * Creates a link with this theme for mLinkType and the stored country code. On success it
     * opens the detail screen for the new link, on code 233 it offers an upgrade dialog, and for
     * any other failure it shows the server message in a toast.
     */
    private void createLink() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .createLink(CommonUtils.getUid(), mThemeEntity.id, mLinkType, (String) Hawk.get("country_code"))
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkBean>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<LinkBean> linkBeanBaseResponse) {
                        if (linkBeanBaseResponse.isSuccess()) {
                            LinkBean result = linkBeanBaseResponse.getData();
                            // The popup closes before the detail screen is launched.
                            dismiss();

                            Intent intent = new Intent(mContext, LinkDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("linkId", result.id);
                            bundle.putInt("link_state", 1);
                            bundle.putInt("linkType", mLinkType);
                            bundle.putBoolean("isCreate", true);
                            // The type extra comes from the server result, while linkType is the
                            // value this popup was built with.
                            bundle.putInt("type", result.type);
                            intent.putExtras(bundle);
                            launchActivity(intent);

                        } else {
                            // Pro and free accounts get different limit text, and both dialogs
                            // offer the same upgrade button.
                            if (linkBeanBaseResponse.getCode() == 233) { //超出规定数量
                                dismiss();
                                AccountEntity accountEntity = (AccountEntity) Hawk.get("account_info");
                                if (accountEntity.pro == 1) {
                                    MessageDialog.show(mContext.getString(R.string.pro_link_limit_hint), null, mContext.getString(R.string.upgrade), mContext.getString(R.string.cancel))
                                            .setTitleTextInfo(new TextInfo().setBold(false).setFontColor(ContextCompat.getColor(mContext, R.color.color_all_3)).setFontSize(16))
                                            .setOkButtonClickListener((baseDialog, v) -> {
                                                // dismissWith starts the purchase screen from a
                                                // callback that runs once the popup's dismissal
                                                // completes.
                                                dismissWith(() -> ArmsUtils.startActivity(PurchaseActivity.class));
                                                return false;
                                            });
                                } else {
                                    MessageDialog.show(mContext.getString(R.string.free_link_limit_hint), null, mContext.getString(R.string.upgrade), mContext.getString(R.string.cancel))
                                            .setTitleTextInfo(new TextInfo().setBold(false).setFontColor(ContextCompat.getColor(mContext, R.color.color_all_3)).setFontSize(16))
                                            .setOkButtonClickListener((baseDialog, v) -> {
                                                dismissWith(() -> ArmsUtils.startActivity(PurchaseActivity.class));
                                                return false;
                                            });
                                }
                            } else {
                                ToastUtils.showShort(linkBeanBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Applies the theme to mLinkId, sending the literal config "[]" and the constant 1. On success
     * it copies the returned config, the theme id and the theme path into the shared
     * LinkDetailLiveData value, republishes it and finishes the host activity.
     */
    private void applyTheme() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        String config = "[]";
        RequestBody requestBody = CommonUtils.createRequestBody(config);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .applyTheme(CommonUtils.getUid(), mLinkId, 1, mThemeEntity.id, requestBody)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkDetail>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<LinkDetail> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            dismiss();
                            RxToast.success(mContext.getString(R.string.applied_success));
                            //update livedata
                            LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
                            // The shared value must already be set, because it is changed in place
                            // and then passed to setValue so that observers are notified.
                            linkDetailModel.config = baseResponse.getData().config;
                            linkDetailModel.theme.id = mThemeEntity.id;
                            linkDetailModel.basic.path = mThemeEntity.path;
                            // setValue is a main-thread call in LiveData, so this callback must
                            // run on the main thread.
                            LinkDetailLiveData.getInstance().setValue(linkDetailModel);

                            //close current activity
                            ((AppCompatActivity) mContext).finish();
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }
                });
    }
}
