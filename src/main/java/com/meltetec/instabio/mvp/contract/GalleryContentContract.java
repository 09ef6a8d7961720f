/*
 * Pairs a view with a model that reorders a gallery's sub-contents, deletes an image and deletes
 * content.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface GalleryContentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onImageDeleteSuccess(int position, String result);

        default void onGalleryOrderSuccess() {
        }

        /**
         * By default this forwards to the no-argument overload, which itself does nothing. A view
         * that overrides only the no-argument form still gets called, while one that overrides
         * this form skips it unless it calls through.
         */
        default void onGalleryOrderSuccess(List<ContentModel> subs) {
            onGalleryOrderSuccess();
        }

        default void onContentDeleteSuccess() {
        }
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse<List<ContentModel>>> orderSubContent(String pageId, String language, int type, String contentId, RequestBody body);

        Observable<BaseResponse> deleteImage(String pageId, String language, int type, String contentId, String source);

        /**
         * Its parameter order differs from deleteImage: here pageId comes last, after uid, linkId,
         * part and contentId.
         */
        Observable<BaseResponse> deleteContent(String uid, String linkId, int part, String contentId, String pageId);
    }
}
