/*
 * Activity-scoped Dagger graph for MailchimpListEditActivity, joining MailchimpListEditModule with
 * AppComponent's provisions and the view passed to the Builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.MailchimpListEditModule;
import com.meltetec.instabio.mvp.contract.MailchimpListEditContract;
import com.meltetec.instabio.mvp.ui.activity.MailchimpListEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MailchimpListEditModule.class)
public interface MailchimpListEditComponent {
    void inject(MailchimpListEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MailchimpListEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Checks that view and appComponent were both set, otherwise throwing
         * IllegalStateException.
         */
        MailchimpListEditComponent build();
    }
}
