/*
 * Dagger component for AboutActivity under ActivityScope: it takes shared objects from
 * AppComponent, bindings from AboutModule and a view bound through its builder, then fills the
 * activity's injected fields.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.AboutModule;
import com.meltetec.instabio.mvp.contract.AboutContract;
import com.meltetec.instabio.mvp.ui.activity.AboutActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutModule.class)
public interface AboutComponent {
    void inject(AboutActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given object itself as the AboutContract.View for this graph.
         */
        @BindsInstance
        Builder view(AboutContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
