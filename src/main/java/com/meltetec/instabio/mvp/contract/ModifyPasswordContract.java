/*
 * Sends a password change with a path, id, URL and email and returns a raw BaseResponse. Success
 * is reported through a single View callback that carries no data.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ModifyPasswordContract {
    interface View extends IView {

        void onSuccess();
    }

    interface Model extends IModel {

        Observable<BaseResponse> modifyPassword(String path, String id, String url, String email);

    }
}
