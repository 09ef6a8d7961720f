/*
 * Pairs a view with a model that fetches PromoteInfo for a page and hands it to onRequestSuccess.
 * The request returns an RxJava Observable of BaseResponse.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PromoteInfo;

import io.reactivex.Observable;

public interface ExploreListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onRequestSuccess(PromoteInfo promoteInfo);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse<PromoteInfo>> getExploreInfo(String pageId);
    }
}
