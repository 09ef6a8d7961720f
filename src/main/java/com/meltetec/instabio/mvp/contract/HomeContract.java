/*
 * Pairs a view with a model for the home screen: paged link lists, location info, rating updates,
 * registering a device id, marking links expired and sending a verification email.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;
import com.meltetec.instabio.mvp.model.entity.LocationInfo;

import io.reactivex.Observable;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onLinkListLoadSuccess(LinksWrapper wrapper, int page);

        /**
         * Both list callbacks carry the page number, so the page passed to getLinkList is passed
         * on to them.
         */
        void onLinkListLoadFailed(String errMsg, int page);

        void onLocationInfoFetchSuccess(LocationInfo locationInfo);

        void onEmailSentSuccessfully();

        void onMarkExpiredSuccess();
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        /**
         * Emits LocationInfo directly, not inside BaseResponse like the other requests.
         */
        Observable<LocationInfo> getLocationInfo();

        Observable<BaseResponse> updateRateInfo(String pageId, String tag, String source);

        Observable<BaseResponse<LinksWrapper>> getLinkList(String pageId, String content, String src, int page);

        Observable<BaseResponse> bindRegId(String pageId, String actionName, String device,
                                           String type, String deviceId);

        /**
         * Takes the link ids as one String rather than a list.
         */
        Observable<BaseResponse> markLinkExpired(String pageId, String linkIds);

        Observable<BaseResponse> sendVerificationEmail(String email);
    }
}
