/*
 * Keeps one process-wide MutableLiveData for the TemplateConfig, created lazily.
 */
package com.meltetec.instabio.mvp.model.entity;

import androidx.lifecycle.MutableLiveData;

public class TemplateConfigLiveData extends MutableLiveData<TemplateConfig> {

    private static TemplateConfigLiveData sTemplateConfigLiveData;

    private TemplateConfigLiveData() {
    }

    /**
     * With the constructor private, this is the only access; later calls return the object the
     * first call created.
     */
    public static TemplateConfigLiveData getInstance() {
        if (sTemplateConfigLiveData == null) {
            sTemplateConfigLiveData = new TemplateConfigLiveData();
        }
        return sTemplateConfigLiveData;
    }
}
