/*
 * Dagger module binding LinkListModel as the implementation whenever LinkListContract.Model is
 * injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LinkListContract;
import com.meltetec.instabio.mvp.model.LinkListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LinkListModule {

    @Binds
    abstract LinkListContract.Model bindLinkListModel(LinkListModel model);
}
