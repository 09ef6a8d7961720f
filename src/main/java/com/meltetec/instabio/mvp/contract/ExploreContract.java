/*
 * Pairs a view with a model that fetches a random explore list and counts a share by eid.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface ExploreContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives a list of LinkBean, while getRandomExploreList emits a LinksWrapper, so the
         * links are unwrapped first.
         */
        void onExploreListLoadSuccess(List<LinkBean> links);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse<LinksWrapper>> getRandomExploreList(String pageId, String language);

        Observable<BaseResponse> countShare(String pageId, String eid);
    }
}
