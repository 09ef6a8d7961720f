/*
 * Dagger module binding GalleryImageModel as the implementation whenever
 * GalleryImageContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GalleryImageContract;
import com.meltetec.instabio.mvp.model.GalleryImageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GalleryImageModule {

    @Binds
    abstract GalleryImageContract.Model bindGalleryImageModel(GalleryImageModel model);
}
