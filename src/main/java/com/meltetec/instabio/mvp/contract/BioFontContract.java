/*
 * Declares an empty View and Model pair for the bio font screen.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;

public interface BioFontContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
