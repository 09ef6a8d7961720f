/*
 * Dagger module for the theme-list screen that keeps the View passed to its constructor. It
 * provides both that View and the injected ThemeListModel as the screen's contracts, each marked
 * ActivityScope so they are cached within a component of that scope.
 */
package com.meltetec.instabio.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.mvp.contract.ThemeListContract;
import com.meltetec.instabio.mvp.model.ThemeListModel;

import dagger.Provides;

@dagger.Module
public class ThemeListModule {
    /**
     * Set only by the constructor and returned unchanged by provideThemeListView.
     */
    private ThemeListContract.View view;

    /**
     * 构建ThemeListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ThemeListModule(ThemeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ThemeListContract.View provideThemeListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ThemeListContract.Model provideThemeListModel(ThemeListModel model) {
        // The concrete model is returned as the contract type without any change.
        return model;
    }

}
