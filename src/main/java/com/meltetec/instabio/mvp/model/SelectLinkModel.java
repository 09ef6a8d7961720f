/*
 * Model layer for links: it fetches a page of links for exploring and the detail of one link. Each
 * call asks the repository manager for the Api service and returns its Observable unchanged.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SelectLinkContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SelectLinkModel extends BaseModel implements SelectLinkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectLinkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LinksWrapper>> getLinkListForExplore(String token, int page) {
        // page is forwarded as is; no bounds or paging state are kept here, so the caller tracks
        // which page comes next.
        return mRepositoryManager.obtainRetrofitService(Api.class).getLinkListForExplore(token, page);
    }

    @Override
    public Observable<BaseResponse<LinkDetail>> getLinkDetail(String token, String id, int product_id) {
        // id is a String while product_id is an int; both go straight to the service together with
        // the token.
        return mRepositoryManager.obtainRetrofitService(Api.class).getLinkDetail(token, id, product_id);
    }
}
