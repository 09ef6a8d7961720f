/*
 * Binds the tab-menu sort child's Model contract to TabMenuSortChildModel for any component using
 * this module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TabMenuSortChildContract;
import com.meltetec.instabio.mvp.model.TabMenuSortChildModel;

import dagger.Binds;

@dagger.Module
public abstract class TabMenuSortChildModule {

    @Binds
    abstract TabMenuSortChildContract.Model bindTabMenuSortChildModel(TabMenuSortChildModel model);
}
