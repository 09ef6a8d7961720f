/*
 * Loads, searches and uploads icons for the icon library screen, forwarding each server result to
 * the view. The list and search calls set io and main threads themselves and bind to the view's
 * lifecycle through RxLifecycleUtils. Uploads use the project's RxUtils.applySchedulers instead.
 * Each request adds the uid from CommonUtils.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.CollectionUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.IconLibraryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.IconListWrapper;
import com.meltetec.instabio.mvp.model.entity.ImageMediaWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IconLibraryPresenter extends BasePresenter<IconLibraryContract.Model, IconLibraryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public IconLibraryPresenter(IconLibraryContract.Model model, IconLibraryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads one page of a category. On success getData() is read without a null check, so a
     * successful response must carry data. loadType is passed back unchanged.
     */
    public void getIconList(String category, int page, int loadType) {
        mModel.getIconList(CommonUtils.getUid(), category, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<IconListWrapper>>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseResponse<IconListWrapper> response) {
                    if (response.isSuccess()) {
                        mRootView.onLoadIconSuccess(response.getData().medias, loadType);
                    } else {
                        mRootView.onLoadIconError(response.getMsg());
                    }
                }

                // Errors go to the view rather than to mErrorHandler. The message from
                // getMessage() can be null.
                @Override
                public void onError(Throwable e) {
                    mRootView.onLoadIconError(e.getMessage());
                }
            });
    }

    /**
     * Uploads the file at filePath with its name and type. Only the single returned media item is
     * passed on, and transport errors fall to the subscriber's handler.
     */
    public void uploadIcon(String name, String type, String filePath) {
        mModel.uploadIcon(CommonUtils.getUid(), name, type, filePath)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<ImageMediaWrapper>>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseResponse<ImageMediaWrapper> response) {
                    if (response.isSuccess()) {
                        mRootView.onIconUploadSuccess(response.getData().getMedia());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }
            });
    }

    /**
     * Searches icons by term. An empty result still reaches the view; it is not treated as an
     * error.
     */
    public void searchIcon(String term, int page, int loadType) {
        mModel.searchIcon(CommonUtils.getUid(), term, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<IconListWrapper>>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseResponse<IconListWrapper> baseResponse) {
                    if (baseResponse.isSuccess()) {
                        // An empty list is still a success for the view, but it also records a
                        // failed-search event. Example: term "cat" with no matches sends
                        // "media_icon_search_fail_cat".
                        if (CollectionUtils.isEmpty(baseResponse.getData().medias)) {
                            EventManager.INSTANCE.sendEvent("media_icon_search_fail_" + term, null);
                        }
                        mRootView.onSearchThumbnailSuccess(baseResponse.getData().medias, loadType);
                    } else {
                        mRootView.showMessage(baseResponse.getMsg());
                        // A server-side failure records the same event name as an empty result, so
                        // the two cases look alike in analytics.
                        EventManager.INSTANCE.sendEvent("media_icon_search_fail_" + term, null);
                    }

                }
            });
    }

    /**
     * Drops injected references after the base teardown; requests must not be started afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
