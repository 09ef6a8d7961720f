/*
 * Edits the page background of a shared template, either as one solid color picked from a grid or
 * as a two- or three-stop gradient with a linear angle or a radial direction. Color, preset, mode
 * and direction choices update the views and then write the result into the TemplateConfigLiveData
 * singleton, with part set to 4 and pageBg.key set to "pageBgColor" or "pageBgGradient". initData
 * builds both lists before assignViews reads the stored config back into them, and assignViews
 * runs again on a "SWITCH_THEME" event. The gradient lives in the fields mStartColor,
 * mCenterColor, mEndColor, mDirection, mAngle and mStyle: updateGradientPreview draws them and
 * renderGradientStyle saves them. The image shown on ivGradientSwitch doubles as the mode flag,
 * which the switch click and onHiddenChanged both read.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.slider.Slider
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnColorChangedListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentBioLinkCardBgBinding
import com.meltetec.instabio.mvp.model.entity.ColorEntity
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfig
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData
import com.meltetec.instabio.mvp.model.entity.ValueBean
import com.meltetec.instabio.mvp.ui.adapter.ColorQuickAdapter
import com.meltetec.instabio.mvp.ui.adapter.GradientAdapter
import com.meltetec.instabio.mvp.ui.widget.ColorPickerPopup
import org.simple.eventbus.Subscriber

/**
 * Runs without a presenter: setupFragmentComponent and setData are empty, and all state is read
 * from and written to TemplateConfigLiveData directly.
 */
class BioLinkCardBgFragment : BaseFragment<IPresenter>() {
    /**
     * Holds the view binding between initView and onDestroyView. The binding getter uses !!, so
     * touching it outside that window throws a NullPointerException.
     */
    private var _binding: FragmentBioLinkCardBgBinding? = null
    private val binding get() = _binding!!

    private lateinit var mGradientAdapter: GradientAdapter
    /**
     * Color grid adapter. Index 0 is the palette entry, index 1 holds the custom color when one
     * exists, and the presets follow.
     */
    internal lateinit var mColorAdapter: ColorQuickAdapter
    /**
     * Last color returned by the palette popup, as an RGB string. It is only assigned in
     * onColorPicked, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var mCustomBgColor: String
    /**
     * Adapter index of the selected gradient preset, or -1 when none is selected. It is reset to
     * -1 once either end color is picked by hand.
     */
    private var mLastSelectedGradientPos = -1
    /**
     * Adapter index of the selected grid color, or -1 for none. Each selection path clears the old
     * item through this index, so it has to point at the entry whose selected flag is set.
     */
    internal var mLastSelectedColorPos = -1
    /**
     * Linear angle in degrees. The rotate button steps it by 45 between 0 and 360, and assignViews
     * reads it from a digits-only stored direction.
     */
    private var mAngle = 0
    private var mStartColor: String = ""
    private var mCenterColor: String = ""
    private var mEndColor: String = ""
    /**
     * Value saved as the gradient direction: a decimal angle such as "45" in linear mode, or
     * "inOut" / "outIn" in radial mode.
     */
    private var mDirection: String = "0"
    /**
     * Style key of the chosen gradient preset. It is cleared when either end color is picked by
     * hand, so the saved config no longer names a preset.
     */
    private var mStyle: String = ""
    /**
     * Converts the UI angle to the angle passed to DrawableCreator, following (90 - angle) mod
     * 360. For example, 0 becomes 90, 90 becomes 0 and 135 becomes -45, that is 315. Both 0 and
     * 360 map to 90, and a lookup for any angle missing from the map falls back to 0.
     */
    private val mAngleMap = mapOf(0 to 90, 45 to 45, 90 to 0, 135 to 315, 180 to 270, 225 to 225, 270 to 180, 315 to 135, 360 to 90)

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * root itself.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBioLinkCardBgBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters. assignViews selects items in both adapters and calls updateGradientPreview,
     * so both lists must be built first; initEvent only wires listeners.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setupColorRv()
        setupGradientRv()
        assignViews()
        initEvent()
    }

    /**
     * Copies the stored pageBg into the views. For "pageBgColor" it shows the grid and marks the
     * matching entry, putting a valid non-preset color into the custom slot at index 1. For
     * "pageBgGradient" it shows the gradient group, marks the preset with the same style, and
     * decodes color1 to color3 and direction into the fields. A null config, a null pageBg or any
     * other key leaves the views unchanged.
     */
    private fun assignViews() {
        TemplateConfigLiveData.getInstance().value?.let { templateConfig ->
            templateConfig.pageBg?.run {
                if ("pageBgColor" == key) {
                    binding.ivGradientSwitch.setImageResource(R.drawable.ic_switch_off)
                    binding.groupGradient.visibility = View.GONE
                    binding.rvColors.visibility = View.VISIBLE

                    // Stored colors may lack the leading '#'. The prefix is added in place on the
                    // stored value, so "FF0000" becomes "#FF0000" and the string comparisons below
                    // see the prefixed form.
                    if (!TextUtils.isEmpty(value.color) && !value.color.contains("#")) {
                        value.color = "#${value.color}"
                    }

                    // The list holds more than the presets plus the palette entry only when a
                    // custom color already sits at position 1. In that case a valid non-preset
                    // color overwrites the slot rather than a second one being inserted.
                    if (mColorAdapter.data.size > CommonUtils.getPresetColorList().size + 1 && CommonUtils.isColor(value.color) &&
                        CommonUtils.getPresetColorList().none { StringUtils.equalsIgnoreCase(value.color, it.color) }) { // 当前颜色是自定义颜色
                        // Overwriting rather than inserting keeps a single custom entry, and every
                        // index after slot 1 stays where it was.
                        mColorAdapter.setData(1, ColorEntity(value.color, true))
                        // Slot 1 is replaced with an entry that is already selected, so only an
                        // older selection further down needs clearing. A previous index of 1 is
                        // covered by the replacement itself.
                        if (mLastSelectedColorPos > 1) {
                            (mColorAdapter.getItem(mLastSelectedColorPos) as ColorEntity).selected = false
                            mColorAdapter.notifyItemChanged(mLastSelectedColorPos)
                        }
                        mLastSelectedColorPos = 1
                    } else { // 当前颜色是默认颜色
                        // Case-insensitive search over the whole list, including the palette entry
                        // and the custom slot. On a match it selects the entry and clears the old
                        // one if it differs. The return then leaves assignViews entirely, because
                        // run is inline.
                        for (colorEntity in mColorAdapter.data) {
                            if (StringUtils.equalsIgnoreCase(value.color, colorEntity.color)) {
                                colorEntity.selected = true
                                val position = mColorAdapter.data.indexOf(colorEntity)
                                mColorAdapter.notifyItemChanged(position)
                                if (mLastSelectedColorPos != -1 && mLastSelectedColorPos != position) {
                                    (mColorAdapter.getItem(mLastSelectedColorPos) as ColorEntity).selected = false
                                    mColorAdapter.notifyItemChanged(mLastSelectedColorPos)
                                }
                                mLastSelectedColorPos = position
                                return
                            }
                        }

                        if (CommonUtils.isColor(value.color)) {
                            //当前使用的背景色不在颜色列表中，判断是否是合法颜色，若是则添加到列表中并更新选中状态
                            if (mLastSelectedColorPos != -1) {
                                (mColorAdapter.getItem(mLastSelectedColorPos) as ColorEntity).selected = false
                                mColorAdapter.notifyItemChanged(mLastSelectedColorPos)
                            }
                            // The old selection was cleared first because inserting at index 1
                            // shifts every later item down by one. Clearing afterwards through
                            // mLastSelectedColorPos would hit the neighbouring item.
                            mColorAdapter.addData(1, ColorEntity(value.color, true))
                            mLastSelectedColorPos = 1
                        }
                    }
                } else if ("pageBgGradient" == key) {
                    binding.ivGradientSwitch.setImageResource(R.drawable.ic_switch_on)
                    binding.groupGradient.visibility = View.VISIBLE
                    binding.rvColors.visibility = View.GONE

                    // Only the first preset whose style equals the stored style is marked. With an
                    // empty or unmatched style no preset changes, and mStyle keeps its previous
                    // value.
                    if (!TextUtils.isEmpty(value.style)) {
                        for (data in mGradientAdapter.data) {
                            if (data.style == value.style) {
                                if (mLastSelectedGradientPos != -1) {
                                    mGradientAdapter.getItem(mLastSelectedGradientPos)?.selected = false
                                    mGradientAdapter.notifyItemChanged(mLastSelectedGradientPos)
                                }
                                data.selected = true
                                mStyle = value.style ?: ""
                                mLastSelectedGradientPos = mGradientAdapter.data.indexOf(data)
                                mGradientAdapter.notifyItemChanged(mLastSelectedGradientPos)
                                break
                            }
                        }
                    }

                    mStartColor = value.color1 ?: ""
                    if (!TextUtils.isEmpty(mStartColor) && !mStartColor.startsWith("#")) {
                        mStartColor = "#${mStartColor}"
                    }
                    // Decoding mirrors renderGradientStyle. A non-empty color3 means three stops,
                    // with color2 as the centre and color3 as the end; otherwise color2 is the end
                    // and there is no centre. Example: color1 "EF629F", color2 "EECDA3" and color3
                    // "" give start "#EF629F", no centre and end "#EECDA3".
                    mCenterColor = if (!TextUtils.isEmpty(value.color3)) value.color2 ?: "" else ""
                    if (!TextUtils.isEmpty(mCenterColor) && !mCenterColor.startsWith("#")) {
                        mCenterColor = "#${mCenterColor}"
                    }
                    mEndColor = if (TextUtils.isEmpty(value.color3)) (value.color2 ?: "") else (value.color3 ?: "")
                    if (!TextUtils.isEmpty(mEndColor) && !mEndColor.startsWith("#")) {
                        mEndColor = "#${mEndColor}"
                    }
                    // A missing direction defaults to "0". Only a digits-only value updates
                    // mAngle, so "inOut" or "outIn" keep the angle from before.
                    mDirection = value.direction ?: "0"
                    if (!TextUtils.isEmpty(mDirection) && TextUtils.isDigitsOnly(mDirection)) {
                        mAngle = mDirection.toInt()
                    }

                    // Each tint is guarded by CommonUtils.isColor, so only strings it accepts
                    // reach Color.parseColor, which throws IllegalArgumentException on an unknown
                    // color.
                    if (CommonUtils.isColor(mStartColor)) {
                        binding.ivStartColor.imageTintList = ColorStateList.valueOf(Color.parseColor(mStartColor))
                    }
                    if (CommonUtils.isColor(mEndColor)) {
                        binding.ivEndColor.imageTintList = ColorStateList.valueOf(Color.parseColor(mEndColor))
                    }
                    updateGradientPreview()
                }
            }
        }
    }

    /**
     * Builds the color grid from the preset list with the palette entry prepended. Tapping index 0
     * opens the color picker; tapping any other entry selects it. Both paths then save the color
     * as a "pageBgColor" background with an empty style.
     */
    private fun setupColorRv() {
        val presetColorList = CommonUtils.getPresetColorList()
        presetColorList.add(0, ColorEntity(R.drawable.ic_colorful_circle)) // 自定义颜色默认位于列表首位
        // Eight columns per row; the item decoration below adds the vertical spacing.
        binding.rvColors.layoutManager = GridLayoutManager(mContext, 8)
        mColorAdapter = ColorQuickAdapter(R.layout.recycle_item_color, presetColorList)
        mColorAdapter.setOnItemClickListener { adapter, _, position ->
            val colorEntity = adapter.getItem(position) as ColorEntity
            if (position == 0) { // 调色盘
                XPopup.Builder(mContext)
                    .asCustom(ColorPickerPopup(mContext, "", object : OnColorChangedListener {
                        override fun onColorPicked(pickedColor: Int) {
                            // The picked color is stored as an RGB string from ColorUtils and goes
                            // into the custom slot at index 1.
                            mCustomBgColor = ColorUtils.int2RgbString(pickedColor)
                            if (mLastSelectedColorPos != -1) {
                                mColorAdapter.getItem(mLastSelectedColorPos)?.selected = false
                                mColorAdapter.notifyItemChanged(mLastSelectedColorPos)
                            }
                            // Same slot test as in assignViews: an existing custom entry is
                            // overwritten, otherwise one is inserted. The old selection was
                            // cleared just above, before any insert shifts the later indices.
                            if (mColorAdapter.data.size > CommonUtils.getPresetColorList().size + 1) {
                                mColorAdapter.setData(1, ColorEntity(mCustomBgColor, true))
                            } else {
                                mColorAdapter.addData(1, ColorEntity(mCustomBgColor, true))
                            }
                            mLastSelectedColorPos = 1
                            // A missing config is replaced with a new TemplateConfig and a missing
                            // pageBg with a new TemplateBean. Assigning the config back to the
                            // LiveData notifies observers even though the same object was edited
                            // in place.
                            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
                            templateConfig.part = 4
                            if (templateConfig.pageBg == null) {
                                templateConfig.pageBg = TemplateBean()
                            }
                            templateConfig.pageBg.key = "pageBgColor"
                            templateConfig.pageBg.value.color = mCustomBgColor
                            templateConfig.pageBg.value.style = ""
                            TemplateConfigLiveData.getInstance().value = templateConfig
                        }

                        override fun onColorChanged(newColor: Int) {

                        }
                    })).show()
            } else {
                // Tapping the selected entry again does nothing: it is neither deselected nor
                // saved again.
                if (position == mLastSelectedColorPos) {
                    return@setOnItemClickListener
                }
                colorEntity.selected = true
                adapter.notifyItemChanged(position)
                if (mLastSelectedColorPos != -1) {
                    (adapter.getItem(mLastSelectedColorPos) as ColorEntity).selected = false
                    adapter.notifyItemChanged(mLastSelectedColorPos)
                }
                mLastSelectedColorPos = position
                val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
                templateConfig.part = 4
                if (templateConfig.pageBg == null) {
                    templateConfig.pageBg = TemplateBean()
                }
                templateConfig.pageBg.key = "pageBgColor"
                templateConfig.pageBg.value.color = colorEntity.color
                templateConfig.pageBg.value.style = ""
                TemplateConfigLiveData.getInstance().value = templateConfig
            }
        }
        binding.rvColors.adapter = mColorAdapter
        binding.rvColors.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Adds 10dp below each cell as row spacing.
                outRect.bottom = SizeUtils.dp2px(10F)
            }
        })
    }

    /**
     * Builds the fixed list of gradient presets. There are twelve entries, two with three colors
     * and ten with two. Each carries a style key that is saved with the config and matched again
     * by assignViews.
     */
    private fun setupGradientRv() {
        val colorList = ArrayList<ColorEntity>()
        colorList.add(ColorEntity("#FFFFFF", "#FFFFFF", "gradient.color.default"))
        colorList.add(ColorEntity("#EF629F", "#EECDA3", "gradient.color.color1"))
        colorList.add(ColorEntity("#F64F59", "#C471ED", "#12C2E9", "gradient.color.color2"))
        colorList.add(ColorEntity("#FDBB2D", "#22C1C3", "gradient.color.color3"))
        colorList.add(ColorEntity("#1D2671", "#C33764", "gradient.color.color4"))
        colorList.add(ColorEntity("#2C3E50", "#BDC3C7", "gradient.color.color5"))
        colorList.add(ColorEntity("#B91D73", "#F953C6", "gradient.color.color6"))
        colorList.add(ColorEntity("#C6FFDD", "#FBD786", "#F7797D", "gradient.color.color7"))
        colorList.add(ColorEntity("#0083B0", "#00B4DB", "gradient.color.color8"))
        colorList.add(ColorEntity("#185A9D", "#43CEA2", "gradient.color.color9"))
        colorList.add(ColorEntity("#870000", "#190A05", "gradient.color.color10"))
        colorList.add(ColorEntity("#EEF2F3", "#8E9EAB", "gradient.color.color11"))
        mGradientAdapter = GradientAdapter(colorList)
        mGradientAdapter.setOnItemClickListener { adapter, _, position ->
            val colorEntity = adapter.getItem(position) as ColorEntity
            // Re-tapping the selected preset is ignored. Otherwise the highlight moves, the
            // preset's colors and style become the current gradient, the swatches are tinted, the
            // previews are redrawn and the result is saved.
            if (position == mLastSelectedGradientPos) {
                return@setOnItemClickListener
            }
            colorEntity.selected = true
            adapter.notifyItemChanged(position)
            if (mLastSelectedGradientPos != -1) {
                (adapter.getItem(mLastSelectedGradientPos) as ColorEntity).selected = false
                adapter.notifyItemChanged(mLastSelectedGradientPos)
            }
            mLastSelectedGradientPos = position
            mStartColor = colorEntity.startColor
            // A null centre becomes empty, which makes both updateGradientPreview and
            // renderGradientStyle use two stops.
            mCenterColor = colorEntity.centerColor ?: ""
            mEndColor = colorEntity.endColor
            mStyle = colorEntity.style
            // Preset strings are literal hex values, so they go to Color.parseColor without the
            // isColor check used in assignViews.
            binding.ivStartColor.imageTintList = ColorStateList.valueOf(Color.parseColor(mStartColor))
            binding.ivEndColor.imageTintList = ColorStateList.valueOf(Color.parseColor(mEndColor))
            updateGradientPreview()
            renderGradientStyle()
        }
        binding.rvGradients.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // After the adapter is attached, change animations are turned off, so selection swaps done
        // through notifyItemChanged redraw without the default cross-fade.
        binding.rvGradients.adapter = mGradientAdapter
        (binding.rvGradients.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Turning the switch off shows the grid and, only if a grid entry is selected, saves that
     * color as "pageBgColor"; this path does not touch the stored style. Turning it on shows the
     * gradient group and saves the current gradient fields through renderGradientStyle; these are
     * empty if no gradient was ever chosen.
     */
    private fun initEvent() {
        binding.ivGradientSwitch.setOnClickListener {
            val drawable = binding.ivGradientSwitch.drawable.constantState
            // Drawables loaded from the same resource share one ConstantState, so equal states
            // mean the switch currently shows ic_switch_on. The image resource itself serves as
            // the on/off state.
            val contentDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_switch_on)!!.constantState
            if (drawable == contentDrawable) {
                binding.ivGradientSwitch.setImageResource(R.drawable.ic_switch_off)
                binding.groupGradient.visibility = View.GONE
                binding.rvColors.visibility = View.VISIBLE
                if (mLastSelectedColorPos != -1) {
                    val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
                    templateConfig.part = 4
                    if (templateConfig.pageBg == null) {
                        templateConfig.pageBg = TemplateBean()
                    }
                    templateConfig.pageBg.key = "pageBgColor"
                    templateConfig.pageBg.value.color = mColorAdapter.getItem(mLastSelectedColorPos)?.color
                    TemplateConfigLiveData.getInstance().value = templateConfig
                }
            } else {
                binding.ivGradientSwitch.setImageResource(R.drawable.ic_switch_on)
                binding.groupGradient.visibility = View.VISIBLE
                binding.rvColors.visibility = View.GONE
                renderGradientStyle()
            }
        }

        binding.sliderCornerSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {

            }
        })
        binding.sliderTransparency.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {

            }
        })
    }

    /**
     * Redraws both preview tiles from the current fields. Without a centre color, it draws a
     * two-stop linear gradient at the mapped angle plus a radial one of 75dp radius from the
     * middle when both ends are set. If only one end is set, it fills both tiles with that color;
     * if neither is set, nothing changes. With a centre color it draws three stops and needs both
     * ends set, since Color.parseColor throws on an empty string.
     */
    private fun updateGradientPreview() {
        if (TextUtils.isEmpty(mCenterColor)) {
            if (!TextUtils.isEmpty(mStartColor) && !TextUtils.isEmpty(mEndColor)) {
                // Example: mAngle 45 looks up 45, while mAngle 90 looks up 0. The radial tile
                // below always uses the same start-to-end order, whatever the stored direction.
                Glide.with(mContext).load(DrawableCreator.Builder().setGradientColor(Color.parseColor(mStartColor),
                    Color.parseColor(mEndColor)).setGradient(DrawableCreator.Gradient.Linear).setGradientAngle(mAngleMap[mAngle] ?: 0).build()).into(binding.ivLinearPreview)
                Glide.with(mContext).load(
                    DrawableCreator.Builder().setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mEndColor))
                        .setGradient(DrawableCreator.Gradient.Radial).setGradientCenterXY(0.5F, 0.5F).setGradientRadius(SizeUtils.dp2px(75F).toFloat()).build()
                ).into(binding.ivRadialPreview)
            } else if (TextUtils.isEmpty(mStartColor) && !TextUtils.isEmpty(mEndColor)) {
                // A single color is shown as a flat background on both tiles.
                binding.ivLinearPreview.setBackgroundColor(Color.parseColor(mEndColor))
                binding.ivRadialPreview.setBackgroundColor(Color.parseColor(mEndColor))
            } else if (!TextUtils.isEmpty(mStartColor) && TextUtils.isEmpty(mEndColor)) {
                binding.ivLinearPreview.setBackgroundColor(Color.parseColor(mStartColor))
                binding.ivRadialPreview.setBackgroundColor(Color.parseColor(mStartColor))
            }
        } else {
            Glide.with(mContext).load(
                DrawableCreator.Builder().setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mCenterColor), Color.parseColor(mEndColor))
                    .setGradient(DrawableCreator.Gradient.Linear).setGradientAngle(mAngleMap[mAngle] ?: 0).build()
            ).into(binding.ivLinearPreview)
            Glide.with(mContext).load(
                DrawableCreator.Builder().setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mCenterColor), Color.parseColor(mEndColor))
                    .setGradient(DrawableCreator.Gradient.Radial).setGradientCenterXY(0.5F, 0.5F).setGradientRadius(SizeUtils.dp2px(75F).toFloat())
                    .build()
            ).into(binding.ivRadialPreview)
        }
    }


    /**
     * Saves the gradient fields as "pageBgGradient". Two stops are stored as color1 = start,
     * color2 = end and color3 = "". Three stops are stored as color1 = start, color2 = centre and
     * color3 = end, which is the layout assignViews decodes. Example: start "#FDBB2D" with no
     * centre and end "#22C1C3" gives color2 "#22C1C3" and an empty color3.
     */
    private fun renderGradientStyle() {
        val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
        templateConfig.part = 4
        if (templateConfig.pageBg == null) {
            templateConfig.pageBg = TemplateBean()
        }
        val valueBean = templateConfig.pageBg.value ?: ValueBean()
        templateConfig.pageBg.key = "pageBgGradient"
        with(valueBean) {
            style = mStyle
            color1 = mStartColor
            color2 = if (TextUtils.isEmpty(mCenterColor)) mEndColor else mCenterColor
            color3 = if (TextUtils.isEmpty(mCenterColor)) "" else mEndColor
            direction = mDirection
        }
        TemplateConfigLiveData.getInstance().value = templateConfig
    }

    /**
     * When the fragment is shown again, it stamps part 4 and the pageBg key that matches the
     * switch image, then republishes the config. Observers thus see this page's current mode as
     * active without any color being changed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val templateConfig = TemplateConfigLiveData.getInstance().value ?: TemplateConfig()
            templateConfig.part = 4
            val pageBg = templateConfig.pageBg
            val bean = pageBg ?: TemplateBean()
            bean.key = if (binding.ivGradientSwitch.drawable.constantState ==
                ContextCompat.getDrawable(mContext, R.drawable.ic_switch_on)!!.constantState
            ) {
                "pageBgGradient"
            } else {
                "pageBgColor"
            }
            TemplateConfigLiveData.getInstance().value = templateConfig
        }
    }

    @OnClick(R.id.iv_linear_preview, R.id.iv_radial_preview, R.id.iv_end_color, R.id.iv_start_color, R.id.iv_rotate)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_linear_preview -> {
                // Linear mode stores the current angle as the direction; the rotate button later
                // replaces it with the new angle.
                mDirection = mAngle.toString()
                binding.ivLinearSelected.visibility = View.VISIBLE
                binding.ivRadialSelected.visibility = View.GONE
                renderGradientStyle()
            }
            R.id.iv_radial_preview -> {
                // Each tap on the radial tile resets the direction to "inOut", dropping an earlier
                // "outIn".
                mDirection = "inOut"
                binding.ivLinearSelected.visibility = View.GONE
                binding.ivRadialSelected.visibility = View.VISIBLE
                renderGradientStyle()
            }
            R.id.iv_end_color -> {
                XPopup.Builder(mContext).asCustom(ColorPickerPopup(mContext, "", object : OnColorChangedListener {
                    override fun onColorPicked(pickedColor: Int) {
                        // A hand-picked end color replaces any preset. The centre stop and style
                        // are cleared, so the result has two stops, and the preset highlight is
                        // removed with its index reset to -1.
                        mEndColor = ColorUtils.int2RgbString(pickedColor)
                        mCenterColor = ""
                        mStyle = ""
                        binding.ivEndColor.imageTintList = ColorStateList.valueOf(Color.parseColor(mEndColor))
                        updateGradientPreview()
                        renderGradientStyle()
                        if (mLastSelectedGradientPos != -1) {
                            (mGradientAdapter.getItem(mLastSelectedGradientPos))?.selected = false
                            mGradientAdapter.notifyItemChanged(mLastSelectedGradientPos)
                            mLastSelectedGradientPos = -1
                        }
                    }

                    override fun onColorChanged(newColor: Int) {

                    }
                })).show()
            }
            R.id.iv_start_color -> {
                XPopup.Builder(mContext).asCustom(ColorPickerPopup(mContext, "", object : OnColorChangedListener {
                    override fun onColorPicked(pickedColor: Int) {
                        // Same reset as the end-color branch, applied to the start stop.
                        mStartColor = ColorUtils.int2RgbString(pickedColor)
                        mCenterColor = ""
                        mStyle = ""
                        binding.ivStartColor.imageTintList = ColorStateList.valueOf(Color.parseColor(mStartColor))
                        updateGradientPreview()
                        renderGradientStyle()
                        //清除渐变色的选中状态
                        if (mLastSelectedGradientPos != -1) {
                            (mGradientAdapter.getItem(mLastSelectedGradientPos))?.selected = false
                            mGradientAdapter.notifyItemChanged(mLastSelectedGradientPos)
                            mLastSelectedGradientPos = -1
                        }

                    }

                    override fun onColorChanged(newColor: Int) {

                    }
                })).show()
            }
            R.id.iv_rotate -> {
                // Rotation needs both ends set; with only one end set, a toast is shown and
                // nothing is saved.
                if (TextUtils.isEmpty(mStartColor) || TextUtils.isEmpty(mEndColor)) {
                    ToastUtils.showShort("Please select a color first")
                    return
                }
                // The visible check mark on the linear tile decides which mode the rotate button
                // acts on.
                if (binding.ivLinearSelected.visibility == View.VISIBLE) {
                    //线性渐变
                    if (mAngle == 360) {
                        mAngle = 0
                    } else {
                        mAngle += 45
                    }
                    mDirection = mAngle.toString()
                    // The rotate icon turns with the angle, so its pose shows the current
                    // direction.
                    binding.ivRotate.rotation = mAngle.toFloat()
                    val builder = DrawableCreator.Builder()
                    if (TextUtils.isEmpty(mCenterColor)) {
                        builder.setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mEndColor))
                    } else {
                        builder.setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mCenterColor), Color.parseColor(mEndColor))
                    }
                    Glide.with(mContext).load(
                        builder
                            .setGradient(DrawableCreator.Gradient.Linear).setGradientAngle(mAngleMap[mAngle] ?: 0).build()
                    ).into(binding.ivLinearPreview)
                } else {
                    //径向渐变
                    if ("inOut" == mDirection) {
                        Glide.with(mContext).load(
                            DrawableCreator.Builder().setGradientColor(Color.parseColor(mEndColor), Color.parseColor(mStartColor))
                                .setGradient(DrawableCreator.Gradient.Radial).setGradientCenterXY(0.5F, 0.5F).setGradientRadius(SizeUtils.dp2px(75F).toFloat())
                                .build()
                        ).into(binding.ivRadialPreview)
                        mDirection = "outIn"
                    } else {
                        Glide.with(mContext).load(
                            DrawableCreator.Builder().setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mEndColor))
                                .setGradient(DrawableCreator.Gradient.Radial).setGradientCenterXY(0.5F, 0.5F).setGradientRadius(SizeUtils.dp2px(75F).toFloat())
                                .build()
                        ).into(binding.ivRadialPreview)
                        mDirection = "inOut"
                    }
                }
                // Saves the new direction; the gradient colors are unchanged.
                renderGradientStyle()
            }
            else -> {

            }
        }
    }

    /**
     * EventBus subscriber for the "SWITCH_THEME" tag. The string payload is ignored, and the views
     * are re-synced from the stored config.
     */
    @Subscriber(tag = "SWITCH_THEME")
    fun onSwitchTheme(s: String) {
        assignViews()
    }

    override fun setData(data: Any?) {

    }

    companion object {
        @JvmStatic
        fun newInstance(): BioLinkCardBgFragment {
            return BioLinkCardBgFragment()
        }
    }

    /**
     * Releases the binding together with the view; any later access through binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
