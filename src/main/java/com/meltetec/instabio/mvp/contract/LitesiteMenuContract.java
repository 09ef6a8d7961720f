/*
 * Pairs the menu screen's success callbacks with a Model of four network calls for deleting,
 * adding, reordering and disconnecting. Each call takes an auth string and a user id and returns
 * an RxJava Observable of BaseResponse.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface LitesiteMenuContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onMenuDeleteSuccess(int menuId);
        void onMenuOrderSuccess(boolean success);
        void onPageDisconnectSuccess(int pageId);
        void onMenuAddSuccess(TabModel tabModel);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> deleteMenu(String auth, String userId, int menuId);
        Observable<BaseResponse<TabModel>> addMenu(String auth, String userId, String pageId, int contentId, int tabType);
        /**
         * The new order is passed as a prebuilt okhttp RequestBody, so its content and encoding
         * are chosen by the caller.
         */
        Observable<BaseResponse> orderMenu(String auth, String userId, RequestBody body);
        Observable<BaseResponse> disconnectPage(String auth, String userId, int pageId, int menuId, String type);

    }
}
