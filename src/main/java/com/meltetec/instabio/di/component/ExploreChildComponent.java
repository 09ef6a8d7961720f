/*
 * Declares a fragment-scoped graph for ExploreChildFragment, built from AppComponent services and
 * ExploreChildModule bindings; objects in that scope live as long as the component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.ExploreChildModule;
import com.meltetec.instabio.mvp.contract.ExploreChildContract;
import com.meltetec.instabio.mvp.ui.fragment.ExploreChildFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ExploreChildModule.class)
public interface ExploreChildComponent {
    void inject(ExploreChildFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the ExploreChildContract.View to the graph; build() requires this call and
         * appComponent(...) before it returns a component.
         */
        @BindsInstance
        Builder view(ExploreChildContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExploreChildComponent build();
    }
}
