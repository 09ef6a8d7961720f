/*
 * Binds the slideshow editor's Model contract to SlideshowEditModel, so any request for the
 * contract receives that concrete class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SlideshowEditContract;
import com.meltetec.instabio.mvp.model.SlideshowEditModel;

import dagger.Binds;

@dagger.Module
public abstract class SlideshowEditModule {

    @Binds
    abstract SlideshowEditContract.Model bindSlideshowEditModel(SlideshowEditModel model);
}
