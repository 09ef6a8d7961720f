/*
 * Manages video content: the Model deletes videos, reorders sub-contents and edits a video tab or
 * video content, and the View has callbacks for delete, create and edit. Each Model call returns
 * an RxJava Observable of BaseResponse.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface VideoContentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onVideoDeleteSuccess(int videoId);
        void onVideoCreateSuccess(ContentTypeModel contentType);
        void onContentEditSuccess(ContentTypeModel contentType);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> deleteVideo(String auth, String userId, String tabId, String contentId, String videoId);
        /**
         * The sub-content order goes both as a subIds string and as a RequestBody built by the
         * caller.
         */
        Observable<BaseResponse> orderSubContent(String auth, String userId, String tabId, String videoId, String subIds, RequestBody body);
        /**
         * isBlock is a boxed Integer, so unlike the int position it can be null.
         */
        Observable<BaseResponse<ContentTypeModel>> editVideoTab(String auth, String userId, String tabId, String linkId, String linkType, Integer isBlock,
                                                                int position, String actName, String tabName);
        Observable<BaseResponse<ContentTypeModel>> editVideoContent(String auth, String userId, String videoId, int videoType, String videoUrl,
                                                                    int type, String cover, String color);
    }
}
