/*
 * Declares empty View and Model contracts that add nothing beyond the app's IView and IModel.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;

public interface GalleryComponentEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

    }
}
