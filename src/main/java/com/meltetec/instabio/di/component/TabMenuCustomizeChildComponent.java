/*
 * Dagger graph that injects TabMenuCustomizeChildFragment from TabMenuCustomizeChildModule,
 * AppComponent provision methods and a view supplied at build time.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.TabMenuCustomizeChildModule;
import com.meltetec.instabio.mvp.contract.TabMenuCustomizeChildContract;
import com.meltetec.instabio.mvp.ui.fragment.TabMenuCustomizeChildFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TabMenuCustomizeChildModule.class)
public interface TabMenuCustomizeChildComponent {
    void inject(TabMenuCustomizeChildFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the contract's view injectable. build() fails unless this and appComponent were
         * called.
         */
        @BindsInstance
        Builder view(TabMenuCustomizeChildContract.View view);

        Builder appComponent(AppComponent appComponent);

        TabMenuCustomizeChildComponent build();
    }
}
