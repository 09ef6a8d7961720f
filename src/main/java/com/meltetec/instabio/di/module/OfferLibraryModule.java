package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.OfferLibraryContract;
import com.meltetec.instabio.mvp.model.OfferLibraryModel;

import dagger.Binds;

/**
 * This module binds the OfferLibrary Contract Model interface with the OfferLibraryModel
 * which implements it.
 */
@dagger.Module
public abstract class OfferLibraryModule {
    /**
     * This abstract method is never called. The instance comes from however Dagger constructs
     * OfferLibraryModel.
     */
    @Binds
    abstract OfferLibraryContract.Model bindOfferLibraryModel(OfferLibraryModel model);
}
