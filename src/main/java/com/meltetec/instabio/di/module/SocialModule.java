/*
 * Binds the social screen's Model contract to SocialModel so consumers injecting the interface
 * receive that class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SocialContract;
import com.meltetec.instabio.mvp.model.SocialModel;

import dagger.Binds;

@dagger.Module
public abstract class SocialModule {

    @Binds
    abstract SocialContract.Model bindSocialModel(SocialModel model);
}
