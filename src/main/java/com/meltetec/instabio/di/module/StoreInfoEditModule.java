/*
 * Supplies a store-info editing screen's view and model to Dagger at activity scope. The view
 * comes in through the constructor and is returned unchanged. The model is an injected
 * StoreInfoEditModel, exposed as its contract interface.
 */
package com.meltetec.instabio.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.mvp.contract.StoreInfoEditContract;
import com.meltetec.instabio.mvp.model.StoreInfoEditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreInfoEditModule {
    /**
     * Assigned only in the constructor and never replaced, so every request for the view within
     * one module instance returns this same object.
     */
    private StoreInfoEditContract.View view;

    /**
     * 构建StoreInfoEditModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StoreInfoEditModule(StoreInfoEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreInfoEditContract.View provideStoreInfoEditView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreInfoEditContract.Model provideStoreInfoEditModel(StoreInfoEditModel model) {
        return model;
    }
}
