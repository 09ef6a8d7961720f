/*
 * Dagger module that binds TextComponentEditModel as the object injected wherever
 * TextComponentEditContract.Model is requested.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TextComponentEditContract;
import com.meltetec.instabio.mvp.model.TextComponentEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TextComponentEditModule {

    @Binds
    abstract TextComponentEditContract.Model bindTextComponentEditModel(TextComponentEditModel model);
}
