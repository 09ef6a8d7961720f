/*
 * Drives the link customization screen. Each public method sends one request through the model,
 * mostly tagged with the uid from CommonUtils.getUid(). On a successful BaseResponse it forwards
 * the returned data, or arguments held back from the request, to a view callback; otherwise it
 * shows the server's msg. Edits use RxUtils.applySchedulers(mRootView). Fetches set io and main
 * threads themselves and bind to the view's lifecycle. Account checks and feature logging set
 * threads but have no lifecycle binding. Trust and suspect results are written into the user
 * cached in Hawk under account_info, and link detail goes to the shared LinkDetailLiveData rather
 * than to the view.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.AccountState;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.BlockType;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class LinkCustomizePresenter extends BasePresenter<LinkCustomizeContract.Model, LinkCustomizeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LinkCustomizePresenter(LinkCustomizeContract.Model model, LinkCustomizeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then clears the injected references held by this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends linkId, type, contentOrderDetail and body. contentsJson is not sent; on success it is
     * returned to the view together with contentOrderDetail, so the view can apply the order it
     * asked for.
     */
    public void orderContents(String linkId, int type, String contentOrderDetail, RequestBody body, String contentsJson) {
        mModel.orderContents(CommonUtils.getUid(), linkId, type, contentOrderDetail, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onContentsOrderSuccess(contentOrderDetail, contentsJson);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the pages of the selected link as a map of string keys to page lists and hands the
     * whole map to the view. Threads are set here, and RxLifecycleUtils binds the chain to the
     * view's lifecycle so it is disposed when that lifecycle ends.
     */
    public void getWebDetail(String linkId, int selectedLinkId) {
        mModel.getWebDetail(CommonUtils.getUid(), linkId, selectedLinkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<PageModel>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<PageModel>>> response) {
                        if (response.isSuccess()) {
                            mRootView.onWebDetailRetrieveSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the same threading and lifecycle binding as getWebDetail, but for the single page named
     * by pageId; the view receives one PageModel.
     */
    public void getPageDetail(String linkId, int selectedLinkId, String pageId) {
        mModel.getPageDetail(CommonUtils.getUid(), linkId, selectedLinkId, pageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onPageDetailRetrieveSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * All nine arguments, begin_unix included, are forwarded unchanged after the uid. A successful
     * publish carries no data to the view.
     */
    public void publishLink(String linkId, int selectedLinkId, String linkTitle, String linkUrl,
                            String linkPhotoSrc, int canShow, String linkRelName, String linkDom, String begin_unix) {
        mModel.publishLink(CommonUtils.getUid(), linkId, selectedLinkId, linkTitle, linkUrl,
                linkPhotoSrc, canShow, linkRelName, linkDom, begin_unix)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onPublishSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * path and type are not sent; they travel with the returned credentials to
     * onCredentialsGetSuccess, so the view can pair the credentials with what it asked for. The
     * request carries no uid.
     */
    public void getAWSCredentials(String path, String type) {
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> LinkCustomizePresenter.this.mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> response) {
                        if (response.isSuccess()) {
                            mRootView.onCredentialsGetSuccess(response.getData(), path, type);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls checkAccount with the fixed opt "block" and the caller's token and ck. Unlike
     * trustAccount and suspectAccount, success only notifies the view and leaves the cached user
     * in Hawk unchanged.
     */
    public void blockAccount(String userId, String token, int isRefresh, int ck) {
        mModel.checkAccount(CommonUtils.getUid(), "block", userId, token, isRefresh, ck)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onAccountBlockSucceed();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls checkAccount with opt "trust", a null token and ck 0. The view is called only on
     * failure; success is reported through the cached user and an EventBus event instead.
     */
    public void trustAccount(String userId, int isRefresh) {
        mModel.checkAccount(CommonUtils.getUid(), "trust", userId, null, isRefresh, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("账号添加白名单成功");

                            // Loads the cached user and creates the check and other objects if
                            // they are missing, so their state fields can be set before the user
                            // is written back. For example, a user with no check object ends up
                            // with a new AccountState whose state is 2, and other.state is set to
                            // 1.
                            User user = Hawk.get("account_info");
                            if (user.check == null) {
                                user.check = new AccountState();
                            }

                            user.check.state = 2;

                            if (user.other == null) {
                                user.other = new User.OtherBean();
                            }

                            user.other.state = 1;

                            // Posted with an empty payload under the tag ACCOUNT_TRUSTED, so
                            // receivers learn of the change from the tag alone. The post happens
                            // before Hawk.put stores the updated user.
                            EventBus.getDefault().post("", "ACCOUNT_TRUSTED");
                            Hawk.put("account_info", user);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Makes the same checkAccount call as blockAccount, but opt comes from the caller. Success
     * changes only check.state, to 3, in the cached user: other is not touched, no event is posted
     * and the view is not called.
     */
    public void suspectAccount(String uid, String opt, String token, int isRefresh, int ck) {
        mModel.checkAccount(CommonUtils.getUid(), opt, uid, token, isRefresh, ck)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("账号标记可疑成功");
                            User user = Hawk.get("account_info");
                            if (user.check == null) {
                                user.check = new AccountState();
                            }
                            user.check.state = 3;
                            Hawk.put("account_info", user);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * index is not sent. On success it is returned to the view with linkId, pageId and contentId,
     * so the view can find the affected entry.
     */
    public void deleteComponent(String linkId, int selectedLinkId, String contentId, String pageId, int index) {
        mModel.deleteComponent(CommonUtils.getUid(), linkId, selectedLinkId, contentId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onComponentDeleteSuccess(linkId, pageId, index, contentId);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Only opt and requestBody reach the model, after the uid. type, feature, cmptId and position
     * are returned to onComponentAddSuccess next to the component taken from the ComponentWrapper.
     */
    public void addComponentWithDefault(String opt, int type, String feature, String cmptId, String position, RequestBody requestBody) {
        mModel.addComponentWithDefault(CommonUtils.getUid(), opt, requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ComponentWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onComponentAddSuccess(response.getData().cmpt, cmptId, position, type, feature);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike addComponentWithDefault, cmptId, position and faqContent are sent as separate fields
     * instead of a prepared body. type and feature are still only returned to the view.
     */
    public void addFaqsComponentWithDefault(String opt, int type, String feature, String cmptId, String position, String faqContent) {
        mModel.addFaqsComponentWithDefault(CommonUtils.getUid(), opt, cmptId, position, faqContent)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ComponentWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onComponentAddSuccess(response.getData().cmpt, cmptId, position, type, feature);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * On success the view is told first, then a separate logFeatureDelete request starts with
     * cmptId in its feature slot. The outcome of that second request is only logged.
     */
    public void deleteBioLinkComponent(String linkId, String cmptId) {
        mModel.deleteBioLinkComponent(CommonUtils.getUid(), linkId, cmptId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onBioLinkComponentDeleteSuccess(cmptId);
                            logFeatureDelete(linkId, cmptId);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Neither outcome of this request reaches the view. onError is overridden to log through
     * Timber, so a failure is logged instead of being passed to the default error handling.
     */
    public void logFeatureDelete(String linkId, String feature) {
        mModel.logFeatureDelete(CommonUtils.getUid(), linkId, feature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Timber.d("logFeatureDelete success");
                        } else {
                            Timber.d(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e);
                    }
                });
    }

    /**
     * Calls onComponentAddSuccess with this method's type and opt in the two slots where
     * addComponentWithDefault passes cmptId and position, followed by the Divider block type and
     * the fixed feature "BLOCK_DIVIDER".
     */
    public void addDividerComponent(String linkId, String type, String opt) {
        mModel.addDividerComponent(CommonUtils.getUid(), linkId, type, opt)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ComponentWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onComponentAddSuccess(response.getData().cmpt, type, opt, BlockType.Divider.getType(), "BLOCK_DIVIDER");
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Like getAWSCredentials, this request is sent without the uid; only the email address goes to
     * the model.
     */
    public void sendVerificationEmail(String email) {
        mModel.sendVerificationEmail(email)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onEmailSentSuccessfully();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * position is not sent; on success it is returned to onWidgetDeleteSuccess.
     */
    public void deleteChatButtonWidget(String linkId, int selectedLinkId, String opt, int position) {
        mModel.deleteChatButtonWidget(CommonUtils.getUid(), linkId, selectedLinkId, opt)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onWidgetDeleteSuccess(position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * selectedLinkId is a String here, not the int used elsewhere in this class. It is both sent
     * and returned to the view with title, addType and the component from the response.
     */
    public void addEditRequestBlock(String linkId, String selectedLinkId, int canShow, String cardDrawStyle, String opt, String title, String addType) {
        mModel.addEditRequestBlock(CommonUtils.getUid(), linkId, selectedLinkId, canShow, cardDrawStyle, opt, title, addType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ComponentWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onRequestAddEditSuccess(response.getData().cmpt, selectedLinkId, title, addType);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The result goes to the LinkDetailLiveData singleton instead of a view callback, and
     * observeOn(mainThread) above makes setValue run on the main thread. Only failures reach the
     * view.
     */
    public void getLinkDetail(String linkId, int isRefresh) {
        mModel.getLinkDetail(CommonUtils.getUid(), linkId, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkDetail> response) {
                        if (response.isSuccess()) {
                            LinkDetailLiveData.getInstance().setValue(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Like logFeatureDelete, only Timber sees the outcome. The uid parameter is sent as its own
     * argument after CommonUtils.getUid(), not in its place.
     */
    public void logFeatureAdd(String uid, int selectedLinkId, String feature, String property) {
        mModel.logFeatureAdd(CommonUtils.getUid(), uid, selectedLinkId, feature, property)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Timber.d("logFeatureAdd success");
                        } else {
                            Timber.d(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e);
                    }
                });
    }

    /**
     * Hands the fresh User to the view. Unlike trustAccount and suspectAccount, nothing is written
     * to Hawk here.
     */
    public void refreshUserState() {
        mModel.refreshUserState(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        if (response.isSuccess()) {
                            mRootView.onUserStateRefreshSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
