/*
 * Activity-scoped Dagger graph from LinkButtonEditModule and AppComponent that can inject both
 * LinkButtonEditActivity and BiolinkLinksFragment, sharing one LinkButtonEditContract.View
 * binding.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.LinkButtonEditModule;
import com.meltetec.instabio.mvp.contract.LinkButtonEditContract;
import com.meltetec.instabio.mvp.ui.activity.LinkButtonEditActivity;
import com.meltetec.instabio.mvp.ui.fragment.BiolinkLinksFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LinkButtonEditModule.class)
public interface LinkButtonEditComponent {
    /**
     * A fragment injected here shares scoped instances with the activity only when both are
     * injected by the same built component.
     */
    void inject(BiolinkLinksFragment fragment);

    void inject(LinkButtonEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LinkButtonEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        LinkButtonEditComponent build();
    }
}
