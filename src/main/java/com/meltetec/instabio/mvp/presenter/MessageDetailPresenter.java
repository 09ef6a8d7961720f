/*
 * Presenter for the message detail screen, whose one action deletes a message for the current user
 * and closes the screen. The request goes through the model with the uid from CommonUtils and runs
 * on the schedulers set by RxUtils.applySchedulers. The response is checked for success before the
 * view is told anything. A failed response shows the server's message, while a thrown error goes
 * to the injected RxErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.MessageDetailContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class MessageDetailPresenter extends BasePresenter<MessageDetailContract.Model, MessageDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MessageDetailPresenter(MessageDetailContract.Model model, MessageDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pos is not sent. On success it is posted with the "delete_form_msg" tag so the message list
     * removes that row, and the screen closes.
     */
    public void deleteFormMsg(int msgId, int pos) {
        mModel.deleteFormMsg(CommonUtils.getUid(), msgId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // Posting before killMyself queues the row removal whatever happens to
                            // this screen afterwards. pos is boxed to an Integer, so the
                            // subscriber for this tag must take that type.
                            EventBus.getDefault().post(pos, "delete_form_msg");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers already built hold their own reference to the error handler, so clearing the
        // field does not affect requests still in flight.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
