/*
 * Dagger module binding GalleryContentModel as the implementation whenever
 * GalleryContentContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GalleryContentContract;
import com.meltetec.instabio.mvp.model.GalleryContentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GalleryContentModule {

    @Binds
    abstract GalleryContentContract.Model bindGalleryContentModel(GalleryContentModel model);
}
