/*
 * Injects SelectLinkActivity from SelectLinkModule bindings, AppComponent's provision methods and
 * the view bound on the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.SelectLinkModule;
import com.meltetec.instabio.mvp.contract.SelectLinkContract;
import com.meltetec.instabio.mvp.ui.activity.SelectLinkActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectLinkModule.class)
public interface SelectLinkComponent {
    void inject(SelectLinkActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This setter is required. A null view is rejected immediately, and build() fails if this
         * or appComponent was never called.
         */
        @BindsInstance
        Builder view(SelectLinkContract.View view);

        Builder appComponent(AppComponent appComponent);

        SelectLinkComponent build();
    }
}
