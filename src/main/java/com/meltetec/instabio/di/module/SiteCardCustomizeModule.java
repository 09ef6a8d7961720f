/*
 * Dagger module that binds SiteCardCustomizeModel as the object injected wherever
 * SiteCardCustomizeContract.Model is requested.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SiteCardCustomizeContract;
import com.meltetec.instabio.mvp.model.SiteCardCustomizeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SiteCardCustomizeModule {

    @Binds
    abstract SiteCardCustomizeContract.Model bindSiteCardCustomizeModel(SiteCardCustomizeModel model);
}
