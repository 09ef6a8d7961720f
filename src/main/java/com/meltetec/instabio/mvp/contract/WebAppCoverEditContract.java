/*
 * Edits a cover item: fetching an upload token, updating a content item's cover with its text,
 * link and color fields, and deleting content, each with a View success callback.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

public interface WebAppCoverEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onTokenGetSuccess(QiNiuEntity token);
        void onCoverUpdateSuccess(ContentTypeModel content);
        void onContentDeleteSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<QiNiuEntity>> getQiNiuToken();
        /**
         * Takes fifteen positional parameters; mdHeight and mdWidth are ints while every color and
         * text value is a String, so the caller sets their formats.
         */
        Observable<BaseResponse<ContentTypeModel>> updateContentCover(String auth, String userId, int contentId, String title, String desc, String coverUrl, String linkUrl,
                                                                      String linkColor, String mdTextColor, String mdLinkText, String mdLinkColor, String mdColor, int mdHeight, int mdWidth, String type);
        Observable<BaseResponse> deleteContent(String auth, String userId, int contentId, String type, String contentType);
    }
}
