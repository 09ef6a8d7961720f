/*
 * Pairs a view with a model for adding to a page: creating a component, adding a chat button
 * widget and logging that a feature was added. Requests return RxJava Observables, and the success
 * callbacks deliver the created Component or ChatButtonRemote.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote;
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentRequestBody;

import io.reactivex.Observable;

public interface ComponentListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onComponentAddSuccess(Component component);

        /**
         * Receives a ChatButtonRemote, while addChatButtonWidget emits a ChatButtonWidgetWrapper,
         * so the button is taken out of the wrapper first.
         */
        void onChatButtonWidgetAddSuccess(ChatButtonRemote chatButton);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse<Component>> createComponent(String pageId, String title,
                                                            int display, String icon, String displayTitle, ComponentRequestBody body);

        /**
         * Has no matching View callback, so its result is not reported through this contract.
         */
        Observable<BaseResponse> logFeatureAdd(String pageId, String title,
                                               int actionType, String recordName, String type);

        Observable<BaseResponse<ChatButtonWidgetWrapper>> addChatButtonWidget(String pageId, String language,
                                                                              int channelType);
    }
}
