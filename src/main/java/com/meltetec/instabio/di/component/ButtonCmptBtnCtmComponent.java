/*
 * Dagger component that injects ButtonCmptBtnCtmFragment under FragmentScope. Its builder takes a
 * view and the AppComponent, and the objects that AppComponent exposes, together with
 * ButtonCmptBtnCtmModule bindings, satisfy the fragment's dependencies.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.ButtonCmptBtnCtmModule;
import com.meltetec.instabio.mvp.contract.ButtonCmptBtnCtmContract;
import com.meltetec.instabio.mvp.ui.fragment.ButtonCmptBtnCtmFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ButtonCmptBtnCtmModule.class)
public interface ButtonCmptBtnCtmComponent {
    void inject(ButtonCmptBtnCtmFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, so no module method is needed to provide this view.
         */
        @BindsInstance
        Builder view(ButtonCmptBtnCtmContract.View view);

        Builder appComponent(AppComponent appComponent);

        ButtonCmptBtnCtmComponent build();
    }
}
