/*
 * Dagger module binding LinkSearchModel as the implementation whenever LinkSearchContract.Model is
 * injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LinkSearchContract;
import com.meltetec.instabio.mvp.model.LinkSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LinkSearchModule {

    @Binds
    abstract LinkSearchContract.Model bindLinkSearchModel(LinkSearchModel model);
}
