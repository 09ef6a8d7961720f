/*
 * Dagger module that exposes the constructor's view and an AddEditWishItemModel as AddEditWishItem
 * contract types, one instance each within an activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddEditWishItemContract
import com.meltetec.instabio.mvp.model.AddEditWishItemModel
import dagger.Module
import dagger.Provides

@Module
class AddEditWishItemModule(private val view: AddEditWishItemContract.View) {

    @ActivityScope
    @Provides
    fun provideAddEditWishItemView(): AddEditWishItemContract.View {
        return view
    }

    /**
     * Dagger builds the model and this returns it as the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideAddEditWishItemModel(model: AddEditWishItemModel): AddEditWishItemContract.Model {
        return model
    }
}
