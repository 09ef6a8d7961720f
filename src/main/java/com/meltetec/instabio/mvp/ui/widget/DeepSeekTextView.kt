package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view of a streamed AI answer: each received piece is appended with
 * [appendContent]; [clear] empties it before a new answer.
 */
class DeepSeekTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val content = StringBuilder()

    fun appendContent(piece: String?) {
        if (piece.isNullOrEmpty()) {
            return
        }
        content.append(piece)
        text = content.toString()
    }

    fun clear() {
        content.setLength(0)
        text = ""
    }
}
