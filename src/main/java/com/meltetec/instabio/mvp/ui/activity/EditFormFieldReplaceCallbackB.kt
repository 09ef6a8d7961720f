/*
 * Behaves the same as EditFormFieldReplaceCallback: it replaces the field at index, marks the form
 * modified and re-renders that slot.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.FormInputField

/**
 * The constructor takes index before action and param, unlike the EditFormAction callbacks.
 */
class EditFormFieldReplaceCallbackB(private val activity: NewFormEditActivity, private val index: Int, private val action: String, private val param: String) : (FormInputField) -> Unit {

    override fun invoke(formInputField: FormInputField) {
        activity.isContentModified = true
        activity.mFormInfo.fields?.set(index, formInputField)
        activity.renderField(formInputField, action, param, index)
    }
}
