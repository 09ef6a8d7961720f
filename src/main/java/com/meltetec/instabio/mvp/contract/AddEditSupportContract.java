/*
 * Declares the support edit contract with two independent update paths. Support settings go
 * through the Model and return a ComponentWrapper. Button settings return a ContentWrapper. Each
 * path has its own View success callback, which receives the unwrapped Component or ContentModel.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;

import io.reactivex.Observable;

public interface AddEditSupportContract {
    interface View extends IView {
        /**
         * Receives a bare Component, while updateSupportSettings emits it inside a
         * ComponentWrapper within BaseResponse.
         */
        void onSupportSettingsUpdateSuccess(Component component);

        void onButtonSettingsUpdateSuccess(ContentModel contentModel);
    }

    interface Model extends IModel {
        /**
         * Sends the support component's id, its page id and a url, all as Strings.
         */
        Observable<BaseResponse<ComponentWrapper>> updateSupportSettings(String token,
                                                                         String id,
                                                                         String pageId,
                                                                         String url);

        /**
         * archived, isVisible and icon are ints, while type, value, id and title are Strings.
         * Several neighbouring parameters share a type, so a swapped argument still compiles, and
         * callers must follow this exact order.
         */
        Observable<BaseResponse<ContentWrapper>> updateButtonSettings(String token,
                                                                      String type,
                                                                      String value,
                                                                      String id,
                                                                      int archived,
                                                                      int isVisible,
                                                                      String title,
                                                                      int icon);
    }
}
