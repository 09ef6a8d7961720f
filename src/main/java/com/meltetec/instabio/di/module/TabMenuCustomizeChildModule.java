/*
 * Binds the tab-menu customize child's Model contract to TabMenuCustomizeChildModel so injected
 * consumers receive that class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TabMenuCustomizeChildContract;
import com.meltetec.instabio.mvp.model.TabMenuCustomizeChildModel;

import dagger.Binds;

@dagger.Module
public abstract class TabMenuCustomizeChildModule {

    @Binds
    abstract TabMenuCustomizeChildContract.Model bindTabMenuCustomizeChildModel(TabMenuCustomizeChildModel model);
}
