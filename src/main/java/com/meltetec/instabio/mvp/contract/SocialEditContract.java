/*
 * Pairs a view callback interface with a model interface for editing a page's social entries. Each
 * model call returns an RxJava Observable wrapping a BaseResponse, and each view method takes the
 * payload of one such call: credentials, the reordered list, a deleted id or a created Component.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentRequestBody;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface SocialEditContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onCredentialsGetSuccess(AWSCredentials credentials);

        /**
         * Receives the whole list, which matches the list payload that orderSocial returns.
         */
        void onSocialUpdateSuccess(boolean isUpdate, List<ContentModel> social);

        void onSocialDeleteSuccess(int socialId);

        void onComponentCreateSuccess(Component component);
    }

    //使用IModel接口定义Model层的规范方法
    interface Model extends IModel {
        Observable<BaseResponse<AWSCredentials>> getAWSCredentials();

        Observable<BaseResponse<List<ContentModel>>> orderSocial(String token, String pageId,
                                                                 int socialType,
                                                                 String mode, RequestBody request);

        /**
         * The response carries no typed payload, so onSocialDeleteSuccess gets its id from the
         * caller, who must keep the contentId passed here.
         */
        Observable<BaseResponse> deleteSocial(String token, String pageId, int contentId, String type, String platformId);

        Observable<BaseResponse<Component>> createComponent(String token, String pageId, int blockId,
                                                            String key, String value,
                                                            ComponentRequestBody request);
    }
}
