/*
 * Applies a theme to one link on a page through the Model, and tells the View the id of the
 * applied theme.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface SocialCmptCustomContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onThemeAppliedSuccess(String themeId);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The theme data goes in a RequestBody built by the caller.
         */
        Observable<BaseResponse> applyTheme(String auth, String userId, int pageId, String linkId, String linkType, RequestBody body);
    }
}
