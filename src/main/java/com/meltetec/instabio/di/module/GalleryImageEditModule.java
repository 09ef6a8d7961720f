/*
 * Dagger module binding GalleryImageEditModel as the implementation whenever
 * GalleryImageEditContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GalleryImageEditContract;
import com.meltetec.instabio.mvp.model.GalleryImageEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GalleryImageEditModule {

    @Binds
    abstract GalleryImageEditContract.Model bindGalleryImageEditModel(GalleryImageEditModel model);
}
