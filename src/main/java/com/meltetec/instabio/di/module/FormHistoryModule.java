/*
 * Maps FormHistoryContract.Model requests onto FormHistoryModel. Dagger generates the binding, so
 * no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.FormHistoryContract;
import com.meltetec.instabio.mvp.model.FormHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FormHistoryModule {

    @Binds
    abstract FormHistoryContract.Model bindFormHistoryModel(FormHistoryModel model);
}
