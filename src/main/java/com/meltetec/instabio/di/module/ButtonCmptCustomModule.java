/*
 * Maps ButtonCmptCustomContract.Model requests onto ButtonCmptCustomModel. Dagger generates the
 * binding, so no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ButtonCmptCustomContract;
import com.meltetec.instabio.mvp.model.ButtonCmptCustomModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ButtonCmptCustomModule {

    @Binds
    abstract ButtonCmptCustomContract.Model bindButtonCmptCustomModel(ButtonCmptCustomModel model);
}
