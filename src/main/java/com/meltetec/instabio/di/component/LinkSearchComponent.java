/*
 * Activity-scoped Dagger component that injects LinkSearchActivity using LinkSearchModule plus the
 * provisions of AppComponent.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.LinkSearchModule;
import com.meltetec.instabio.mvp.contract.LinkSearchContract;
import com.meltetec.instabio.mvp.ui.activity.LinkSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LinkSearchModule.class)
public interface LinkSearchComponent {
    void inject(LinkSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passes the activity's view into the graph as a bound instance; Dagger throws on null
         * here.
         */
        @BindsInstance
        Builder view(LinkSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        LinkSearchComponent build();
    }
}
