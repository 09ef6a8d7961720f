/*
 * Lets the user restyle a form in a web preview by choosing a fill style, a colour and a corner
 * radius. Each control change builds a full style snapshot as JSON of the form {module:"style",
 * template:{key:"style", value:{color, style, corner}}}. Each handler reads the current state of
 * the other two controls, so the radio group, the colour panel's checked model and the slider
 * together act as the shared state. The snapshot is parsed into `theme` and passed URL-encoded to
 * the page's `renderTheme` JavaScript function. `initData` wires the listeners before
 * `assignStyle` restores the saved style, so the restore itself triggers a render.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.bindingAdapter
import com.google.android.material.slider.Slider
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentFormStyleBinding
import com.meltetec.instabio.mvp.model.entity.ColorEntity
import com.meltetec.instabio.mvp.model.entity.FormInfo
import com.meltetec.instabio.mvp.model.entity.TemplateModule
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The fragment receives its pager, web view wrapper and form data through the constructor, and
 * `newInstance` only forwards them.
 */
class FormStyleCustomizeFragment(
    val viewPager: AutoHeightViewPager,
    val agentWeb: AgentWeb,
    private val formInfo: FormInfo
) : BaseFragment<IPresenter>(), IView {

    private var _binding: FragmentFormStyleBinding? = null
    /**
     * Valid only between `initView` and `onDestroyView`; any read outside that window throws a
     * NullPointerException through `!!`.
     */
    private val binding get() = _binding!!

    /**
     * Holds the saved "style" module found in `formInfo`, then is replaced by the parsed snapshot
     * on every render.
     */
    var theme: TemplateModule? = null

    companion object {

        fun newInstance(
            viewPager: AutoHeightViewPager, agentWeb: AgentWeb, formInfo: FormInfo
        ) = FormStyleCustomizeFragment(viewPager, agentWeb, formInfo)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFormStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Hands this fragment's root view to the pager for position 0.
        viewPager.setViewForPosition(binding.root, 0)

        setupColorRv()
        initEvents()
        // Must run after the listeners are attached: checking a radio button in `assignStyle`
        // fires the checked-change listener, which renders the restored style.
        assignStyle()
    }

    private fun assignStyle() {
        if (!CollectionUtils.isEmpty(formInfo.themes)) {
            // Takes the first non-null theme whose module is "style"; if there is none, the
            // controls keep their defaults and nothing is rendered.
            val styleTheme = formInfo.themes?.find { it?.module == "style" }
            if (styleTheme != null) {
                theme = styleTheme
                val value = styleTheme.template.value
                // Adds a missing hash so the panel gets a hex colour, e.g. "ff0000" becomes
                // "#ff0000"; a null or empty colour is passed through unchanged.
                if (!value.color.isNullOrEmpty() && !value.color.startsWith("#")) {
                    value.color = "#" + value.color
                }
                binding.colorPanelStyle.setInitialColor(value.color)
                // corner
                if (!TextUtils.isEmpty(value.corner)) {
                    // The stored corner must be numeric, or toFloat throws. Setting the slider
                    // does not fire the touch listener; it is set before the radio button, whose
                    // listener renders and keeps the slider's corner.
                    binding.sliderCorner.value = value.corner.toFloat()
                }
                // An unrecognised or empty style checks no button, so no listener fires and no
                // render happens during restore.
                when (value.style) {
                    "background" -> {
                        binding.rgFormStyle.check(R.id.rb_filled)
                    }

                    "border" -> {
                        binding.rgFormStyle.check(R.id.rb_outlined)
                    }

                    "underline" -> {
                        binding.rgFormStyle.check(R.id.rb_underline)
                    }
                }
            }
        }
    }

    private fun initEvents() {
        binding.rgFormStyle.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_filled -> {
                    // Filled and outlined styles use a corner radius, so the slider and its label
                    // are shown.
                    toggleCornerSlider(true)

                    val json = JSONObject()
                    json.put("module", "style")
                    val template = JSONObject()
                    template.put("key", "style")
                    val value = JSONObject()
                    val color =
                        if (binding.colorPanelStyle.recyclerView.bindingAdapter.checkedCount == 0) "" else {
                            binding.colorPanelStyle.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                        }
                    value.put("color", color)
                    value.put("style", "background")
                    // The slider value is truncated to an int, e.g. 12.7 becomes 12.
                    value.put("corner", binding.sliderCorner.value.toInt())
                    template.put("value", value)
                    json.put("template", template)

                    renderFormStyle(json.toString())
                }

                R.id.rb_outlined -> {

                    toggleCornerSlider(true)

                    val json = JSONObject()
                    json.put("module", "style")
                    val template = JSONObject()
                    template.put("key", "style")
                    val value = JSONObject()
                    val color =
                        if (binding.colorPanelStyle.recyclerView.bindingAdapter.checkedCount == 0) "" else {
                            binding.colorPanelStyle.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                        }
                    value.put("color", color)
                    value.put("style", "border")
                    value.put("corner", binding.sliderCorner.value.toInt())
                    template.put("value", value)
                    json.put("template", template)

                    renderFormStyle(json.toString())
                }

                R.id.rb_underline -> {

                    // Underline hides the corner controls, but the slider's current value is still
                    // sent as "corner".
                    toggleCornerSlider(false)

                    val json = JSONObject()
                    json.put("module", "style")
                    val template = JSONObject()
                    template.put("key", "style")
                    val value = JSONObject()
                    val color =
                        if (binding.colorPanelStyle.recyclerView.bindingAdapter.checkedCount == 0) "" else {
                            binding.colorPanelStyle.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                        }
                    value.put("color", color)
                    value.put("style", "underline")
                    value.put("corner", binding.sliderCorner.value.toInt())
                    template.put("value", value)
                    json.put("template", template)

                    renderFormStyle(json.toString())
                }
            }
        }
        // corner
        binding.sliderCorner.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {

            override fun onStartTrackingTouch(slider: Slider) {}

            // Renders only when the finger is lifted, once per drag, using the slider's value at
            // release.
            override fun onStopTrackingTouch(slider: Slider) {
                val json = JSONObject()
                json.put("module", "style")
                val template = JSONObject()
                template.put("key", "style")
                val value = JSONObject()
                val color =
                    if (binding.colorPanelStyle.recyclerView.bindingAdapter.checkedCount == 0) "" else {
                        binding.colorPanelStyle.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                    }
                value.put("color", color)
                value.put(
                    "style",
                    when (binding.rgFormStyle.checkedRadioButtonId) {
                        R.id.rb_filled -> {
                            "background"
                        }

                        R.id.rb_outlined -> {
                            "border"
                        }

                        R.id.rb_underline -> {
                            "underline"
                        }

                        else -> {
                            ""
                        }
                    }
                )
                value.put("corner", slider.value.toInt())
                template.put("value", value)
                json.put("template", template)

                renderFormStyle(json.toString())
            }
        })
    }

    private fun toggleCornerSlider(show: Boolean) {
        // The label and the slider are hidden together with GONE, so they take no space in the
        // layout.
        binding.tvCornerLabel.visibility = if (show) View.VISIBLE else View.GONE
        binding.sliderCorner.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun renderFormStyle(data: String) {
        // Parses the JSON just built back into a TemplateModule, so `theme` always matches what
        // was last sent to the page.
        theme = GsonUtils.fromJson(data, TemplateModule::class.java)
        // URLEncoder applies form encoding, which turns spaces into "+", so these are rewritten to
        // "%20", e.g. "a b" gives "a%20b"; a literal "+" was already encoded as "%2B" and is not
        // affected.
        agentWeb.jsAccessEntrace.quickCallJs("renderTheme", URLEncoder.encode(data, "UTF-8").replace("+", "%20"))
    }

    private fun setupColorRv() {
        // The listener passes the chosen colour directly, so it is used as given rather than read
        // from the checked models like the other handlers do.
        binding.colorPanelStyle.setOnColorChangedListener { color ->
            val json = JSONObject()
            json.put("module", "style")
            val template = JSONObject()
            template.put("key", "style")
            val value = JSONObject()
            value.put("color", color)
            value.put(
                "style",
                when (binding.rgFormStyle.checkedRadioButtonId) {
                    R.id.rb_filled -> {
                        "background"
                    }

                    R.id.rb_outlined -> {
                        "border"
                    }

                    R.id.rb_underline -> {
                        "underline"
                    }

                    else -> {
                        ""
                    }
                }
            )
            // Whatever the style, the current slider value is included, so the page always
            // receives all three fields.
            value.put("corner", binding.sliderCorner.value.toInt())
            template.put("value", value)
            json.put("template", template)

            renderFormStyle(json.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold onto views after they are destroyed.
        _binding = null
    }

    /**
     * No presenter pushes data to this view, so the method is left empty.
     */
    override fun setData(data: Any?) {

    }

    override fun showMessage(message: String) {
        // Shows the message as a snackbar through the framework's helper.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * No dependency-injection component is built, because this fragment works without a presenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {

    }
}
