/*
 * Dagger component for SocialFragment. SocialModule bindings marked @FragmentScope are shared
 * within one component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.SocialModule;
import com.meltetec.instabio.mvp.contract.SocialContract;
import com.meltetec.instabio.mvp.ui.fragment.SocialFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SocialModule.class)
public interface SocialComponent {
    void inject(SocialFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view binding is required. Omitting it or appComponent makes build() throw
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(SocialContract.View view);

        Builder appComponent(AppComponent appComponent);

        SocialComponent build();
    }
}
