/*
 * Acts as the model behind the gallery component edit screen but defines no requests of its own.
 * It receives a repository manager, Gson and Application by injection, and on destroy it runs the
 * base teardown and then clears the two injected fields.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.GalleryComponentEditContract;

import javax.inject.Inject;

@ActivityScope
public class GalleryComponentEditModel extends BaseModel implements GalleryComponentEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GalleryComponentEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
