/*
 * Edits the profile part of a template configuration shared through the TemplateConfigLiveData
 * singleton. Three sliders set the size, corner and outline width, four tiles that exclude each
 * other set a layout style string, and a color picker sets the outline color. assignViews copies
 * the current config into the controls. Each handler takes the current value or a new
 * TemplateConfig, creates other and profile if they are missing, writes one field, sets part to 9
 * and assigns the value back. Non-paid users who tap the last three tiles are sent to
 * PurchaseActivity instead. Event-bus subscribers refill the controls after a theme switch and
 * hide the lock marker after payment.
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
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentProfileLayoutBinding
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.Profile
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import org.simple.eventbus.Subscriber

/**
 * TemplateConfig[9]
 */
class ProfileLayoutFragment : BaseFragment<IPresenter>() {

    /**
     * Holds the view binding. It is null before initView and after onDestroyView, so the fragment
     * keeps no view hierarchy outside that window.
     */
    private var _binding: FragmentProfileLayoutBinding? = null
    /**
     * Throws when read while _binding is null, so any caller, including the event-bus subscribers,
     * must run between initView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed only for layout params, with attachToParent false, because the
        // fragment framework adds the returned root itself.
        _binding = FragmentProfileLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Controls are filled from the stored config before the listeners are attached.
        assignViews()
        initEvents()

        // Shows the lock marker for non-paid users; onPurchaseSuccess hides it later without
        // rechecking.
        binding.groupLockFlag.isVisible = !CommonUtils.isPaidUser()
    }

    private fun assignViews() {
        // Reads the value once without observing it. A null value, or a missing other or profile,
        // leaves every control as it is.
        val config = TemplateConfigLiveData.getInstance().value
        config?.other?.profile?.let {
            if (!it.size.isNullOrEmpty()) {
                // The stored strings are parsed with toFloat and capped, so "180" becomes 140f. A
                // non-numeric string makes toFloat throw NumberFormatException.
                binding.sliderProfileSize.value = it.size!!.toFloat().coerceAtMost(140f)
            }
            if (!it.corner.isNullOrEmpty()) {
                binding.sliderCornerSize.value = it.corner!!.toFloat().coerceAtMost(50f)
            }
            if (!it.border.isNullOrEmpty()) {
                binding.sliderOutlineSize.value = it.border!!.toFloat().coerceAtMost(6f)
            } else {
                // An empty border resets the outline slider to 0, while an empty size or corner
                // keeps the slider's previous position. This matters when onSwitchTheme calls this
                // method again.
                binding.sliderOutlineSize.value = 0f
            }
            if (!it.style.isNullOrEmpty()) {
                // Each known style selects exactly one tile, using the same mapping as the click
                // handlers (basicLayout1 default, 2 verticalLeft, 3 horizontalLeft, 4
                // horizontalRight). An unknown style changes no selection.
                when (it.style) {
                    "verticalLeft" -> {
                        binding.basicLayout2.isSelected = true
                        binding.basicLayout1.isSelected = false
                        binding.basicLayout3.isSelected = false
                        binding.basicLayout4.isSelected = false
                    }
                    "horizontalLeft" -> {
                        binding.basicLayout3.isSelected = true
                        binding.basicLayout1.isSelected = false
                        binding.basicLayout2.isSelected = false
                        binding.basicLayout4.isSelected = false
                    }
                    "horizontalRight" -> {
                        binding.basicLayout4.isSelected = true
                        binding.basicLayout1.isSelected = false
                        binding.basicLayout2.isSelected = false
                        binding.basicLayout3.isSelected = false
                    }
                    "default" -> {
                        binding.basicLayout1.isSelected = true
                        binding.basicLayout2.isSelected = false
                        binding.basicLayout3.isSelected = false
                        binding.basicLayout4.isSelected = false
                    }
                }
            }
            if (!TextUtils.isEmpty(it.borderColor)) {
                // Adds a missing '#', so "FF0000" becomes "#FF0000". The value is written into the
                // shared profile object in place, and the LiveData value is not reassigned.
                if (!it.borderColor!!.startsWith("#")) {
                    it.borderColor = "#${it.borderColor!!}"
                }
                binding.colorPickerOutline.setInitialColor(it.borderColor)
            }
        }
    }

    private fun initEvents() {
        // The config is written only when the touch is released, so one drag gives one update.
        binding.sliderProfileSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {
                // Reuses the shared config when one exists, so the handler mutates it in place
                // before assigning it back. Otherwise it starts from a new TemplateConfig.
                val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
                config.part = 9
                if (config.other == null) {
                    config.other = TemplateBean()
                }
                config.other!!.let {
                    if (it.profile == null) {
                        it.profile = Profile()
                    }
                    // toInt truncates, so a slider value of 37.6 is stored as "37".
                    it.profile!!.size = slider.value.toInt().toString()
                }
                TemplateConfigLiveData.getInstance().value = config
            }
        })
        // Same release-only write pattern as the size slider, here for corner.
        binding.sliderCornerSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {
                val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
                config.part = 9
                if (config.other == null) {
                    config.other = TemplateBean()
                }
                config.other!!.let {
                    if (it.profile == null) {
                        it.profile = Profile()
                    }
                    it.profile!!.corner = slider.value.toInt().toString()
                }
                TemplateConfigLiveData.getInstance().value = config
            }
        })
        // Same pattern, storing the outline width in border.
        binding.sliderOutlineSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {
                val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
                config.part = 9
                if (config.other == null) {
                    config.other = TemplateBean()
                }
                config.other!!.let {
                    if (it.profile == null) {
                        it.profile = Profile()
                    }
                    it.profile!!.border = slider.value.toInt().toString()
                }
                TemplateConfigLiveData.getInstance().value = config
            }
        })

        // The default layout has no paid check, unlike the other three tiles.
        binding.basicLayout1.setOnClickListener {
            // The tile selection is updated locally before the config is written.
            it.isSelected = true
            binding.basicLayout2.isSelected = false
            binding.basicLayout3.isSelected = false
            binding.basicLayout4.isSelected = false

            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            config.part = 9
            if (config.other == null) {
                config.other = TemplateBean()
            }
            config.other!!.let { other ->
                if (other.profile == null) {
                    other.profile = Profile()
                }
                other.profile!!.style = "default"
            }
            TemplateConfigLiveData.getInstance().value = config
        }

        binding.basicLayout2.setOnClickListener {
            // Non-paid users are sent to purchase with this source value, and both the selection
            // and the config stay unchanged. The check runs on each click, independent of the lock
            // marker.
            if (!CommonUtils.isPaidUser()) {
                PurchaseActivity.start(mContext, ProSource.TemplateProfileLayout.value)
                return@setOnClickListener
            }

            it.isSelected = true
            binding.basicLayout1.isSelected = false
            binding.basicLayout3.isSelected = false
            binding.basicLayout4.isSelected = false

            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            config.part = 9
            if (config.other == null) {
                config.other = TemplateBean()
            }
            config.other!!.let { other ->
                if (other.profile == null) {
                    other.profile = Profile()
                }
                other.profile!!.style = "verticalLeft"
            }
            TemplateConfigLiveData.getInstance().value = config
        }

        binding.basicLayout3.setOnClickListener {
            if (!CommonUtils.isPaidUser()) {
                PurchaseActivity.start(mContext, ProSource.TemplateProfileLayout.value)
                return@setOnClickListener
            }

            it.isSelected = true
            binding.basicLayout1.isSelected = false
            binding.basicLayout2.isSelected = false
            binding.basicLayout4.isSelected = false

            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            config.part = 9
            if (config.other == null) {
                config.other = TemplateBean()
            }
            config.other!!.let { other ->
                if (other.profile == null) {
                    other.profile = Profile()
                }
                other.profile!!.style = "horizontalLeft"
            }
            TemplateConfigLiveData.getInstance().value = config
        }

        binding.basicLayout4.setOnClickListener {
            if (!CommonUtils.isPaidUser()) {
                PurchaseActivity.start(mContext, ProSource.TemplateProfileLayout.value)
                return@setOnClickListener
            }

            it.isSelected = true
            binding.basicLayout1.isSelected = false
            binding.basicLayout2.isSelected = false
            binding.basicLayout3.isSelected = false

            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            config.part = 9
            if (config.other == null) {
                config.other = TemplateBean()
            }
            config.other!!.let { other ->
                if (other.profile == null) {
                    other.profile = Profile()
                }
                other.profile!!.style = "horizontalRight"
            }
            TemplateConfigLiveData.getInstance().value = config
        }

        // Writes on every color change reported by the picker. The string is stored as given, and
        // any missing '#' is added only when assignViews reads it next.
        binding.colorPickerOutline.setOnColorChangedListener { outlineColor ->
            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            config.part = 9
            if (config.other == null) {
                config.other = TemplateBean()
            }
            config.other!!.let {
                if (it.profile == null) {
                    it.profile = Profile()
                }
                it.profile!!.borderColor = outlineColor
            }
            TemplateConfigLiveData.getInstance().value = config
        }
    }

    /**
     * Nothing is pushed to or injected into this fragment; both overrides do nothing.
     */
    override fun setData(data: Any?) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so that the destroyed view is not referenced.
        _binding = null
    }

    /**
     * Refills the controls from the current config after a SWITCH_THEME event. The message content
     * is ignored.
     */
    @Subscriber(tag = "SWITCH_THEME")
    fun onSwitchTheme(message: String) {
        assignViews()
    }

    @Subscriber(tag = "paymentSuccess")
    fun onPurchaseSuccess(message: String) {
        // Only hides the marker. The tile handlers still decide access through
        // CommonUtils.isPaidUser.
        binding.groupLockFlag.isVisible = false
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the shared config.
         */
        fun newInstance(): ProfileLayoutFragment {
            return ProfileLayoutFragment()
        }
    }
}
