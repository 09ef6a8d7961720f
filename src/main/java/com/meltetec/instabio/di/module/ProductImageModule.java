/*
 * Makes Dagger answer requests for ProductImageContract.Model with a ProductImageModel, which
 * Dagger must already know how to construct.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductImageContract;
import com.meltetec.instabio.mvp.model.ProductImageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductImageModule {

    @Binds
    abstract ProductImageContract.Model bindProductImageModel(ProductImageModel model);
}
