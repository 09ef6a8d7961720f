/*
 * Declares a model call that applies a theme to a page, with the pro flag passed as an int and an
 * OkHttp RequestBody. The call returns the page's LinkDetail, which the view receives on success.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface TemplateEditorContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onApplySuccess(LinkDetail linkDetail);
    }

    //使用IModel接口定义Model层的规范方法
    interface Model extends IModel {
        Observable<BaseResponse<LinkDetail>> applyTheme(String token, String pageId, int themeId, int isPro, RequestBody body);
    }
}
