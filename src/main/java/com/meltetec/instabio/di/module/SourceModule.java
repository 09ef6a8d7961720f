/*
 * Maps SourceContract.Model to the concrete SourceModel for dependency injection.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SourceContract;
import com.meltetec.instabio.mvp.model.SourceModel;

import dagger.Binds;

@dagger.Module
public abstract class SourceModule {

    @Binds
    abstract SourceContract.Model bindSourceModel(SourceModel model);

}
