/*
 * Dagger module binding GoogleMapEditModel as the implementation whenever
 * GoogleMapEditContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GoogleMapEditContract;
import com.meltetec.instabio.mvp.model.GoogleMapEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoogleMapEditModule {

    @Binds
    abstract GoogleMapEditContract.Model bindGoogleMapEditModel(GoogleMapEditModel model);
}
