/*
 * Dagger graph shared by SocialEditActivity and SocialListActivity, built from SocialEditModule,
 * AppComponent and a SocialEditContract.View.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.SocialEditModule;
import com.meltetec.instabio.mvp.contract.SocialEditContract;
import com.meltetec.instabio.mvp.ui.activity.SocialEditActivity;
import com.meltetec.instabio.mvp.ui.activity.SocialListActivity;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SocialEditModule.class)
public interface SocialEditComponent {
    /**
     * Either activity can be injected here, but the bound view is fixed at build time, so a
     * component built with one view hands that same view to every target it injects.
     */
    void inject(SocialEditActivity activity);
    void inject(SocialListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * build() throws IllegalStateException unless this and appComponent were both set.
         */
        @BindsInstance
        Builder view(SocialEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        SocialEditComponent build();
    }
}
