/*
 * Maps FormButtonHistoryContract.Model requests onto FormButtonHistoryModel. Dagger generates the
 * binding, so no method body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.FormButtonHistoryContract;
import com.meltetec.instabio.mvp.model.FormButtonHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FormButtonHistoryModule {

    @Binds
    abstract FormButtonHistoryContract.Model bindFormButtonHistoryModel(FormButtonHistoryModel model);
}
