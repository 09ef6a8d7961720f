/*
 * Injects TabMenuSortChildFragment using TabMenuSortChildModule bindings, the objects AppComponent
 * exposes and the view bound on the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.TabMenuSortChildModule;
import com.meltetec.instabio.mvp.contract.TabMenuSortChildContract;
import com.meltetec.instabio.mvp.ui.fragment.TabMenuSortChildFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TabMenuSortChildModule.class)
public interface TabMenuSortChildComponent {
    void inject(TabMenuSortChildFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Both setters must run, in any order, before build(). If one is missing, build() throws
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(TabMenuSortChildContract.View view);

        Builder appComponent(AppComponent appComponent);

        TabMenuSortChildComponent build();
    }
}
