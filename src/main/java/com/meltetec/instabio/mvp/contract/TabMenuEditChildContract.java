/*
 * Declares model calls for editing a tab or menu entry that is identified by epc, type and id:
 * fetching upload credentials, updating, deleting, disconnecting a page and making it the
 * homepage. Each view callback reports one of these results. Only updateTab and getAWSCredentials
 * return typed payloads; the other calls return a bare BaseResponse, so their callbacks get the id
 * back from the caller.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import io.reactivex.Observable;

public interface TabMenuEditChildContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onAWSCredentialsGetSuccess(AWSCredentials credentials);

        void onTabDeleteSuccess(int menuId);

        void onTabUpdateSuccess(TabModel tabModel);

        void onPageDisconnectSuccess(int menuId);

        void onSetHomepageSuccess();
    }

    //使用IModel接口定义Model层的规范方法
    interface Model extends IModel {
        Observable<BaseResponse<AWSCredentials>> getAWSCredentials();

        Observable<BaseResponse<TabModel>> updateTab(String epc, String type, int bodyType, int id,
                                                     int iconType, String title,
                                                     String iconUrl, String iconKey);

        /**
         * deleteTab and deleteMenu share one signature, and the view has a single delete callback,
         * onTabDeleteSuccess, keyed by the id.
         */
        Observable<BaseResponse> deleteTab(String epc, String type, int id);

        Observable<BaseResponse> deleteMenu(String epc, String type, int id);

        Observable<BaseResponse> disconnectPage(String epc, String type, int bodyType, int id,
                                                String accountId);

        Observable<BaseResponse> setPageAsHomepage(String epc, String type, int bodyType, int id);
    }
}
