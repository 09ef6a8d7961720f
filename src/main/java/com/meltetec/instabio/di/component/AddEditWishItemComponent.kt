/*
 * Dagger component that injects AddEditWishItemActivity from AddEditWishItemModule, CommonModule
 * and AppComponent's exposed bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddEditWishItemModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.ui.activity.AddEditWishItemActivity

import dagger.Component

@ActivityScope
@Component(modules = [AddEditWishItemModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface AddEditWishItemComponent {
    /**
     * Has to run before any injected field is read.
     */
    fun inject(activity: AddEditWishItemActivity)
}
