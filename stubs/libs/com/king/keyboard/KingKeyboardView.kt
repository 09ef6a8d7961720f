// Stand-in for KingKeyboard (com.king.keyboard), not served by any registry: only the members this app calls.
package com.king.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

/** A KeyboardView drawing its keys from a KeyboardViewConfig. */
class KingKeyboardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs) {

    var config: KeyboardViewConfig = KeyboardViewConfig()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    override fun onDraw(canvas: Canvas) {
        val keys = keyboard?.keys ?: return
        for (key in keys) {
            val code = key.codes.firstOrNull() ?: 0
            val background = when {
                code == Keyboard.KEYCODE_DONE -> config.doneKeyBackground ?: config.keyBackground
                code < 0 -> config.specialKeyBackground ?: config.keyBackground
                else -> config.keyBackground
            }
            background?.let {
                it.state = key.currentDrawableState
                it.setBounds(key.x, key.y, key.x + key.width, key.y + key.height)
                it.draw(canvas)
            }
            val icon = when (code) {
                Keyboard.KEYCODE_DELETE -> config.deleteDrawable
                Keyboard.KEYCODE_CANCEL -> config.cancelDrawable
                else -> key.icon
            }
            val label = if (code == Keyboard.KEYCODE_DONE) config.keyDoneText ?: key.label else key.label
            if (label != null) {
                paint.color = if (code == Keyboard.KEYCODE_DONE) config.keyDoneTextColor else config.keyTextColor
                paint.textSize = if (config.keyTextSize > 0) config.keyTextSize.toFloat() else key.height / 3f
                val baseline = key.y + key.height / 2f - (paint.descent() + paint.ascent()) / 2f
                canvas.drawText(label.toString(), key.x + key.width / 2f, baseline, paint)
            } else if (icon != null) {
                val w = icon.intrinsicWidth.coerceAtMost(key.width)
                val h = icon.intrinsicHeight.coerceAtMost(key.height)
                val left = key.x + (key.width - w) / 2
                val top = key.y + (key.height - h) / 2
                icon.setBounds(left, top, left + w, top + h)
                icon.draw(canvas)
            }
        }
    }
}
