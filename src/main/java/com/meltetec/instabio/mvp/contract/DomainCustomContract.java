/*
 * Pairs a view with a model that lists domains and updates a link's URL from a domain id, key and
 * value.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.DomainBean;
import com.meltetec.instabio.mvp.model.entity.LinkBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DomainCustomContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onLoadSuccess(Map<String, List<DomainBean>> domains);

        void onLoadFailed(String errMsg);

        /**
         * Takes one LinkBean, while updateLinkUrl emits a map of String to LinkBean, so the link
         * is picked from that map first.
         */
        void onDomainUpdateSuccess(LinkBean link);

        /**
         * Carries an int code as well as the message, unlike onLoadFailed.
         */
        void onDomainUpdateFailed(int code, String errMsg);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {
        Observable<BaseResponse<Map<String, List<DomainBean>>>> getUserDomains(String pageId, String language);

        Observable<BaseResponse<Map<String, LinkBean>>> updateLinkUrl(String pageId, String language, int linkId,
                                                                      int domainId, String key, String value, String source);
    }
}
