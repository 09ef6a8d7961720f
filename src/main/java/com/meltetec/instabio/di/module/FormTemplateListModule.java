/*
 * Dagger module binding FormTemplateListModel as the implementation whenever
 * FormTemplateListContract.Model is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.FormTemplateListContract;
import com.meltetec.instabio.mvp.model.FormTemplateListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FormTemplateListModule {

    @Binds
    abstract FormTemplateListContract.Model bindFormTemplateListModel(FormTemplateListModel model);
}
