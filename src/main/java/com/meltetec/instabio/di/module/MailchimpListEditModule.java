package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MailchimpListEditContract;
import com.meltetec.instabio.mvp.model.MailchimpListEditModel;

import dagger.Binds;

/**
 * This module binds the Mailchimp List Edit Contract Model interface with the MailchimpListEditModel
 * which implements it.
 */
@dagger.Module
public abstract class MailchimpListEditModule {
    /**
     * This abstract method is never called. Dagger must be able to build MailchimpListEditModel
     * itself and then hands it out as the contract Model.
     */
    @Binds
    abstract MailchimpListEditContract.Model bindMailchimpListEditModel(MailchimpListEditModel model);
}
