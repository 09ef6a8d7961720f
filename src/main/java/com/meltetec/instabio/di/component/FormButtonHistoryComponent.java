/*
 * Declares a fragment-scoped graph for FormButtonHistoryFragment, built from AppComponent services
 * and FormButtonHistoryModule bindings; scoped objects last as long as the component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.FormButtonHistoryModule;
import com.meltetec.instabio.mvp.contract.FormButtonHistoryContract;
import com.meltetec.instabio.mvp.ui.fragment.FormButtonHistoryFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FormButtonHistoryModule.class)
public interface FormButtonHistoryComponent {
    void inject(FormButtonHistoryFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies FormButtonHistoryContract.View as a binding available to the whole graph;
         * build() fails if this call or appComponent(...) was skipped.
         */
        @BindsInstance
        Builder view(FormButtonHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        FormButtonHistoryComponent build();
    }
}
