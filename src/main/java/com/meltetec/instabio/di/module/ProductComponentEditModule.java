/*
 * Dagger module binding ProductComponentEditContract.Model to ProductComponentEditModel, so any
 * request for that interface is satisfied by this implementation class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductComponentEditContract;
import com.meltetec.instabio.mvp.model.ProductComponentEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductComponentEditModule {

    @Binds
    abstract ProductComponentEditContract.Model bindProductComponentEditModel(ProductComponentEditModel model);

}
