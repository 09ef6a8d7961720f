/*
 * Dagger module that binds WebAppCoverEditModel as the object injected for
 * WebAppCoverEditContract.Model requests.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.WebAppCoverEditContract;
import com.meltetec.instabio.mvp.model.WebAppCoverEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebAppCoverEditModule {

    @Binds
    abstract WebAppCoverEditContract.Model bindWebAppCoverEditModel(WebAppCoverEditModel model);
}
