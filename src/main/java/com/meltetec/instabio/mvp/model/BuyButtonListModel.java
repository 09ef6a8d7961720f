/*
 * Data layer for editing the buy-channel list of a page. It updates a channel with a request body,
 * deletes a product channel, and fetches AWS credentials, each by forwarding to the Retrofit Api
 * service from the repository manager. The Observables are returned unchanged, and the injected
 * Gson and Application are only released in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.BuyButtonListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class BuyButtonListModel extends BaseModel implements BuyButtonListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyButtonListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<Map<String, List<BuyChannelModel>>>> updateBuyChannel(String token, String pageId, int id, String name, RequestBody body) {
        // The update result has the same key-to-channel-list shape that BuyButtonHistoryModel
        // fetches. The request body is passed through without being read here.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateBuyChannel(token, pageId, id, name, body);
    }

    @Override
    public Observable<BaseResponse> deleteBuyChannel(String token, String pageId, int id, int status, String buyTitle) {
        // Uses the product delete call, not the history delete, and forwards status and buyTitle
        // alongside the page and channel ids.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteProductBuyChannel(token, pageId, id, status, buyTitle);
    }

    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials() {
        // Calls the Api's no-argument credentials overload, whereas ButtonEditModel passes a token
        // to its own variant.
        return mRepositoryManager.obtainRetrofitService(Api.class).getAWSCredentials();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
