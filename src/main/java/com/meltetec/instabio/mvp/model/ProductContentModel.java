/*
 * Model for ProductContentContract whose three methods each fetch the Retrofit Api service from
 * the inherited repository manager and return that service's Observable unchanged. Gson and
 * Application are field-injected beside the repository manager that BaseModel holds. onDestroy
 * clears those two fields after the base teardown.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ProductContentContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ProductContentModel extends BaseModel implements ProductContentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> orderSubContent(String userId, String contentId, int position, String productId, RequestBody body) {
        // The Observable goes straight back from the Api service; threading, subscription and
        // error handling belong to the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class).orderSubContent(userId, contentId, position, productId, body);
    }

    @Override
    public Observable<BaseResponse> deleteProduct(String userId, String id, int position, String componentId, String productId) {
        // The contract's deleteProduct maps onto the Api's deleteSubContent; its arguments are
        // passed in the same order, so callers must keep the componentId and productId positions
        // as listed.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteSubContent(userId, id, position, componentId, productId);
    }

    @Override
    public Observable<BaseResponse> deleteContent(String uid, String linkId, int part, String contentId, String pageId) {
        // Forwards to the Api's deleteContent with the arguments in unchanged order; part is
        // passed as the same int.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteContent(uid, linkId, part, contentId, pageId);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the two injected references are set to null, so any
        // later request path using them would meet null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
