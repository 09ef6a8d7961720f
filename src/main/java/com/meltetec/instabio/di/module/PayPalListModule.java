/*
 * Dagger module binding PayPalListContract.Model to PayPalListModel, so injecting the interface
 * yields that implementation class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PayPalListContract;
import com.meltetec.instabio.mvp.model.PayPalListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayPalListModule {

    @Binds
    abstract PayPalListContract.Model bindPayPalListModel(PayPalListModel model);

}
