/*
 * Deletes a slide by content id and reorders slides from a caller-built RequestBody. Both calls
 * are scoped by platform and component id.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface SlideshowListContract {


    interface View extends IView {
        void onSlideDeleteSuccess(int position);

        void onOrderSuccess();
    }


    interface Model extends IModel {
        Observable<BaseResponse> deleteSlide(String token, String deviceId, int platform, String componentId, String contentId);

        Observable<BaseResponse> orderSlides(String token, String deviceId, int platform, String componentId, RequestBody requestBody);
    }
}
