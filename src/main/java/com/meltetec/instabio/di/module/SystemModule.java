/*
 * Binds SystemContract.Model to the concrete SystemModel for injection.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SystemContract;
import com.meltetec.instabio.mvp.model.SystemModel;

import dagger.Binds;

@dagger.Module
public abstract class SystemModule {

    @Binds
    abstract SystemContract.Model bindSystemModel(SystemModel model);

}
