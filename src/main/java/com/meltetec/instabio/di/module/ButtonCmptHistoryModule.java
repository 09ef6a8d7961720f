/*
 * Maps requests for the button-history Model contract to the concrete ButtonCmptHistoryModel,
 * which is itself built by injection.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ButtonCmptHistoryContract;
import com.meltetec.instabio.mvp.model.ButtonCmptHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ButtonCmptHistoryModule {
    @Binds
    abstract ButtonCmptHistoryContract.Model bindButtonCmptHistoryModel(ButtonCmptHistoryModel model);
}
