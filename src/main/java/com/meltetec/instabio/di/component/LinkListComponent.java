/*
 * Dagger graph for LinkListActivity assembled from LinkListModule and AppComponent, with the view
 * bound through the custom Builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.LinkListModule;
import com.meltetec.instabio.mvp.contract.LinkListContract;
import com.meltetec.instabio.mvp.ui.activity.LinkListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in LinkListModule marked with this scope live exactly as long as the built component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LinkListModule.class)
public interface LinkListComponent {
    void inject(LinkListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LinkListContract.View view);

        Builder appComponent(AppComponent appComponent);

        LinkListComponent build();
    }
}
