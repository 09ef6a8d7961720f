/*
 * The view is told of a fetched upload token. The model can fetch that token, and editLogo sends a
 * page's title, logo, favicon URL and theme id and returns an untyped BaseResponse observable.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

public interface LiteSiteLogoEditContract {
    //For mvp
    interface View extends IView {
        void onTokenGetSuccess(QiNiuEntity qiNiuEntity);
    }

    interface Model extends IModel {
        Observable<BaseResponse> editLogo(String pageId, String title, String logo, String faviconUrl, int themeId, String lang);

        Observable<BaseResponse<QiNiuEntity>> getQiNiuToken();
    }
}
