/*
 * Lets Dagger serve CreatePageContract.Model with CreatePageModel, which must itself be injectable
 * from the same graph.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.CreatePageContract;
import com.meltetec.instabio.mvp.model.CreatePageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreatePageModule {

    @Binds
    abstract CreatePageContract.Model bindCreatePageModel(CreatePageModel model);
}
