/*
 * Dagger component for TabMenuEditChildFragment that resolves its @Inject members from
 * TabMenuEditChildModule, AppComponent and a builder-supplied view.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.TabMenuEditChildModule;
import com.meltetec.instabio.mvp.contract.TabMenuEditChildContract;
import com.meltetec.instabio.mvp.ui.fragment.TabMenuEditChildFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TabMenuEditChildModule.class)
public interface TabMenuEditChildComponent {
    void inject(TabMenuEditChildFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view argument must be non-null, and build() throws IllegalStateException if either
         * setter was skipped.
         */
        @BindsInstance
        Builder view(TabMenuEditChildContract.View view);

        Builder appComponent(AppComponent appComponent);

        TabMenuEditChildComponent build();
    }
}
