/*
 * Dagger component that injects an AccountFragment. The graph combines AccountModule's bindings
 * with what AppComponent exposes. It is scoped with FragmentScope, so scoped bindings live as long
 * as one component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.AccountModule;
import com.meltetec.instabio.mvp.contract.AccountContract;
import com.meltetec.instabio.mvp.ui.fragment.AccountFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AccountModule.class)
public interface AccountComponent {
    void inject(AccountFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes injectable as AccountContract.View. build throws if view or
         * appComponent has not been set.
         */
        @BindsInstance
        Builder view(AccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountComponent build();
    }
}
