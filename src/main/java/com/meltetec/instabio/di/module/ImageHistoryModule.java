/*
 * Dagger module binding ImageHistoryModel as the implementation whenever
 * ImageHistoryContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ImageHistoryContract;
import com.meltetec.instabio.mvp.model.ImageHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ImageHistoryModule {

    @Binds
    abstract ImageHistoryContract.Model bindImageHistoryModel(ImageHistoryModel model);
}
