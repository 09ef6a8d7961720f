/*
 * backendVerifyPayment sends a purchase token, device string, product id, int page and int
 * autoRenewing, and emits an untyped BaseResponse. refreshToken needs only the refresh token and
 * emits a User.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.User;

import io.reactivex.Observable;

public interface PurchaseContract {
    interface View extends IView {

        void onTokenRefreshSuccess(User user);
        void onTokenRefreshFailed(String message);
    }

    interface Model extends IModel {
        Observable<BaseResponse> backendVerifyPayment(String accessToken, String purchaseToken, String dev, String productId, int page, int autoRenewing);
        Observable<BaseResponse<User>> refreshToken(String refreshToken);
    }
}
