/*
 * Handles store info editing: the Model fetches an upload token and updates a link's cover and
 * nickname, and the View is told when the token arrives.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

public interface StoreInfoEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onTokenGetSuccess(QiNiuEntity token);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<QiNiuEntity>> getQiNiuToken();
        /**
         * Returns a BaseResponse with no typed payload, and every id here is a String.
         */
        Observable<BaseResponse> updateLinkCover(String auth, String userId, String webId, String linkId, String cover, String nickname);
    }
}
