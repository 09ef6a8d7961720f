/*
 * Shows and edits the thumbnail settings (style, corner radius, color) of the template config held
 * by the TemplateConfigLiveData singleton. assignViews reads that config and sets the radio groups
 * and color picker to match. Each click or color change writes one field back into the same config
 * object and republishes it. Missing layout or thumbnail nodes are created on the way, and part is
 * set to 8. The binding exists only between initView and onDestroyView, and a "SWITCH_THEME" event
 * re-runs assignViews to bring the views back in line with the config.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentBlockThumbnailBinding
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData
import com.meltetec.instabio.mvp.model.entity.Thumbnail
import org.simple.eventbus.Subscriber

class BlockThumbnailFragment : BaseFragment<Nothing>() {

    companion object {
        /**
         * Takes no arguments; all state comes from TemplateConfigLiveData.
         */
        fun newInstance() = BlockThumbnailFragment()
    }

    private var _binding: FragmentBlockThumbnailBinding? = null
    /**
     * Throws NullPointerException if used before initView or after onDestroyView, so the listeners
     * and the event handler rely on the view being alive.
     */
    private val binding get() = _binding!!

    override fun setupFragmentComponent(appComponent: AppComponent) {}

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the framework attaches the returned root itself.
        _binding = FragmentBlockThumbnailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Views are restored before the listeners exist. RadioGroup.check does not fire the
        // buttons' OnClickListeners anyway, so restoring state writes nothing back.
        assignViews()
        initEvents()
    }

    private fun assignViews() {
        // Null until some screen has published a config.
        val config = TemplateConfigLiveData.getInstance().value

        // If config, layout or thumbnail is missing, the views keep the state their XML gives
        // them.
        val thumbnail = config?.layout?.thumbnail ?: return

        if (!TextUtils.isEmpty(thumbnail.style)) {
            // A style value outside these two strings matches no branch and leaves the group as it
            // is.
            when (thumbnail.style) {
                "origin" -> {
                    binding.rgStyle.check(R.id.rb_origin)
                    // The color controls are shown only for the border style.
                    binding.groupColor.visibility = View.GONE
                }
                "borderColor" -> {
                    binding.rgStyle.check(R.id.rb_border)
                    binding.groupColor.visibility = View.VISIBLE
                }
            }
        }

        if (!TextUtils.isEmpty(thumbnail.radius)) {
            // These strings are the same ones the click listeners write, so saving and restoring
            // agree.
            when (thumbnail.radius) {
                "radius0" -> {
                    binding.rgCorner.check(R.id.rb_square)
                }
                "radius12" -> {
                    binding.rgCorner.check(R.id.rb_round)
                }
                "radius50" -> {
                    binding.rgCorner.check(R.id.rb_circle)
                }
            }
        }

        if (!TextUtils.isEmpty(thumbnail.color)) {
            // For example, a stored "ff0000" becomes "#ff0000", and "#ff0000" is kept as is. This
            // changes the shared object in place without setValue, so observers are not told.
            if (!thumbnail.color!!.startsWith("#")) {
                thumbnail.color = "#${thumbnail.color}" // ensure the color has a leading '#'
            }
            binding.colorPickerThumbnail.setInitialColor(thumbnail.color)
        }
    }

    override fun setData(data: Any?) {}

    private fun initEvents() {
        // Every handler below follows the same steps: update the UI, get or create the config,
        // ensure layout and thumbnail exist, set one field, publish.
        binding.rbOrigin.setOnClickListener {
            binding.rgStyle.check(R.id.rb_origin)
            binding.groupColor.visibility = View.GONE
            // When nothing has been published yet, a fresh TemplateConfig is built and becomes the
            // value.
            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            // Every handler in this fragment sets part to 8 before publishing.
            config.part = 8
            if (config.layout == null) {
                config.layout = TemplateBean()
            }
            if (config.layout!!.thumbnail == null) {
                config.layout!!.thumbnail = Thumbnail()
            }
            config.layout!!.thumbnail!!.style = "origin"
            // Republishes the same instance it mutated, so observers see the new field on that
            // object.
            TemplateConfigLiveData.getInstance().setValue(config)
        }

        binding.rbBorder.setOnClickListener {
            binding.rgStyle.check(R.id.rb_border)
            // Choosing border reveals the color picker group.
            binding.groupColor.visibility = View.VISIBLE
            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            config.part = 8
            if (config.layout == null) {
                config.layout = TemplateBean()
            }
            if (config.layout!!.thumbnail == null) {
                config.layout!!.thumbnail = Thumbnail()
            }
            config.layout!!.thumbnail!!.style = "borderColor"
            TemplateConfigLiveData.getInstance().setValue(config)
        }

        binding.rbSquare.setOnClickListener {
            binding.rgCorner.check(R.id.rb_square)
            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            config.part = 8
            if (config.layout == null) {
                config.layout = TemplateBean()
            }
            if (config.layout!!.thumbnail == null) {
                config.layout!!.thumbnail = Thumbnail()
            }
            config.layout!!.thumbnail!!.radius = "radius0"
            TemplateConfigLiveData.getInstance().setValue(config)
        }

        binding.rbRound.setOnClickListener {
            binding.rgCorner.check(R.id.rb_round)
            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            config.part = 8
            if (config.layout == null) {
                config.layout = TemplateBean()
            }
            if (config.layout!!.thumbnail == null) {
                config.layout!!.thumbnail = Thumbnail()
            }
            config.layout!!.thumbnail!!.radius = "radius12"
            TemplateConfigLiveData.getInstance().setValue(config)
        }

        binding.rbCircle.setOnClickListener {
            binding.rgCorner.check(R.id.rb_circle)
            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            config.part = 8
            if (config.layout == null) {
                config.layout = TemplateBean()
            }
            if (config.layout!!.thumbnail == null) {
                config.layout!!.thumbnail = Thumbnail()
            }
            config.layout!!.thumbnail!!.radius = "radius50"
            TemplateConfigLiveData.getInstance().setValue(config)
        }

        // Stores the picker's string as given; the '#' is added only when assignViews restores the
        // color.
        binding.colorPickerThumbnail.setOnColorChangedListener { thumbnailColor: String ->
            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            config.part = 8
            if (config.layout == null) {
                config.layout = TemplateBean()
            }
            if (config.layout!!.thumbnail == null) {
                config.layout!!.thumbnail = Thumbnail()
            }
            config.layout!!.thumbnail!!.color = thumbnailColor
            TemplateConfigLiveData.getInstance().setValue(config)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Receives simple-eventbus posts tagged "SWITCH_THEME". The template argument is unused; only
     * the current config is re-read.
     */
    @Subscriber(tag = "SWITCH_THEME")
    fun onSwitchTemplate(template: String) {
        assignViews()
    }

}
