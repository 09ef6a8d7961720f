/*
 * Binds SeoSettingsContract.Model to SeoSettingsModel, so injecting the contract yields the
 * concrete model.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SeoSettingsContract;
import com.meltetec.instabio.mvp.model.SeoSettingsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SeoSettingsModule {

    @Binds
    abstract SeoSettingsContract.Model bindSeoSettingsModel(SeoSettingsModel model);
}
