/*
 * Lets the user pick a font and two colours for the "text" module of a form shown in a web page,
 * and sends each change to that page. initData registers this view as position 2 of the shared
 * AutoHeightViewPager, builds the font grid and both colour panels, and then restores any saved
 * "text" theme from formInfo. Every font tap or colour change builds JSON shaped as {module,
 * template:{key, value:{color, color1, font}}}. It reads the other two choices from the current
 * selections and passes the JSON to renderTextStyle. renderTextStyle keeps a parsed copy in theme
 * and calls the page's renderTheme function.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.bindingAdapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentFormTextCustomizeBinding
import com.meltetec.instabio.mvp.model.entity.ColorEntity
import com.meltetec.instabio.mvp.model.entity.FormInfo
import com.meltetec.instabio.mvp.model.entity.TemplateModule
import com.meltetec.instabio.mvp.ui.adapter.FontQuickAdapter
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager
import com.meltetec.instabio.mvp.ui.widget.GridSpacingItemDecoration
import java.net.URLEncoder
import org.json.JSONObject
import timber.log.Timber

class FormTextCustomizeFragment constructor(val viewPager: AutoHeightViewPager, private val agentWeb: AgentWeb, private val formInfo: FormInfo) : BaseFragment<IPresenter>(), IView{

    private var _binding: FragmentFormTextCustomizeBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the last style sent to the page, parsed back into a TemplateModule, or the saved
     * "text" theme set by assignStyle; it stays null until one of these happens.
     */
    var theme: TemplateModule? = null
    private lateinit var mFontAdapter: FontQuickAdapter
    /**
     * Adapter index of the selected font, or -1 while none is selected; it is used both to clear
     * the old selection and to fill "font" when a colour changes.
     */
    private var mLastSelectedFontPos = -1

    override fun setupFragmentComponent(appComponent: AppComponent) {}

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFormTextCustomizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Hands this fragment's root view to the pager as its view for position 2.
        viewPager.setViewForPosition(binding.root, 2)

        setupFontRv()
        setupTitleColorRv()
        setupHintColorRv()

        // Must run after the three setup calls, because assignStyle reads mFontAdapter, which is
        // created in setupFontRv, and sets the panels' initial colours.
        assignStyle()
    }

    override fun setData(data: Any?) {}

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    private fun setupFontRv() {
        mFontAdapter = FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList())
        mFontAdapter.setOnItemClickListener { adapter, _, position ->

            if (position == mLastSelectedFontPos) {
                return@setOnItemClickListener
            }

            val item = mFontAdapter.getItem(position) ?: return@setOnItemClickListener
            item.selected = true
            adapter.notifyItemChanged(position)

            // Deselect the previously chosen font
            if (mLastSelectedFontPos != -1) {
                mFontAdapter.getItem(mLastSelectedFontPos)?.selected = false
                adapter.notifyItemChanged(mLastSelectedFontPos)
            }
            mLastSelectedFontPos = position

            val result = JSONObject().apply {
                put("module", "text")
            }
            val template = JSONObject().apply {
                put("key", "text")
            }

            val value = JSONObject().apply {
                // "color" comes from the hint panel and "color1" from the title panel; only the
                // first checked model is read, and an empty string is sent when a panel has
                // nothing checked.
                put("color", if (binding.colorPanelHint.recyclerView.bindingAdapter.checkedCount == 0) "" else (binding.colorPanelHint.recyclerView.bindingAdapter.checkedModels[0] as ColorEntity).color)
                put("color1", if (binding.colorPanelTitle.recyclerView.bindingAdapter.checkedCount == 0) "" else (binding.colorPanelTitle.recyclerView.bindingAdapter.checkedModels[0] as ColorEntity).color)
                put("font", item.fontName)
            }

            template.put("value", value)
            result.put("template", template)
            renderTextStyle(result.toString())

        }
        // The grid shows six fonts per row, with 10 dp spacing both ways.
        binding.rvFonts.layoutManager = GridLayoutManager(mContext, 6)
        binding.rvFonts.adapter = mFontAdapter
        binding.rvFonts.addItemDecoration(
            GridSpacingItemDecoration(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(10f)
            )
        )
    }

    private fun renderTextStyle(data: String) {
        Timber.tag(TAG).d("renderTextStyle: %s", data)
        // Parses the same string that goes to the page, so theme mirrors what the page last
        // received.
        theme = GsonUtils.fromJson(data, TemplateModule::class.java)
        // URLEncoder turns spaces into '+', the page expects %20
        agentWeb.jsAccessEntrace
            .quickCallJs("renderTheme", URLEncoder.encode(data, "UTF-8").replace("+", "%20"))
    }

    private fun setupHintColorRv() {
        // The hint colour becomes "color", while the title colour and font come from the current
        // state; for example, if colorValue is "#FFFFFF" and nothing else is chosen, the value
        // sent is {"color":"#FFFFFF","color1":"","font":""}.
        binding.colorPanelHint.setOnColorChangedListener { colorValue ->
            val result = JSONObject().apply {
                put("module", "text")
            }
            val template = JSONObject().apply {
                put("key", "text")
            }
            val value = JSONObject().apply {
                put("color", colorValue)
                put("color1", if (binding.colorPanelTitle.recyclerView.bindingAdapter.checkedCount == 0) "" else (binding.colorPanelTitle.recyclerView.bindingAdapter.checkedModels[0] as ColorEntity).color)
                put("font", if (mLastSelectedFontPos == -1) "" else mFontAdapter.getItem(mLastSelectedFontPos)?.fontName)
            }
            template.put("value", value)
            result.put("template", template)
            renderTextStyle(result.toString())
        }
    }

    private fun setupTitleColorRv() {
        // Works like setupHintColorRv with the roles swapped: this panel's colour goes into
        // "color1" and the hint panel's selection into "color".
        binding.colorPanelTitle.setOnColorChangedListener { colorValue ->
            val result = JSONObject().apply {
                put("module", "text")
            }
            val template = JSONObject().apply {
                put("key", "text")
            }
            val value = JSONObject().apply {
                put("color1", colorValue)
                put("color", if (binding.colorPanelHint.recyclerView.bindingAdapter.checkedCount == 0) "" else (binding.colorPanelHint.recyclerView.bindingAdapter.checkedModels[0] as ColorEntity).color)
                put("font", if (mLastSelectedFontPos == -1) "" else mFontAdapter.getItem(mLastSelectedFontPos)?.fontName)
            }
            template.put("value", value)
            result.put("template", template)
            renderTextStyle(result.toString())
        }
    }

    private fun assignStyle() {
        // With no saved themes, the panels and the font grid keep their defaults.
        if (CollectionUtils.isEmpty(formInfo.themes)) return
        // Only the first theme whose module is "text" is applied; theme is set to it, but nothing
        // is sent to the page here.
        formInfo.themes?.firstOrNull { it.module == "text" }?.let {
            theme = it
            val value = it.template.value
            // Saved colours may lack the leading '#', so "ff0000" becomes "#ff0000" before it
            // reaches the panel; null or empty values pass through unchanged. The fix is written
            // back into the saved value object.
            if (!value.color1.isNullOrEmpty() && !value.color1.startsWith("#")) {
                value.color1 = "#${value.color1}"
            }
            binding.colorPanelTitle.setInitialColor(value.color1)

            if (!value.color.isNullOrEmpty() && !value.color.startsWith("#")) {
                value.color = "#${value.color}"
            }
            binding.colorPanelHint.setInitialColor(value.color)

            if (!TextUtils.isEmpty(value.font)) {
                // Selects the first font whose name matches the saved one; the return then leaves
                // assignStyle. If no name matches, no font is selected and mLastSelectedFontPos
                // stays -1.
                mFontAdapter.data.forEachIndexed { index, fontItem ->
                    if (fontItem.fontName == value.font) {
                        fontItem.selected = true
                        mLastSelectedFontPos = index
                        mFontAdapter.notifyItemChanged(mLastSelectedFontPos)
                        return
                    }
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding when the view is destroyed; binding must not be read after this
        // point.
        _binding = null
    }

    companion object {
        fun newInstance(viewPager: AutoHeightViewPager, agentWeb: AgentWeb, formInfo: FormInfo) =
            FormTextCustomizeFragment(viewPager, agentWeb, formInfo)
    }
}
