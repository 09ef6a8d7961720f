/*
 * Dagger module binding GoogleAnalyticsModel as the implementation whenever
 * GoogleAnalyticsContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GoogleAnalyticsContract;
import com.meltetec.instabio.mvp.model.GoogleAnalyticsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoogleAnalyticsModule {

    @Binds
    abstract GoogleAnalyticsContract.Model bindGoogleAnalyticsModel(GoogleAnalyticsModel model);
}
