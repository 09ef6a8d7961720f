/*
 * Declares the template customizing contract. The Model applies a theme identified by the from and
 * id ints, sending a raw request body. The View receives the resulting LinkDetail on success.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface BioLinkTemplateCustomizeContract {
    interface View extends IView {
        void onThemeAppliedSuccess(LinkDetail linkDetail);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LinkDetail>> applyTheme(String token, String userId, int from, int id, RequestBody body);
    }
}
