/*
 * Searches links by a query string and page number and returns a LinksWrapper inside a
 * BaseResponse. The View receives the matching LinkBean list with a total, or an error message.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface LinkSearchContract {
    interface View extends IView {

        void onSearchSuccess(List<LinkBean> list, int total);

        void onError(String msg);
    }

    interface Model extends IModel {

        Observable<BaseResponse<LinksWrapper>> searchLinks(String path, String q, int page);

    }
}
