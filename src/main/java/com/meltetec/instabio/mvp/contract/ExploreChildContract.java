/*
 * Pairs a view with a model that loads a paged explore list, filtered by category, link type,
 * region, language and tid, and counts shares. View extends the framework's IView, not the app's.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

public interface ExploreChildContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the page number with the wrapper, so the page requested from getExploreList is
         * passed through.
         */
        void onExploreListLoadSuccess(LinksWrapper wrapper, int page);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse<LinksWrapper>> getExploreList(String category, String pageId, int linkType,
                                                              String region, String language, int page, int tid);

        Observable<BaseResponse> countShare(String pageId, String shareType);
    }
}
