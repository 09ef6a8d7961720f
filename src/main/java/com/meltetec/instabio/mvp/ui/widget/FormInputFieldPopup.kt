/*
 * Presents a centred dialog for adding or editing one form input field whose kind is given by key,
 * and reports the result through onCallback. onCreate binds the inflated layout, fills the type
 * label and the title, required and sync controls, then onViewClicked attaches the button
 * listeners. A null inputField means add mode, where the title defaults to the type name;
 * otherwise the existing values are shown. The sync option is shown and read only for the email
 * key.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupFormInputFieldBinding
import com.meltetec.instabio.mvp.model.entity.FormInputField
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

class FormInputFieldPopup(
    context: Context,
    val key: String,
    private val inputField: FormInputField? = null, // edit input field
    val onCallback: (inputField: FormInputField) -> Unit // add or edit input field callback
) : CenterPopupView(context) {

    private lateinit var binding: PopupFormInputFieldBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_form_input_field
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupFormInputFieldBinding.bind(popupImplView)

        // The label joins the localized type word and the field type name from getFieldType in the
        // form "<type>: <name>".
        binding.tvInputType.text = String.format("%s: %s", context.getString(R.string.type), context.getString(getFieldType()))
        if ("email" == key) {
            binding.groupSync.visibility = View.VISIBLE
        }

        if (inputField == null) {
            binding.etFieldTitle.setText(context.getString(getFieldType()))
        } else {
            binding.etFieldTitle.setText(inputField.title)
            // Required and sync are stored as integers where only 1 checks the box; any other
            // value leaves it unchecked.
            binding.cbRequired.isChecked = inputField.required == 1
            if ("email" == key) {
                binding.cbSyncData.isChecked = inputField.sync == 1
            }
        }

        onViewClicked()
    }

    private fun onViewClicked() {
        binding.ivSyncHelp.setOnClickListener {
            val builder = Balloon.Builder(context)
                .setWidthRatio(0.8f)
                .setHeight(BalloonSizeSpec.WRAP)
                .setText(context.getString(R.string.email_sync_data_hint))
                .setTextColorResource(R.color.dark_grey)
                .setTextSize(11f)
                .setTextGravity(Gravity.START)
                .setIsVisibleArrow(false)
                .setPaddingHorizontal(10)
                .setPaddingVertical(5)
                .setCornerRadius(0f)
                .setBackgroundColorResource(R.color.white)
                .setElevationResource(R.dimen.elevation_4dp)
                .setBalloonAnimation(BalloonAnimation.NONE)
            builder.build()
            val tooltip = builder.build()
            tooltip.showAlignBottom(it)
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            // A blank title blocks saving with a toast and keeps the dialog open; a title of only
            // spaces still passes, since isEmpty checks length alone.
            if (TextUtils.isEmpty(binding.etFieldTitle.text)) {
                ToastUtils.showShort(R.string.please_enter_title)
            } else {
                dismissWith {
                    // A new FormInputField is built from the current controls rather than changing
                    // inputField, so the caller gets a fresh object in both add and edit modes;
                    // sync is passed only for email.
                    val field = if ("email" == key) {
                        FormInputField(
                            key,
                            if (binding.cbRequired.isChecked) 1 else 0,
                            title = binding.etFieldTitle.text.toString(),
                            sync = if (binding.cbSyncData.isChecked) 1 else 0
                        )
                    } else {
                        FormInputField(
                            key, if (binding.cbRequired.isChecked) 1 else 0,
                            title = binding.etFieldTitle.text.toString()
                        )
                    }
                    onCallback(field)
                }
            }
        }
    }

    /**
     * Maps key to the string resource naming the field type; any key not listed falls back to the
     * full name label.
     */
    private fun getFieldType(): Int {
        return when (key) {
            "email" -> R.string.email
            "phone" -> R.string.phone
            "text" -> R.string.text
            "number" -> R.string._number
            "date" -> R.string.date
            "time" -> R.string.time
            "file" -> R.string.file_upload
            "regions" -> R.string.regions
            else -> R.string.full_name
        }
    }
}
