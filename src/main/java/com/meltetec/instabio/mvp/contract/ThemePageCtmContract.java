/*
 * Declares empty view and model interfaces that add nothing beyond IView and IModel.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;

public interface ThemePageCtmContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //使用IModel接口定义Model层的规范方法
    interface Model extends IModel {}
}
