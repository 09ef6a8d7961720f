/*
 * Drives the background-color editor: a grid of solid colors and a strip of preset gradients, both
 * of which write the chosen background into the shared TemplateConfigLiveData. initData builds
 * both lists first, then assignViews restores selection and gradient state from the cached config,
 * and only then wires the on/off switch. The switch toggles between solid mode, which writes key
 * "bgImgColor" with one color, and gradient mode, which writes "bgImgGradient" through
 * renderGradientStyle. The gradient fields (mStartColor, mCenterColor, mEndColor, mStyle,
 * mDirection, mAngle) are shared by the preset click, the start/end pickers, the rotate button and
 * the preview taps, and updateGradientPreview redraws the previews from them.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.noober.background.drawable.DrawableCreator;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnColorChangedListener;
import com.meltetec.instabio.app.utils.CenterLayoutManager;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.ui.adapter.ColorQuickAdapter;
import com.meltetec.instabio.mvp.ui.adapter.GradientAdapter;
import com.meltetec.instabio.mvp.ui.widget.ColorPickerPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Holds no presenter; setData and setupFragmentComponent are left empty, and all state lives in
 * the view fields and the shared live-data singletons.
 */
public class ColorChildFragment extends BaseFragment {

	@BindView(R.id.rv_gradients)
	RecyclerView mGradientRv;
	@BindView(R.id.rv_colors)
	RecyclerView mColorRv;
	@BindView(R.id.group_gradient)
	Group mGroupGradient;
	@BindView(R.id.iv_start_color)
	ImageView mIvStartColor;
	@BindView(R.id.iv_end_color)
	ImageView mIvEndColor;
	@BindView(R.id.iv_linear_preview)
	ImageView mIvLinearPreview;
	@BindView(R.id.iv_radial_preview)
	ImageView mIvRadialPreview;
	@BindView(R.id.iv_rotate)
	ImageView mIvRotate;
	@BindView(R.id.iv_gradient_switch)
	ImageView mIvGradientSwitch;
	@BindView(R.id.tv_gradient_label)
	TextView mTvGradientLabel;
	@BindView(R.id.iv_linear_selected)
	ImageView mIvLinearSelected;
	@BindView(R.id.iv_radial_selected)
	ImageView mIvRadialSelected;

	/**
	 * Maps the rotate angle (keys 0 to 360 in 45 steps) to the angle passed to the gradient
	 * drawable; each value is (90 - key) mod 360, for example 135 gives -45, which becomes 315,
	 * and both 0 and 360 give 90.
	 */
	private final Map<Integer, Integer> mAngleMap = new HashMap<Integer, Integer>() {
		{
			put(0, 90);
			put(45, 45);
			put(90, 0);
			put(135, 315);
			put(180, 270);
			put(225, 225);
			put(270, 180);
			put(315, 135);
			put(360, 90);
		}
	};
	private ColorQuickAdapter mColorAdapter;
	private GradientAdapter mGradientAdapter;

	/**
	 * Adapter index of the checked solid color, or -1 when none is checked; the click handlers use
	 * it to uncheck the old cell and redraw only two items.
	 */
	private int mLastSelectedColorPos = -1;
	/**
	 * Adapter index of the checked preset gradient, or -1 once the user picks custom start or end
	 * colors.
	 */
	private int mLastSelectedGradientPos = -1;

	/**
	 * Gradient colors as "#RRGGBB"-style strings; an empty center color means a two-color
	 * gradient.
	 */
	private String mStartColor = "";
	private String mCenterColor = "";
	private String mEndColor = "";
	/**
	 * Holds either a numeric linear angle such as "45" or the radial values "inOut"/"outIn".
	 */
	private String mDirection = "0";
	private String mStyle = "";
	private int mAngle;

	public static ColorChildFragment newInstance() {
		ColorChildFragment fragment = new ColorChildFragment();
		return fragment;
	}

	@Override
	public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_color_child, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Order matters: assignViews reads both adapters, so both RecyclerViews must already be
		// set up by initViews.
		initViews();
		assignViews();
		initEvent();
	}

	private void initViews() {
		setupColorRv();
		LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
		if (null != linkDetail && linkDetail.basic != null) {
			String decoration = linkDetail.basic.decoration;
			// Banner-style decorations get no gradient toggle, so the label and switch are hidden
			// and the user stays in solid mode.
			if ("banner".equals(decoration) || "bannerCover".equals(decoration)) {
				mTvGradientLabel.setVisibility(View.GONE);
				mIvGradientSwitch.setVisibility(View.GONE);
			}
		}
		setupGradientRv();
	}

	/**
	 * Index 0 is always the color-wheel entry that opens the picker; an extra custom color, when
	 * present, sits at index 1 ahead of the presets.
	 */
	private void setupColorRv() {
		List<ColorEntity> colors = CommonUtils.getPresetColorList();
		colors.add(0, new ColorEntity(R.drawable.ic_colorful_circle));

		// Eight columns per row; each cell also gets a 16dp top offset from the decoration added
		// below.
		mColorRv.setLayoutManager(new GridLayoutManager(mContext, 8));
		mColorAdapter = new ColorQuickAdapter(R.layout.recycle_item_color, colors);
		mColorAdapter.setOnItemClickListener((adapter, view, position) -> {
			ColorEntity colorEntity = (ColorEntity) adapter.getItem(position);
			// The wheel entry opens a picker instead of being checked itself.
			if (position == 0) {
				new XPopup.Builder(mContext)
						.asCustom(new ColorPickerPopup(mContext, "", new OnColorChangedListener() {
							@Override
							public void onColorChanged(int color) {
								TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
								if (templateConfig == null) templateConfig = new TemplateConfig();
								templateConfig.part = 3;
								if (templateConfig.bgImg == null) templateConfig.bgImg = new TemplateBean();
								templateConfig.bgImg.key = "bgImgColor";
								templateConfig.bgImg.value.color = ColorUtils.int2RgbString(color);
								TemplateConfigLiveData.getInstance().setValue(templateConfig);
							}

							// Called on confirm: if the color already exists in the grid it is
							// checked there, otherwise it becomes the custom entry at index 1.
							@Override
							public void onColorPicked(int color) {
								String colorStr = ColorUtils.int2RgbString(color);
								// Matching ignores case, so a preset stored in one case still
								// matches the string built from the picked int.
								ColorEntity find = CollectionUtils.find(mColorAdapter.getData(), new CollectionUtils.Predicate<ColorEntity>() {
									@Override
									public boolean evaluate(ColorEntity colorEntity) {
										return StringUtils.equalsIgnoreCase(colorEntity.color, colorStr);
									}
								});
								if (find != null) {
									find.selected = true;
									int index = mColorAdapter.getData().indexOf(find);
									mColorAdapter.notifyItemChanged(index);
									if (mLastSelectedColorPos != -1 && mLastSelectedColorPos != index) {
										mColorAdapter.getItem(mLastSelectedColorPos).selected = false;
										mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
									}
									mLastSelectedColorPos = index;
								} else {
									ColorEntity data = new ColorEntity(colorStr, true);
									// A list longer than presets plus the wheel entry already
									// holds a custom entry, so it is replaced in place; otherwise
									// a new one is inserted and every later item shifts right by
									// one.
									if (mColorAdapter.getData().size() > CommonUtils.getPresetColorList().size() + 1) {
										mColorAdapter.setData(1, data);
									} else {
										mColorAdapter.addData(1, data);
										// The insert moved the previously checked item one slot
										// down, so its stored index is bumped to keep pointing at
										// the same entity.
										++mLastSelectedColorPos;
									}
									if (mLastSelectedColorPos != -1 && mLastSelectedColorPos != 1) {
										mColorAdapter.getItem(mLastSelectedColorPos).selected = false;
										mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
									}
									mLastSelectedColorPos = 1;
								}
								// The config is reused when present and created when absent, then
								// part and key are set before the color so observers see solid
								// mode.
								TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
								if (templateConfig == null) templateConfig = new TemplateConfig();
								templateConfig.part = 3;
								if (templateConfig.bgImg == null) templateConfig.bgImg = new TemplateBean();
								templateConfig.bgImg.key = "bgImgColor";
								templateConfig.bgImg.value.color = colorStr;
								TemplateConfigLiveData.getInstance().setValue(templateConfig);
							}

							@Override
							public void onRestoreColor() {
								TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
								if (templateConfig == null) templateConfig = new TemplateConfig();
								templateConfig.part = 3;
								if (templateConfig.bgImg == null) templateConfig.bgImg = new TemplateBean();
								templateConfig.bgImg.key = "bgImgColor";
								if (mLastSelectedColorPos != -1) {
									templateConfig.bgImg.value.color = mColorAdapter.getItem(mLastSelectedColorPos).color;
								}
								TemplateConfigLiveData.getInstance().setValue(templateConfig);
							}
						}))
						.show();
			} else if (position != mLastSelectedColorPos) { // should reduce times of invoking notifyXXX-method
				colorEntity.selected = true;
				adapter.notifyItemChanged(position);
				if (mLastSelectedColorPos != -1) {
					mColorAdapter.getItem(mLastSelectedColorPos).selected = false;
					adapter.notifyItemChanged(mLastSelectedColorPos);
				}
				mLastSelectedColorPos = position;

				TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
				if (templateConfig == null) templateConfig = new TemplateConfig();
				templateConfig.part = 3;
				if (templateConfig.bgImg == null) templateConfig.bgImg = new TemplateBean();
				templateConfig.bgImg.key = "bgImgColor";
				templateConfig.bgImg.value.color = colorEntity.color;
				TemplateConfigLiveData.getInstance().setValue(templateConfig);
			}
		});
		mColorRv.setAdapter(mColorAdapter);
		mColorRv.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				outRect.top = SizeUtils.dp2px(16);
			}
		});
	}

	private void initEvent() {
		mIvGradientSwitch.setOnClickListener(v -> {
			// The switch state is read from the image itself by comparing drawable constant states
			// with the "on" drawable, so setImageResource is the only record of the mode.
			if (mIvGradientSwitch.getDrawable().getConstantState().equals(ContextCompat.getDrawable(mContext, R.drawable.ic_switch_on).getConstantState())) {
				mIvGradientSwitch.setImageResource(R.drawable.ic_switch_off);
				mGroupGradient.setVisibility(View.GONE);
				mColorRv.setVisibility(View.VISIBLE);
				// Leaving gradient mode restores the checked solid color into the config; with
				// nothing checked the config keeps its gradient values.
				if (mLastSelectedColorPos != -1) {
					TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
					if (templateConfig == null) templateConfig = new TemplateConfig();
					templateConfig.part = 3;
					if (templateConfig.bgImg == null) templateConfig.bgImg = new TemplateBean();
					templateConfig.bgImg.key = "bgImgColor";
					templateConfig.bgImg.value.color = mColorAdapter.getItem(mLastSelectedColorPos).color;
					TemplateConfigLiveData.getInstance().setValue(templateConfig);
				}
			} else {
				mIvGradientSwitch.setImageResource(R.drawable.ic_switch_on);
				mGroupGradient.setVisibility(View.VISIBLE);
				mColorRv.setVisibility(View.GONE);
				// Entering gradient mode writes the current gradient fields to the config at once,
				// even before any preset is chosen.
				renderGradientStyle();
			}
		});
	}

	/**
	 * Rebuilds the screen from the cached TemplateConfig and returns early when there is no config
	 * or no background entry; it also runs again on each theme-switch event.
	 */
	private void assignViews() {
		TemplateConfig cachedTemplateConfig = TemplateConfigLiveData.getInstance().getValue();
		if (null == cachedTemplateConfig) return;
		TemplateBean bgImg = cachedTemplateConfig.bgImg;
		if (null == bgImg) return;
		if ("bgImgColor".equals(bgImg.key)) {//纯色
			mIvGradientSwitch.setImageResource(R.drawable.ic_switch_off);
			mGroupGradient.setVisibility(View.GONE);
			mColorRv.setVisibility(View.VISIBLE);
			// ensure the color has a leading "#"
			if (!TextUtils.isEmpty(bgImg.value.color) && !bgImg.value.color.contains("#")) {
				bgImg.value.color = "#" + bgImg.value.color;
			}
			// When only presets and the wheel entry are present, the stored color is looked up
			// among them and, if it is missing but valid, added as the custom entry at index 1.
			if (mColorAdapter.getData().size() <= CommonUtils.getPresetColorList().size() + 1) {
				boolean find = false;
				for (ColorEntity item : mColorAdapter.getData()) {
					if (StringUtils.equalsIgnoreCase(bgImg.value.color, item.color)) {//颜色在预置列表中，找到它
						item.selected = true;
						find = true;
						int index = mColorAdapter.getData().indexOf(item);
						mColorAdapter.notifyItemChanged(index);
						if (mLastSelectedColorPos != -1 && mLastSelectedColorPos != index) {
							mColorAdapter.getItem(mLastSelectedColorPos).selected = false;
							mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
						}
						mLastSelectedColorPos = index;
						break;
					}
				}
				// Colors that CommonUtils.isColor rejects are neither added nor checked, so
				// mLastSelectedColorPos keeps its earlier value.
				if (!find && CommonUtils.isColor(bgImg.value.color)) {//不在预置列表中
					if (mLastSelectedColorPos != -1) {
						mColorAdapter.getItem(mLastSelectedColorPos).selected = false;
						mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
					}
					mColorAdapter.addData(1, new ColorEntity(bgImg.value.color, true));
					mLastSelectedColorPos = 1;
				}
			} else {// ghost item
				// A custom entry already occupies index 1, so it is overwritten with the stored
				// color instead of inserting a second one.
				mColorAdapter.setData(1, new ColorEntity(bgImg.value.color, true));
				// Indices 0 and 1 are skipped because index 1 was just replaced with a checked
				// entry, so only an older check further down is cleared.
				if (mLastSelectedColorPos > 1) {
					mColorAdapter.getItem(mLastSelectedColorPos).selected = false;
					mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
				}
				mLastSelectedColorPos = 1;
			}

		} else if ("bgImgGradient".equals(bgImg.key)) {//渐变色
			mIvGradientSwitch.setImageResource(R.drawable.ic_switch_on);
			mGroupGradient.setVisibility(View.VISIBLE);
			mColorRv.setVisibility(View.GONE);
		}
		// The gradient strip is cleared first and then rechecked from the stored style, so a
		// second call does not leave two presets checked.
		if (mLastSelectedGradientPos != -1) {
			mGradientAdapter.getItem(mLastSelectedGradientPos).selected = false;
			mGradientAdapter.notifyItemChanged(mLastSelectedGradientPos);
			mLastSelectedGradientPos = -1;
		}
		if (!TextUtils.isEmpty(bgImg.value.style)) {
			for (ColorEntity item : mGradientAdapter.getData()) {
				// A preset is matched by its style id, not by its colors, so a gradient with
				// custom colors and an empty style checks nothing.
				if (item.style.equals(bgImg.value.style)) {
					item.selected = true;
					mStyle = bgImg.value.style;
					mLastSelectedGradientPos = mGradientAdapter.getData().indexOf(item);
					mGradientAdapter.notifyItemChanged(mLastSelectedGradientPos);
					break;
				}
			}
		}
		mStartColor = bgImg.value.color1;
		if (!TextUtils.isEmpty(mStartColor) && !mStartColor.startsWith("#")) {
			mStartColor = "#" + mStartColor;
		}
		// Reverses the storage layout written by renderGradientStyle: a non-empty color3 means
		// three colors (center is color2, end is color3), otherwise color2 is the end and there is
		// no center.
		mCenterColor = TextUtils.isEmpty(bgImg.value.color3) ? "" : bgImg.value.color2;
		if (!TextUtils.isEmpty(mCenterColor) && !mCenterColor.startsWith("#")) {
			mCenterColor = "#" + mCenterColor;
		}
		mEndColor = TextUtils.isEmpty(bgImg.value.color3) ? bgImg.value.color2 : bgImg.value.color3;
		if (!TextUtils.isEmpty(mEndColor) && !mEndColor.startsWith("#")) {
			mEndColor = "#" + mEndColor;
		}
		mDirection = bgImg.value.direction;
		// Only a numeric direction sets the linear angle; radial values such as "inOut" leave
		// mAngle as it was.
		if (!TextUtils.isEmpty(mDirection) && TextUtils.isDigitsOnly(mDirection)) {//恢复线性渐变角度
			mAngle = Integer.parseInt(mDirection);
		}
		// Swatches are tinted only for strings CommonUtils.isColor accepts, so Color.parseColor is
		// not reached with a value it rejects.
		if (CommonUtils.isColor(mStartColor)) {
			mIvStartColor.setImageResource(R.drawable.shape_circle_color);
			mIvStartColor.setImageTintList(ColorStateList.valueOf(Color.parseColor(mStartColor)));
		}
		if (CommonUtils.isColor(mEndColor)) {
			mIvEndColor.setImageResource(R.drawable.shape_circle_color);
			mIvEndColor.setImageTintList(ColorStateList.valueOf(Color.parseColor(mEndColor)));
		}
		updateGradientPreview();
	}

	/**
	 * Presets are built here with fixed colors and style ids; the style id is what
	 * renderGradientStyle stores and what assignViews matches on restore.
	 */
	private void setupGradientRv() {
		List<ColorEntity> gradientList = new ArrayList<>();
		gradientList.add(new ColorEntity("#FFFFFF", "#FFFFFF", "gradient.color.default"));
		gradientList.add(new ColorEntity("#EF629F", "#EECDA3", "gradient.color.color1"));
		gradientList.add(new ColorEntity("#F64F59", "#C471ED", "#12C2E9", "gradient.color.color2"));
		gradientList.add(new ColorEntity("#FDBB2D", "#22C1C3", "gradient.color.color3"));
		gradientList.add(new ColorEntity("#1D2671", "#C33764", "gradient.color.color4"));
		gradientList.add(new ColorEntity("#2C3E50", "#BDC3C7", "gradient.color.color5"));
		gradientList.add(new ColorEntity("#B91D73", "#F953C6", "gradient.color.color6"));
		gradientList.add(new ColorEntity("#C6FFDD", "#FBD786", "#F7797D", "gradient.color.color7"));
		gradientList.add(new ColorEntity("#0083B0", "#00B4DB", "gradient.color.color8"));
		gradientList.add(new ColorEntity("#185A9D", "#43CEA2", "gradient.color.color9"));
		gradientList.add(new ColorEntity("#870000", "#190A05", "gradient.color.color10"));
		gradientList.add(new ColorEntity("#EEF2F3", "#8E9EAB", "gradient.color.color11"));
		mGradientAdapter = new GradientAdapter(gradientList);
		mGradientAdapter.setOnItemClickListener((adapter, view, position) -> {
			ColorEntity colorEntity = (ColorEntity) adapter.getItem(position);
			// Re-tapping the checked preset returns before any state or config change.
			if (position == mLastSelectedGradientPos) return;
			colorEntity.selected = true;
			adapter.notifyItemChanged(position);
			// CenterLayoutManager is set on this list below, so the tapped preset scrolls toward
			// the middle of the strip.
			mGradientRv.smoothScrollToPosition(position);
			if (mLastSelectedGradientPos != -1) {
				((ColorEntity) adapter.getItem(mLastSelectedGradientPos)).selected = false;
				adapter.notifyItemChanged(mLastSelectedGradientPos);
			}
			mLastSelectedGradientPos = position;
			mStartColor = colorEntity.startColor;
			mCenterColor = colorEntity.centerColor;
			mEndColor = colorEntity.endColor;
			// A preset overwrites all three colors, so a two-color preset clears any earlier
			// center color by assigning its own empty or null center.
			mStyle = colorEntity.style;
			// update start and end color views
			mIvStartColor.setImageResource(R.drawable.shape_circle_color);
			mIvStartColor.setImageTintList(ColorStateList.valueOf(Color.parseColor(mStartColor)));
			mIvEndColor.setImageResource(R.drawable.shape_circle_color);
			mIvEndColor.setImageTintList(ColorStateList.valueOf(Color.parseColor(mEndColor)));

			updateGradientPreview();
			renderGradientStyle();
		});
		mGradientRv.setLayoutManager(new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
		mGradientRv.setAdapter(mGradientAdapter);
		((DefaultItemAnimator) mGradientRv.getItemAnimator()).setSupportsChangeAnimations(false);
	}

	/**
	 * Draws both previews from the shared fields: two colors give linear and radial gradient
	 * drawables loaded through Glide, one color gives a solid background, and a center color gives
	 * three-stop gradients.
	 */
	private void updateGradientPreview() {
		if (TextUtils.isEmpty(mCenterColor)) { // two-color gradient
			if (!TextUtils.isEmpty(mStartColor) && !TextUtils.isEmpty(mEndColor)) {
				Glide.with(mContext).load(new DrawableCreator.Builder()
						.setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mEndColor))
						.setGradient(DrawableCreator.Gradient.Linear)
						.setGradientAngle(mAngleMap.get(mAngle))
						.build()
				).into(mIvLinearPreview);
				Glide.with(mContext).load(new DrawableCreator.Builder()
						.setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mEndColor))
						.setGradient(DrawableCreator.Gradient.Radial)
						.setGradientCenterXY(0.5f, 0.5f)
						.setGradientRadius(SizeUtils.dp2px(75))
						.build()
				).into(mIvRadialPreview);
			} else if (TextUtils.isEmpty(mStartColor) && !TextUtils.isEmpty(mEndColor)) {
				mIvLinearPreview.setBackgroundColor(Color.parseColor(mEndColor));
				mIvRadialPreview.setBackgroundColor(Color.parseColor(mEndColor));
			} else if (!TextUtils.isEmpty(mStartColor) && TextUtils.isEmpty(mEndColor)) {
				mIvLinearPreview.setBackgroundColor(Color.parseColor(mStartColor));
				mIvRadialPreview.setBackgroundColor(Color.parseColor(mStartColor));
			}
		} else {
			// This branch parses start and end as well as center, so it expects all three to be
			// set whenever a center color exists.
			Glide.with(mContext).load(new DrawableCreator.Builder()
					.setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mCenterColor), Color.parseColor(mEndColor))
					.setGradient(DrawableCreator.Gradient.Linear)
					.setGradientAngle(mAngleMap.get(mAngle))
					.build()
			).into(mIvLinearPreview);
			Glide.with(mContext).load(new DrawableCreator.Builder()
					.setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mCenterColor), Color.parseColor(mEndColor))
					.setGradient(DrawableCreator.Gradient.Radial)
					.setGradientCenterXY(0.5f, 0.5f)
					.setGradientRadius(SizeUtils.dp2px(75))
					.build()
			).into(mIvRadialPreview);
		}
	}

	/**
	 * Writes the gradient fields into the shared config in a fixed layout: color1 is start, and
	 * with a center color color2 is center and color3 is end; without one, color2 is end and
	 * color3 is empty. For example start A, center B, end C stores A, B, C, while A and C alone
	 * store A, C, "".
	 */
	private void renderGradientStyle() {
		TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
		if (templateConfig == null) templateConfig = new TemplateConfig();
		templateConfig.part = 3;
		if (templateConfig.bgImg == null) templateConfig.bgImg = new TemplateBean();
		ValueBean bgImgOpts = templateConfig.bgImg.value;
		// Unlike the solid-color writers, this path also creates the value object when it is null
		// before assigning fields.
		if (null == bgImgOpts) templateConfig.bgImg.value = bgImgOpts = new ValueBean();
		templateConfig.bgImg.key = "bgImgGradient";
		bgImgOpts.style = mStyle;
		bgImgOpts.color1 = mStartColor;
		bgImgOpts.color2 = TextUtils.isEmpty(mCenterColor) ? mEndColor : mCenterColor;
		bgImgOpts.color3 = TextUtils.isEmpty(mCenterColor) ? "" : mEndColor;
		bgImgOpts.direction = mDirection;
		TemplateConfigLiveData.getInstance().setValue(templateConfig);
	}

	/**
	 * Reports gradient mode from the switch drawable, the same constant-state comparison used by
	 * the toggle listener.
	 */
	public boolean isGradientColor() {
		return mIvGradientSwitch.getDrawable().getConstantState().equals(ContextCompat.getDrawable(mContext, R.drawable.ic_switch_on).getConstantState());
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {

	}

	@OnClick({R.id.iv_start_color, R.id.iv_end_color, R.id.iv_rotate, R.id.iv_linear_preview, R.id.iv_radial_preview})
	public void onViewClicked(View view) {
		// Picking a start or end color turns the gradient into a custom two-color one: the center
		// color and style are cleared and any checked preset is unchecked.
		switch (view.getId()) {
			case R.id.iv_start_color:
				new XPopup.Builder(mContext)
						.asCustom(new ColorPickerPopup(mContext, "", new OnColorChangedListener() {
							@Override
							public void onColorPicked(int color) {
								mStartColor = ColorUtils.int2RgbString(color);
								mCenterColor = ""; // clear center color while choosing new gradient color
								mIvStartColor.setImageResource(R.drawable.shape_circle_color);
								mIvStartColor.setImageTintList(ColorStateList.valueOf(Color.parseColor(mStartColor)));
								mStyle = "";
								updateGradientPreview();
								renderGradientStyle();
								// unselect selected gradient
								if (mLastSelectedGradientPos != -1) {
									mGradientAdapter.getItem(mLastSelectedGradientPos).selected = false;
									mGradientAdapter.notifyItemChanged(mLastSelectedGradientPos);
									mLastSelectedGradientPos = -1;
								}
							}

							@Override
							public void onColorChanged(int color) {

							}
						}))
						.show();
				break;
			case R.id.iv_end_color:
				new XPopup.Builder(mContext)
						.asCustom(new ColorPickerPopup(mContext, "", new OnColorChangedListener() {
							@Override
							public void onColorChanged(int color) {
							}

							@Override
							public void onColorPicked(int color) {
								mEndColor = ColorUtils.int2RgbString(color);
								mCenterColor = ""; // clear center color while choosing new gradient color
								mIvEndColor.setImageResource(R.drawable.shape_circle_color);
								mIvEndColor.setImageTintList(ColorStateList.valueOf(Color.parseColor(mEndColor)));
								// unselect selected gradient
								if (mLastSelectedGradientPos != -1) {
									mGradientAdapter.getItem(mLastSelectedGradientPos).selected = false;
									mGradientAdapter.notifyItemChanged(mLastSelectedGradientPos);
									mLastSelectedGradientPos = -1;
								}
								mStyle = "";
								updateGradientPreview();
								renderGradientStyle();
							}
						}))
						.show();
				break;
			case R.id.iv_rotate:
				// Both gradient ends are needed before rotating or swapping, otherwise the user is
				// shown a toast and nothing changes.
				if (TextUtils.isEmpty(mStartColor) || TextUtils.isEmpty(mEndColor)) {
					ToastUtils.showShort("Please select a color first");
					return;
				}
				// The visible check mark on the linear preview selects the mode: linear rotates by
				// 45 degrees, radial swaps the inner and outer colors.
				if (mIvLinearSelected.getVisibility() == View.VISIBLE) {
					// 360 wraps to 0, so angles step 0, 45, ..., 360, 0; for example 315 goes to
					// 360, and the next tap gives 0, both drawn at 90.
					if (mAngle == 360) {
						mAngle = 0;
					} else {
						mAngle = mAngle + 45;
					}
					mDirection = String.valueOf(mAngle);
					mIvRotate.setRotation(mAngle);
					Glide.with(mContext).load(new DrawableCreator.Builder()
							.setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mEndColor))
							.setGradient(DrawableCreator.Gradient.Linear)
							.setGradientAngle(mAngleMap.get(mAngle))
							.build()
					).into(mIvLinearPreview);
				} else { // switch start & end colors
					// "inOut" draws end color at the center and becomes "outIn"; any other value,
					// including a numeric linear angle, draws start at the center and becomes
					// "inOut".
					if ("inOut".equals(mDirection)) {
						Glide.with(mContext).load(new DrawableCreator.Builder()
								.setGradientColor(Color.parseColor(mEndColor), Color.parseColor(mStartColor))
								.setGradient(DrawableCreator.Gradient.Radial)
								.setGradientCenterXY(0.5f, 0.5f)
								.setGradientRadius(SizeUtils.dp2px(75))
								.build()
						).into(mIvRadialPreview);
						mDirection = "outIn";
					} else {
						Glide.with(mContext).load(new DrawableCreator.Builder()
								.setGradientColor(Color.parseColor(mStartColor), Color.parseColor(mEndColor))
								.setGradient(DrawableCreator.Gradient.Radial)
								.setGradientCenterXY(0.5f, 0.5f)
								.setGradientRadius(SizeUtils.dp2px(75))
								.build()
						).into(mIvRadialPreview);
						mDirection = "inOut";
					}
				}
				// Every rotate or swap is saved to the config right after the preview is redrawn.
				renderGradientStyle();
				break;
			case R.id.iv_linear_preview:
				// Choosing linear resets the stored direction to "0" while mAngle keeps its last
				// value.
				mDirection = "0";
				mIvLinearSelected.setVisibility(View.VISIBLE);
				mIvRadialSelected.setVisibility(View.GONE);
				renderGradientStyle();
				break;
			case R.id.iv_radial_preview:
				// Choosing radial always starts from "inOut", whatever direction was stored
				// before.
				mDirection = "inOut";
				mIvLinearSelected.setVisibility(View.GONE);
				mIvRadialSelected.setVisibility(View.VISIBLE);
				renderGradientStyle();
				break;
			default:
				break;
		}
	}

	/**
	 * An event-bus subscriber on tag "SWITCH_THEME" that re-reads the cached config so the
	 * selection follows the newly applied theme.
	 */
	@Subscriber(tag = "SWITCH_THEME")
	public void onSwitchTheme(String type) {
		assignViews();
	}
}
