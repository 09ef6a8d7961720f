/*
 * Fragment-scoped Dagger graph for LinkButtonHistoryFragment, combining LinkButtonHistoryModule
 * with the AppComponent dependency; the fragment's view is bound when the component is built.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.LinkButtonHistoryModule;
import com.meltetec.instabio.mvp.contract.LinkButtonHistoryContract;
import com.meltetec.instabio.mvp.ui.fragment.LinkButtonHistoryFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LinkButtonHistoryModule.class)
public interface LinkButtonHistoryComponent {
    void inject(LinkButtonHistoryFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * A null view is refused by Dagger because this parameter carries no nullable annotation.
         */
        @BindsInstance
        Builder view(LinkButtonHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        LinkButtonHistoryComponent build();
    }
}
