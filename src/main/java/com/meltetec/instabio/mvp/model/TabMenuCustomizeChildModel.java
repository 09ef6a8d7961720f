/*
 * Fragment-scoped model with no requests of its own. It holds the repository manager from its base
 * class plus injected Gson and Application references, and releases both references in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.TabMenuCustomizeChildContract;

import javax.inject.Inject;

@FragmentScope
public class TabMenuCustomizeChildModel extends BaseModel implements TabMenuCustomizeChildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabMenuCustomizeChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, which leaves both fields null.
        this.mGson = null;
        this.mApplication = null;
    }

}
