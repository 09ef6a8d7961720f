package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface MyStarredTemplateListContract {

    /**
     * Extends the framework IView directly, not com.meltetec.instabio.app.IView, and adds no methods.
     */
    interface View : IView {

    }

    interface Model : IModel {

    }
}
