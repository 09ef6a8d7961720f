/*
 * Forwards a link's page requests to the Retrofit Api service from the repository manager. The
 * requests load link details for a given part, delete a content item identified by a field name
 * and content id, and reorder content using a request body built by the caller. Arguments pass
 * through in order. onDestroy drops the injected Gson and Application, which these calls do not
 * use.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LiteSiteHomePageContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LiteSiteHomePageModel extends BaseModel implements LiteSiteHomePageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiteSiteHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<com.meltetec.instabio.mvp.model.entity.LinkDetailModel>> getLinkDetail(String uid, String linkId, int part) {
        return mRepositoryManager.obtainRetrofitService(Api.class).
                getLegacyLinkDetail(uid, linkId, part);
    }

    @Override
    public Observable<BaseResponse> deleteContent(String uid, String linkId, String field, String ctnId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteContent(uid, linkId, field, ctnId);
    }

    /**
     * body is sent untouched; building it in the shape the server expects is left to the caller,
     * as are the field and from values.
     */
    @Override
    public Observable<BaseResponse> orderContent(String uid, String linkId, RequestBody body, String field, String from) {
        return mRepositoryManager.obtainRetrofitService(Api.class).orderContent(uid, linkId, body, field, from);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
