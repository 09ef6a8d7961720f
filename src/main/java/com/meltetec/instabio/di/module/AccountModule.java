/*
 * Dagger module binding AccountModel as the AccountContract.Model implementation, so requests for
 * the interface receive AccountModel.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AccountContract;
import com.meltetec.instabio.mvp.model.AccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountModule {

    @Binds
    abstract AccountContract.Model bindAccountModel(AccountModel model);
}
