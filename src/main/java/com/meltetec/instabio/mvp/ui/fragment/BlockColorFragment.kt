/*
 * Lets the user edit the block colors and opacity stored in the shared TemplateConfigLiveData
 * configuration. On first data load and on a "SWITCH_THEME" event, it reads the current colors,
 * adds a missing "#" prefix, and seeds the four color pickers and the transparency slider. Each
 * picker change or slider release writes into the same config object. It creates any missing
 * layout or colors objects, sets part to 8 and reassigns the LiveData value so observers are
 * notified. The block style decides whether the background, outline and shadow groups are shown,
 * and this is refreshed on resume and whenever the fragment becomes visible again.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.slider.Slider
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.databinding.FragmentBlockColorBinding
import com.meltetec.instabio.mvp.model.entity.Colors
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData
import org.simple.eventbus.Subscriber

class BlockColorFragment : BaseFragment<IPresenter>() {

    private var _binding: FragmentBlockColorBinding? = null
    /**
     * Throws if read before initView or after onDestroyView, so every caller must run while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun setupFragmentComponent(appComponent: AppComponent) {}

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBlockColorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Views are seeded before listeners are attached, so this first seeding cannot reach the
        // change listeners.
        assignViews()
        initEvents()
    }

    override fun setData(data: Any?) {}

    private fun assignViews() {
        // A null config, layout or colors leaves every control at its layout default. Each color
        // is handled on its own and skipped when null or empty.
        TemplateConfigLiveData.getInstance().value?.let { templateConfig ->
            templateConfig.layout?.let { layout ->
                layout.colors?.let { colors ->
                    if (TextUtils.isEmpty(colors.background).not()) {
                        // Normalizes in place on the shared config object, e.g. "FF0000" becomes
                        // "#FF0000". Because the LiveData value is not reassigned, observers are
                        // not notified of this change.
                        if (colors.background!!.startsWith("#").not()) {
                            colors.background = "#${colors.background}"
                        }
                        binding.colorPickerBg.setInitialColor(colors.background)
                    }

                    if (TextUtils.isEmpty(colors.text).not()) {
                        if (colors.text!!.startsWith("#").not()) {
                            colors.text = "#${colors.text}"
                        }
                        binding.colorPickerText.setInitialColor(colors.text)
                    }

                    if (TextUtils.isEmpty(colors.shadow).not()) {
                        if (colors.shadow!!.startsWith("#").not()) {
                            colors.shadow = "#${colors.shadow}"
                        }
                        binding.colorPickerShadow.setInitialColor(colors.shadow)
                    }

                    if (TextUtils.isEmpty(colors.border).not()) {
                        if (colors.border!!.startsWith("#").not()) {
                            colors.border = "#${colors.border}"
                        }
                        binding.colorPickerOutline.setInitialColor(colors.border)
                    }

                    if (TextUtils.isEmpty(colors.opacity).not()) {
                        // The opacity string is parsed and capped at 100, e.g. "150" gives 100f. A
                        // non-numeric string makes toFloat throw NumberFormatException.
                        binding.sliderTransparency.value = colors.opacity!!.toFloat().coerceAtMost(100f)
                    }
                }
            }
        }
    }

    private fun initEvents() {
        // Writes only when the touch is released, so a whole drag produces a single config update.
        binding.sliderTransparency.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
                // Falls back to a fresh config when none exists yet. Every write from this
                // fragment sets part to 8 and lazily creates layout and colors, so the assignment
                // below never meets null.
                val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
                templateConfig.part = 8
                if (templateConfig.layout == null) {
                    templateConfig.layout = TemplateBean()
                }
                if (templateConfig.layout!!.colors == null) {
                    templateConfig.layout!!.colors = Colors()
                }
                // The slider value is truncated, not rounded, e.g. 42.7f is stored as "42".
                templateConfig.layout!!.colors!!.opacity = slider.value.toInt().toString()
                // Reassigning the same instance still dispatches to LiveData observers, since
                // setValue always bumps the version. It must run on the main thread, which holds
                // for touch callbacks.
                TemplateConfigLiveData.getInstance().value = templateConfig
            }
        })

        // Same create-if-missing pattern as the slider. The picker's color string is stored
        // exactly as reported, without the "#" check used in assignViews.
        binding.colorPickerBg.setOnColorChangedListener {
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 8
            if (templateConfig.layout == null) {
                templateConfig.layout = TemplateBean()
            }
            if (templateConfig.layout!!.colors == null) {
                templateConfig.layout!!.colors = Colors()
            }
            templateConfig.layout!!.colors!!.background = it
            TemplateConfigLiveData.getInstance().value = templateConfig
        }

        binding.colorPickerText.setOnColorChangedListener {
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 8
            if (templateConfig.layout == null) {
                templateConfig.layout = TemplateBean()
            }
            if (templateConfig.layout!!.colors == null) {
                templateConfig.layout!!.colors = Colors()
            }
            templateConfig.layout!!.colors!!.text = it
            TemplateConfigLiveData.getInstance().value = templateConfig
        }

        binding.colorPickerShadow.setOnColorChangedListener {
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 8
            if (templateConfig.layout == null) {
                templateConfig.layout = TemplateBean()
            }
            if (templateConfig.layout!!.colors == null) {
                templateConfig.layout!!.colors = Colors()
            }
            templateConfig.layout!!.colors!!.shadow = it
            TemplateConfigLiveData.getInstance().value = templateConfig
        }

        binding.colorPickerOutline.setOnColorChangedListener {
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 8
            if (templateConfig.layout == null) {
                templateConfig.layout = TemplateBean()
            }
            if (templateConfig.layout!!.colors == null) {
                templateConfig.layout!!.colors = Colors()
            }
            templateConfig.layout!!.colors!!.border = it
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
    }

    /**
     * Show and hide transactions do not call onResume, so the visibility refresh is also triggered
     * here when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) updateLayout()
    }

    private fun updateLayout() {
        // If config, layout, block or style is null, nothing changes and the groups keep their
        // previous visibility.
        TemplateConfigLiveData.getInstance().value?.let { templateConfig ->
            templateConfig.layout?.let { layout ->
                layout.block?.let { block ->
                    block.style?.let { style ->
                        when (style) {
                            "neon.glass" -> {
                                // The text picker and the slider are never toggled by any branch;
                                // only these three groups depend on the style.
                                binding.groupBg.visibility = View.GONE
                                binding.groupOutline.visibility = View.GONE
                                binding.groupShadow.visibility = View.GONE
                            }

                            "background", "corner.cut", "style2", "border.pixel1", "border.pixel3" -> {
                                // These styles use background and outline but not shadow.
                                binding.groupOutline.visibility = View.VISIBLE
                                binding.groupBg.visibility = View.VISIBLE
                                binding.groupShadow.visibility = View.GONE
                            }

                            "double.line", "border.well", "border.double", "style1", "style3", "style4", "style5", "style6", "border.pixel2" -> {
                                // Outline-only styles: background and shadow pickers are hidden.
                                binding.groupOutline.visibility = View.VISIBLE
                                binding.groupBg.visibility = View.GONE
                                binding.groupShadow.visibility = View.GONE
                            }

                            "border.wave" -> {
                                // Only the background picker is offered for this style.
                                binding.groupBg.visibility = View.VISIBLE
                                binding.groupOutline.visibility = View.GONE
                                binding.groupShadow.visibility = View.GONE
                            }

                            else -> {
                                // Any style not listed above, e.g. an unknown string, shows all
                                // three groups.
                                binding.groupBg.visibility = View.VISIBLE
                                binding.groupOutline.visibility = View.VISIBLE
                                binding.groupShadow.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy; binding
        // throws from here until the next initView.
        _binding = null
    }

    /**
     * Runs on each EventBus post tagged "SWITCH_THEME" and re-seeds the controls from the new
     * config. Group visibility is not refreshed here; that waits for onResume or onHiddenChanged.
     */
    @Subscriber(tag = "SWITCH_THEME")
    fun onSwitchTemplate(data: String) {
        assignViews()
    }

    companion object {
        /**
         * Takes no arguments, since all state comes from TemplateConfigLiveData.
         */
        fun newInstance() = BlockColorFragment()
    }
}
