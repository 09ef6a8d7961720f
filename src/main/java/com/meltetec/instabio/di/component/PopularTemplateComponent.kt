/*
 * Dagger component that injects PopularTemplateFragment. Bindings in PopularTemplateModule marked
 * @FragmentScope are created once per component instance.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.PopularTemplateModule
import com.meltetec.instabio.mvp.ui.fragment.PopularTemplateFragment

import dagger.Component

@FragmentScope
@Component(modules = [PopularTemplateModule::class], dependencies = [AppComponent::class])
interface PopularTemplateComponent {
    /**
     * The generated builder needs the AppComponent before build() can produce the component used
     * for this call.
     */
    fun inject(fragment: PopularTemplateFragment)
}
