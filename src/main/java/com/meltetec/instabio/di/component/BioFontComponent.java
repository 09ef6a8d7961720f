/*
 * Dagger component that injects a BioFontActivity. BioFontModule's bindings are merged with
 * AppComponent's provisions, and ActivityScope keeps scoped bindings single within each built
 * component.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.BioFontModule;
import com.meltetec.instabio.mvp.contract.BioFontContract;
import com.meltetec.instabio.mvp.ui.activity.BioFontActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BioFontModule.class)
public interface BioFontComponent {
    void inject(BioFontActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance becomes available as BioFontContract.View. build fails with an
         * exception if view or appComponent is missing.
         */
        @BindsInstance
        Builder view(BioFontContract.View view);

        Builder appComponent(AppComponent appComponent);

        BioFontComponent build();
    }
}
