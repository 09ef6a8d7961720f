/*
 * Data layer for a purchase-channel history list. It fetches channels grouped under string keys
 * and deletes a channel by numeric id, in each case by forwarding to the Retrofit Api service
 * taken from the repository manager and returning its Observable unchanged. The injected Gson and
 * Application are held only to be cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.BuyButtonHistoryContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BuyButtonHistoryModel extends BaseModel implements BuyButtonHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public BuyButtonHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references after the base teardown leaves the destroyed model holding
        // neither Gson nor the Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Map<String, List<BuyChannelModel>>>> getBuyChannels(String token) {
        // Each key in the result maps to a list of channels. This method does not interpret the
        // keys; they come straight from the Api response.
        return mRepositoryManager.obtainRetrofitService(Api.class).getBuyChannels(token);
    }

    @Override
    public Observable<BaseResponse> deleteBuyChannel(String lang, int id) {
        // Routes to the Api's history delete, unlike the product delete used by
        // BuyButtonListModel, and passes the language string and the channel id through as given.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteHistoryBuyChannel(lang, id);
    }
}
