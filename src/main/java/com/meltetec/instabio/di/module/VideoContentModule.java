/*
 * Dagger module that binds VideoContentModel as the implementation injected for
 * VideoContentContract.Model.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.VideoContentContract;
import com.meltetec.instabio.mvp.model.VideoContentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoContentModule {

    @Binds
    abstract VideoContentContract.Model bindVideoContentModel(VideoContentModel model);
}
