/*
 * Links a button component customization view to a model whose single applyTheme call returns an
 * untyped BaseResponse observable. The view is told of success and given the component id.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ButtonCmptCustomContract {
    //For mvp
    interface View extends IView {
        void onCmptCustomSuccess(String cmptId);
    }

    interface Model extends IModel {
        /**
         * themeId is a primitive int, so it must always be supplied, while the extra data travels
         * in the RequestBody.
         */
        Observable<BaseResponse> applyTheme(String lang, String userId, int themeId, String cmptId, String nightMode, RequestBody requestBody);
    }
}
