/*
 * Dagger graph for ProductOfferHistoryActivity that resolves its @Inject members from
 * ProductOfferHistoryModule, AppComponent and a view supplied when the component is built.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ProductOfferHistoryModule;
import com.meltetec.instabio.mvp.contract.ProductOfferHistoryContract;
import com.meltetec.instabio.mvp.ui.activity.ProductOfferHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProductOfferHistoryModule.class)
public interface ProductOfferHistoryComponent {
    void inject(ProductOfferHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A null view is rejected at this call. build() needs both this and appComponent.
         */
        @BindsInstance
        Builder view(ProductOfferHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductOfferHistoryComponent build();
    }
}
