/*
 * Dagger graph for OfferLibraryActivity, assembled from OfferLibraryModule and AppComponent via
 * the custom Builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.OfferLibraryModule;
import com.meltetec.instabio.mvp.contract.OfferLibraryContract;
import com.meltetec.instabio.mvp.ui.activity.OfferLibraryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OfferLibraryModule.class)
public interface OfferLibraryComponent {
    void inject(OfferLibraryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view becomes the graph's OfferLibraryContract.View binding and must be
         * non-null.
         */
        @BindsInstance
        Builder view(OfferLibraryContract.View view);

        Builder appComponent(AppComponent appComponent);

        OfferLibraryComponent build();
    }
}
