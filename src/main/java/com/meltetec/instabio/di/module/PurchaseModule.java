/*
 * Supplies the Purchase contract's View, taken from the constructor, and its Model, an injected
 * PurchaseModel. Both are ActivityScope, so a component of that scope reuses one instance of each.
 */
package com.meltetec.instabio.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.mvp.contract.PurchaseContract;
import com.meltetec.instabio.mvp.model.PurchaseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseModule {

    private PurchaseContract.View view;

    public PurchaseModule(PurchaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseContract.View providePurchaseView() {
        return view;
    }

    @ActivityScope
    @Provides
    PurchaseContract.Model providePurchaseModel(PurchaseModel model) {
        return model;
    }

}
