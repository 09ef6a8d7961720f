/*
 * Dagger module that binds the view given at construction and an AddEditTikTokShopItemModel to the
 * AddEditTikTokShopItem contract interfaces, each cached per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddEditTikTokShopItemContract
import com.meltetec.instabio.mvp.model.AddEditTikTokShopItemModel
import dagger.Module
import dagger.Provides

@Module
class AddEditTikTokShopItemModule(private val view: AddEditTikTokShopItemContract.View) {

    @ActivityScope
    @Provides
    fun provideAddEditTikTokShopItemView(): AddEditTikTokShopItemContract.View {
        return view
    }

    /**
     * Dagger constructs the model and this returns it as the contract's Model type.
     */
    @ActivityScope
    @Provides
    fun provideAddEditTikTokShopItemModel(model: AddEditTikTokShopItemModel): AddEditTikTokShopItemContract.Model {
        return model
    }
}
