/*
 * Declares the two sides of the button-history screen. The Model returns Observables of server
 * responses for listing, deleting and adding buttons, and the View receives the results.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ButtonCmptHistoryContract {
    interface View extends IView {
        void onLoadSuccess(ButtonWrapper data, int current);
        /**
         * position identifies the removed item for the view. deleteButton takes only id strings,
         * so the caller has to keep that mapping.
         */
        void onDeleteSuccess(int position);
        void onButtonAddSuccess(List<ContentModel> data);

    }

    interface Model extends IModel {
        Observable<BaseResponse<ButtonWrapper>> getButtonList(String profileId, int current);
        Observable<BaseResponse> deleteButton(String id, String bioId);
        Observable<BaseResponse<ButtonWrapper>> addButtons(String bioId, String newBioId, int addType, String isDelete, String buttonIds, RequestBody body);
    }
}
