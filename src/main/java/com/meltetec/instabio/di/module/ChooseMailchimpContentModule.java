/*
 * Dagger module that binds ChooseMailchimpContentContract.Model to ChooseMailchimpContentModel, so
 * any request for that interface is answered with this class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ChooseMailchimpContentContract;
import com.meltetec.instabio.mvp.model.ChooseMailchimpContentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseMailchimpContentModule {

    @Binds
    abstract ChooseMailchimpContentContract.Model bindChooseMailchimpContentModel(ChooseMailchimpContentModel model);
}
