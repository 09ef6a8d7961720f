/*
 * Dagger module binding PageSortContract.Model to PageSortModel, so requests for the interface
 * receive that implementation.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PageSortContract;
import com.meltetec.instabio.mvp.model.PageSortModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PageSortModule {

    @Binds
    abstract PageSortContract.Model bindPageSortModel(PageSortModel model);

}
