/*
 * Adds groups of items from a library to a link. Graphic links come back as one Component, while
 * form, bio and buy buttons come back as a ButtonWrapper. Each request sends its items in a
 * RequestBody.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface OfferLibraryContract {
    interface View extends IView {

        void onGraphicLinksAddSuccess(Component data);

        void onButtonsAddSuccess(ButtonWrapper data);

    }

    interface Model extends IModel {

        Observable<BaseResponse<ComponentWrapper>> addGraphicLinks(String path, String linkId, String u, RequestBody body);

        /**
         * Form buttons also take an int g, an icon image URL and a widgets string, while bio and
         * buy buttons take a platform id instead.
         */
        Observable<BaseResponse<ButtonWrapper>> addFormButtons(String path, String linkId, int g, String iconImageUrl, String widgets, RequestBody body);

        Observable<BaseResponse<ButtonWrapper>> addBioButtons(String path, String linkId, String plateformId, RequestBody body);

        Observable<BaseResponse<ButtonWrapper>> addBuyButtons(String path, String linkId, String plateformId, RequestBody body);

    }
}
