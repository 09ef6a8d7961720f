/*
 * Dagger component that injects GraphicLinksFragment using EditGraphicLinkModule and
 * AppComponent's exposed bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.EditGraphicLinkModule
import com.meltetec.instabio.mvp.ui.fragment.GraphicLinksFragment

import dagger.Component

/**
 * Declared with ActivityScope although its only target is a fragment.
 */
@ActivityScope
@Component(modules = [EditGraphicLinkModule::class], dependencies = [AppComponent::class])
interface EditGraphicLinkComponent {
    fun inject(fragment: GraphicLinksFragment)
}
