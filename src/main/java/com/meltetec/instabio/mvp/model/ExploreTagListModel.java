/*
 * Model for an explore tag list screen that declares no request methods of its own. It only holds
 * the injected Gson and Application next to the repository manager given to its constructor, and
 * it nulls both fields in onDestroy after the base teardown.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ExploreTagListContract;

import javax.inject.Inject;

@ActivityScope
public class ExploreTagListModel extends BaseModel implements ExploreTagListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExploreTagListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
