/*
 * Fragment-scoped model for ButtonCmptBtnCtmContract that declares no requests of its own. It
 * forwards the repository manager to BaseModel, gets Gson and Application through field injection,
 * and sets both fields to null in onDestroy after the base class cleans up.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ButtonCmptBtnCtmContract;

import javax.inject.Inject;

@FragmentScope
public class ButtonCmptBtnCtmModel extends BaseModel implements ButtonCmptBtnCtmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ButtonCmptBtnCtmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
