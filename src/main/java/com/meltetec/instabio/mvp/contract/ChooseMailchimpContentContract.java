/*
 * Pairs a view with a model that loads the page's links and connects one link to a Mailchimp list
 * or a Zapier webhook. Each request returns an RxJava Observable.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseMailchimpContentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Receives a plain list, while getUserLinkList emits a LinksWrapper inside BaseResponse,
         * so the links are unwrapped before this call.
         */
        void onLoadSuccess(List<LinkBean> links);

        void onLoadFailed(String errMsg);

        /**
         * Serves both connect requests; its signature does not say which one succeeded.
         */
        void onConnectLinkSuccess();
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {
        Observable<BaseResponse<LinksWrapper>> getUserLinkList(String pageId);

        Observable<BaseResponse> mailchimpConnectLink(String pageId, int linkId, String listId, String apiKey);

        Observable<BaseResponse> zapierConnectLink(String pageId, int linkId, String webhookUrl);
    }
}
