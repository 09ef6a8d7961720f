/*
 * Declares the applied links contract. The Model loads one page of links under a domain, filtered
 * by an option string. The View receives the LinkBean list together with the page number, or an
 * error message.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface AppliedLinksContract {
    interface View extends IView {
        void onError(String msg);

        void onLinkListLoadSuccess(List<LinkBean> linkBeans, int page);
    }

    interface Model extends IModel {
        /**
         * The page is an int passed with each request. The result arrives wrapped in LinksWrapper
         * rather than as a bare list.
         */
        Observable<BaseResponse<LinksWrapper>> getLinksUnderDomain(String token,
                                                                   String domainId,
                                                                   String option,
                                                                   int page);
    }
}
