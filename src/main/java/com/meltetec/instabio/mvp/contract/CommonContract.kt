/*
 * Declares shared Model calls for fetching AWS credentials and adding a link to the media library,
 * plus an optional View callback for the credentials.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import io.reactivex.Observable

interface CommonContract {
    interface Model : IModel {
        fun getAWSCredentials(): Observable<BaseResponse<AWSCredentials>>

        fun addLink2MediaLib(uid: String, link: String): Observable<BaseResponse<*>>
    }

    interface View : IView {
        /**
         * Empty by default, so a View need not handle it.
         */
        fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {}
    }
}
