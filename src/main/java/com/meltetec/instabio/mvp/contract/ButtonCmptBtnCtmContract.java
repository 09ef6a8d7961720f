/*
 * Declares empty view and model interfaces, extending IView and IModel, for this button
 * customization screen.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;

public interface ButtonCmptBtnCtmContract {
    //For mvp
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
