/*
 * Maps ButtonCmptBtnCtmContract.Model requests onto ButtonCmptBtnCtmModel. Dagger generates the
 * binding, so no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ButtonCmptBtnCtmContract;
import com.meltetec.instabio.mvp.model.ButtonCmptBtnCtmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ButtonCmptBtnCtmModule {

    @Binds
    abstract ButtonCmptBtnCtmContract.Model bindButtonCmptBtnCtmModel(ButtonCmptBtnCtmModel model);
}
