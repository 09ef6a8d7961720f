/*
 * Dagger module that resolves each request for MessageDetailContract.Model to the
 * MessageDetailModel instance Dagger supplies.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MessageDetailContract;
import com.meltetec.instabio.mvp.model.MessageDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class MessageDetailModule {

    @Binds
    abstract MessageDetailContract.Model bindMessageDetailModel(MessageDetailModel model);
}
