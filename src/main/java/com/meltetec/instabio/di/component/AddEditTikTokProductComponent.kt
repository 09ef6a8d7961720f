/*
 * Dagger component that injects AddEditTikTokProductActivity, combining
 * AddEditTikTokProductModule, CommonModule and AppComponent's exposed bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddEditTikTokProductModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.ui.activity.AddEditTikTokProductActivity

import dagger.Component

@ActivityScope
@Component(modules = [AddEditTikTokProductModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface AddEditTikTokProductComponent {
    /**
     * Has to run before injected fields are read.
     */
    fun inject(activity: AddEditTikTokProductActivity)
}
