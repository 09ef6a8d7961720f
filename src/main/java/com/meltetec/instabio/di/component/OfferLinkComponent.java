/*
 * Activity-scoped Dagger component injecting OfferLinkActivity from OfferLinkModule and the
 * provisions of AppComponent.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.OfferLinkModule;
import com.meltetec.instabio.mvp.contract.OfferLinkContract;
import com.meltetec.instabio.mvp.ui.activity.OfferLinkActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OfferLinkModule.class)
public interface OfferLinkComponent {
    void inject(OfferLinkActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OfferLinkContract.View view);

        /**
         * Required dependency: build() throws IllegalStateException when this or the view setter
         * was not called.
         */
        Builder appComponent(AppComponent appComponent);

        OfferLinkComponent build();
    }
}
