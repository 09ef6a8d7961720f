package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LiteSiteTabEditContract;

import javax.inject.Inject;

/**
 * Makes no requests of its own. It only carries the injected Gson and Application and drops both
 * in onDestroy.
 */
@ActivityScope
public class LiteSiteTabEditModel extends BaseModel implements LiteSiteTabEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiteSiteTabEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
