/*
 * Model layer for the text component editor. updateContentText and deleteContent get the Api
 * service from the repository manager and return its Observable, passing every argument unchanged
 * and in the same order. Gson and Application are set after construction by field injection and
 * cleared in onDestroy. Neither field is read by this class's request methods.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.TextComponentEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 有关文本组件编辑的 Model 层，实现 {@link TextComponentEditContract.Model}
 * ================================================
 */
@ActivityScope
public class TextComponentEditModel extends BaseModel implements TextComponentEditContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TextComponentEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent's cleanup comes before the injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ContentTypeModel>> updateContentText(String uid, String linkId, int part, String contentId, String pageId, String title, String subtitle, String desc, String align, String subtype) {
        // All ten arguments pass through by position, and eight of them are Strings. Swapping two
        // of them still compiles, so keep this order matched to Api.updateContentText.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateContentText(uid, linkId, part, contentId, pageId, title, subtitle, desc, align, subtype);
    }

    @Override
    public Observable<BaseResponse> deleteContent(String uid, String linkId, int part, String contentId, String pageId) {
        // Takes the same five identifying arguments as updateContentText in the same order. The
        // response has no typed payload.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteContent(uid, linkId, part, contentId, pageId);
    }
}
