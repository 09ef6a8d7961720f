/*
 * Horizontal row of colour swatches on a BRV adapter in single-check mode: a custom entry marked
 * by imgResId CUSTOM comes first, then the preset colours. Tapping a preset checks it with
 * setChecked, whose onChecked callback stores the state in the model's selected flag and rebinds
 * the row so swatchOf redraws its border, then sends the hex string to the colour listener. The
 * custom entry opens ColorPickerPopup; a picked colour goes through setInitialColor, so a colour
 * not yet in the row is inserted after the custom entry and checked.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnColorChangedListener
import com.meltetec.instabio.mvp.model.entity.ColorEntity

/**
 * A row of colour swatches with a "custom" swatch first that opens [ColorPickerPopup].
 * Tapping a swatch checks it and reports its hex colour ("#RRGGBB") to the colour listener;
 * while the picker is dragged every colour is reported too, and cancelling the picker calls the
 * restore listener. The swatches are [ColorEntity] models of a BRV adapter in single-check mode
 * (callers read its checked models).
 */
class CustomColorPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Public so callers can reach its adapter and checked models; it is the panel's only child.
     */
    val recyclerView: RecyclerView = RecyclerView(context)

    private var colorListener: ((String) -> Unit)? = null
    private var restoreListener: (() -> Unit)? = null

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        recyclerView.linear(RecyclerView.HORIZONTAL).setup {
            // In single mode checking one model unchecks the previously checked one, and both
            // changes pass through onChecked.
            singleMode = true
            addType<ColorEntity>(R.layout.item_custom_color_panel)
            onBind {
                val model = getModel<ColorEntity>()
                findView<ImageView>(R.id.iv_color_swatch).setImageDrawable(swatchOf(model))
            }
            onChecked { position, checked, _ ->
                getModel<ColorEntity>(position).selected = checked
                notifyItemChanged(position)
            }
            onClick(R.id.iv_color_swatch) {
                val model = getModel<ColorEntity>()
                if (model.imgResId == CUSTOM) {
                    openPicker()
                } else {
                    setChecked(modelPosition, true)
                    colorListener?.invoke(model.color)
                }
            }
        }.models = mutableListOf<Any?>(ColorEntity(CUSTOM)).apply {
            PRESET_COLORS.forEach { add(ColorEntity(it)) }
        }
    }

    fun setOnColorChangedListener(listener: (String) -> Unit) {
        colorListener = listener
    }

    fun setOnRestoreColorListener(listener: () -> Unit) {
        restoreListener = listener
    }

    /**
     * Checks the swatch of [color] without reporting it; a colour not in the row is added after
     * the custom swatch.
     */
    fun setInitialColor(color: String?) {
        // Null or empty keeps the current check.
        if (color.isNullOrEmpty()) {
            return
        }
        // Does nothing before the adapter is set up.
        val adapter = recyclerView.adapter as? com.drake.brv.BindingAdapter ?: return
        val models = recyclerView.mutable
        // Case-insensitive, so "#f44336" matches the preset "#F44336"; the custom entry is never
        // matched.
        var index = models.indexOfFirst { it is ColorEntity && it.imgResId != CUSTOM && it.color.equals(color, true) }
        if (index < 0) {
            // A new colour goes right after the custom entry, ahead of older ones; without a
            // custom entry it goes to position 0.
            index = customIndex(models) + 1
            models.add(index, ColorEntity(color))
            adapter.notifyItemInserted(index)
        }
        // Goes through onChecked only; the colour listener is not called here.
        adapter.setChecked(index, true)
        recyclerView.scrollToPosition(index)
    }

    private fun customIndex(models: List<Any?>): Int =
        models.indexOfFirst { it is ColorEntity && it.imgResId == CUSTOM }

    private fun openPicker() {
        // Dragging reports each colour live; onRestoreColor lets the caller undo that preview; a
        // picked colour is added or checked first, then reported.
        XPopup.Builder(context).asCustom(ColorPickerPopup(context, "", object : OnColorChangedListener {
            override fun onColorChanged(color: Int) {
                colorListener?.invoke(toHex(color))
            }

            override fun onRestoreColor() {
                restoreListener?.invoke()
            }

            override fun onColorPicked(color: Int) {
                val hex = toHex(color)
                setInitialColor(hex)
                colorListener?.invoke(hex)
            }
        })).show()
    }

    /**
     * The custom swatch is a sweep gradient that starts and ends on red, so the ring closes
     * without a seam; presets get a 3 dp blue border when selected, 1 dp grey otherwise.
     */
    private fun swatchOf(model: ColorEntity): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        if (model.imgResId == CUSTOM) {
            drawable.gradientType = GradientDrawable.SWEEP_GRADIENT
            drawable.colors = intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED)
        } else {
            drawable.setColor(parse(model.color))
            val stroke = if (model.selected) SizeUtils.dp2px(3f) else SizeUtils.dp2px(1f)
            drawable.setStroke(stroke, if (model.selected) Color.parseColor("#1E88E5") else Color.parseColor("#DDDDDD"))
        }
        return drawable
    }

    companion object {
        private const val CUSTOM = -1

        private val PRESET_COLORS = arrayOf(
            "#000000", "#FFFFFF", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5",
            "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B",
            "#FFC107", "#FF9800", "#FF5722", "#795548"
        )

        /**
         * Keeps the low 24 bits and pads to six hex digits: 0xFF0000FF gives "#0000FF".
         */
        private fun toHex(color: Int): String = String.format("#%06X", 0xFFFFFF and color)

        /**
         * Adds a missing "#", so "FF5722" parses; null, empty or unparsable text draws
         * transparent.
         */
        private fun parse(color: String?): Int {
            if (color.isNullOrEmpty()) {
                return Color.TRANSPARENT
            }
            return try {
                Color.parseColor(if (color.startsWith("#")) color else "#$color")
            } catch (e: IllegalArgumentException) {
                Color.TRANSPARENT
            }
        }
    }
}
