/*
 * Defines the screen callbacks and data requests for an icon library. The Model handles paged
 * listing, upload and search, and returns each result as an RxJava Observable of BaseResponse. The
 * View receives the unwrapped ImageMedia results, and list and search results arrive with a total
 * count.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.IconListWrapper;
import com.meltetec.instabio.mvp.model.entity.ImageMedia;
import com.meltetec.instabio.mvp.model.entity.ImageMediaWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface IconLibraryContract {
    interface View extends IView {

        void onLoadIconSuccess(List<ImageMedia> icons, int total);

        void onLoadIconError(String msg);

        void onIconUploadSuccess(ImageMedia icon);

        void onSearchThumbnailSuccess(List<ImageMedia> icons, int total);
    }

    interface Model extends IModel {

        Observable<BaseResponse<IconListWrapper>> getIconList(String path, String userId, int page);

        Observable<BaseResponse<ImageMediaWrapper>> uploadIcon(String path, String userId, String title, String data);

        /**
         * Unlike getIconList, search takes no user id or page number, only a query and an int
         * type, yet returns the same IconListWrapper shape.
         */
        Observable<BaseResponse<IconListWrapper>> searchIcon(String path, String query, int type);
    }
}
