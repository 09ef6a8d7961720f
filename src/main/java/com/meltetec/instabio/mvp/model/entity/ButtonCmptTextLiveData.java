/*
 * Provides one shared, lazily created LiveData of TemplateConfig, so every observer that goes
 * through getInstance sees the same value.
 */
package com.meltetec.instabio.mvp.model.entity;

import androidx.lifecycle.MutableLiveData;

public class ButtonCmptTextLiveData extends MutableLiveData<TemplateConfig> {

    private static ButtonCmptTextLiveData sButtonCmptTextLiveData;

    /**
     * The private constructor leaves getInstance as the only way to obtain an instance.
     */
    private ButtonCmptTextLiveData() {

    }

    public static ButtonCmptTextLiveData getInstance() {
        if (sButtonCmptTextLiveData == null) {
            sButtonCmptTextLiveData = new ButtonCmptTextLiveData();
        }
        return sButtonCmptTextLiveData;
    }

}
