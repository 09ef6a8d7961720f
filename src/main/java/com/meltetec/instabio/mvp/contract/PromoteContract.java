/*
 * Fetches AWS credentials and publishes to discover with an int active flag. Both View callbacks
 * carry ecomUserId, which neither Model call emits.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PromoteContract {

    interface View extends IView {
        void onCredentialsGetSuccess(AWSCredentials credentials, String ecomUserId);
        void onPublishSuccess(int active, String ecomUserId);
    }


    interface Model extends IModel {
        Observable<BaseResponse<AWSCredentials>> getAWSCredentials();
        /**
         * The active value sent here is an int, the same type onPublishSuccess receives.
         */
        Observable<BaseResponse> publish2Discover(String token, String uid, RequestBody params, int active);
    }
}
