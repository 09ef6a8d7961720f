/*
 * Edits the action button's background and text colours in the shared TemplateConfigLiveData, for
 * one of two layouts. The part passed to newInstance picks the target: 1 edits layout with part
 * code 8, and any other value edits layout3 with part code 10. initData reads that argument first.
 * assignViews then seeds both colour pickers from the stored colours, and initEvents wires the
 * pickers to write changes back. A SWITCH_THEME event seeds the pickers again from the current
 * config.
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
import com.meltetec.instabio.databinding.FragmentBlockActionButtonBinding
import com.meltetec.instabio.mvp.model.entity.Button
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData

import org.simple.eventbus.Subscriber

class BlockActionButtonFragment : BaseFragment<IPresenter>() {

    private var _binding: FragmentBlockActionButtonBinding? = null
    private val binding get() = _binding!! // only valid between initView and onDestroyView

    companion object {
        /**
         * Stores part under the "linkType" key, which initData reads back into mPart; the default
         * of 1 targets layout.
         */
        fun newInstance(part: Int = 1): BlockActionButtonFragment {
            val fragment = BlockActionButtonFragment()
            val bundle = Bundle()
            bundle.putInt("linkType", part)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays 0 until initData runs; 0, like any value other than 1, selects layout3.
     */
    private var mPart = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBlockActionButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * mPart must be read before assignViews and initEvents, since both branch on it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            mPart = it.getInt("linkType")
        }
        assignViews()
        initEvents()
    }

    private fun initEvents() {
        // Each change takes the current config, or a new TemplateConfig when none is set. It
        // creates any missing TemplateBean or Button, sets backgroundColor, then assigns the
        // config back so LiveData observers are notified even when the same object was changed in
        // place.
        binding.colorPickerBg.setOnColorChangedListener {
            var templateConfig = TemplateConfigLiveData.getInstance().value
            if (templateConfig == null) {
                templateConfig = TemplateConfig()
            }
            if (mPart == 1) {
                // Part 8 goes with layout and part 10 with layout3; the text colour listener below
                // uses the same pairing.
                templateConfig.part = 8
                if (templateConfig.layout == null) {
                    templateConfig.layout = TemplateBean()
                }
                if (templateConfig.layout!!.button == null) {
                    templateConfig.layout!!.button = Button()
                }
                templateConfig.layout!!.button!!.backgroundColor = it
            } else {
                templateConfig.part = 10
                if (templateConfig.layout3 == null) {
                    templateConfig.layout3 = TemplateBean()
                }
                if (templateConfig.layout3!!.button == null) {
                    templateConfig.layout3!!.button = Button()
                }
                templateConfig.layout3!!.button!!.backgroundColor = it
            }
            TemplateConfigLiveData.getInstance().value = templateConfig
        }

        // Same steps as the background listener, but it writes textColor.
        binding.colorPickerText.setOnColorChangedListener {
            var templateConfig = TemplateConfigLiveData.getInstance().value
            if (templateConfig == null) {
                templateConfig = TemplateConfig()
            }
            if (mPart == 1) {
                templateConfig.part = 8
                if (templateConfig.layout == null) {
                    templateConfig.layout = TemplateBean()
                }
                if (templateConfig.layout!!.button == null) {
                    templateConfig.layout!!.button = Button()
                }
                templateConfig.layout!!.button!!.textColor = it
            } else {
                templateConfig.part = 10
                if (templateConfig.layout3 == null) {
                    templateConfig.layout3 = TemplateBean()
                }
                if (templateConfig.layout3!!.button == null) {
                    templateConfig.layout3!!.button = Button()
                }
                templateConfig.layout3!!.button!!.textColor = it
            }
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
    }

    private fun assignViews() {
        // With no stored config, or no button on the chosen layout, the pickers are left as they
        // are.
        TemplateConfigLiveData.getInstance().value?.let { t ->
            val layout = if (mPart == 1) {
                t.layout
            } else {
                t.layout3
            }
            layout?.button?.let { button ->
                if (!TextUtils.isEmpty(button.backgroundColor)) {
                    // Adds a missing '#', so a stored "FF0000" becomes "#FF0000". This rewrites
                    // the field on the shared config object itself.
                    if (!button.backgroundColor!!.startsWith("#")) {
                        button.backgroundColor = "#" + button.backgroundColor
                    }
                    binding.colorPickerBg.setInitialColor(button.backgroundColor)
                }
                // Empty or null text colours are skipped, leaving that picker unchanged.
                if (!TextUtils.isEmpty(button.textColor)) {
                    if (!button.textColor!!.startsWith("#")) {
                        button.textColor = "#" + button.textColor
                    }
                    binding.colorPickerText.setInitialColor(button.textColor)
                }
            }
        }
    }

    override fun setData(data: Any?) {

    }

    /**
     * The view hierarchy is released here; any use of binding after this point throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The isFree payload is not used; any SWITCH_THEME event seeds both pickers again from the
     * current config.
     */
    @Subscriber(tag = "SWITCH_THEME")
    fun onSwitchTemplate(isFree: String) {
        assignViews()
    }
}
