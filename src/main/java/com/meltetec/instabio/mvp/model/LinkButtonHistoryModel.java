/*
 * Forwards button-history requests for one user to the Retrofit Api service from the repository
 * manager. The requests list saved buttons page by page, delete one, and add buttons from the
 * history to a link, either as ordinary buttons or as buy buttons under a content id. Request
 * bodies arrive already built from the caller and go out unchanged. onDestroy clears the unused
 * Gson and Application references.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LinkButtonHistoryContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class LinkButtonHistoryModel extends BaseModel implements LinkButtonHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LinkButtonHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page goes to the server as given; this method neither checks it nor counts pages, so paging
     * state lives with the caller.
     */
    @Override
    public Observable<BaseResponse<ButtonWrapper>> getButtonList(String uid, int page) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getBioLinkHistoryButtons(uid, page);
    }

    @Override
    public Observable<BaseResponse> deleteButton(String uid, String btnId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteBioHistoryButton(uid, btnId);
    }

    /**
     * The buy-button variant also needs contentId, which it places between linkId and the body,
     * and it calls a different Api method from addButtons.
     */
    @Override
    public Observable<BaseResponse<ButtonWrapper>> addBuyButtons(String uid, String linkId, String contentId, RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(Api.class).addBuyButtonFromHistory(uid, linkId, contentId, requestBody);
    }

    @Override
    public Observable<BaseResponse<ButtonWrapper>> addButtons(String uid, String linkId, RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(Api.class).addBioButtonFromHistory(uid, linkId, requestBody);
    }

    /**
     * After the base cleanup both injected references are set to null, so this instance must not
     * rely on them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
