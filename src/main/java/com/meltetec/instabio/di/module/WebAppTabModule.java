/*
 * Dagger module that binds WebAppTabModel as the implementation injected for
 * WebAppTabContract.Model.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.WebAppTabContract;
import com.meltetec.instabio.mvp.model.WebAppTabModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebAppTabModule {

    @Binds
    abstract WebAppTabContract.Model bindWebAppTabModel(WebAppTabModel model);
}
