/*
 * Dagger module with two bindings: LinkStatsModel serves LinkStatsContract.Model, and LinkModel
 * serves LinkContract.Model. Both classes must be injectable themselves.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LinkContract;
import com.meltetec.instabio.mvp.contract.LinkStatsContract;
import com.meltetec.instabio.mvp.model.LinkModel;
import com.meltetec.instabio.mvp.model.LinkStatsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LinkModule {

    /**
     * Despite its name, this method binds the stats model.
     */
    @Binds
    abstract LinkStatsContract.Model bindLinkModel(LinkStatsModel model);

    @Binds
    abstract LinkContract.Model bindLinkContractModel(LinkModel model);
}
