/*
 * Dagger module binding GalleryComponentEditModel as the implementation whenever
 * GalleryComponentEditContract.Model is requested for injection.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GalleryComponentEditContract;
import com.meltetec.instabio.mvp.model.GalleryComponentEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GalleryComponentEditModule {

    @Binds
    abstract GalleryComponentEditContract.Model bindGalleryComponentEditModel(GalleryComponentEditModel model);
}
