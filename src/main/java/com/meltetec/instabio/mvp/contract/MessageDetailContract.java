/*
 * Deletes a form message by its int id through the given path string and returns a raw
 * BaseResponse. The View adds no callbacks.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface MessageDetailContract {
    interface View extends IView {

    }

    interface Model extends IModel {

        Observable<BaseResponse> deleteFormMsg(String getDeleteMsgUrl, int msgId);

    }
}
