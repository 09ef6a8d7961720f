/*
 * Tells the injector to satisfy BioLinkTemplateCustomizeContract.Model with the
 * BioLinkTemplateCustomizeModel instance it builds.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.BioLinkTemplateCustomizeContract;
import com.meltetec.instabio.mvp.model.BioLinkTemplateCustomizeModel;

import dagger.Binds;

@dagger.Module
public abstract class BioLinkTemplateCustomizeModule {

    @Binds
    abstract BioLinkTemplateCustomizeContract.Model bindBioLinkTemplateCustomizeModel(BioLinkTemplateCustomizeModel model);
}
