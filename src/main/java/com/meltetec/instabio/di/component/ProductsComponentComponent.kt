/*
 * Dagger component whose injection target is PhysicalGoodsProductsFragment, fed by
 * ProductsComponentModule and AppComponent.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.ProductsComponentModule
import com.meltetec.instabio.mvp.ui.fragment.PhysicalGoodsProductsFragment

import dagger.Component

@ActivityScope
@Component(modules = [ProductsComponentModule::class], dependencies = [AppComponent::class])
interface ProductsComponentComponent {
    /**
     * Scoped bindings live as long as this component object. No view is bound at build time.
     */
    fun inject(fragment: PhysicalGoodsProductsFragment)
}
