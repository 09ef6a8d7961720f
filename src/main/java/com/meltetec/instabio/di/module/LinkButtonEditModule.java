/*
 * Dagger module binding LinkButtonEditModel as the implementation whenever
 * LinkButtonEditContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LinkButtonEditContract;
import com.meltetec.instabio.mvp.model.LinkButtonEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LinkButtonEditModule {

    @Binds
    abstract LinkButtonEditContract.Model bindLinkButtonEditModel(LinkButtonEditModel model);
}
