/*
 * Dagger module that binds ChangeEmailSendCodeContract.Model to ChangeEmailSendCodeModel; Dagger
 * must be able to construct that class for the binding to work.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ChangeEmailSendCodeContract;
import com.meltetec.instabio.mvp.model.ChangeEmailSendCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangeEmailSendCodeModule {

    @Binds
    abstract ChangeEmailSendCodeContract.Model bindChangeEmailSendCodeModel(ChangeEmailSendCodeModel model);
}
