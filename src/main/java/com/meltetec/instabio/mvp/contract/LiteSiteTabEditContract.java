/*
 * Saves a design through one Model request, applyTheme. It sends a part number, a theme id and a
 * request body for a link, and hands the updated LinkDetail to the View's onApplySuccess.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * The Style panel's design is saved as Appearance saves it (TemplateEditorContract's applyTheme).
 */
public interface LiteSiteTabEditContract {
    interface View extends IView {
        void onApplySuccess(LinkDetail linkDetail);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LinkDetail>> applyTheme(String uid, String linkId, int part, int themeId, RequestBody body);
    }
}
