/*
 * Binds SelectLabelContract.Model to SelectLabelModel, so code that injects the contract receives
 * the concrete model.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SelectLabelContract;
import com.meltetec.instabio.mvp.model.SelectLabelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectLabelModule {

    @Binds
    abstract SelectLabelContract.Model bindSelectLabelModel(SelectLabelModel model);

}
