/*
 * Pairs a view with a model that searches explore profiles by keyword, or by tag with a sort
 * value. Both searches are paged by an int page.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface ExploreSearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * One callback serves both searches. It takes the list unwrapped from the LinksWrapper
         * together with an int type.
         */
        void onExploreSearchSuccess(List<LinkBean> profiles, int type);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse<LinksWrapper>> searchExplore(String keyword, String pageId, int page);

        Observable<BaseResponse<LinksWrapper>> searchExploreByTag(String pageId, int page, String tag, int sort);

    }
}
