/*
 * Edits the style part of the shared template config: text alignment through a radio group and
 * spacing through a slider. initViews first restores both controls from style.value, but only when
 * style.key is "style". initEvents then adds listeners that set the key to "style", write align or
 * spacing, set part to 6 and publish with setValue. Restoring before the listeners exist keeps the
 * restore from publishing the config back. The two views are injected through
 * ThemeStyleCtmFragment_ViewBinding.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.slider.Slider;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.ValueBean;

public class ThemeStyleCtmFragment extends BaseFragment implements IView {

    /**
     * Both fields are filled by ThemeStyleCtmFragment_ViewBinding from rg_align and
     * spacing_slider, and cleared on unbind.
     */
    @BindView(R.id.rg_align)
    RadioGroup mRgAlign;
    @BindView(R.id.spacing_slider)
    Slider mSpacingSlider;


    public static ThemeStyleCtmFragment newInstance() {
        return new ThemeStyleCtmFragment();
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_style_child, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initEvents();
    }

    private void initViews() {
        TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
        if (templateConfig == null) return;
        TemplateBean styleBean = templateConfig.style;
        if (styleBean == null || !"style".equals(styleBean.key)) return;
        ValueBean valueBean = styleBean.value;
        if (valueBean == null) return;
        if (!TextUtils.isEmpty(valueBean.align)) {
            // Values other than "left", "center" or "right" leave the group unchanged.
            switch (valueBean.align) {
                case "left":
                    mRgAlign.check(R.id.rb_align_left);
                    break;
                case "center":
                    mRgAlign.check(R.id.rb_align_center);
                    break;
                case "right":
                    mRgAlign.check(R.id.rb_align_right);
                    break;
            }
        }
        // Only plain digit strings are applied, for example "12" gives 12.0f, while "1.5" or "-3"
        // fail isDigitsOnly and are ignored.
        if (!TextUtils.isEmpty(valueBean.spacing) && TextUtils.isDigitsOnly(valueBean.spacing)) {
            mSpacingSlider.setValue(Integer.valueOf(valueBean.spacing).floatValue());
        }
    }

    private void initEvents() {
        mRgAlign.setOnCheckedChangeListener((group, checkedId) -> {
            String value;
            // Any other id, including -1 when the group is cleared, is saved as "left".
            if (checkedId == R.id.rb_align_center) {
                value = "center";
            } else if (checkedId == R.id.rb_align_right) {
                value = "right";
            } else {
                value = "left";
            }

            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig == null) return;
            if (templateConfig.style == null) {
                templateConfig.style = new TemplateBean();
            }
            templateConfig.style.key = "style";
            if (templateConfig.style.value == null) {
                templateConfig.style.value = new ValueBean();
            }
            templateConfig.style.value.align = value;
            templateConfig.part = 6;
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        });
        // This fires for programmatic changes too, because fromUser is not checked.
        mSpacingSlider.addOnChangeListener((slider, value, fromUser) -> {
            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig == null) return;

            if (templateConfig.style == null) {
                templateConfig.style = new TemplateBean();
            }
            templateConfig.style.key = "style";
            if (templateConfig.style.value == null) {
                templateConfig.style.value = new ValueBean();
            }

            // The float is truncated, for example 12.7 is stored as "12".
            templateConfig.style.value.spacing = String.valueOf((int)value);
            templateConfig.part = 6;
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
