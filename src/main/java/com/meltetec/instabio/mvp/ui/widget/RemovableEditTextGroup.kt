package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.Product.CheckoutForm.FormField

/**
 * A custom checkout field being edited: its name (et_custom) and placeholder (et_placeholder)
 * with a remove button. Typing reports the text and the id of the edited field to
 * [onTextChangedListener]; the remove button calls [onCloseListener].
 */
class RemovableEditTextGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnTextChangedListener {
        fun onTextChanged(text: String?, viewId: Int)
    }

    interface OnCloseListener {
        fun onClose()
    }

    var onTextChangedListener: OnTextChangedListener? = null
    var onCloseListener: OnCloseListener? = null

    private val etCustom: EditText
    private val etPlaceholder: EditText
    /** Off while setupView fills the fields, so filling them is not reported as typing. */
    private var reporting = true

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_removable_edit_text_group, this, true)
        etCustom = findViewById(R.id.et_custom)
        etPlaceholder = findViewById(R.id.et_placeholder)
        etCustom.addTextChangedListener(Reporter(R.id.et_custom))
        etPlaceholder.addTextChangedListener(Reporter(R.id.et_placeholder))
        findViewById<ImageView>(R.id.iv_remove_field).setOnClickListener {
            onCloseListener?.onClose()
        }
    }

    fun setupView(model: FormField) {
        reporting = false
        etCustom.setText(model.title)
        etPlaceholder.setText(model.placeholder)
        reporting = true
    }

    private inner class Reporter(private val viewId: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (reporting) {
                onTextChangedListener?.onTextChanged(s?.toString(), viewId)
            }
        }
    }
}
