/*
 * Holds only the repository manager plus the injected Gson and Application, and defines no data
 * calls of its own. onDestroy runs the base cleanup and then nulls the two injected fields.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LiteSiteMenuEditContract;

import javax.inject.Inject;

@ActivityScope
public class LiteSiteMenuEditModel extends BaseModel implements LiteSiteMenuEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiteSiteMenuEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
