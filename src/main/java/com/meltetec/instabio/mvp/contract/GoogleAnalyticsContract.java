/*
 * Pairs a view with a model that saves the tracking settings of seven analytics, tag and pixel
 * services for a page. All results report to the same success callback.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface GoogleAnalyticsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onUpdateSuccess();
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {
        /**
         * All seven update methods take the same pageId, title, int type and content arguments and
         * emit a plain BaseResponse. Since onUpdateSuccess has no parameters, the caller has to
         * track which service it saved.
         */
        Observable<BaseResponse> updateGoogleAnalytics(String pageId, String title,
                                                       int type, String content);

        Observable<BaseResponse> updateGoogleTagManager(String pageId, String title,
                                                        int type, String content);

        Observable<BaseResponse> updateFacebookPixel(String pageId, String title,
                                                     int type, String content);

        Observable<BaseResponse> updateTiktokPixel(String pageId, String title,
                                                   int type, String content);

        Observable<BaseResponse> updateVkPixel(String pageId, String title,
                                               int type, String content);

        Observable<BaseResponse> updateSnapPixel(String pageId, String title,
                                                 int type, String content);

        Observable<BaseResponse> updatePinterestTag(String pageId, String title,
                                                    int type, String content);
    }
}
