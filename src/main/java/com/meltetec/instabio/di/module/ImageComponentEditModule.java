/*
 * Maps ImageComponentEditContract.Model requests onto ImageComponentEditModel. Dagger generates
 * the binding, so no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ImageComponentEditContract;
import com.meltetec.instabio.mvp.model.ImageComponentEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ImageComponentEditModule {

    @Binds
    abstract ImageComponentEditContract.Model bindImageComponentEditModel(ImageComponentEditModel model);
}
