/*
 * Declares a model call that fetches starred template ids for an epc value, next to an empty view
 * interface that declares no callback for the result.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.StarredTemplateResponse;

import io.reactivex.Observable;

public interface ThemeListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //使用IModel接口定义Model层的规范方法
    interface Model extends IModel {
        Observable<BaseResponse<StarredTemplateResponse>> getStarredTemplateIds(String epc);
    }
}
