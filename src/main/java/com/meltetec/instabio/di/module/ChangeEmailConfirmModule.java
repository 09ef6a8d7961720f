/*
 * Dagger module that binds ChangeEmailConfirmContract.Model to ChangeEmailConfirmModel, so
 * requests for the interface are served by that class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ChangeEmailConfirmContract;
import com.meltetec.instabio.mvp.model.ChangeEmailConfirmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangeEmailConfirmModule {

    @Binds
    abstract ChangeEmailConfirmContract.Model bindChangeEmailConfirmModel(ChangeEmailConfirmModel model);
}
