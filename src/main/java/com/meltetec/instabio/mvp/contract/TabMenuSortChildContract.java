/*
 * Declares one model call that sends a new tab order as a prebuilt OkHttp RequestBody, plus a view
 * callback with no payload for when the order is saved.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface TabMenuSortChildContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onTabsOrderSuccess();
    }

    //使用IModel接口定义Model层的规范方法
    interface Model extends IModel {
        Observable<BaseResponse> orderTab(String epc, String type, RequestBody body);
    }
}
