/*
 * Dagger component that injects AddEditPortfolioWorkActivity, combining
 * AddEditPortfolioWorkModule, CommonModule and AppComponent's exposed bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddEditPortfolioWorkModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.ui.activity.AddEditPortfolioWorkActivity

import dagger.Component

@ActivityScope
@Component(modules = [AddEditPortfolioWorkModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface AddEditPortfolioWorkComponent {
    /**
     * Has to run before any injected field is used.
     */
    fun inject(activity: AddEditPortfolioWorkActivity)
}
