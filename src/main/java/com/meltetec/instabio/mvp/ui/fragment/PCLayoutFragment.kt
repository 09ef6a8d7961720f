/*
 * Lets the user choose between two PC template layout styles, using two image views that act as a
 * toggle. The choice is stored in the shared TemplateConfigLiveData. After initView inflates the
 * views, initData runs three steps in order: a default selection, a sync from the stored config,
 * then click handlers. A click changes the current config, or a new one if none exists, and sets
 * part to 9. It also creates any missing other and pcLayout objects, writes the style as
 * "horizontal" or "default", and publishes the result. A "SWITCH_THEME" event repeats the sync.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.databinding.FragmentPcLayoutBinding
import com.meltetec.instabio.mvp.model.entity.PCLayout
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData
import org.simple.eventbus.Subscriber

/**
 * PC模板布局样式
 */


class PCLayoutFragment : BaseFragment<Nothing>() {

    private var _binding: FragmentPcLayoutBinding? = null
    private val binding get() = _binding!!


    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPcLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        assignViews()
        initEvents()
    }

    private fun initViews() {
        // This default stays when the config, other or pcLayout is null or the style is empty, so
        // the second icon stands for the default layout.
        binding.ivLayout1.isSelected = false
        binding.ivLayout2.isSelected = true
    }

    private fun assignViews() {
        TemplateConfigLiveData.getInstance().value?.let {
            it.other?.pcLayout?.let { pcLayout ->
                if (!TextUtils.isEmpty(pcLayout.style)){
                    // Any non-empty style other than "horizontal" selects the second icon. For
                    // example, "default" does, and so does an unknown value.
                    if (pcLayout.style == "horizontal") {
                        //横向布局
                        binding.ivLayout1.isSelected = true
                        binding.ivLayout2.isSelected = false
                    } else {
                        //默认布局
                        binding.ivLayout1.isSelected = false
                        binding.ivLayout2.isSelected = true
                    }
                }
            }
        }
    }


    private fun initEvents(){

        binding.ivLayout1.setOnClickListener {
            // Returns early so that tapping the option that is already selected does not publish
            // the config again.
            if (binding.ivLayout1.isSelected) return@setOnClickListener
            binding.ivLayout1.isSelected = true
            binding.ivLayout2.isSelected = false
            with(TemplateConfigLiveData.getInstance()){
                // The existing config object is changed in place rather than copied.
                val templateConfig = this.value?:TemplateConfig()
                // Both handlers set the same part value on every change, including when the config
                // was just created.
                templateConfig.part = 9
                if (templateConfig.other == null){
                    templateConfig.other = TemplateBean()
                }
                // These null checks create the nested objects, so the non-null assertions below
                // cannot fail.
                if (templateConfig.other!!.pcLayout == null){
                    templateConfig.other!!.pcLayout = PCLayout()
                }
                templateConfig.other!!.pcLayout!!.style = "horizontal"

                // Assigning value notifies observers even though it may be the same instance that
                // was just changed.
                this.value = templateConfig
            }
        }

        // Mirrors the first handler but selects the second icon and writes "default".
        binding.ivLayout2.setOnClickListener {
            if (binding.ivLayout2.isSelected) return@setOnClickListener
            binding.ivLayout1.isSelected = false
            binding.ivLayout2.isSelected = true
            with(TemplateConfigLiveData.getInstance()){
                val templateConfig = this.value?:TemplateConfig()
                templateConfig.part = 9
                if (templateConfig.other == null){
                    templateConfig.other = TemplateBean()
                }
                if (templateConfig.other!!.pcLayout == null){
                    templateConfig.other!!.pcLayout = PCLayout()
                }
                templateConfig.other!!.pcLayout!!.style = "default"

                this.value = templateConfig
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Left empty; this fragment takes no data and sets up no component.
     */
    override fun setData(data: Any?) { }

    override fun setupFragmentComponent(appComponent: AppComponent) { }

    /**
     * Runs for events posted with this tag. The string payload is ignored and the selection is
     * re-read from the current config.
     */
    @Subscriber(tag = "SWITCH_THEME")
    fun onSwitchTheme(event: String){
        assignViews()
    }

    companion object {
        /**
         * Takes no arguments; all state comes from TemplateConfigLiveData.
         */
        fun newInstance() = PCLayoutFragment()
    }
}
