/*
 * Keeps a radio group of headline styles in step with the shared TemplateConfigLiveData config, in
 * both directions. assignViews reads the stored style string and checks the matching button, both
 * at start-up and whenever a "SWITCH_THEME" event arrives. The change listener maps the chosen
 * button back to a string, creates any missing nested objects, and stores the config again. The
 * binding is usable only between initView and onDestroyView.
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
import com.meltetec.instabio.databinding.FragmentHeadlineStyleBinding
import com.meltetec.instabio.mvp.model.entity.Headline
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData
import org.simple.eventbus.Subscriber

class HeadlineStyleFragment : BaseFragment<IPresenter>() {

    private var _binding: FragmentHeadlineStyleBinding? = null
    private val binding get() = _binding!!

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHeadlineStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // assignViews runs before initEvents, so restoring the saved choice does not fire the
        // listener and write the config straight back.
        assignViews()
        initEvents()
    }

    private fun assignViews() {
        TemplateConfigLiveData.getInstance().value?.other?.headline?.let {
            if (!TextUtils.isEmpty(it.style)) {
                // A style string that matches none of the three cases leaves the current radio
                // selection unchanged.
                when (it.style) {
                    "normal" -> binding.rgHeadlineStyle.check(R.id.rb_default)
                    "border" -> binding.rgHeadlineStyle.check(R.id.rb_border)
                    "doubleLine" -> binding.rgHeadlineStyle.check(R.id.rb_double_line)
                }
            }
        }
    }

    private fun initEvents() {
        binding.rgHeadlineStyle.setOnCheckedChangeListener { group, checkedId ->
            val style = when (checkedId) {
                R.id.rb_default -> "normal"
                R.id.rb_border -> "border"
                R.id.rb_double_line -> "doubleLine"
                else -> ""
            }
            // If nothing has been published yet, a new config is built, and missing other and
            // headline objects are created below, so the non-null assertions cannot fail.
            val config = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            config.part = 9
            config.other = config.other ?: TemplateBean()
            config.other?.headline = config.other?.headline ?: Headline()
            config.other!!.headline!!.style = style
            // The edited config is assigned back to the shared holder even when the same object
            // was changed in place.
            TemplateConfigLiveData.getInstance().value = config
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so no view callback may touch it once the view is
        // gone.
        _binding = null
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {}

    override fun setData(data: Any?) {}

    @Subscriber(tag = "SWITCH_THEME")
    fun onSwitchTheme(message: String) {
        assignViews()
    }

    companion object {
        fun newInstance(): HeadlineStyleFragment {
            return HeadlineStyleFragment()
        }
    }
}
