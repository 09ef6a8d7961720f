/*
 * Dagger module that satisfies requests for MyFormListContract.Model with the MyFormListModel
 * Dagger supplies.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MyFormListContract;
import com.meltetec.instabio.mvp.model.MyFormListModel;

import dagger.Binds;

@dagger.Module
public abstract class MyFormListModule {

    @Binds
    abstract MyFormListContract.Model bindMyFormListModel(MyFormListModel model);

}
