/*
 * Builds a theme editor screen with three horizontal lists (preset themes, basic fonts, unique
 * fonts) and a color picker, all reading and writing the shared TemplateConfigLiveData singleton.
 * initData registers an observer that echoes the saved font and text color back into the lists,
 * then reads the part argument, sets up the lists, wires the color picker and fetches the preset
 * theme list over the network. Font and color changes edit the current config in place and
 * republish it with part 7, while picking a theme builds a new config from the theme's cloned JSON
 * and announces it on EventBus under "SWITCH_THEME". The two font lists keep at most one checked
 * item between them, and paid-only themes and fonts open PurchaseActivity for users who are not
 * paid.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CenterLayoutManager
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.FragmentThemeCustomizeBinding
import com.meltetec.instabio.databinding.RecycleItemPresetThemeBinding
import com.meltetec.instabio.databinding.RecycleItemTemplateFontBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.ConfigureModel
import com.meltetec.instabio.mvp.model.entity.FontItem
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.Template
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData
import com.meltetec.instabio.mvp.model.entity.ThemesWrapper
import com.meltetec.instabio.mvp.model.entity.ValueBean
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.ResponseBody
import org.simple.eventbus.EventBus

class ThemeCustomizeFragment : BaseFragment<IPresenter>(), IView {

    /**
     * Throws if read before initView or after onDestroyView, since _binding is only non-null
     * between those two calls.
     */
    internal val binding get() = _binding!!
    private var _binding: FragmentThemeCustomizeBinding? = null
    /**
     * Part number from the "linkType" argument; it chooses which theme list URL
     * getThemeListRequestUrl returns and stays 1 when no arguments are attached.
     */
    private var mPart = 1
    /**
     * One-shot flag set by loadNet just before it checks the saved theme, so the theme list's
     * onChecked skips rebuilding the config for that automatic selection and then clears the flag.
     */
    internal var isInitialSelected = false

    companion object {
        @JvmStatic
        fun newInstance(part: Int): ThemeCustomizeFragment {
            val fragment = ThemeCustomizeFragment()
            val bundle = Bundle()
            bundle.putInt("linkType", part)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentThemeCustomizeBinding.inflate(inflater,container, false)
        return binding.root
    }

    /**
     * The observer is registered before the lists are filled, and every later publish of the
     * config (from font, color or theme changes) runs assignViews again.
     */
    override fun initData(savedInstanceState: Bundle?) {

        //观察模板配置数据变化，以便及时更新UI
        TemplateConfigLiveData.getInstance().observe(viewLifecycleOwner) {
            it?.theme?.let { theme ->
                assignViews(theme.value)
            }
        }
        initArguments()
        initViews()
        initEvent()
        loadNet()
    }


    private fun initArguments() {
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, and 0 falls to the default URL
            // branch.
            mPart = it.getInt("linkType")
        }
    }

    private fun initEvent() {
        // Each color change reuses the current config or a fresh one, forces part to 7 and creates
        // the theme bean if absent; the color is only written when theme.value is non-null, but
        // the config is republished either way.
        binding.colorPicker.setOnColorChangedListener {
            (TemplateConfigLiveData.getInstance().value ?: TemplateConfig()).run {
                part = 7
                if (theme == null) theme = TemplateBean()
                theme!!.value?.apply {
                    textColor = it
                }
                TemplateConfigLiveData.getInstance().value = (this)
            }
        }
    }

    /**
     * Echoes the saved font and color: a basic font match is checked and the color applied, and
     * the plain return then leaves assignViews entirely, so the unique list is not searched and
     * the color call at the end is skipped. If either list's models are null, its search is
     * skipped.
     */
    private fun assignViews(theme: ValueBean) {
        //回显配置信息
        binding.rvBasicFonts.models?.forEachIndexed { index, any ->
            val font = any as FontItem
            if (theme.font == font.fontName) {
                binding.rvBasicFonts.bindingAdapter.setChecked(index, true)
                binding.colorPicker.setInitialColor(theme.textColor)
                return
            }
        }

        // The labeled run lets a unique font match stop only this loop, so the color is still
        // applied afterwards; with no match in either list only the color is set.
        run uniqueFonts@{
            binding.rvUniqueFonts.models?.forEachIndexed { index, any ->
                val font = any as FontItem
                if (theme.font == font.fontName) {
                    binding.rvUniqueFonts.bindingAdapter.setChecked(index, true)
                    return@uniqueFonts
                }
            }
        }
        binding.colorPicker.setInitialColor(theme.textColor)
    }

    private fun loadNet() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(requireContext())
        appComponent.repositoryManager()
            .obtainRetrofitService(Api::class.java)
            .getPresetThemeList(
                getThemeListRequestUrl(),
                (System.currentTimeMillis() / 1000 / 3600).toInt() //每小时请求一次
            )
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<ResponseBody>(appComponent.rxErrorHandler()) {
                override fun onNext(resp: ResponseBody) {
                    // An empty body is ignored, and a null or empty themes list leaves rvThemes
                    // without models.
                    val result = resp.string()
                    if (!TextUtils.isEmpty(result)) {
                        val themesModel = GsonUtils.fromJson(result, ThemesWrapper::class.java)
                        val data = themesModel.themes
                        val templateConfig = TemplateConfigLiveData.getInstance().value
                        if (!data.isNullOrEmpty()) {
                            binding.rvThemes.models = data

                            // Matches each theme's id against the tid stored in the saved config;
                            // only the first match is checked, and the return leaves onNext, so no
                            // further themes are examined.
                            data.forEachIndexed { index, template ->
                                if (template.id == templateConfig?.theme?.value?.tid) {
                                    // Set before setChecked so the onChecked it triggers sees the
                                    // flag and does not replace the saved config with the theme's
                                    // defaults.
                                    isInitialSelected = true
                                    binding.rvThemes.bindingAdapter.setChecked(index, true)
                                    //发送数据，进行模板业务的初始化
                                    template.textJson.struct?.also {
                                        // Only the theme's struct data is announced here; the
                                        // config itself is left as it was saved.
                                        EventBus.getDefault().post(it, "SWITCH_THEME")
                                    }
                                    return
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun getThemeListRequestUrl(): String {
        // Parts 3, 7 and 8 share one list, parts 4, 5, 6 and 9 each have their own, and any other
        // value (including 1 and 0) uses the default list.
        return when (mPart) {
            3, 7, 8 -> "https://cdn.example/static/ctm-theme3.json"
            4 -> "https://cdn.example/static/ctm-theme4.json"
            5 -> "https://cdn.example/static/ctm-theme5.json"
            6 -> "https://cdn.example/static/ctm-theme6.json"
            9 -> "https://cdn.example/static/ctm-theme9.json"
            else -> "https://cdn.example/static/ctm-theme.json"
        }
    }

    private fun initViews() {
       setupThemeRv()
        setupBasicFontRv()
        setupUniqueFontRv()

        // The unique-font marker is shown only to users who are not paid, matching the purchase
        // check in setupUniqueFontRv.
        binding.tvUniqueFontFlag.visibility = if (CommonUtils.isPaidUser()) View.GONE else View.VISIBLE
    }

    private fun setupBasicFontRv() {
        binding.rvBasicFonts.apply {
            layoutManager = CenterLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
            isNestedScrollingEnabled = false
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            setup {
                addType<FontItem>(R.layout.recycle_item_template_font)

                onBind {
                    // singleMode makes checking one row uncheck the previously checked row in the
                    // same list; it is set on every bind rather than once.
                    singleMode = true
                    val item = getModel<FontItem>()
                    RecycleItemTemplateFontBinding.bind(itemView).apply {
                        // Selection is drawn from the model's selected flag, so every selection
                        // change must be followed by notifyItemChanged for the row to redraw.
                        root.isSelected = item.selected
                        ivIcon.isSelected = item.selected
                        ivIcon.setImageResource(item.iconResId)
                        if (item.selected) {
                            itemView.setBorderWidth(SizeUtils.dp2px(1f))
                        } else {
                            itemView.setBorderWidth(0)
                        }
                    }
                }

                // Runs for both checking and unchecking, including unchecks that singleMode or the
                // other font list cause, so the model flag always follows the adapter state.
                onChecked { position: Int, checked: Boolean, _ ->
                    val item = getModel<FontItem>(position).apply {
                        selected = checked
                    }
                    // Redraw and scroll are posted to the next frame so they do not run inside the
                    // adapter's own check handling.
                    post {
                        bindingAdapter.notifyItemChanged(position)
                        smoothScrollToPosition(position)
                    }
                    if (checked) {
                        //取消另一组字体的选中状态
                        binding.rvUniqueFonts.run {
                            bindingAdapter.apply {
                                if (checkedCount > 0 ) {
                                    val index = checkedPosition.first()
                                    setChecked(index, false)
                                    bindingAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                        // A model flagged skipRender consumes the flag once and leaves the config
                        // unchanged, so that one check only updates the UI.
                        val isInitialLoad = item.skipRender
                        if (isInitialLoad) {
                            item.skipRender = false
                            return@onChecked
                        }
                        //更新配置文件
                        (TemplateConfigLiveData.getInstance().value ?: TemplateConfig()).run {
                            part = 7
                            if (theme == null) theme = TemplateBean()
                            // Only the font name is written; the other theme fields in the current
                            // config are kept as they were.
                            theme!!.value.font = item.fontName
                            TemplateConfigLiveData.getInstance().value = (this)
                        }
                    }
                }

                onClick(R.id.item_view) {
                    val item = getModel<FontItem>().apply {
                        // Tapping the already selected font does nothing, so a font cannot be
                        // unchecked by tapping it again.
                        if (selected) return@onClick
                        selected = true
                    }
                    setChecked(bindingAdapterPosition, item.selected)
                }
            }
        }.models = CommonUtils.getBasicFontList()
    }

    /**
     * Same structure as setupBasicFontRv, except that checking clears the basic list and taps are
     * limited to paid users.
     */
    private fun setupUniqueFontRv() {
        binding.rvUniqueFonts.apply {
            layoutManager = CenterLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
            isNestedScrollingEnabled = false
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            setup {
                addType<FontItem>(R.layout.recycle_item_template_font)

                onBind {
                    singleMode = true
                    val item = getModel<FontItem>()
                    RecycleItemTemplateFontBinding.bind(itemView).apply {
                        root.isSelected = item.selected
                        ivIcon.isSelected = item.selected
                        ivIcon.setImageResource(item.iconResId)
                        if (item.selected) {
                            itemView.setBorderWidth(SizeUtils.dp2px(1f))
                        } else {
                            itemView.setBorderWidth(0)
                        }
                    }
                }

                onChecked { position: Int, checked: Boolean, _ ->
                    val item = getModel<FontItem>(position).apply {
                        selected = checked
                    }
                    post {
                        bindingAdapter.notifyItemChanged(position)
                        smoothScrollToPosition(position)
                    }
                    if (checked) {
                        //取消另一组字体的选中状态
                        binding.rvBasicFonts.run {
                            bindingAdapter.apply {
                                // Uses the first checked position only; with singleMode there is
                                // at most one.
                                if (checkedCount > 0 ) {
                                    val index = checkedPosition.first()
                                    setChecked(index, false)
                                    bindingAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                        val isInitialLoad = item.skipRender
                        if (isInitialLoad) {
                            item.skipRender = false
                            return@onChecked
                        }
                        //更新配置文件
                        (TemplateConfigLiveData.getInstance().value ?: TemplateConfig()).run {
                            part = 7
                            if (theme == null) theme = TemplateBean()
                            theme!!.value.font = item.fontName
                            TemplateConfigLiveData.getInstance().value = (this)
                        }
                    }
                }

                onClick(R.id.item_view) {
                    getModel<FontItem>().apply {
                        // Paid users select the tapped font, while other users are sent to
                        // PurchaseActivity with the TemplateFont source and the selection does not
                        // change.
                        if (selected) return@onClick
                        else if (CommonUtils.isPaidUser()) {
                            selected = true
                            setChecked(bindingAdapterPosition, selected)
                        } else {
                            PurchaseActivity.start(mContext, ProSource.TemplateFont.value)
                        }
                    }
                }
            }
        }.models = CommonUtils.getUniqueFontList()
    }

    private fun setupThemeRv() {
        binding.rvThemes.apply {
            layoutManager = CenterLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
            isNestedScrollingEnabled = false
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            setup {
                addType<Template>(R.layout.recycle_item_preset_theme)

                onBind {
                    singleMode = true
                    val item = getModel<Template>()
                    RecycleItemPresetThemeBinding.bind(itemView).apply {
                        ivThemeStyle.apply {
                            // The lock icon shows only when the user is not paid and the theme's
                            // fee is 1; any other fee value counts as free.
                            isSelected = item.selected
                            Glide.with(context)
                                .load(item.small_image)
                                .transform(RoundedCorners(SizeUtils.dp2px(5f)))
                                .into(this)
                        }
                        ivLock.visibility = if (CommonUtils.isPaidUser() || item.fee != 1) View.GONE else View.VISIBLE
                    }
                }

                onChecked { position: Int, checked: Boolean, _ ->
                    val item = getModel<Template>(position).apply {
                        selected = checked
                    }
                    // Unlike the font lists, the redraw happens immediately and only the scroll is
                    // posted.
                    bindingAdapter.notifyItemChanged(position)

                    post {
                        //scroll selected item to center of the screen
                        smoothScrollToPosition(position)
                    }
                    // The card section toggle is posted for every check, including the automatic
                    // one from loadNet, before the isInitialSelected early return.
                    if (checked) {
                        //切换顶部卡片区域
                        EventBus.getDefault().post(item.cardShow, "TOGGLE_CARD_SECTION")

                        if (isInitialSelected)  {
                            //首次自动选中
                            isInitialSelected = false
                            return@onChecked
                        }

                        //re-assign config
                        item.textJson?.let {

                            (TemplateConfig()).run {
                                part = 7
                                //deep clone json-structure data
                                val configure = CloneUtils.deepClone(it,ConfigureModel::class.java)

                                // Each module's name chooses the config field it fills; unknown
                                // names are ignored, and later modules with the same name
                                // overwrite earlier ones.
                                configure.theme?.forEach { module ->
                                    when(module.module) {
                                        "layout" -> layout = module.template
                                        "layout3" -> {
                                            // A "layout3" module publishes the config at once and
                                            // ends the handler, so any modules after it are not
                                            // applied and the empty "SWITCH_THEME" post below is
                                            // not sent.
                                            layout3 = module.template
                                            TemplateConfigLiveData.getInstance().value = (this)

                                            //struct data of template business
                                            EventBus.getDefault().post(it.struct, "SWITCH_THEME")
                                            return@onChecked
                                        }
                                        "theme" -> theme = module.template
                                        "other" -> other = module.template
                                        "pageBg" -> pageBg = module.template
                                        "bgImg" -> bgImg = module.template
                                    }
                                }
                                //send to LiveData to update templateConfig
                                TemplateConfigLiveData.getInstance().value = (this)
                                // An empty string is posted under "SWITCH_THEME" when no "layout3"
                                // module was found, instead of struct data.
                                EventBus.getDefault().post("", "SWITCH_THEME")
                            }
                        }

                    }
                }

                onClick(R.id.iv_theme_style) {
                    getModel<Template>().apply {
                        if (selected) return@onClick
                        else if (CommonUtils.isPaidUser() || fee != 1) {
                            // selected is always false here because of the early return, so this
                            // sets it to true.
                            selected = !selected
                            setChecked(bindingAdapterPosition, selected)
                        } else {
                            // Themes with fee 1 send users who are not paid to PurchaseActivity
                            // with the TemplateTheme source and leave the selection unchanged.
                            PurchaseActivity.start(mContext, ProSource.TemplateTheme.value)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is gone; the LiveData observer is tied to
        // viewLifecycleOwner, so it stops at the same point.
        _binding = null
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Intentionally empty; this screen gets its data from TemplateConfigLiveData and loadNet
     * instead.
     */
    override fun setData(data: Any?) {
    }
}
