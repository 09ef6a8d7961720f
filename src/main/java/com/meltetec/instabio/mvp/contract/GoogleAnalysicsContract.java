/*
 * Declares a view with a single onUpdateSuccess callback and a model with two update calls. Each
 * call takes a page id, an id or token value, and a token. Both return an untyped BaseResponse
 * observable, so neither yields data beyond the wrapper.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface GoogleAnalysicsContract {
    //For mvp
    interface View extends IView {
        void onUpdateSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> updateFacebookPixel(String pageId, String pixelId, String token);
        Observable<BaseResponse> updateGoogleAnalytics(String pageId, String gaToken, String token);
    }
}
