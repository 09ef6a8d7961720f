/*
 * Binds DeleteAccountContract.Model to DeleteAccountModel, so code asking for the contract
 * receives that model from the graph.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.DeleteAccountContract;
import com.meltetec.instabio.mvp.model.DeleteAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeleteAccountModule {

    @Binds
    abstract DeleteAccountContract.Model bindDeleteAccountModel(DeleteAccountModel model);
}
