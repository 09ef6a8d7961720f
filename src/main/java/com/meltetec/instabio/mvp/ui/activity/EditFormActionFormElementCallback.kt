/*
 * Handles a picked form element by opening the editor that matches its key. When that editor
 * returns a field, the callback adds it to the activity's form and renders it with the action,
 * param and index captured at construction. The dropdown, radio and checkbox keys open a full
 * activity. Every other key, including file, opens an XPopup with autoFocusEditText turned off.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.text.TextUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.mvp.model.entity.FormElement
import com.meltetec.instabio.mvp.model.entity.FormInputField
import com.meltetec.instabio.mvp.ui.widget.FormInputFieldPopup

class EditFormActionFormElementCallback(private val activity: NewFormEditActivity, private val action: String, private val param: String, private val index: Int) : (FormElement) -> Unit {

    override fun invoke(formElement: FormElement) {
        val formKey = formElement.key
        // An empty or null key is ignored, so nothing opens and the modified flag keeps its old
        // value.
        if (!TextUtils.isEmpty(formKey)) {
            when (formKey) {
                "dropdown", "radio", "checkbox" -> {
                    AddEditFormOptionActivity.start(activity, formKey, null) { formInputField: FormInputField ->
                        activity.mFormInfo.fields?.add(formInputField)
                        // If mFormInfo.fields is null, the add above is skipped, yet the field is
                        // still rendered.
                        activity.renderField(formInputField, action, param, index)
                    }
                }

                "file" -> {
                    // The file key differs from the else branch only in logging this event first.
                    EventManager.sendEvent("form_field_file")
                    XPopup.Builder(activity)
                            .autoFocusEditText(false)
                            .asCustom(FormInputFieldPopup(activity, formKey, null) { formInputField: FormInputField ->
                                activity.mFormInfo.fields?.add(formInputField)
                                activity.renderField(formInputField, action, param, index)
                            })
                            .show()
                }

                else -> {
                    XPopup.Builder(activity)
                            .autoFocusEditText(false)
                            .asCustom(FormInputFieldPopup(activity, formKey, null) { formInputField: FormInputField ->
                                activity.mFormInfo.fields?.add(formInputField)
                                activity.renderField(formInputField, action, param, index)
                            })
                            .show()
                }
            }
            // This is set as soon as the editor is shown, before any field is confirmed, so
            // cancelling the editor still leaves the form marked modified.
            activity.isContentModified = true
        }
    }
}
