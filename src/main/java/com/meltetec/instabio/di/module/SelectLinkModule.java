/*
 * Maps SelectLinkContract.Model onto SelectLinkModel, so injecting the interface yields the
 * concrete model Dagger constructs.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SelectLinkContract;
import com.meltetec.instabio.mvp.model.SelectLinkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectLinkModule {

    @Binds
    abstract SelectLinkContract.Model bindSelectLinkModel(SelectLinkModel model);
}
