/*
 * Dagger component that injects a ChooseMailchimpContentActivity. The graph joins
 * ChooseMailchimpContentModule with AppComponent's exposed types, and ActivityScope bindings are
 * shared within one built component.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ChooseMailchimpContentModule;
import com.meltetec.instabio.mvp.contract.ChooseMailchimpContentContract;
import com.meltetec.instabio.mvp.ui.activity.ChooseMailchimpContentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChooseMailchimpContentModule.class)
public interface ChooseMailchimpContentComponent {
    void inject(ChooseMailchimpContentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable as ChooseMailchimpContentContract.View. Both it
         * and appComponent are required, since build throws otherwise.
         */
        @BindsInstance
        Builder view(ChooseMailchimpContentContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseMailchimpContentComponent build();
    }
}
