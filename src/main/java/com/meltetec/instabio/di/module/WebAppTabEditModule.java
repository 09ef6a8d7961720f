/*
 * Binds WebAppTabEditModel as the concrete type injected wherever WebAppTabEditContract.Model is
 * requested, with no provider method body.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.WebAppTabEditContract;
import com.meltetec.instabio.mvp.model.WebAppTabEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebAppTabEditModule {

    @Binds
    abstract WebAppTabEditContract.Model bindWebAppTabEditModel(WebAppTabEditModel model);
}
