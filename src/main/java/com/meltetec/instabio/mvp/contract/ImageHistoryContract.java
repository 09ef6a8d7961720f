/*
 * Declares one request that fetches photos for a numeric user id as an Observable of BaseResponse
 * around PhotosWrapper, and one View callback that receives the resulting PhotoModel list.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PhotoModel;
import com.meltetec.instabio.mvp.model.entity.PhotosWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface ImageHistoryContract {
    interface View extends IView {

        void onLoadSuccess(List<PhotoModel> data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<PhotosWrapper>> getPhotos(String path, int userId);

    }
}
