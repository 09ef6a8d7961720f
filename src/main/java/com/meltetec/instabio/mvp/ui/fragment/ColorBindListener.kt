/*
 * Called by the BindingAdapter for each bound swatch. The model's colour string fills the swatch
 * through Color.parseColor, which throws on a string it cannot parse. The overlay shows when the
 * adapter lists the position as checked or when the model's own isChecked flag is set.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.databinding.RecycleItemTemplateColorBinding
import com.meltetec.instabio.mvp.model.entity.TemplateColor

/**
 * Paints one colour swatch; the overlay marks the checked colour.
 */
internal class ColorBindListener(
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<RecycleItemTemplateColorBinding>()
        val model = holder.getModel<TemplateColor>()
        binding.ivColor.setBackgroundColor(Color.parseColor(model.color))
        binding.ivColorOverlay.visibility =
            if (adapter.checkedPosition.contains(holder.layoutPosition) || model.isChecked) View.VISIBLE else View.GONE
    }
}
