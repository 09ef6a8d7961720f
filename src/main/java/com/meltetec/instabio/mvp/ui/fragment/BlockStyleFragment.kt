/*
 * Reads the shared template config once, while the view is set up, to pick the selected style and
 * place both sliders. After that, every tapped style row and every released slider goes back
 * through update. The config is the object held by the TemplateConfigLiveData singleton. update
 * changes that same object when one is held and then publishes it again, so the editor sees each
 * change. The outline-size group is visible only while the selected style is "outline".
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentBlockStyleBinding
import com.meltetec.instabio.mvp.model.entity.Style
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData

/**
 * Bio link theme, "Block" tab, first chip: the blocks' style (filled, outlined or shadowed), their
 * corner size and, for outlined blocks, the outline width. Every change goes into the template
 * config (layout.block, part 8), which the editor renders.
 */
class BlockStyleFragment : BaseFragment<Nothing>() {

    companion object {
        fun newInstance() = BlockStyleFragment()
    }

    private var _binding: FragmentBlockStyleBinding? = null
    /**
     * Valid only between initView and onDestroyView, because _binding is set in one and cleared in
     * the other. Any use outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Each pair holds the key written to the config and the label resource shown for it. The list
     * order is the row order.
     */
    private val styles = listOf("fill" to R.string.screens_block_style_fill, "outline" to R.string.screens_block_style_outline, "shadow" to R.string.screens_block_style_shadow)
    /**
     * Stays "fill" when the config has no block style or an empty one.
     */
    private var selectedStyle = "fill"

    override fun setupFragmentComponent(appComponent: AppComponent) {}

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBlockStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        TemplateConfigLiveData.getInstance().value?.layout?.block?.let { block ->
            block.style?.takeIf { it.isNotEmpty() }?.let { selectedStyle = it }
            // The corner value is stored as a string. Text that does not parse leaves the slider
            // at its layout value. A parsed value is clamped into the slider's range, because a
            // Slider rejects a value outside valueFrom..valueTo.
            block.corner?.toFloatOrNull()?.let { binding.sliderCornerSize.value = it.coerceIn(binding.sliderCornerSize.valueFrom, binding.sliderCornerSize.valueTo) }
            block.border?.toFloatOrNull()?.let { binding.sliderOutlineSize.value = it.coerceIn(binding.sliderOutlineSize.valueFrom, binding.sliderOutlineSize.valueTo) }
        }
        // Same visibility rule as the click handler below, applied here to the style loaded from
        // the config.
        binding.groupOutline.visibility = if (selectedStyle == "outline") View.VISIBLE else View.GONE

        binding.rvBlockStyles.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvBlockStyles.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)
                // Wrap-content params let the rows sit side by side in the horizontal list instead
                // of each one taking the full width.
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val (key, label) = styles[position]
                (holder.itemView as CheckedTextView).apply {
                    setText(label)
                    // The check is worked out from selectedStyle each time a row is bound. The
                    // click handler therefore rebinds every row to move the check.
                    isChecked = key == selectedStyle
                    setOnClickListener {
                        selectedStyle = key
                        binding.groupOutline.visibility = if (key == "outline") View.VISIBLE else View.GONE
                        // Only the style key changes; the block's corner and border stay as they
                        // are.
                        update { it.style = key }
                        notifyDataSetChanged()
                    }
                }
            }

            override fun getItemCount() = styles.size
        }

        binding.sliderCornerSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}
            // Publishes only when the finger lifts, not on every step of a drag. The value is
            // truncated, so 7.9 is stored as "7".
            override fun onStopTrackingTouch(slider: Slider) {
                update { it.corner = slider.value.toInt().toString() }
            }
        })
        binding.sliderOutlineSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}
            override fun onStopTrackingTouch(slider: Slider) {
                update { it.border = slider.value.toInt().toString() }
            }
        })
    }

    /** Changes the block style of the current config (created when missing) and publishes it. */
    private fun update(change: (Style) -> Unit) {
        // With no config published yet, a new empty one is built and becomes the published value.
        val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
        // part is set on every call, replacing whatever part the previous writer left.
        config.part = 8
        if (config.layout == null) {
            config.layout = TemplateBean()
        }
        if (config.layout!!.block == null) {
            config.layout!!.block = Style()
        }
        // Runs after the missing levels have been created, so change always receives a non-null
        // block.
        change(config.layout!!.block!!)
        // LiveData.setValue must be called on the main thread. The slider and click callbacks that
        // reach this method already run there.
        TemplateConfigLiveData.getInstance().setValue(config)
    }

    override fun setData(data: Any?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
