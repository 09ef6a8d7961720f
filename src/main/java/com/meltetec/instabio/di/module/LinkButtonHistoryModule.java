/*
 * Maps LinkButtonHistoryContract.Model requests onto LinkButtonHistoryModel. Dagger generates the
 * binding, so no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LinkButtonHistoryContract;
import com.meltetec.instabio.mvp.model.LinkButtonHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LinkButtonHistoryModule {

    @Binds
    abstract LinkButtonHistoryContract.Model bindLinkButtonHistoryModel(LinkButtonHistoryModel model);
}
