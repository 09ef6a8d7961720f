/*
 * Edits a text component: the Model updates a content item's text and styling or deletes it, and
 * the View gets a success callback for each.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import io.reactivex.Observable;

public interface TextComponentEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onContentTextUpdateSuccess(ContentTypeModel content);
        void onContentDeleteSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Font, size, weight, link and color all pass as Strings, so the caller sets their
         * formats.
         */
        Observable<BaseResponse<ContentTypeModel>> updateContentText(String auth, String userId, int contentId, String text,
                                                                     String txtFont, String txtSize, String txtWeight, String txtLink, String txtColor, String linkType);
        Observable<BaseResponse> deleteContent(String auth, String userId, int contentId, String type, String contentType);
    }
}
