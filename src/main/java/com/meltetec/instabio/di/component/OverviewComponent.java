/*
 * Fragment-scoped Dagger graph that can inject both OverviewFragment and NewOverviewFragment from
 * OverviewModule and AppComponent, with one OverviewContract.View binding.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.OverviewModule;
import com.meltetec.instabio.mvp.contract.OverviewContract;
import com.meltetec.instabio.mvp.ui.fragment.NewOverviewFragment;
import com.meltetec.instabio.mvp.ui.fragment.OverviewFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OverviewModule.class)
public interface OverviewComponent {
    /**
     * If one built component injects both fragments, they share its scoped instances and the
     * single bound view.
     */
    void inject(NewOverviewFragment fragment);

    void inject(OverviewFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OverviewContract.View view);

        Builder appComponent(AppComponent appComponent);

        OverviewComponent build();
    }
}
