/*
 * Fragment-scoped model with no request methods of its own; it only keeps the repository manager
 * passed to its base class plus the injected Gson and Application, which onDestroy sets to null.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.MapPlacesContract;

import javax.inject.Inject;

@FragmentScope
public class MapPlacesModel extends BaseModel implements MapPlacesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MapPlacesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
