/*
 * Dagger module that binds VideoEditModel as the implementation injected for
 * VideoEditContract.Model.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.VideoEditContract;
import com.meltetec.instabio.mvp.model.VideoEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoEditModule {

    @Binds
    abstract VideoEditContract.Model bindVideoEditModel(VideoEditModel model);
}
