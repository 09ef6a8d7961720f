/*
 * Edits the background of a form that is previewed in a web view, using a color panel, opacity and
 * corner sliders, and a filled or outlined choice. Every user change rebuilds one JSON object
 * shaped {module, template: {key, value: {color, opacity, corner, style}}} from the current
 * control state. It passes that JSON to renderBackground, which parses it into theme and calls the
 * page's renderTheme function. On startup, initData registers the page with the pager, attaches
 * the listeners, and then assignStyle loads any saved background from the form into the controls.
 * The view binding is valid only between initView and onDestroyView.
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
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentFormBackgroundBinding
import com.meltetec.instabio.mvp.model.entity.ColorEntity
import com.meltetec.instabio.mvp.model.entity.FormInfo
import com.meltetec.instabio.mvp.model.entity.TemplateModule
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager
import java.net.URLEncoder
import org.json.JSONObject

/**
 * The pager, the web view and the form data all come in through the constructor and are kept for
 * the fragment's lifetime.
 */
class FormBackgroundCustomizeFragment(
    private val viewPager: AutoHeightViewPager,
    private val agentWeb: AgentWeb,
    private val formInfo: FormInfo
) :
    BaseFragment<Nothing>(), IView {

    private var _binding: FragmentFormBackgroundBinding? = null
    /**
     * Non-null view of _binding; the !! throws if this is read before initView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Holds the background module last loaded from formInfo or last sent to the preview; it stays
     * null until one of those happens.
     */
    var theme: TemplateModule? = null

    companion object {
        fun newInstance(
            viewPager: AutoHeightViewPager,
            agentWeb: AgentWeb,
            formInfo: FormInfo
        ) = FormBackgroundCustomizeFragment(viewPager, agentWeb, formInfo)
    }

    /**
     * Empty because this fragment uses no injected components.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFormBackgroundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Hands this page's root view to the pager under index 1.
        viewPager.setViewForPosition(binding.root, 1)

        setupColorRv()
        initEvents()

        // This runs after the listeners are attached, but programmatic slider values and check()
        // calls fire neither the slider touch listeners nor the button click listeners, so loading
        // saved values does not re-render through them.
        assignStyle()
    }

    private fun initEvents() {

        // Tapping a style button sends a hard-coded style for that button instead of reading
        // rgBgStyle, because the tapped button is the new choice.
        binding.rbFilled.setOnClickListener {
            val theme = JSONObject().run {
                put("module", "background")

                val template = JSONObject().run {

                    put("key", "background")

                    val value = JSONObject().run {
                        // Uses the first checked swatch's color, or an empty string when no swatch
                        // is checked.
                        val mColor =
                            if (binding.colorPanelBg.recyclerView.bindingAdapter.checkedCount == 0) "" else (binding.colorPanelBg.recyclerView.bindingAdapter.checkedModels[0] as ColorEntity).color
                        put("color", mColor)
                        // Opacity is sent as text, for example 0.5f becomes "0.5", while corner is
                        // sent as a number.
                        put("opacity", binding.sliderOpacity.value.toString())
                        // toInt truncates, so a corner slider at 12.7 is sent as 12.
                        put("corner", binding.sliderBgCorner.value.toInt())
                        put("style", "background")
                        this
                    }
                    put("value", value)
                    this
                }

                put("template", template)
                this
            }.toString()

            renderBackground(theme)
        }

        binding.rbOutlined.setOnClickListener {
            val theme = JSONObject().run {
                put("module", "background")

                val template = JSONObject().run {

                    put("key", "background")

                    val value = JSONObject().run {
                        val mColor =
                            if (binding.colorPanelBg.recyclerView.bindingAdapter.checkedCount == 0) "" else (binding.colorPanelBg.recyclerView.bindingAdapter.checkedModels[0] as ColorEntity).color
                        put("color", mColor)
                        put("opacity", binding.sliderOpacity.value.toString())
                        put("corner", binding.sliderBgCorner.value.toInt())
                        put("style", "border")
                        this
                    }

                    put("value", value)

                    this
                }

                put("template", template)
                this
            }.toString()

            renderBackground(theme)
        }


        binding.sliderOpacity.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            // Renders only when the thumb is released, not on every drag step, so the preview
            // updates once per gesture.
            override fun onStopTrackingTouch(slider: Slider) {
                val theme = JSONObject().run {
                    put("module", "background")

                    val template = JSONObject().run {

                        put("key", "background")

                        val value = JSONObject().run {
                            val mColor =
                                if (binding.colorPanelBg.recyclerView.bindingAdapter.checkedCount == 0) "" else (binding.colorPanelBg.recyclerView.bindingAdapter.checkedModels[0] as ColorEntity).color
                            put("color", mColor)
                            // Reads the released slider's own value, while the other fields come
                            // from the current state of the other controls.
                            put("opacity", slider.value.toString())
                            put("corner", binding.sliderBgCorner.value.toInt())
                            put(
                                "style",
                                if (binding.rgBgStyle.checkedRadioButtonId == R.id.rb_filled) "background" else "border"
                            )
                            this
                        }
                        put("value", value)
                        this
                    }

                    put("template", template)
                    this
                }.toString()

                renderBackground(theme)
            }
        })

        binding.sliderBgCorner.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {
                val theme = JSONObject().run {
                    put("module", "background")

                    val template = JSONObject().run {

                        put("key", "background")

                        val value = JSONObject().run {
                            val mColor =
                                if (binding.colorPanelBg.recyclerView.bindingAdapter.checkedCount == 0) "" else (binding.colorPanelBg.recyclerView.bindingAdapter.checkedModels[0] as ColorEntity).color

                            put("color", mColor)
                            put("opacity", binding.sliderOpacity.value.toString())
                            // The corner value is truncated the same way as in the button
                            // handlers.
                            put("corner", slider.value.toInt())
                            put(
                                "style",
                                if (binding.rgBgStyle.checkedRadioButtonId == R.id.rb_filled) "background" else "border"
                            )
                            this
                        }

                        put("value", value)

                        this
                    }

                    put("template", template)
                    this
                }.toString()

                renderBackground(theme)
            }
        })

    }

    private fun assignStyle() {

        // Does nothing when themes is null or empty, or when no entry has module "background",
        // which leaves the controls at their layout defaults and theme null.
        if (!CollectionUtils.isEmpty(formInfo.themes)) {
            formInfo.themes?.firstOrNull { it.module == "background" }?.let {
                theme = it
                val value = it.template.value

                // Saved colors may lack the leading hash, so "FF0000" becomes "#FF0000" before it
                // reaches the color panel; null or empty colors are passed through unchanged.
                if (!value.color.isNullOrEmpty() && !value.color.startsWith("#")) {
                    value.color = "#" + value.color
                }
                binding.colorPanelBg.setInitialColor(value.color)

                if (!TextUtils.isEmpty(value.opacity)) {
                    // The saved opacity and corner are text and are parsed as floats to position
                    // the sliders.
                    binding.sliderOpacity.value = value.opacity!!.toFloat()
                }

                if (!TextUtils.isEmpty(value.corner)) {
                    binding.sliderBgCorner.value = value.corner.toFloat()
                }

                // Only the exact value "background" selects filled, and any other style, null
                // included, selects outlined.
                binding.rgBgStyle.check(
                    if (value.style == "background") R.id.rb_filled
                    else R.id.rb_outlined
                )
            }
        }
    }

    // Stores the theme and passes the URL-encoded JSON to the web preview
    private fun renderBackground(data: String?) {
        // Stores a parsed copy of exactly what was sent, so theme mirrors the preview.
        theme = GsonUtils.fromJson(data, TemplateModule::class.java)
        // URLEncoder turns spaces into "+", so they are rewritten as "%20". For example, "a b"
        // becomes "a+b" and then "a%20b". A literal "+" in the JSON is already encoded as "%2B"
        // and is not affected.
        agentWeb.jsAccessEntrace.quickCallJs("renderTheme", URLEncoder.encode(data, "UTF-8").replace("+", "%20"))
    }

    private fun setupColorRv() {
        // The listener receives the new color directly, so it does not look up the checked swatch
        // as the other handlers do.
        binding.colorPanelBg.setOnColorChangedListener { color ->
            val theme = JSONObject().run {
                put("module", "background")

                val template = JSONObject().run {

                    put("key", "background")

                    val value = JSONObject().run {

                        // The color is sent exactly as the panel reports it, with no "#"
                        // normalization.
                        put("color", color)
                        put("opacity", binding.sliderOpacity.value.toString())
                        put("corner", binding.sliderBgCorner.value.toInt())
                        put(
                            "style",
                            if (binding.rgBgStyle.checkedRadioButtonId == R.id.rb_filled) "background" else "border"
                        )

                        this
                    }

                    put("value", value)

                    this
                }

                put("template", template)
                this
            }.toString()

            renderBackground(theme)
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        // Messages appear as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        // Activity launches are delegated to ArmsUtils.
        ArmsUtils.startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding once the view is gone so the fragment does not keep the old view
        // hierarchy alive.
        _binding = null
    }

    override fun setData(data: Any?) {

    }
}
