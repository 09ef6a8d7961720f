/*
 * Pairs the account screen's View callback with a Model call that toggles branding using a token
 * and an int value, returning an Observable of BaseResponse.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface AccountContract {
    interface View extends IView {
        void onBrandingToggleSuccess(int value);
    }

    interface Model extends IModel {
        Observable<BaseResponse> toggleBranding(String token, int value);
    }
}
