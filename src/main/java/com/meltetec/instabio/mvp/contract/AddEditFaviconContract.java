/*
 * Declares the favicon edit contract. The Model fetches AWS credentials and updates a favicon by
 * token, id, type and title. The View has one success callback for each, receiving the credentials
 * or a favicon URL.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface AddEditFaviconContract {
    interface View extends IView {
        void onCredentialsGetSuccess(AWSCredentials credentials);
        void onFaviconUpdateSuccess(String faviconUrl);
    }

    interface Model extends IModel {
        /**
         * Takes no token, unlike updateFavicon. The credentials come back wrapped in BaseResponse.
         */
        Observable<BaseResponse<AWSCredentials>> getAWSCredentials();
        Observable<BaseResponse> updateFavicon(String token, String faviconId, int type, String title);
    }
}
