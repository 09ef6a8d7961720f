/*
 * Dagger module binding PagePreviewContract.Model to PagePreviewModel, so injecting the interface
 * yields that implementation class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PagePreviewContract;
import com.meltetec.instabio.mvp.model.PagePreviewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PagePreviewModule {

    @Binds
    abstract PagePreviewContract.Model bindPagePreviewModel(PagePreviewModel model);

}
