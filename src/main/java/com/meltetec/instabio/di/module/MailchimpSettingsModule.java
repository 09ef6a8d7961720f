/*
 * Dagger module telling the graph to satisfy MailchimpSettingsContract.Model with the
 * MailchimpSettingsModel instance Dagger builds for it.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MailchimpSettingsContract;
import com.meltetec.instabio.mvp.model.MailchimpSettingsModel;

import dagger.Binds;

@dagger.Module
public abstract class MailchimpSettingsModule {

    @Binds
    abstract MailchimpSettingsContract.Model bindMailchimpSettingsModel(MailchimpSettingsModel model);
}
