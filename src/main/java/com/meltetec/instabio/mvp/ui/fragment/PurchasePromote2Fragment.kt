/*
 * Shows a promotional layout and paints the creators-count text with a two-color linear gradient.
 * The gradient is built once in onViewCreated from the text size measured at that moment.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.meltetec.instabio.R

class PurchasePromote2Fragment : Fragment(R.layout.fragment_purchase_promote2) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val creatorsTextView =
            view.findViewById<TextView>(R.id.tv_creators_count).apply {
                // The shader set below takes precedence over this solid color when the text is
                // drawn.
                setTextColor(Color.parseColor("#FFFF5C30"))
            }

        // The gradient runs from (0,0) to (text width, text size), so it lies diagonally across
        // the text. For example, 200px of text at a 40px size gives a gradient ending at (200,40).
        // CLAMP extends the end colors past the span. The span is not recomputed if the text
        // changes later.
        creatorsTextView.paint.shader = LinearGradient(
            0f,
            0f,
            creatorsTextView.paint.measureText(creatorsTextView.text.toString()),
            creatorsTextView.textSize,
            intArrayOf(Color.parseColor("#FFFF5C30"), Color.parseColor("#FFFC3748")),
            floatArrayOf(0F, 1.0f),
            Shader.TileMode.CLAMP
        )
    }

    companion object {
        fun newInstance() = PurchasePromote2Fragment()
    }
}
