/*
 * Maps the slideshow list's Model contract onto SlideshowListModel, letting injection sites depend
 * only on the interface.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SlideshowListContract;
import com.meltetec.instabio.mvp.model.SlideshowListModel;

import dagger.Binds;

@dagger.Module
public abstract class SlideshowListModule {

    @Binds
    abstract SlideshowListContract.Model bindSlideshowListModel(SlideshowListModel model);

}
