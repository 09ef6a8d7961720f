/*
 * Maps LiteSiteHomePageContract.Model requests onto LiteSiteHomePageModel. Dagger generates the
 * binding, so no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LiteSiteHomePageContract;
import com.meltetec.instabio.mvp.model.LiteSiteHomePageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiteSiteHomePageModule {

    @Binds
    abstract LiteSiteHomePageContract.Model bindLiteSiteHomePageModel(LiteSiteHomePageModel model);
}
