/*
 * Maps ButtonCmptThumbnailCtmContract.Model requests onto ButtonCmptThumbnailCtmModel, letting
 * Dagger generate the binding without any method body.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ButtonCmptThumbnailCtmContract;
import com.meltetec.instabio.mvp.model.ButtonCmptThumbnailCtmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ButtonCmptThumbnailCtmModule {

    @Binds
    abstract ButtonCmptThumbnailCtmContract.Model bindButtonCmptThumbnailCtmModel(ButtonCmptThumbnailCtmModel model);
}
