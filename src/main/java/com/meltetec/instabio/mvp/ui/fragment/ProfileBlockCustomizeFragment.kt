/*
 * Edits the style of the profile block held in layout3: background, text and outline colors,
 * transparency and corner radius. Every change is written into the shared TemplateConfigLiveData
 * singleton. On setup, assignViews fills the pickers and sliders from the current config, adding a
 * leading "#" to stored colors. If the link's theme id is 0, it then shows only the control groups
 * named in the struct's layout3 style. Each listener sets config.part to 10, creates layout3 and
 * its style when absent, sets one field and assigns the config back as the LiveData value. A fresh
 * TemplateConfig is created when none exists. The SWITCH_THEME event repeats the group visibility
 * update.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.slider.Slider
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.databinding.FragmentProfileBlockStyleCustomizeBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.ProfileStyle
import com.meltetec.instabio.mvp.model.entity.StructModel
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData
import org.simple.eventbus.Subscriber

class ProfileBlockCustomizeFragment : BaseFragment<IPresenter>() {

    /**
     * Holds the view binding only between initView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentProfileBlockStyleCustomizeBinding? = null
    /**
     * The non-null assertion throws if the view is accessed before initView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false, and its root becomes the fragment's
        // view.
        _binding = FragmentProfileBlockStyleCustomizeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Listeners are attached only after seeding, so assignViews runs with none of this
        // fragment's listeners in place.
        assignViews()
        initEvents()
    }

    private fun assignViews() {
        // A null config, layout3 or style skips seeding entirely, and the controls keep their
        // layout defaults.
        TemplateConfigLiveData.getInstance().value?.let { config ->
            config.layout3?.let { block ->
                block.style?.let { style ->
                    if (!TextUtils.isEmpty(style.backgroundColor)) {
                        // The isEmpty check covers both null and "", so the assertion is reached
                        // only with text. A value "FF0000" is rewritten in place to "#FF0000" on
                        // the shared style, without reassigning the LiveData.
                        if (!style.backgroundColor!!.startsWith("#")) {
                            style.backgroundColor = "#${style.backgroundColor}"
                        }
                        binding.colorPickerBg.setInitialColor(style.backgroundColor)
                    }
                    if (!TextUtils.isEmpty(style.textColor)) {
                        if (!style.textColor!!.startsWith("#")) {
                            style.textColor = "#${style.textColor}"
                        }
                        binding.colorPickerText.setInitialColor(style.textColor)
                    }
                    if (!TextUtils.isEmpty(style.borderColor)) {
                        if (!style.borderColor!!.startsWith("#")) {
                            style.borderColor = "#${style.borderColor}"
                        }
                        binding.colorPickerOutline.setInitialColor(style.borderColor)
                    }
                    style.opacity?.let {
                        if (it.isNotEmpty()) {
                            // The stored string is parsed and capped only from above, so "150"
                            // becomes 100f. A non-numeric string makes toFloat throw.
                            binding.sliderTransparency.value = it.toFloat().coerceAtMost(100f) // 防止越界
                        }
                    }
                    style.corner?.let {
                        if (it.isNotEmpty()) {
                            // Same parsing and cap as opacity, so "120" shows as 100f on the
                            // corner slider.
                            binding.sliderCorner.value = it.toFloat().coerceAtMost(100f) // 防止越界
                        }
                    }
                }
            }
        }

        val linkTemplate = LinkDetailLiveData.getInstance().value
        linkTemplate?.let {
            // The id is null when there is no entry with module "theme" or any link in the chain
            // is null.
            val themeId =
                it.config.theme?.firstOrNull { theme -> theme.module == "theme" }?.template?.value?.tid //主题id
            // Only an id of exactly 0 narrows the visible groups; any other id or null leaves the
            // layout's default visibility.
            if (themeId == 0) {
                updateLayout(it.config?.struct)
            }
        }
    }

    private fun initEvents() {

        //透明度
        binding.sliderTransparency.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}

            // The value is written only when the thumb is released, not while dragging. toInt
            // truncates, so 37.6 is stored as "37".
            override fun onStopTrackingTouch(slider: Slider) {
                TemplateConfigLiveData.getInstance().value?.let { config ->
                    config.part = 10
                    if (config.layout3 == null) {
                        config.layout3 = TemplateBean()
                    }
                    if (config.layout3!!.style == null) {
                        config.layout3!!.style = ProfileStyle()
                    }
                    config.layout3!!.style!!.opacity = slider.value.toInt().toString()
                    // The same config object is assigned back, so the edit is published through
                    // the LiveData rather than left as a silent mutation.
                    TemplateConfigLiveData.getInstance().value = config
                } ?: let {
                    val config = TemplateConfig()
                    config.part = 10
                    if (config.layout3 == null) {
                        config.layout3 = TemplateBean()
                    }
                    if (config.layout3!!.style == null) {
                        config.layout3!!.style = ProfileStyle()
                    }
                    config.layout3!!.style!!.opacity = slider.value.toInt().toString()
                    TemplateConfigLiveData.getInstance().value = config
                }
            }

        })

        //圆角
        binding.sliderCorner.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}

            // Mirrors the transparency listener but writes the corner field, again only on release
            // and truncated to an integer string.
            override fun onStopTrackingTouch(slider: Slider) {
                TemplateConfigLiveData.getInstance().value?.let { config ->
                    config.part = 10
                    if (config.layout3 == null) {
                        config.layout3 = TemplateBean()
                    }
                    if (config.layout3!!.style == null) {
                        config.layout3!!.style = ProfileStyle()
                    }
                    config.layout3!!.style!!.corner = slider.value.toInt().toString()
                    TemplateConfigLiveData.getInstance().value = config
                } ?: let {
                    val config = TemplateConfig()
                    config.part = 10
                    if (config.layout3 == null) {
                        config.layout3 = TemplateBean()
                    }
                    if (config.layout3!!.style == null) {
                        config.layout3!!.style = ProfileStyle()
                    }
                    config.layout3!!.style!!.corner = slider.value.toInt().toString()
                    TemplateConfigLiveData.getInstance().value = config
                }
            }

        })

        //背景色
        binding.colorPickerBg.setOnColorChangedListener { color ->
            TemplateConfigLiveData.getInstance().value?.let { config ->
                config.part = 10
                if (config.layout3 == null) {
                    config.layout3 = TemplateBean()
                }
                if (config.layout3!!.style == null) {
                    config.layout3!!.style = ProfileStyle()
                }
                // The picker's color is stored as received; the "#" prefixing done in assignViews
                // is not applied here.
                config.layout3!!.style!!.backgroundColor = color
                TemplateConfigLiveData.getInstance().value = config
            } ?: let {
                val config = TemplateConfig()
                config.part = 10
                if (config.layout3 == null) {
                    config.layout3 = TemplateBean()
                }
                if (config.layout3!!.style == null) {
                    config.layout3!!.style = ProfileStyle()
                }
                config.layout3!!.style!!.backgroundColor = color
                TemplateConfigLiveData.getInstance().value = config
            }
        }

        //文本颜色
        binding.colorPickerText.setOnColorChangedListener { color ->
            TemplateConfigLiveData.getInstance().value?.let { config ->
                config.part = 10
                if (config.layout3 == null) {
                    config.layout3 = TemplateBean()
                }
                if (config.layout3!!.style == null) {
                    config.layout3!!.style = ProfileStyle()
                }
                // Same create-if-missing path as the background picker, setting textColor instead.
                config.layout3!!.style!!.textColor = color
                TemplateConfigLiveData.getInstance().value = config
            } ?: let {
                val config = TemplateConfig()
                config.part = 10
                if (config.layout3 == null) {
                    config.layout3 = TemplateBean()
                }
                if (config.layout3!!.style == null) {
                    config.layout3!!.style = ProfileStyle()
                }
                config.layout3!!.style!!.textColor = color
                TemplateConfigLiveData.getInstance().value = config
            }
        }

        //轮廓颜色
        binding.colorPickerOutline.setOnColorChangedListener { color ->
            TemplateConfigLiveData.getInstance().value?.let { config ->
                config.part = 10
                if (config.layout3 == null) {
                    config.layout3 = TemplateBean()
                }
                if (config.layout3!!.style == null) {
                    config.layout3!!.style = ProfileStyle()
                }
                // Same create-if-missing path, setting borderColor for the outline.
                config.layout3!!.style!!.borderColor = color
                TemplateConfigLiveData.getInstance().value = config
            } ?: let {
                val config = TemplateConfig()
                config.part = 10
                if (config.layout3 == null) {
                    config.layout3 = TemplateBean()
                }
                if (config.layout3!!.style == null) {
                    config.layout3!!.style = ProfileStyle()
                }
                config.layout3!!.style!!.borderColor = color
                TemplateConfigLiveData.getInstance().value = config
            }
        }

    }

    /**
     * Each control group is shown only when the struct's layout3 style contains its field name.
     * For example, a style listing only "opacity" and "corner" hides the color groups.
     */
    private fun updateLayout(structModel: StructModel?) {
        // A null struct, null layout3, null style or empty style leaves every group's visibility
        // unchanged.
        structModel?.layout3?.style?.let { style ->
            if (style.isNotEmpty()) {
                binding.groupBg.isVisible = style.contains("backgroundColor")
                binding.groupOutline.isVisible = style.contains("borderColor")
                binding.groupText.isVisible = style.contains("textColor")
                binding.groupTransparency.isVisible = style.contains("opacity")
                binding.groupCorner.isVisible = style.contains("corner")
            }
        }
    }

    /**
     * Called for events posted with the SWITCH_THEME tag, so a theme change re-applies group
     * visibility from the new struct without rebuilding the fragment.
     */
    @Subscriber(tag = "SWITCH_THEME")
    fun onSwitchTheme(struct: StructModel?) {
        updateLayout(struct)
    }

    /**
     * Left empty, so nothing is injected for this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    /**
     * Data pushed through setData is ignored; all state comes from the LiveData singletons.
     */
    override fun setData(data: Any?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments, because the fragment reads everything it shows from the shared
         * LiveData instances.
         */
        fun newInstance() = ProfileBlockCustomizeFragment()
    }
}
