/*
 * Activity-scoped model with no data calls of its own. It holds only the repository manager
 * through BaseModel, plus injected Gson and Application references.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.BioFontContract;

import javax.inject.Inject;

@ActivityScope
public class BioFontModel extends BaseModel implements BioFontContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BioFontModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After this call the model's Gson and Application are null, so the model must not be
        // reused.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
