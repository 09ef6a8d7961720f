/*
 * getAWSCredentials takes no arguments. The View callback receives the credentials together with a
 * list of file names, which that call does not supply.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ProductImageContract {

    interface View extends IView {

        void onCredentialsGetSuccess(AWSCredentials credentials, List<String> fileNames);
    }


    interface Model extends IModel {
        Observable<BaseResponse<AWSCredentials>> getAWSCredentials();
    }
}
