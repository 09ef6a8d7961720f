/*
 * Dagger component that injects ButtonCmptThumbnailCtmFragment under FragmentScope. The builder
 * collects a ButtonCmptThumbnailCtmContract.View and the AppComponent, and build() returns a
 * component whose inject call fills the fragment's injected fields.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.ButtonCmptThumbnailCtmModule;
import com.meltetec.instabio.mvp.contract.ButtonCmptThumbnailCtmContract;
import com.meltetec.instabio.mvp.ui.fragment.ButtonCmptThumbnailCtmFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ButtonCmptThumbnailCtmModule.class)
public interface ButtonCmptThumbnailCtmComponent {
    /**
     * Scoped bindings live as long as the component instance, so reusing one component for
     * repeated inject calls shares them.
     */
    void inject(ButtonCmptThumbnailCtmFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ButtonCmptThumbnailCtmContract.View view);

        Builder appComponent(AppComponent appComponent);

        ButtonCmptThumbnailCtmComponent build();
    }
}
