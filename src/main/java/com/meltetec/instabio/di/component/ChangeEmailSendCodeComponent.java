/*
 * Dagger component that injects a ChangeEmailSendCodeActivity. It uses ChangeEmailSendCodeModule
 * and AppComponent as sources, and any ActivityScope binding is created once per component
 * instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ChangeEmailSendCodeModule;
import com.meltetec.instabio.mvp.contract.ChangeEmailSendCodeContract;
import com.meltetec.instabio.mvp.ui.activity.ChangeEmailSendCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeEmailSendCodeModule.class)
public interface ChangeEmailSendCodeComponent {
    void inject(ChangeEmailSendCodeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed ChangeEmailSendCodeContract.View so module providers can receive it.
         * build throws if either this or appComponent is missing.
         */
        @BindsInstance
        Builder view(ChangeEmailSendCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChangeEmailSendCodeComponent build();
    }
}
