/*
 * Binds SetPwdContract.Model to SetPwdModel, so the contract interface resolves to that concrete
 * model.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SetPwdContract;
import com.meltetec.instabio.mvp.model.SetPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetPwdModule {

    @Binds
    abstract SetPwdContract.Model bindSetPwdModel(SetPwdModel model);
}
