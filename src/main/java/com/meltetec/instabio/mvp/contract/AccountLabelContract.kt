/*
 * Defines the model and view pair for account labelling: the Model submits one user's industry
 * together with a from value, and the View adds nothing beyond IView.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import io.reactivex.Observable

interface AccountLabelContract {
    interface Model : IModel{
        fun submitUserIndustry(uid:String,industry:String,from:String): Observable<BaseResponse<*>>
    }
    interface View : IView{

    }
}
