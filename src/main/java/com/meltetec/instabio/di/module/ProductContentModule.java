/*
 * Dagger module binding ProductContentContract.Model to ProductContentModel, so requests for the
 * interface receive that implementation instance.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductContentContract;
import com.meltetec.instabio.mvp.model.ProductContentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductContentModule {

    @Binds
    abstract ProductContentContract.Model bindProductContentModel(ProductContentModel model);

}
