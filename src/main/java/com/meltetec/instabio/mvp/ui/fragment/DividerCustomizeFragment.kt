/*
 * Edits the divider part of the shared template config: width, alignment, line thickness and line
 * style. Every control follows one path: it takes the current TemplateConfigLiveData value, or a
 * new TemplateConfig if there is none, creates other and other.divider when they are missing, sets
 * part to 9, writes one divider field and assigns the object back to the LiveData. The reverse
 * path, assignViews, reads that config to restore the controls on start and again whenever a
 * SWITCH_THEME event arrives.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.slider.Slider
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CenterLayoutManager
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentDividerCustomizeBinding
import com.meltetec.instabio.mvp.model.entity.Divider
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import org.simple.eventbus.Subscriber

class DividerCustomizeFragment : BaseFragment<IPresenter>() {
    private var _binding: FragmentDividerCustomizeBinding? = null
    /**
     * Non-null view of _binding, valid only from initView until onDestroyView clears it; reading
     * it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDividerCustomizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    /**
     * The style list must be filled before assignViews runs, because restoring the saved style
     * searches rvDividers.models; in the other order there would be nothing to match.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setupDividerRv()
        assignViews()
        initEvents()
    }

    /**
     * UI 回显
     */
    private fun assignViews() {
        // If there is no config or no divider yet, every control keeps its layout default. Width
        // is matched only against the exact strings "25", "50", "75" and "100", the same strings
        // the width handlers write.
        TemplateConfigLiveData.getInstance().value?.let {
            it.other?.divider?.let { dividerConfig ->
                when(dividerConfig.width){
                    "25" -> binding.rgWidth.check(R.id.rb_quarter)
                    "50" -> binding.rgWidth.check(R.id.rb_half)
                    "75" -> binding.rgWidth.check(R.id.rb_three_quarter)
                    "100" -> binding.rgWidth.check(R.id.rb_full)
                }
                // Alignment uses the strings "left", "center" and "right", which the alignment
                // handlers below write back.
                when(dividerConfig.align){
                    "left" -> binding.rgAlign.check(R.id.rb_align_left)
                    "center" -> binding.rgAlign.check(R.id.rb_align_center)
                    "right" -> binding.rgAlign.check(R.id.rb_align_right)
                }
                // The stored thickness is clamped to the range 1..6 before being shown, so a saved
                // "9" puts the slider at 6. Setting the value here does not write to the config,
                // because that only happens when a touch ends.
                if (!TextUtils.isEmpty(dividerConfig.thickness)){
                    binding.sliderThickness.value = dividerConfig.thickness!!.toFloat().coerceIn(1f, 6f)
                }
                if (!TextUtils.isEmpty(dividerConfig.style)){
                    // The first model whose key equals the saved style is checked. The return
                    // leaves assignViews entirely, and it is safe here only because the style is
                    // restored last.
                    binding.rvDividers.models?.forEachIndexed { index, any ->
                        any as TemplateBean
                        if (any.key == dividerConfig.style) {
                            any.skipRender = true
                            // setChecked goes through the onChecked handler below, which marks the
                            // bean selected and writes the same key back into the config.
                            binding.rvDividers.bindingAdapter.setChecked(index, true)
                            return
                        }
                    }
                }
            }
        }
    }

    private fun initEvents() {
        /**  宽度选项  **/
        binding.rbQuarter.setOnClickListener {
            // Checking the group explicitly keeps the radio state in step with the click. The same
            // steps are repeated for each width and alignment option, and only the field and value
            // change.
            binding.rgWidth.check(R.id.rb_quarter)
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            // Every divider edit sets part to 9 before the field is written.
            templateConfig.part = 9
            // The divider write below goes through safe calls, so without these two steps it would
            // do nothing on a config that has no other or divider object.
            templateConfig.other ?: run { templateConfig.other = TemplateBean() }
            templateConfig.other?.divider ?: run { templateConfig.other?.divider = Divider() }
            templateConfig.other?.divider?.width = "25"
            // Assigning the value, even when it is the same object, is what makes LiveData notify
            // its observers; changing the fields alone does not.
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
        binding.rbHalf.setOnClickListener {
            binding.rgWidth.check(R.id.rb_half)
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other ?: run { templateConfig.other = TemplateBean() }
            templateConfig.other?.divider ?: run { templateConfig.other?.divider = Divider() }
            templateConfig.other?.divider?.width = "50"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
        binding.rbThreeQuarter.setOnClickListener {
            binding.rgWidth.check(R.id.rb_three_quarter)
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other ?: run { templateConfig.other = TemplateBean() }
            templateConfig.other?.divider ?: run { templateConfig.other?.divider = Divider() }
            templateConfig.other?.divider?.width = "75"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
        binding.rbFull.setOnClickListener {
            binding.rgWidth.check(R.id.rb_full)
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other ?: run { templateConfig.other = TemplateBean() }
            templateConfig.other?.divider ?: run { templateConfig.other?.divider = Divider() }
            templateConfig.other?.divider?.width = "100"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }

        /**  对齐方式  **/
        binding.rbAlignLeft.setOnClickListener {
            binding.rgAlign.check(R.id.rb_align_left)
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other ?: run { templateConfig.other = TemplateBean() }
            templateConfig.other?.divider ?: run { templateConfig.other?.divider = Divider() }
            templateConfig.other?.divider?.align = "left"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
        binding.rbAlignCenter.setOnClickListener {
            binding.rgAlign.check(R.id.rb_align_center)
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other ?: run { templateConfig.other = TemplateBean() }
            templateConfig.other?.divider ?: run { templateConfig.other?.divider = Divider() }
            templateConfig.other?.divider?.align = "center"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
        binding.rbAlignRight.setOnClickListener {
            binding.rgAlign.check(R.id.rb_align_right)
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 9
            templateConfig.other ?: run { templateConfig.other = TemplateBean() }
            templateConfig.other?.divider ?: run { templateConfig.other?.divider = Divider() }
            templateConfig.other?.divider?.align = "right"
            TemplateConfigLiveData.getInstance().value = templateConfig
        }

        /**  粗细  **/
        binding.sliderThickness.addOnSliderTouchListener(object : Slider.OnSliderTouchListener{
            override fun onStartTrackingTouch(slider: Slider) {
            }

            // Thickness is written only when the finger lifts, so a drag sends one update rather
            // than one per move. The float is truncated: 3.0 becomes "3".
            override fun onStopTrackingTouch(slider: Slider) {
                val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
                templateConfig.part = 9
                templateConfig.other ?: run { templateConfig.other = TemplateBean() }
                templateConfig.other?.divider ?: run { templateConfig.other?.divider = Divider() }
                templateConfig.other?.divider?.thickness = slider.value.toInt().toString()
                TemplateConfigLiveData.getInstance().value = templateConfig
            }
        })
    }

    private fun setupDividerRv() {
        binding.rvDividers.apply {
            layoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }.setup {
            // In single mode, checking one style unchecks the one checked before. onChecked then
            // runs with isChecked false for that item, which only clears its highlight.
            singleMode = true

            addType<TemplateBean>(R.layout.recycle_item_divider_style)

            onBind {
                val bean = getModel<TemplateBean>()
                findView<ImageView>(R.id.iv_divider_style).apply {
                    setImageResource(bean.imgResId)
                    // The highlight follows bean.isSelected, which onChecked keeps up to date.
                    isSelected = bean.isSelected
                }
                // Lock icon shows only on paid styles for free users
                findView<View>(R.id.iv_lock).visibility =
                    if (!CommonUtils.isPaidUser() && bean.fee != 0) View.VISIBLE else View.INVISIBLE
            }

            // Each change redraws its row and scrolls it toward the centre. Only a check writes
            // the style key, so unchecking a style leaves the previous key in the config.
            onChecked { position, isChecked, isAllChecked ->
                val bean = getModel<TemplateBean>(position)
                bean.isSelected = isChecked
                notifyItemChanged(position)
                it.smoothScrollToPosition(position)
                if (isChecked) {
                    val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
                    templateConfig.part = 9
                    templateConfig.other ?: run { templateConfig.other = TemplateBean() }
                    templateConfig.other?.divider ?: run { templateConfig.other?.divider = Divider() }
                    templateConfig.other?.divider?.style = bean.key
                    TemplateConfigLiveData.getInstance().value = templateConfig
                }
            }

            // Free users who tap a style with fee 1 are sent to the purchase screen and the
            // selection does not change.
            R.id.iv_divider_style.onClick {
                getModel<TemplateBean>().run {
                    if (!CommonUtils.isPaidUser() && fee == 1) {
                        PurchaseActivity.start(mContext, ProSource.TemplateDividerType.value)
                    } else {
                        // Tapping flips the row's state. For example, tapping the already selected
                        // row 2 sets isSelected to false and calls setChecked(2, false), which
                        // unchecks it.
                        isSelected = !isSelected
                        setChecked(adapterPosition, isSelected)
                    }
                }
            }

        }.models = getModels()
    }

    /**
     * Keys are the strings stored in divider.style and matched by assignViews. The optional third
     * argument 1 marks the last two styles as paid.
     */
    private fun getModels(): List<TemplateBean>{
        return listOf(
            TemplateBean("solid", R.drawable.ic_divider_style1),
            TemplateBean("lineBlank", R.drawable.ic_divider_style2),
            TemplateBean("lineDashed", R.drawable.ic_divider_style3),
            TemplateBean("dashed", R.drawable.ic_divider_style4),
            TemplateBean("lineCircle", R.drawable.ic_divider_style5, 1),
            TemplateBean("linePentagram", R.drawable.ic_divider_style6, 1),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped when the view is destroyed, so anything that reads binding after
        // this throws.
        _binding = null
    }


    /**
     * Refreshes the controls from the current LiveData value whenever a SWITCH_THEME event is
     * posted. The string payload is ignored.
     */
    @Subscriber(tag = "SWITCH_THEME")
    fun onSwitchTheme(s: String){
        assignViews()
    }

    companion object {
        fun newInstance(): DividerCustomizeFragment = DividerCustomizeFragment()
    }

    override fun setData(data: Any?) {

    }

}
