/*
 * Dagger graph for SelectLabelActivity built from SelectLabelModule, AppComponent and a
 * SelectLabelContract.View passed in at build time.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.SelectLabelModule;
import com.meltetec.instabio.mvp.contract.SelectLabelContract;
import com.meltetec.instabio.mvp.ui.activity.SelectLabelActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectLabelModule.class)
public interface SelectLabelComponent {
    void inject(SelectLabelActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view becomes the instance bound to that type in this graph. build() throws
         * IllegalStateException unless this and appComponent were both called.
         */
        @BindsInstance
        Builder view(SelectLabelContract.View view);

        Builder appComponent(AppComponent appComponent);

        SelectLabelComponent build();
    }
}
