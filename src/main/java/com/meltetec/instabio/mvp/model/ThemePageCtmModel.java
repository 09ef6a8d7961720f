/*
 * Fragment-scoped model with no requests of its own. It holds the field-injected Gson and
 * Application, alongside the repository manager passed to the base class, and nulls both fields in
 * onDestroy after the base teardown.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ThemePageCtmContract;

import javax.inject.Inject;

@FragmentScope
public class ThemePageCtmModel extends BaseModel implements ThemePageCtmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The constructor receives only the repository manager, so the two fields are null until
     * member injection runs.
     */
    @Inject
    public ThemePageCtmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
