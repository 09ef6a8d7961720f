/*
 * Binds UrlBuilderModel as the implementation injected wherever UrlBuilderContract.Model is
 * requested, with no provider method body.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.UrlBuilderContract;
import com.meltetec.instabio.mvp.model.UrlBuilderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UrlBuilderModule {

    @Binds
    abstract UrlBuilderContract.Model bindUrlBuilderModel(UrlBuilderModel model);
}
