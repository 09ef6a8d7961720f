/*
 * Dagger module binding LitesitePageModel as the implementation whenever
 * LitesitePageContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LitesitePageContract;
import com.meltetec.instabio.mvp.model.LitesitePageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LitesitePageModule {

    @Binds
    abstract LitesitePageContract.Model bindLitesitePageModel(LitesitePageModel model);
}
