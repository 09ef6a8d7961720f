/*
 * Declares empty View and Model interfaces; View extends the framework IView, not the app's.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MapPlacesContract {
    interface View extends IView {

    }

    interface Model extends IModel {


    }
}
