/*
 * Edits a video item: the Model looks up Vimeo and Tiktok data by URL and creates, updates or
 * deletes a video content item, and the View has a callback for each result.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.TiktokResp;
import com.meltetec.instabio.mvp.model.entity.VimeoModel;

import io.reactivex.Observable;

public interface VideoEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onVimeoRespGetSuccess(VimeoModel vimeo);
        void onContentCreateSuccess(ContentTypeModel contentType);
        void onVideoUpdateSuccess(ContentTypeModel contentType);
        void onContentDeleteSuccess();
        void onTiktokRespGetSuccess(TiktokResp tiktokResp);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * getVimeoResp and getTiktokResp return their models directly rather than wrapped in
         * BaseResponse like the other calls.
         */
        Observable<VimeoModel> getVimeoResp(String url);
        Observable<TiktokResp> getTiktokResp(String url);
        /**
         * Takes thirteen positional parameters, twelve of them Strings, so swapped arguments still
         * compile.
         */
        Observable<BaseResponse<ContentTypeModel>> updateContentVideo(String auth, String userId, int contentId, String videoId, String author, String title,
                                                                      String date, String number, String linkUrl, String linkType, String coverUrl, String authorUrl, String type);
        /**
         * linkType is an int here but a String in updateContentVideo.
         */
        Observable<BaseResponse<ContentTypeModel>> createContent(String auth, String userId, int parentId, String parentType, String videoType,
                                                                 int linkType, String url);
        /**
         * Deletion here takes videoId and videoType, where the other editors' deleteContent takes
         * type and contentType.
         */
        Observable<BaseResponse> deleteContent(String auth, String userId, int contentId, String videoId, String videoType);
    }
}
