/*
 * Dagger graph for TemplateEditorActivity that combines TemplateEditorModule, AppComponent
 * provision methods and a TemplateEditorContract.View from the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.TemplateEditorModule;
import com.meltetec.instabio.mvp.contract.TemplateEditorContract;
import com.meltetec.instabio.mvp.ui.activity.TemplateEditorActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TemplateEditorModule.class)
public interface TemplateEditorComponent {
    void inject(TemplateEditorActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every request for this view's type in the graph receives this instance. build() needs
         * both it and appComponent.
         */
        @BindsInstance
        Builder view(TemplateEditorContract.View view);

        Builder appComponent(AppComponent appComponent);

        TemplateEditorComponent build();
    }
}
