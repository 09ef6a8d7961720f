/*
 * Lets the user edit the social-icon block of a template: its alignment, its style and its colour.
 * assignViews first reads the shared TemplateConfigLiveData singleton and copies its other.social
 * values into the radio groups and the colour picker. initEvents then wires each radio button and
 * the picker so that a choice writes back into that same config object. Each write sets part to 9,
 * creates any missing TemplateConfig, TemplateBean or Social along the way, and then reassigns the
 * LiveData value so its observers see the change.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentSocialLayoutBinding
import com.meltetec.instabio.mvp.model.entity.Social
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData

class SocialLayoutFragment : BaseFragment<IPresenter>() {

    companion object {
        fun newInstance(): SocialLayoutFragment {
            return SocialLayoutFragment()
        }
    }

    private var _binding: FragmentSocialLayoutBinding? = null
    /**
     * Throws if used before initView or after onDestroyView, because _binding is null outside that
     * window.
     */
    private val binding get() = _binding!!

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the returned root to the container up to
        // the fragment framework.
        _binding = FragmentSocialLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The views are filled from the stored config before any listener is attached.
        assignViews()
        initEvents()
    }

    private fun assignViews() {
        // If the LiveData has no value, or other or social is null, nothing here runs and every
        // control keeps its layout default.
        TemplateConfigLiveData.getInstance().value?.other?.social?.apply {
            // An align value other than these three leaves the group's checked button unchanged.
            when (align) {
                "left" -> {
                    binding.rgAlign.check(R.id.rb_align_left)
                }
                "right" -> {
                    binding.rgAlign.check(R.id.rb_align_right)
                }
                "center" -> {
                    binding.rgAlign.check(R.id.rb_align_center)
                }
            }

            // The colour group is hidden only for origin and shown for solid, line and
            // borderColor. An unrecognised style leaves its visibility as the layout set it.
            when (style) {
                "origin" -> {
                    binding.rgStyle.check(R.id.rb_origin)
                    binding.groupColor.visibility = View.GONE
                }
                "solid" -> {
                    binding.rgStyle.check(R.id.rb_solid)
                    binding.groupColor.visibility = View.VISIBLE
                }
                "line" -> {
                    binding.rgStyle.check(R.id.rb_line)
                    binding.groupColor.visibility = View.VISIBLE
                }
                "borderColor" -> {
                    binding.rgStyle.check(R.id.rb_border)
                    binding.groupColor.visibility = View.VISIBLE
                }
            }

            // TextUtils.isEmpty is true for null, so color is non-null inside this block. A stored
            // value without a leading '#', such as "ff0000", reaches the picker as "#ff0000".
            if (!TextUtils.isEmpty(color)) {
                var socialColor = color
                if (!socialColor!!.startsWith("#")) {
                    socialColor = "#$socialColor"
                }
                binding.colorPickerSocial.setInitialColor(socialColor)
            }
        }
    }

    private fun initEvents() {
        // Each listener checks its own radio button explicitly, then rebuilds the config path
        // before writing the new value.
        binding.rbAlignLeft.setOnClickListener {
            binding.rgAlign.check(R.id.rb_align_left)
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            // Every edit made from this fragment tags the config with part 9 before publishing it.
            templateConfig.part = 9
            templateConfig.other = templateConfig.other ?: TemplateBean()
            templateConfig.other!!.social = templateConfig.other!!.social ?: Social()
            templateConfig.other!!.social!!.align = "left"
            // Setting value dispatches to observers even when the same mutated instance is
            // assigned again, which is how in-place changes get published.
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
        binding.rbAlignCenter.setOnClickListener {
            binding.rgAlign.check(R.id.rb_align_center)
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other = templateConfig.other ?: TemplateBean()
            templateConfig.other!!.social = templateConfig.other!!.social ?: Social()
            templateConfig.other!!.social!!.align = "center"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
        binding.rbAlignRight.setOnClickListener {
            binding.rgAlign.check(R.id.rb_align_right)
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other = templateConfig.other ?: TemplateBean()
            templateConfig.other!!.social = templateConfig.other!!.social ?: Social()
            templateConfig.other!!.social!!.align = "right"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }

        // Choosing origin also hides the colour group, matching what assignViews does for a stored
        // origin style.
        binding.rbOrigin.setOnClickListener {
            binding.rgStyle.check(R.id.rb_origin)
            binding.groupColor.visibility = View.GONE
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other = templateConfig.other ?: TemplateBean()
            templateConfig.other!!.social = templateConfig.other!!.social ?: Social()
            templateConfig.other!!.social!!.style = "origin"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
        // The border button stores the style string "borderColor", which is the same value
        // assignViews maps back to rb_border.
        binding.rbBorder.setOnClickListener {
            binding.rgStyle.check(R.id.rb_border)
            binding.groupColor.visibility = View.VISIBLE
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other = templateConfig.other ?: TemplateBean()
            templateConfig.other!!.social = templateConfig.other!!.social ?: Social()
            templateConfig.other!!.social!!.style = "borderColor"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
        binding.rbLine.setOnClickListener {
            binding.rgStyle.check(R.id.rb_line)
            binding.groupColor.visibility = View.VISIBLE
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other = templateConfig.other ?: TemplateBean()
            templateConfig.other!!.social = templateConfig.other!!.social ?: Social()
            templateConfig.other!!.social!!.style = "line"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
        binding.rbSolid.setOnClickListener {
            binding.rgStyle.check(R.id.rb_solid)
            binding.groupColor.visibility = View.VISIBLE
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other = templateConfig.other ?: TemplateBean()
            templateConfig.other!!.social = templateConfig.other!!.social ?: Social()
            templateConfig.other!!.social!!.style = "solid"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }

        // The picker's value is stored exactly as delivered. Because assignViews adds a missing
        // '#', either form reads back correctly.
        binding.colorPickerSocial.setOnColorChangedListener { socialColor ->
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other = templateConfig.other ?: TemplateBean()
            templateConfig.other!!.social = templateConfig.other!!.social ?: Social()
            templateConfig.other!!.social!!.color = socialColor
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
    }

    /**
     * Left empty, so this fragment ignores data pushed through the base class.
     */
    override fun setData(data: Any?) {

    }

    /**
     * Left empty: no dependency-injection component is built, which fits the IPresenter type
     * parameter having no concrete presenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy while it
        // lives on.
        _binding = null
    }
}
