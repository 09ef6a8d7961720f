/*
 * Dagger module binding AddEditFaviconModel to AddEditFaviconContract.Model; @Binds only aliases,
 * so AddEditFaviconModel itself must be injectable.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditFaviconContract;
import com.meltetec.instabio.mvp.model.AddEditFaviconModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddEditFaviconModule {

    @Binds
    abstract AddEditFaviconContract.Model bindAddEditFaviconModel(AddEditFaviconModel model);
}
