// Stand-in for KingKeyboard (com.king.keyboard), not served by any registry: only the members this app calls.
package com.king.keyboard

import android.app.Activity
import android.graphics.drawable.Drawable
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.XmlRes

/**
 * An in-app keyboard shown in keyboardParentView while a registered EditText has focus (the
 * system keyboard stays hidden). Keys type into that EditText; delete removes, cancel hides,
 * done goes to the done listener.
 */
class KingKeyboard(private val activity: Activity, private val keyboardParentView: ViewGroup) {

    interface OnKeyListener {
        fun onKey(view: View?, keyCode: Int)
    }

    private val keyboardView = KingKeyboardView(activity, null)
    private val editTexts = LinkedHashMap<EditText, Int>()
    private var currentEditText: EditText? = null
    private var customKeyboard: Keyboard? = null
    private var onKeyDoneListener: OnKeyListener? = null

    val keyboardViewConfig: KeyboardViewConfig?
        get() = keyboardView.config

    init {
        keyboardView.isPreviewEnabled = false
        keyboardParentView.addView(keyboardView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        keyboardParentView.visibility = View.GONE
        keyboardView.setOnKeyboardActionListener(object : KeyboardView.OnKeyboardActionListener {
            override fun onPress(primaryCode: Int) {}
            override fun onRelease(primaryCode: Int) {}
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) = onKeyPressed(primaryCode)
            override fun onText(text: CharSequence?) {
                text?.let { insert(it) }
            }
            override fun swipeLeft() {}
            override fun swipeRight() {}
            override fun swipeDown() {}
            override fun swipeUp() {}
        })
    }

    fun setBackground(background: Drawable?) {
        keyboardParentView.background = background
    }

    fun setKeyboardCustom(@XmlRes xmlLayoutResId: Int) {
        customKeyboard = Keyboard(activity, xmlLayoutResId)
        keyboardView.keyboard = customKeyboard
    }

    fun setOnKeyDoneListener(listener: OnKeyListener?) {
        onKeyDoneListener = listener
    }

    /** keyboardType: the kind of keyboard for this field; this stand-in shows the custom one. */
    fun register(editText: EditText, keyboardType: Int) {
        editTexts[editText] = keyboardType
        editText.showSoftInputOnFocus = false
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) show(v as EditText) else if (currentEditText == v) hide()
        }
        editText.setOnClickListener { v -> show(v as EditText) }
    }

    fun show(editText: EditText) {
        currentEditText = editText
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
        keyboardParentView.visibility = View.VISIBLE
    }

    fun hide() {
        keyboardParentView.visibility = View.GONE
    }

    private fun onKeyPressed(primaryCode: Int) {
        val editText = currentEditText ?: return
        // Among codes below zero, only delete, cancel and done act here, and any other negative
        // code is dropped; the library itself also handles keys such as shift and mode change,
        // which this stub ignores.
        when (primaryCode) {
            Keyboard.KEYCODE_DELETE -> {
                val text = editText.text ?: return
                val start = editText.selectionStart
                val end = editText.selectionEnd
                if (start != end && start >= 0) {
                    text.delete(minOf(start, end), maxOf(start, end))
                } else if (start > 0) {
                    text.delete(start - 1, start)
                }
            }
            Keyboard.KEYCODE_CANCEL -> hide()
            Keyboard.KEYCODE_DONE -> onKeyDoneListener?.onKey(editText, primaryCode)
            else -> if (primaryCode > 0) insert(primaryCode.toChar().toString())
        }
    }

    private fun insert(value: CharSequence) {
        val editText = currentEditText ?: return
        val text = editText.text ?: return
        val start = editText.selectionStart.coerceAtLeast(0)
        val end = editText.selectionEnd.coerceAtLeast(0)
        text.replace(minOf(start, end), maxOf(start, end), value)
    }
}
