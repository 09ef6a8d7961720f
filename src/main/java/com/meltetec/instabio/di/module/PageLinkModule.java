/*
 * Dagger module that supplies PageLinkModel wherever PageLinkContract.Model is injected, by
 * binding the interface to that class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PageLinkContract;
import com.meltetec.instabio.mvp.model.PageLinkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PageLinkModule {

    @Binds
    abstract PageLinkContract.Model bindPageLinkModel(PageLinkModel model);
}
