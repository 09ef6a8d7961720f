/*
 * Pairs a view with a model that edits a map component by two different requests and logs feature
 * use. Both edit requests send coordinates, zoom and address as Strings.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;

import io.reactivex.Observable;

public interface GoogleMapEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onMapUpdateSuccess(Component component);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse> logFeatureAdd(String pageId, String title,
                                               int actionType, String recordName, String type);

        /**
         * Emits a ComponentWrapper, while editMapComponent emits a Component directly and
         * onMapUpdateSuccess takes a Component, so this result is unwrapped first.
         */
        Observable<BaseResponse<ComponentWrapper>> editBiolinkMapComponent(String pageId, String id, String title,
                                                                           String source, int display, String latitude,
                                                                           String longitude, String zoom, String address,
                                                                           String tz, String json, String description);

        /**
         * billingAddress and address are neighbouring Strings, as are latitude and longitude.
         * Swapping either pair still compiles, so the declared order must be kept.
         */
        Observable<BaseResponse<Component>> editMapComponent(String pageId, String title, int type,
                                                             String displayTitle, String id, int mapType, String latitude,
                                                             String longitude, String billingAddress, String address,
                                                             String zoom);
    }
}
