/*
 * Dagger graph for SelectPageActivity that resolves its injected members from SelectPageModule,
 * AppComponent and a caller-supplied view.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.SelectPageModule;
import com.meltetec.instabio.mvp.contract.SelectPageContract;
import com.meltetec.instabio.mvp.ui.activity.SelectPageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectPageModule.class)
public interface SelectPageComponent {
    void inject(SelectPageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both setters may be called in any order but must come before build(), which throws
         * IllegalStateException otherwise.
         */
        @BindsInstance
        Builder view(SelectPageContract.View view);

        Builder appComponent(AppComponent appComponent);

        SelectPageComponent build();
    }
}
