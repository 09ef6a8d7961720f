/*
 * Model behind a form-applied success screen that adds no request methods. It keeps only the
 * repository manager passed to its constructor plus the field-injected Gson and Application, and
 * it sets those two fields to null in onDestroy once the base teardown has run.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.FormAppliedSuccessContract;

import javax.inject.Inject;

@ActivityScope
public class FormAppliedSuccessModel extends BaseModel implements FormAppliedSuccessContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FormAppliedSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
