/*
 * Sets out the profile component editor's calls: fetching an upload token, updating a content
 * item's profile fields and deleting content, each with a matching View success callback. Every
 * Model call returns an RxJava Observable of BaseResponse.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

public interface ProfileComponentEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onTokenGetSuccess(QiNiuEntity token);
        void onProfileUpdateSuccess(ContentTypeModel content);
        void onContentDeleteSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<QiNiuEntity>> getQiNiuToken();
        /**
         * All ten parameters are positional and nine of them are Strings, so swapping neighbours
         * such as avatar and linkUrl still compiles.
         */
        Observable<BaseResponse<ContentTypeModel>> updateContentProfile(String auth, String userId, int contentId, String title,
                                                                        String desc, String avatar, String linkUrl, String coverUrl, String color, String type);
        Observable<BaseResponse> deleteContent(String auth, String userId, int contentId, String type, String contentType);
    }
}
