/*
 * Declares the activity-scoped Dagger graph that fills PageLinkActivity's injected members from
 * PageLinkModule and from the bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.PageLinkModule;
import com.meltetec.instabio.mvp.contract.PageLinkContract;
import com.meltetec.instabio.mvp.ui.activity.PageLinkActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PageLinkModule.class, dependencies = AppComponent.class)
public interface PageLinkComponent {
    void inject(PageLinkActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes a binding of its own. build needs both it and appComponent
         * set first.
         */
        @BindsInstance
        Builder view(PageLinkContract.View view);

        Builder appComponent(AppComponent appComponent);

        PageLinkComponent build();
    }
}
