/*
 * Fragment-scoped Dagger component that injects WebAppTabEditFragment from WebAppTabEditModule and
 * AppComponent; the builder takes the fragment's view and the app component before build().
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.WebAppTabEditModule;
import com.meltetec.instabio.mvp.contract.WebAppTabEditContract;
import com.meltetec.instabio.mvp.ui.fragment.WebAppTabEditFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WebAppTabEditModule.class)
public interface WebAppTabEditComponent {
    void inject(WebAppTabEditFragment fragment);


    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the given view object directly into the graph, so bindings can request
         * WebAppTabEditContract.View without a provider method.
         */
        @BindsInstance
        Builder view(WebAppTabEditContract.View view);

        WebAppTabEditComponent build();
    }
}
