/*
 * Pairs a view with a model that fetches AWS credentials, updates an image content with its URL,
 * title, link and description, and deletes an image.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;

import io.reactivex.Observable;

public interface GalleryImageEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onImageUpdateSuccess(Component component);

        void onImgDeleteSuccess();

        /**
         * Unlike the overloads in GalleryImageContract, this callback takes only the credentials.
         */
        void onCredentialsGetSuccess(AWSCredentials credentials);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse<Component>> updateContentImage(String pageId, String imageUrl, int display,
                                                               String title, String linkUrl, String description,
                                                               String source, String language);

        Observable<BaseResponse<AWSCredentials>> getAWSCredentials();

        /**
         * Has the same signature as deleteImage in the gallery contracts, but onImgDeleteSuccess
         * takes no position.
         */
        Observable<BaseResponse> deleteImage(String pageId, String language, int type, String contentId, String source);
    }
}
