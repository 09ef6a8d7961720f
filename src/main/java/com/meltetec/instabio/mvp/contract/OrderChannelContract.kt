/*
 * Declares a View and Model pair that adds nothing to IView and IModel.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView

interface OrderChannelContract {

    interface View : IView {

    }

    interface Model : IModel {

    }
}
