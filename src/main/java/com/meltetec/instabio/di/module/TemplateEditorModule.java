/*
 * Binds the template editor's Model contract to TemplateEditorModel so consumers can depend on the
 * interface alone.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TemplateEditorContract;
import com.meltetec.instabio.mvp.model.TemplateEditorModel;

import dagger.Binds;

@dagger.Module
public abstract class TemplateEditorModule {

    @Binds
    abstract TemplateEditorContract.Model bindTemplateEditorModel(TemplateEditorModel model);

}
