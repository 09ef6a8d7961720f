/*
 * Empty View and Model pair. View extends the library IView, not the app IView.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RegionContract {

    interface View extends IView {
    }


    interface Model extends IModel {
    }
}
