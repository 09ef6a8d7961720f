/*
 * Dagger module binding LiteSiteTabEditModel as the implementation whenever
 * LiteSiteTabEditContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LiteSiteTabEditContract;
import com.meltetec.instabio.mvp.model.LiteSiteTabEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiteSiteTabEditModule {

    @Binds
    abstract LiteSiteTabEditContract.Model bindLiteSiteTabEditModel(LiteSiteTabEditModel model);
}
