/*
 * Dagger module binding IconLibraryModel as the implementation whenever IconLibraryContract.Model
 * is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.IconLibraryContract;
import com.meltetec.instabio.mvp.model.IconLibraryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IconLibraryModule {

    @Binds
    abstract IconLibraryContract.Model bindIconLibraryModel(IconLibraryModel model);
}
