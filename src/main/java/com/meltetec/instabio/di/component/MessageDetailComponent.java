/*
 * Activity-scoped Dagger graph for MessageDetailActivity, merging MessageDetailModule with
 * AppComponent's provisions.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.MessageDetailModule;
import com.meltetec.instabio.mvp.contract.MessageDetailContract;
import com.meltetec.instabio.mvp.ui.activity.MessageDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageDetailModule.class)
public interface MessageDetailComponent {
    /**
     * Fills the activity's injected members from this graph.
     */
    void inject(MessageDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless both view and appComponent were set.
         */
        MessageDetailComponent build();
    }
}
