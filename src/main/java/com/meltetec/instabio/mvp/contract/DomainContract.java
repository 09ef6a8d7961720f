/*
 * Pairs a view with a model that lists the page's domains grouped under String keys and deletes a
 * subdomain.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.DomainBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DomainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onDomainsLoadSuccess(Map<String, List<DomainBean>> domains);

        void onDomainsLoadFailed(String errMsg);

        /**
         * Takes a list position, while deleteSubdomain takes domaindId, so the caller keeps the
         * deleted item's position to pass here.
         */
        void onSubdomainDeleteSuccess(int position);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {
        Observable<BaseResponse> deleteSubdomain(String pageId, String language, String source, int domaindId);

        Observable<BaseResponse<Map<String, List<DomainBean>>>> getUserDomains(String pageId);
    }
}
