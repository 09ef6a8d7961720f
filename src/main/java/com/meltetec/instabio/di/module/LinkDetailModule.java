/*
 * Dagger module binding LinkDetailModel as the implementation whenever LinkDetailContract.Model is
 * injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LinkDetailContract;
import com.meltetec.instabio.mvp.model.LinkDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LinkDetailModule {

    @Binds
    abstract LinkDetailContract.Model bindLinkDetailModel(LinkDetailModel model);
}
