/*
 * Dagger component that injects a BuyButtonHistoryActivity. Bindings come from
 * BuyButtonHistoryModule plus AppComponent's exposed types, and ActivityScope keeps scoped ones
 * single per component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.BuyButtonHistoryModule;
import com.meltetec.instabio.mvp.contract.BuyButtonHistoryContract;
import com.meltetec.instabio.mvp.ui.activity.BuyButtonHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuyButtonHistoryModule.class)
public interface BuyButtonHistoryComponent {
    void inject(BuyButtonHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is bound as BuyButtonHistoryContract.View. build throws if this or
         * appComponent has not been called beforehand.
         */
        @BindsInstance
        Builder view(BuyButtonHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        BuyButtonHistoryComponent build();
    }
}
