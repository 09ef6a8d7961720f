/*
 * Dagger component whose inject target is a LiteSiteButtonListFragment. It is built from
 * ButtonCmptListModule and AppComponent, and ActivityScope marks which bindings are single per
 * component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ButtonCmptListModule;
import com.meltetec.instabio.mvp.contract.ButtonCmptListContract;
import com.meltetec.instabio.mvp.ui.fragment.LiteSiteButtonListFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ButtonCmptListModule.class)
public interface ButtonCmptListComponent {
    void inject(LiteSiteButtonListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the view as ButtonCmptListContract.View. appComponent is also required, and
         * build throws if either was not set.
         */
        @BindsInstance
        Builder view(ButtonCmptListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ButtonCmptListComponent build();
    }
}
