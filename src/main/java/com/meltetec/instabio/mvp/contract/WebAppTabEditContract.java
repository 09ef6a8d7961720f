/*
 * Declares one model call that adds a tab from a body, a body type and a URL, with autoExpand and
 * showFlame passed as ints, plus a view callback that receives the created TabModel.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import io.reactivex.Observable;

public interface WebAppTabEditContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onTabAddSuccess(TabModel tab);
    }

    //使用IModel接口定义Model层的规范方法
    interface Model extends IModel {
        Observable<BaseResponse<TabModel>> addTab(String epc, String type, String body,
                                                        int bodyType, String url, int autoExpand,
                                                        int showFlame);
    }
}
