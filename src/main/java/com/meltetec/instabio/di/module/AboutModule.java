/*
 * Maps requests for AboutContract.Model to the injectable AboutModel class, with Dagger generating
 * the binding.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AboutContract;
import com.meltetec.instabio.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {

    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);
}
