/*
 * Binds SelectPageContract.Model to SelectPageModel. Dagger must be able to build SelectPageModel
 * for this binding to resolve.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SelectPageContract;
import com.meltetec.instabio.mvp.model.SelectPageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectPageModule {

    @Binds
    abstract SelectPageContract.Model bindSelectPageModel(SelectPageModel model);

}
