/*
 * Supplies a settings screen's view and model to Dagger at fragment scope. The view is handed in
 * through the constructor and returned as-is. The model is an injected SettingModel, passed on
 * under its contract interface.
 */
package com.meltetec.instabio.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.mvp.contract.SettingContract;
import com.meltetec.instabio.mvp.model.SettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {
    /**
     * Set once in the constructor and returned unchanged by provideSettingView.
     */
    private SettingContract.View view;

    /**
     * 构建SettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SettingContract.View provideSettingView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    SettingContract.Model provideSettingModel(SettingModel model) {
        return model;
    }
}
