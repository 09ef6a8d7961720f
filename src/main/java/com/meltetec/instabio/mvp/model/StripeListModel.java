/*
 * Lists and deletes a page's payment providers through the Api service, returning each call's
 * Observable unchanged. It lives in activity scope, unlike the fragment-scoped models beside it.
 * It follows the same pattern as they do: mGson and mApplication are injected after construction
 * and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.StripeListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StripeListModel extends BaseModel implements StripeListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StripeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PaymentProviderWrapper>> getStripeProviders(String pageId) {
        // Only the page id is sent, with no access token argument, unlike the social-edit calls.
        return mRepositoryManager.obtainRetrofitService(Api.class).getStripeProviders(pageId);
    }

    @Override
    public Observable<BaseResponse> deleteStripeProvider(String pageId, String providerId) {
        // The raw BaseResponse has no type parameter, so callers read the outcome from the
        // response alone. A call fails only when the returned Observable is subscribed and the
        // request errors.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteStripeProvider(pageId, providerId);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then both injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
