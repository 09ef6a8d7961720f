/*
 * Maps the tab-menu edit child's Model contract onto the concrete TabMenuEditChildModel for
 * dependency injection.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TabMenuEditChildContract;
import com.meltetec.instabio.mvp.model.TabMenuEditChildModel;

import dagger.Binds;

@dagger.Module
public abstract class TabMenuEditChildModule {

    @Binds
    abstract TabMenuEditChildContract.Model bindTabMenuEditChildModel(TabMenuEditChildModel model);
}
