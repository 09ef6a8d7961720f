/*
 * Dagger module binding LinkCustomizeModel as the implementation whenever
 * LinkCustomizeContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.LinkCustomizeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LinkCustomizeModule {

    @Binds
    abstract LinkCustomizeContract.Model bindLinkCustomizeModel(LinkCustomizeModel model);
}
