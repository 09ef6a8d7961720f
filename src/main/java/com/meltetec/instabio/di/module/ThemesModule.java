/*
 * Binds ThemesContract.Model to ThemesModel, so requests for the contract receive the concrete
 * model.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ThemesContract;
import com.meltetec.instabio.mvp.model.ThemesModel;

import dagger.Binds;

@dagger.Module
public abstract class ThemesModule {

    @Binds
    abstract ThemesContract.Model bindThemesModel(ThemesModel model);

}
