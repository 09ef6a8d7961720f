/*
 * Replaces the form field at the captured index with the edited one, marks the form modified and
 * re-renders that slot.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.FormInputField

class EditFormFieldReplaceCallback(private val activity: NewFormEditActivity, private val index: Int, private val action: String, private val param: String) : (FormInputField) -> Unit {

    override fun invoke(formInputField: FormInputField) {
        activity.isContentModified = true
        // An index outside the fields list throws from set, and a null list skips the store but
        // still renders.
        activity.mFormInfo.fields?.set(index, formInputField)
        activity.renderField(formInputField, action, param, index)
    }
}
