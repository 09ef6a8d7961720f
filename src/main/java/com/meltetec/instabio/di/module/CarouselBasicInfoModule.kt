/*
 * Dagger module that binds the view given at construction and a CarouselBasicInfoModel to the
 * CarouselBasicInfo contract's View and Model, each cached per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.CarouselBasicInfoContract
import com.meltetec.instabio.mvp.model.CarouselBasicInfoModel
import dagger.Module
import dagger.Provides

@Module
class CarouselBasicInfoModule(private val view: CarouselBasicInfoContract.View) {

    @ActivityScope
    @Provides
    fun provideCarouselBasicInfoView(): CarouselBasicInfoContract.View {
        return view
    }

    /**
     * Dagger supplies the concrete model, and this returns it as the Model interface.
     */
    @ActivityScope
    @Provides
    fun provideCarouselBasicInfoModel(model: CarouselBasicInfoModel): CarouselBasicInfoContract.Model {
        return model
    }
}
