/*
 * updateSeo sends a title and description for an int pageId and emits an untyped BaseResponse. The
 * View has a success callback only.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface SeoSettingsContract {

    interface View extends IView {
        void onUpdateSuccess();
    }


    interface Model extends IModel {
        Observable<BaseResponse> updateSeo(String accessToken, String deviceId, int pageId, String title, String description);
    }
}
