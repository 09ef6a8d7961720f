/*
 * Dagger module that binds ProfileComponentEditModel to ProfileComponentEditContract.Model, so
 * code that asks for the contract interface receives that concrete model through injection.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProfileComponentEditContract;
import com.meltetec.instabio.mvp.model.ProfileComponentEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProfileComponentEditModule {

    @Binds
    abstract ProfileComponentEditContract.Model bindProfileComponentEditModel(ProfileComponentEditModel model);
}
