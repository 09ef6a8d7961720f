/*
 * Lists and deletes the pages of a site. getPageList returns a map from string keys to PageModel
 * lists, while onPageListLoadSuccess takes a plain list. A delete reports back only the position
 * of the removed row.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface LitesitePageContract {
    interface View extends IView {

        void onPageDeleteSuccess(int position);

        void onPageListLoadFailed(String msg);

        void onPageListLoadSuccess(List<PageModel> pages);
    }

    interface Model extends IModel {

        Observable<BaseResponse<Map<String, List<PageModel>>>> getPageList(String path, String flag, int siteId);

        Observable<BaseResponse> deletePage(String path, String id, int userId, String siteId);
    }
}
