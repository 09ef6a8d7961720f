/*
 * Binds the social-edit Model contract to the concrete SocialEditModel for injection into that
 * screen's consumers.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SocialEditContract;
import com.meltetec.instabio.mvp.model.SocialEditModel;

import dagger.Binds;

@dagger.Module
public abstract class SocialEditModule {

    @Binds
    abstract SocialEditContract.Model bindSocialEditModel(SocialEditModel model);
}
