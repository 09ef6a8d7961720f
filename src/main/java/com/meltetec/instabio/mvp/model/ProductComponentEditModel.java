/*
 * Model for ProductComponentEditContract that adds no request methods of its own: it keeps the
 * repository manager through BaseModel, receives Gson and Application by field injection, and
 * drops both when destroyed.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ProductComponentEditContract;

import javax.inject.Inject;

@ActivityScope
public class ProductComponentEditModel extends BaseModel implements ProductComponentEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductComponentEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so any later use of these fields meets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
