/*
 * Lets the user style a form's submit button (background color, text color, corner radius, filled
 * or outlined) and shows each change live in the web page held by agentWeb. initData places the
 * root view in the view pager, registers listeners on both color panels, the style radio group and
 * the corner slider, then restores any saved "submit" theme from formInfo. Every listener rebuilds
 * the whole "submit" module JSON from the current state of all four controls, putting in only the
 * value that just changed, and passes it to renderSubmitStyle. That method keeps the parsed result
 * in theme and calls the page's renderTheme with it.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.bindingAdapter
import com.google.android.material.slider.Slider
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentFormSubmitButtonCustomizeBinding
import com.meltetec.instabio.mvp.model.entity.ColorEntity
import com.meltetec.instabio.mvp.model.entity.FormInfo
import com.meltetec.instabio.mvp.model.entity.TemplateModule
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The pager, web view and form data come in through the constructor, so instances are made with
 * newInstance or this constructor and not through a Bundle.
 */
class FormSubmitButtonCustomizeFragment constructor(
    val viewPager: AutoHeightViewPager,
    private val agentWeb: AgentWeb,
    private val formInfo: FormInfo
) : BaseFragment<IPresenter>(), IView {

    companion object {

        fun newInstance(
            viewPager: AutoHeightViewPager,
            agentWeb: AgentWeb,
            formInfo: FormInfo
        ): FormSubmitButtonCustomizeFragment =
            FormSubmitButtonCustomizeFragment(viewPager, agentWeb, formInfo)
    }

    private var _binding: FragmentFormSubmitButtonCustomizeBinding? = null
    /**
     * Valid only between initView and onDestroyView; reading it outside that window throws because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Holds the last submit style, either restored from formInfo or parsed from the newest render
     * JSON; it stays null when formInfo has no "submit" theme and nothing has been rendered.
     */
    var theme: TemplateModule? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {}

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFormSubmitButtonCustomizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setData(data: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registers this view as the pager's page at index 3, which the AutoHeightViewPager is
        // expected to use for its height.
        viewPager.setViewForPosition(binding.root, 3)

        setupButtonColorRv()
        setupTextColorRv()
        initEvents()
        // Runs after initEvents, so checking a radio button during restore fires the style
        // listener and renders the saved style in the page.
        assignStyle()
    }

    // Restores the saved submit button style into the color panels, corner slider and radio group
    private fun assignStyle() {

        if (CollectionUtils.isEmpty(formInfo.themes)) {
            return
        }

        // Uses the first theme whose module is "submit"; if none matches, nothing is restored and
        // theme stays unchanged.
        val submit = formInfo.themes?.find { it.module == "submit" } ?: return

        theme = submit
        val value = submit.template.value

        if (value.color.isNullOrEmpty().not()) {
            // Adds a missing leading "#", so "FF0000" becomes "#FF0000"; values that already start
            // with "#" are kept as they are.
            if (value.color.startsWith("#").not()) {
                value.color = "#${value.color}"
            }
        }
        binding.colorPanelButton.setInitialColor(value.color)

        if (value.color1.isNullOrEmpty().not()) {
            if (value.color1.startsWith("#").not()) {
                value.color1 = "#${value.color1}"
            }
        }
        binding.colorPanelTitle.setInitialColor(value.color1)

        // Set before the style radio button, whose listener renders and keeps the slider's corner.
        if (value.corner.isNullOrEmpty().not()) {
            binding.sliderCorner.value = value.corner.toFloat()
        }

        // Any other style value leaves the radio group unchanged, so nothing is rendered during
        // restore.
        when (value.style) {
            "border" -> binding.rgButtonStyle.check(R.id.rb_outlined)
            "background" -> binding.rgButtonStyle.check(R.id.rb_filled)
        }
    }

    private fun initEvents() {

        // Both branches send the same payload and differ only in the style value: "background" for
        // filled and "border" for outlined.
        binding.rgButtonStyle.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_filled -> {
                    val renderData = JSONObject().apply {
                        put("module", "submit")
                        put("template", JSONObject().apply {
                            put("key", "submit")
                            put("value", JSONObject().apply {
                                // A panel with no checked color sends an empty string; otherwise
                                // the first checked ColorEntity's color is used.
                                put(
                                    "color",
                                    if (binding.colorPanelButton.recyclerView.bindingAdapter.checkedCount == 0) {
                                        ""
                                    } else {
                                        binding.colorPanelButton.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                                    }
                                )
                                put(
                                    "color1",
                                    if (binding.colorPanelTitle.recyclerView.bindingAdapter.checkedCount == 0) {
                                        ""
                                    } else {
                                        binding.colorPanelTitle.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                                    }
                                )
                                put("style", "background")
                                // The slider's float is cut to a whole number before it becomes a
                                // string, so 12.7 is sent as "12".
                                put("corner", binding.sliderCorner.value.toInt().toString())
                            })
                        })
                    }
                    renderSubmitStyle(renderData.toString())
                }
                R.id.rb_outlined -> {
                    val renderData = JSONObject().apply {
                        put("module", "submit")
                        put("template", JSONObject().apply {
                            put("key", "submit")
                            put("value", JSONObject().apply {
                                put(
                                    "color",
                                    if (binding.colorPanelButton.recyclerView.bindingAdapter.checkedCount == 0) {
                                        ""
                                    } else {
                                        binding.colorPanelButton.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                                    }
                                )
                                put(
                                    "color1",
                                    if (binding.colorPanelTitle.recyclerView.bindingAdapter.checkedCount == 0) {
                                        ""
                                    } else {
                                        binding.colorPanelTitle.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                                    }
                                )
                                put("style", "border")
                                put("corner", binding.sliderCorner.value.toInt().toString())
                            })
                        })
                    }
                    renderSubmitStyle(renderData.toString())
                }
                else -> {}
            }
        }
        // Renders only when a touch ends, so the values passed through while dragging are never
        // sent to the page.
        binding.sliderCorner.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {
                val renderData = JSONObject().apply {
                    put("module", "submit")
                    put("template", JSONObject().apply {
                        put("key", "submit")
                        put("value", JSONObject().apply {
                            put(
                                "color",
                                if (binding.colorPanelButton.recyclerView.bindingAdapter.checkedCount == 0) {
                                    ""
                                } else {
                                    binding.colorPanelButton.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                                }
                            )
                            put(
                                "color1",
                                if (binding.colorPanelTitle.recyclerView.bindingAdapter.checkedCount == 0) {
                                    ""
                                } else {
                                    binding.colorPanelTitle.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                                }
                            )
                            // When no radio button is checked yet, style is sent as an empty
                            // string.
                            put("style", when (binding.rgButtonStyle.checkedRadioButtonId) {
                                R.id.rb_filled -> "background"
                                R.id.rb_outlined -> "border"
                                else -> ""
                            })
                            // Reads the value from the slider passed to the callback, which is the
                            // same control as binding.sliderCorner.
                            put("corner", slider.value.toInt().toString())
                        })
                    })
                }
                renderSubmitStyle(renderData.toString())
            }

        })
    }

    private fun setupButtonColorRv() {
        // Uses the color passed to the callback for the button color, since the panel's checked
        // state may not show the new pick yet; the other fields come from the current controls.
        binding.colorPanelButton.setOnColorChangedListener { pickedColor ->
            val renderData = JSONObject().apply {
                put("module", "submit")
                put("template", JSONObject().apply {
                    put("key", "submit")
                    put("value", JSONObject().apply {
                        put("color", pickedColor)
                        put(
                            "color1",
                            if (binding.colorPanelTitle.recyclerView.bindingAdapter.checkedCount == 0) {
                                ""
                            } else {
                                binding.colorPanelTitle.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                            }
                        )
                        put("style", when (binding.rgButtonStyle.checkedRadioButtonId) {
                            R.id.rb_filled -> "background"
                            R.id.rb_outlined -> "border"
                            else -> ""
                        })
                        put("corner", binding.sliderCorner.value.toInt().toString())
                    })
                })
            }
            renderSubmitStyle(renderData.toString())
        }
    }

    // Keeps the chosen style and passes it URL-encoded to the page's renderTheme function
    private fun renderSubmitStyle(jsonStr: String) {
        // Parsing the same JSON that goes to the page keeps theme equal to what was last rendered.
        theme = GsonUtils.fromJson(jsonStr, TemplateModule::class.java)
        // URLEncoder turns spaces into "+" and a literal "+" into "%2B", so the replace step
        // changes only spaces, and they become "%20"; for example b c becomes b%20c.
        agentWeb.jsAccessEntrace.quickCallJs(
            "renderTheme",
            URLEncoder.encode(jsonStr, "UTF-8").replace("+", "%20")
        )
    }

    private fun setupTextColorRv() {
        // Mirrors setupButtonColorRv: the picked color becomes color1 (text color), and the button
        // color comes from the other panel's checked item.
        binding.colorPanelTitle.setOnColorChangedListener { pickedColor ->
            val renderData = JSONObject().apply {
                put("module", "submit")
                put("template", JSONObject().apply {
                    put("key", "submit")
                    put("value", JSONObject().apply {
                        put(
                            "color",
                            if (binding.colorPanelButton.recyclerView.bindingAdapter.checkedCount == 0) {
                                ""
                            } else {
                                binding.colorPanelButton.recyclerView.bindingAdapter.getCheckedModels<ColorEntity>()[0].color
                            }
                        )
                        put("color1", pickedColor)
                        put("style", when (binding.rgButtonStyle.checkedRadioButtonId) {
                            R.id.rb_filled -> "background"
                            R.id.rb_outlined -> "border"
                            else -> ""
                        })
                        put("corner", binding.sliderCorner.value.toInt().toString())
                    })
                })
            }
            renderSubmitStyle(renderData.toString())
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

}
