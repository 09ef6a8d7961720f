/*
 * Loads links page by page with an int page, reporting either a LinksWrapper with that page or a
 * message.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

public interface SelectLinkContract {
    interface View extends IView {
        void onLoadSuccess(LinksWrapper linksWrapper, int page);
        void onLoadFailed(String message);
        /**
         * Receives a LinkBean alongside the LinkDetail, although getLinkDetail takes only an int
         * linkId and emits just the LinkDetail.
         */
        void onLinkDetailRetrieveSuccess(LinkBean linkBean, LinkDetail linkDetail);
    }
    interface Model extends IModel {
        Observable<BaseResponse<LinksWrapper>> getLinkListForExplore(String token, int page);
        Observable<BaseResponse<LinkDetail>> getLinkDetail(String token, String deviceId, int linkId);
    }
}
