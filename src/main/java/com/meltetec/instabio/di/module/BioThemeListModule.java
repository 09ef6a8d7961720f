/*
 * Maps BioThemeListContract.Model requests onto BioThemeListModel. Dagger writes the binding, so
 * no method body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.BioThemeListContract;
import com.meltetec.instabio.mvp.model.BioThemeListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BioThemeListModule {

    @Binds
    abstract BioThemeListContract.Model bindBioThemeListModel(BioThemeListModel model);
}
