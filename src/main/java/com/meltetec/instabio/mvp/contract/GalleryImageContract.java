/*
 * Pairs a view with a model that fetches AWS credentials, updates a gallery from a RequestBody and
 * deletes an image. The view gets the credentials with either one path and a size or a list of
 * output paths.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface GalleryImageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onImageDeleteSuccess(int position, String result);

        /**
         * getAWSCredentials takes neither a path nor a size, so the caller supplies them to this
         * overload. The other overload takes a list of paths instead.
         */
        void onCredentialsGetSuccess(AWSCredentials credentials, String path, int size);

        void onCredentialsGetSuccess(AWSCredentials credentials, List<String> outputPaths);

        void onGalleryUpdateSuccess(List<ContentModel> modelList);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {
        Observable<BaseResponse<List<ContentModel>>> updateContentGallery(String pageId, String title,
                                                                          int display, String linkUrl, RequestBody body);

        Observable<BaseResponse<AWSCredentials>> getAWSCredentials();

        Observable<BaseResponse> deleteImage(String pageId, String language, int type, String contentId, String source);

    }
}
