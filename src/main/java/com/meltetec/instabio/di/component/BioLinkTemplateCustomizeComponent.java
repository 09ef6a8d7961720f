/*
 * Dagger component that injects a BioLinkTemplateCustomizeActivity. It draws on
 * BioLinkTemplateCustomizeModule and on types exposed by AppComponent, and objects scoped with
 * ActivityScope are shared for the life of one component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.BioLinkTemplateCustomizeModule;
import com.meltetec.instabio.mvp.contract.BioLinkTemplateCustomizeContract;
import com.meltetec.instabio.mvp.ui.activity.BioLinkTemplateCustomizeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BioLinkTemplateCustomizeModule.class)
public interface BioLinkTemplateCustomizeComponent {
    void inject(BioLinkTemplateCustomizeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed BioLinkTemplateCustomizeContract.View injectable. The caller must also
         * set appComponent, since build throws if either is unset.
         */
        @BindsInstance
        Builder view(BioLinkTemplateCustomizeContract.View view);

        Builder appComponent(AppComponent appComponent);

        BioLinkTemplateCustomizeComponent build();
    }
}
