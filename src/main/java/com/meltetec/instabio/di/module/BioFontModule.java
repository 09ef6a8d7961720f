/*
 * Maps requests for BioFontContract.Model onto an injected BioFontModel instance.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.BioFontContract;
import com.meltetec.instabio.mvp.model.BioFontModel;

import dagger.Binds;

@dagger.Module
public abstract class BioFontModule {

    @Binds
    abstract BioFontContract.Model bindBioFontModel(BioFontModel model);
}
