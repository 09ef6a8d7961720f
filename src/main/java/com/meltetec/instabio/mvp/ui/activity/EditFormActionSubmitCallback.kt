/*
 * Stores an edited submit section in the activity's form, marks the form modified and renders it
 * using the action, param and index captured at construction.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.FormInfo

class EditFormActionSubmitCallback(private val activity: NewFormEditActivity, private val action: String, private val param: String, private val index: Int) : (FormInfo.Submit) -> Unit {

    override fun invoke(submit: FormInfo.Submit) {
        activity.isContentModified = true
        activity.mFormInfo.submit = submit
        activity.renderField(submit, action, param, index)
    }
}
