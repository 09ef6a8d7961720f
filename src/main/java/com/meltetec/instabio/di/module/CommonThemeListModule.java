/*
 * Maps CommonThemeListContract.Model requests onto CommonThemeListModel. Dagger generates the
 * binding, so no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.CommonThemeListContract;
import com.meltetec.instabio.mvp.model.CommonThemeListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonThemeListModule {

    @Binds
    abstract CommonThemeListContract.Model bindCommonThemeListModel(CommonThemeListModel model);
}
