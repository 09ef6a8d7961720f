/*
 * Dagger module binding GalleryStyleModel as the implementation whenever
 * GalleryStyleContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GalleryStyleContract;
import com.meltetec.instabio.mvp.model.GalleryStyleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GalleryStyleModule {

    @Binds
    abstract GalleryStyleContract.Model bindGalleryStyleModel(GalleryStyleModel model);
}
