/*
 * Tells Dagger to satisfy requests for ThemePageCtmContract.Model with the injected
 * ThemePageCtmModel, with no method body needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ThemePageCtmContract;
import com.meltetec.instabio.mvp.model.ThemePageCtmModel;

import dagger.Binds;

@dagger.Module
public abstract class ThemePageCtmModule {

    @Binds
    abstract ThemePageCtmContract.Model bindThemePageCtmModel(ThemePageCtmModel model);

}
