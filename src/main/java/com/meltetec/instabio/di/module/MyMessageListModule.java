/*
 * Dagger module that resolves every request for MyMessageListContract.Model to the
 * MyMessageListModel Dagger provides.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MyMessageListContract;
import com.meltetec.instabio.mvp.model.MyMessageListModel;

import dagger.Binds;

@dagger.Module
public abstract class MyMessageListModule {

    @Binds
    abstract MyMessageListContract.Model bindMyMessageListModel(MyMessageListModel model);

}
