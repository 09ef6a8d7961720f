/*
 * Dagger module that binds SocialCmptCustomModel as the object injected wherever
 * SocialCmptCustomContract.Model is requested.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SocialCmptCustomContract;
import com.meltetec.instabio.mvp.model.SocialCmptCustomModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SocialCmptCustomModule {

    @Binds
    abstract SocialCmptCustomContract.Model bindSocialCmptCustomModel(SocialCmptCustomModel model);
}
