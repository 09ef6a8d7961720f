/*
 * Maps LiteSiteMenuEditContract.Model requests onto LiteSiteMenuEditModel. Dagger generates the
 * binding, so no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LiteSiteMenuEditContract;
import com.meltetec.instabio.mvp.model.LiteSiteMenuEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiteSiteMenuEditModule {

    @Binds
    abstract LiteSiteMenuEditContract.Model bindLiteSiteMenuEditModel(LiteSiteMenuEditModel model);
}
