/*
 * Declares the activity-scoped Dagger graph that injects SocialCmptCustomActivity using
 * SocialCmptCustomModule and the bindings AppComponent exports.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.SocialCmptCustomModule;
import com.meltetec.instabio.mvp.contract.SocialCmptCustomContract;
import com.meltetec.instabio.mvp.ui.activity.SocialCmptCustomActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SocialCmptCustomModule.class, dependencies = AppComponent.class)
public interface SocialCmptCustomComponent {
    void inject(SocialCmptCustomActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance given here becomes the SocialCmptCustomContract.View binding. Leaving it or
         * appComponent unset makes build throw.
         */
        @BindsInstance
        Builder view(SocialCmptCustomContract.View view);

        Builder appComponent(AppComponent appComponent);

        SocialCmptCustomComponent build();
    }
}
