/*
 * Binds ProductEditContract.Model to ProductEditModel. Dagger must be able to build
 * ProductEditModel itself for this binding to resolve.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductEditContract;
import com.meltetec.instabio.mvp.model.ProductEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductEditModule {

    @Binds
    abstract ProductEditContract.Model bindProductEditModel(ProductEditModel model);
}
