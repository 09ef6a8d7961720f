/*
 * Maps LiteSiteLogoEditContract.Model requests onto LiteSiteLogoEditModel. Dagger generates the
 * binding, so no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LiteSiteLogoEditContract;
import com.meltetec.instabio.mvp.model.LiteSiteLogoEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiteSiteLogoEditModule {

    @Binds
    abstract LiteSiteLogoEditContract.Model bindLiteSiteLogoEditModel(LiteSiteLogoEditModel model);
}
