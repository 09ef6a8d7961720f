/*
 * Dagger component that injects MailchimpSettingsActivity from MailchimpSettingsModule and the
 * AppComponent dependency, with its view supplied through the Builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.MailchimpSettingsModule;
import com.meltetec.instabio.mvp.contract.MailchimpSettingsContract;
import com.meltetec.instabio.mvp.ui.activity.MailchimpSettingsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MailchimpSettingsModule.class)
public interface MailchimpSettingsComponent {
    void inject(MailchimpSettingsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view instance; Dagger's generated setter throws NullPointerException
         * for null.
         */
        @BindsInstance
        Builder view(MailchimpSettingsContract.View view);

        Builder appComponent(AppComponent appComponent);

        MailchimpSettingsComponent build();
    }
}
