/*
 * Lets the user restyle the page background of a shared template config with a solid color, one of
 * twelve preset gradients, a gradient angle, a corner value and an opacity value. Every handler
 * follows the same path: read the current TemplateConfig from the TemplateConfigLiveData
 * singleton, create any missing pageBg or value objects, write one field, set part to 4 and
 * publish the object back with setValue. The key field records which kind of background is active:
 * "pageBgColor" or "pageBgGradient". The gradient list and the color panel share one highlight,
 * tracked by mLastSelectedGradientPos, which a color pick clears.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.slider.Slider;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerThemePageCtmComponent;
import com.meltetec.instabio.mvp.contract.ThemePageCtmContract;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.presenter.ThemePageCtmPresenter;
import com.meltetec.instabio.mvp.ui.adapter.GradientAdapter;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

import java.util.ArrayList;
import java.util.List;

public class ThemePageCtmFragment extends BaseFragment<ThemePageCtmPresenter> implements ThemePageCtmContract.View {

    @BindView(R.id.rv_gradients)
    RecyclerView mGradientRv;
    @BindView(R.id.iv_rotate)
    ImageView mIvRotate;
    @BindView(R.id.corner_slider)
    Slider mCornerSlider;
    @BindView(R.id.opacity_slider)
    Slider mOpacitySlider;
    @BindView(R.id.color_panel)
    CustomColorPanel mColorPanel;
    private GradientAdapter mGradientAdapter;
    /**
     * Never set to anything but -1 in this class.
     */
    private int mLastSelectedColorPos = -1;
    /**
     * Index of the highlighted gradient entry, or -1 when none is highlighted, so a later
     * selection knows which row to unmark.
     */
    private int mLastSelectedGradientPos = -1;
    /**
     * Gradient angle in degrees, always one of 0, 90 or 270, starting at 0.
     */
    private int mAngle;


    public static ThemePageCtmFragment newInstance() {
        return new ThemePageCtmFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerThemePageCtmComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_theme_page_ctm, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initDatas reads mGradientAdapter, which initGradientRv creates.
        initColorRv();
        initGradientRv();
        initEvents();
        initDatas();
    }

    private void initColorRv() {
        // A color pick drops any gradient highlight, then switches the background to a solid
        // color.
        mColorPanel.setOnColorChangedListener(colorIndex -> {
            if (mLastSelectedGradientPos != -1) {
                mGradientAdapter.getData().get(mLastSelectedGradientPos).selected = false;
                mGradientAdapter.notifyItemChanged(mLastSelectedGradientPos);
                mLastSelectedGradientPos = -1;
            }
            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig == null) {
                templateConfig = new TemplateConfig();
            }
            if (templateConfig.pageBg == null) {
                templateConfig.pageBg = new TemplateBean();
            }
            // The key is overwritten even when pageBg already existed, so an earlier gradient
            // choice stops being the active kind.
            templateConfig.pageBg.key = "pageBgColor";
            if (templateConfig.pageBg.value == null) {
                templateConfig.pageBg.value = new ValueBean();
            }
            templateConfig.pageBg.value.color = colorIndex;
            templateConfig.part = 4;
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
            // The listener type expects a return value, which is not used here.
            return null;
        });
    }

    private void initGradientRv() {
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) mGradientRv.getItemAnimator();
        // Turning off change animations keeps selection toggles from flashing when
        // notifyItemChanged redraws a row.
        defaultItemAnimator.setSupportsChangeAnimations(false);
        mGradientRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<ColorEntity> data = new ArrayList<>();
        String[] startColors = new String[]{"FFFFFF", "#E9CDA9", "#E35B5E", "#61BEC1",
                "#B44363", "#2F3D4D", "#E661C1", "#E78080", "#4FB1D7", "#6DCAA4", "#870000", "#EDF1F3"};
        String[] endColors = new String[]{"FFFFFF", "#DE6D9D", "#58BFE5", "#EEBD52",
                "#1E276D", "#BEC3C7", "#AA3071", "#D1FDDF", "#3882AB", "#2B5998", "#190905", "#8D9DAB"};
        String[] gradientStyles = new String[]{"gradient.color.default", "gradient.color.color1", "gradient.color.color2", "gradient.color.color3",
                "gradient.color.color4", "gradient.color.color5", "gradient.color.color6", "gradient.color.color7",
                "gradient.color.color8", "gradient.color.color9", "gradient.color.color10", "gradient.color.color11"};
        // The three arrays are read in parallel by index, so each must hold at least 12 entries in
        // matching order.
        for (int i = 0; i < 12; i++) {
            data.add(new ColorEntity(startColors[i], endColors[i], gradientStyles[i]));
        }
        mGradientAdapter = new GradientAdapter(data);
        mGradientAdapter.setOnItemClickListener((adapter, view, position) -> {
            ColorEntity entity = (ColorEntity) adapter.getItem(position);
            // Tapping the row that is already highlighted does nothing, so the config is not
            // republished.
            if (position != mLastSelectedGradientPos) {
                if (mLastSelectedColorPos != -1) {
                    mLastSelectedColorPos = -1;
                }
                entity.selected = true;
                adapter.notifyItemChanged(position);
                // For example, with row 3 highlighted and row 5 tapped, row 5 is marked and
                // redrawn, row 3 is unmarked and redrawn, and the position becomes 5.
                if (mLastSelectedGradientPos != -1) {
                    ((ColorEntity) adapter.getItem(mLastSelectedGradientPos)).selected = false;
                    adapter.notifyItemChanged(mLastSelectedGradientPos);
                }
                mLastSelectedGradientPos = position;
                TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
                if (templateConfig == null) {
                    templateConfig = new TemplateConfig();
                }
                if (templateConfig.pageBg == null) {
                    templateConfig.pageBg = new TemplateBean();
                }
                templateConfig.pageBg.key = "pageBgGradient";
                if (templateConfig.pageBg.value == null) {
                    templateConfig.pageBg.value = new ValueBean();
                }
                templateConfig.pageBg.value.gradient = entity.style;
                // The solid color is blanked so only the gradient describes the background.
                templateConfig.pageBg.value.color = "";
                templateConfig.part = 4;
                TemplateConfigLiveData.getInstance().setValue(templateConfig);
            }
        });
        mGradientRv.setAdapter(mGradientAdapter);
    }

    /**
     * Restores the controls from the config already in the live data and returns early if there is
     * no background value to show.
     */
    private void initDatas() {
        TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
        if (templateConfig == null || templateConfig.pageBg == null || templateConfig.pageBg.value == null) {
            return;
        }
        TemplateBean pageBg = templateConfig.pageBg;
        ValueBean valueBean = pageBg.value;

        // Normalizes a bare hex color in place, for example "E35B5E" becomes "#E35B5E". This
        // changes the shared object without calling setValue.
        if (!TextUtils.isEmpty(valueBean.color) && !valueBean.color.contains("#")) {
            valueBean.color = "#" + valueBean.color;
        }

        // Together the two tests reduce to the key being "pageBgGradient". The entry whose style
        // matches the stored gradient is highlighted, and only the first match counts.
        if (!"pageBgColor".equals(pageBg.key) && "pageBgGradient".equals(pageBg.key)) {
            for (ColorEntity entity : mGradientAdapter.getData()) {
                if (TextUtils.equals(entity.style, valueBean.gradient)) {
                    entity.selected = true;
                    mLastSelectedGradientPos = mGradientAdapter.getData().indexOf(entity);
                    mGradientAdapter.notifyItemChanged(mLastSelectedGradientPos);
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(valueBean.corner)) {
            // Corner and opacity are stored as strings, such as "12", and parsed to floats for the
            // sliders.
            mCornerSlider.setValue(Float.parseFloat(valueBean.corner));
        }

        if (!TextUtils.isEmpty(valueBean.opacity)) {
            mOpacitySlider.setValue(Float.parseFloat(valueBean.opacity));
        }
    }

    private void initEvents() {
        mCornerSlider.addOnChangeListener((slider, value, fromUser) -> {
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            // Unlike the color and gradient handlers, the slider handlers create no config when
            // none exists and drop the change.
            if (config == null) {
                return;
            }
            if (config.pageBg == null) {
                config.pageBg = new TemplateBean();
            }
            if (config.pageBg.value == null) {
                config.pageBg.value = new ValueBean();
            }
            // The float is truncated, not rounded, so 12.7 is stored as "12".
            config.pageBg.value.corner = String.valueOf((int) value);
            config.part = 4;
            TemplateConfigLiveData.getInstance().setValue(config);
        });

        mOpacitySlider.addOnChangeListener((slider, value, fromUser) -> {
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config == null) {
                return;
            }
            if (config.pageBg == null) {
                config.pageBg = new TemplateBean();
            }
            if (config.pageBg.value == null) {
                config.pageBg.value = new ValueBean();
            }
            config.pageBg.value.opacity = String.valueOf((int) value);
            config.part = 4;
            TemplateConfigLiveData.getInstance().setValue(config);
        });
    }

    @OnClick(R.id.iv_rotate)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_rotate) {
            // Cycle the gradient angle: 0 -> 90 -> 270 -> 0
            switch (mAngle) {
                case 0:
                    mAngle = 90;
                    break;
                case 90:
                    mAngle = 270;
                    break;
                case 270:
                    mAngle = 0;
                    break;
            }
            mIvRotate.setRotation(mAngle);

            // Every entry gets the new angle so all preview swatches redraw rotated, not only the
            // selected one.
            for (ColorEntity colorEntity : mGradientAdapter.getData()) {
                colorEntity.angle = mAngle;
            }
            mGradientAdapter.notifyDataSetChanged();

            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            // The icon and swatches are already updated at this point. Only the saved style is
            // skipped when no config exists.
            if (templateConfig == null) {
                return;
            }
            if (templateConfig.pageBg == null) {
                templateConfig.pageBg = new TemplateBean();
            }
            if (templateConfig.pageBg.value == null) {
                templateConfig.pageBg.value = new ValueBean();
            }
            // Maps the angle to a style name: 0 to flat, 90 to up and 270 to down.
            switch (mAngle) {
                case 0:
                    templateConfig.pageBg.value.style = "gradient.style.flat";
                    break;
                case 90:
                    templateConfig.pageBg.value.style = "gradient.style.up";
                    break;
                case 270:
                    templateConfig.pageBg.value.style = "gradient.style.down";
                    break;
            }
            templateConfig.part = 4;
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        }
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are ignored, so no blank snackbar is shown.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void setData(Object data) {

    }
}
