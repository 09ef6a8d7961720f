/*
 * Maps GoogleAnalysicsContract.Model requests onto GoogleAnalysicsModel. Dagger generates the
 * binding, so no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GoogleAnalysicsContract;
import com.meltetec.instabio.mvp.model.GoogleAnalysicsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoogleAnalysicsModule {

    @Binds
    abstract GoogleAnalysicsContract.Model bindGoogleAnalysicsModel(GoogleAnalysicsModel model);
}
