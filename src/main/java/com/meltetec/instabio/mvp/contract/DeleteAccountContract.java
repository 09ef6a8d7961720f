/*
 * Pairs a view with a model that deletes the account behind a page and separately logs the
 * deletion. Both requests return Observables of BaseResponse and share one success callback.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface DeleteAccountContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onAccountDeleteSuccess();
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse> deleteAccount(String pageId);

        Observable<BaseResponse> logAccountDelete(String pageId);
    }
}
