/*
 * Pairs a view with a model for connecting a Shopee shop. verifyAuthorization posts a request
 * body, and connectShopee sends a session code and a code. The view then gets either the shop's
 * token, account id and name, or a verify-failed dialog.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ConnectShopeeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onShopeeConnectSuccess(String accessToken, String accountId, String shopName);

        void displayVerifyFailedDialog();
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {
        Observable<BaseResponse> connectShopee(String pageId, String sessionCode,
                                               String language, String code);

        /**
         * Emits ShopeeOpenApiResp directly rather than inside BaseResponse, unlike connectShopee.
         */
        Observable<ShopeeOpenApiResp> verifyAuthorization(String pageId,
                                                          String language, RequestBody body);
    }
}
