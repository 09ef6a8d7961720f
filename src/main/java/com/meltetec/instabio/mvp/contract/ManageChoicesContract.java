/*
 * Declares empty View and Model interfaces, adding no callbacks or requests beyond their parents.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;

public interface ManageChoicesContract {
    interface View extends IView {

    }

    interface Model extends IModel {


    }
}
