/*
 * Activity-scoped model behind the promote flow. It chooses between two discover endpoints
 * according to a status code and also fetches AWS credentials, each time through the Api service
 * from the repository manager. It returns the Retrofit Observables as they are. Injected Gson and
 * Application are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.PromoteContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PromoteModel extends BaseModel implements PromoteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PromoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then both injected references are dropped so the model stops holding the
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> publish2Discover(String userId, String pageId, RequestBody requestBody, int status) {
        // Only status 1 or 2 takes the update branch. Any other value, including 0 or a negative
        // number, publishes anew. For example, status 2 calls updateDiscoverInfo and status 3
        // calls publish2Discover, both with the same userId, pageId and body.
        if (status == 2 || status == 1) {
            // 更新作品
            return mRepositoryManager.obtainRetrofitService(Api.class).updateDiscoverInfo(userId, pageId, requestBody);
        } else {
            // 提交作品
            return mRepositoryManager.obtainRetrofitService(Api.class).publish2Discover(userId, pageId, requestBody);
        }
    }

    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials() {
        // Takes no arguments and returns the credentials inside a BaseResponse.
        return mRepositoryManager.obtainRetrofitService(Api.class).getAWSCredentials();
    }
}
