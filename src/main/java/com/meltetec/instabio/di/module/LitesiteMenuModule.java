/*
 * Maps LitesiteMenuContract.Model requests onto LitesiteMenuModel. Dagger generates the binding,
 * so no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LitesiteMenuContract;
import com.meltetec.instabio.mvp.model.LitesiteMenuModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LitesiteMenuModule {

    @Binds
    abstract LitesiteMenuContract.Model bindLitesiteMenuModel(LitesiteMenuModel model);
}
