/*
 * One fragment-scoped Dagger graph serving both LinkFragment and LinkStatsFragment from LinkModule
 * and AppComponent, with a separate view binding for each contract.
 */
package com.meltetec.instabio.di.component;

import androidx.annotation.Nullable;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.LinkModule;
import com.meltetec.instabio.mvp.contract.LinkContract;
import com.meltetec.instabio.mvp.contract.LinkStatsContract;
import com.meltetec.instabio.mvp.ui.fragment.LinkFragment;
import com.meltetec.instabio.mvp.ui.fragment.LinkStatsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LinkModule.class)
public interface LinkComponent {
    void inject(LinkFragment fragment);
    void inject(LinkStatsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Both view setters share a name and differ only by parameter type, and both accept null,
         * so a build can bind a real view for one contract and null for the other.
         */
        @BindsInstance
        Builder view(@Nullable LinkStatsContract.View view);

        @BindsInstance
        Builder view(@Nullable LinkContract.View view);

        Builder appComponent(AppComponent appComponent);

        LinkComponent build();
    }
}
