/*
 * Lets the user pick a text font and, unless the color part is hidden, a text color for the
 * template being edited, and stores each choice in the shared config held by
 * TemplateConfigLiveData. initData reads the hideColor argument, builds the font grid and the
 * color panel listener, then calls initViews to show the choice already stored in the config. Both
 * listeners change the current TemplateConfig in place. They create textFont and its value if
 * absent, set part to 1 and publish the same object again with setValue. Only one font is selected
 * at a time, and mLastSelectedFontPos tracks which.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.FragmentThemeTextCtmBinding;
import com.meltetec.instabio.mvp.model.entity.FontItem;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.ui.adapter.FontQuickAdapter;

public class ThemeTextCtmFragment extends BaseFragment {

    private int mLastSelectedFontPos = -1; // 上次选中的item
    private FragmentThemeTextCtmBinding mBinding;
    /**
     * True when the color controls are hidden; it is read from the arguments in initData, so it
     * stays false until then and whenever no arguments were given.
     */
    private boolean hideColor;
    private FontQuickAdapter mFontAdapter;

    public ThemeTextCtmFragment() {
    }

    /**
     * Puts hideColor in the arguments bundle, where initData reads it back; the no-argument
     * newInstance leaves the arguments null, which initData treats as false.
     */
    public static ThemeTextCtmFragment newInstance(boolean hideColor) {
        Bundle args = new Bundle();
        args.putBoolean("hideColor", hideColor);
        ThemeTextCtmFragment fragment = new ThemeTextCtmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ThemeTextCtmFragment newInstance() {
        return new ThemeTextCtmFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentThemeTextCtmBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null)
            hideColor = args.getBoolean("hideColor");
        // The font adapter must exist before initViews runs, because initViews marks the stored
        // font in the adapter's data.
        setupFontRv();
        setupColorRv();
        initViews();
    }

    private void setupFontRv() {
        mFontAdapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());
        // Moves the single selection: with position 2 selected, a tap on 5 marks item 5, clears
        // item 2, refreshes both rows and records 5. Tapping 5 again does nothing, so the config
        // is not rewritten.
        mFontAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position != mLastSelectedFontPos) {
                FontItem item = (FontItem) adapter.getItem(position);
                item.selected = true;
                adapter.notifyItemChanged(position);
                if (mLastSelectedFontPos != -1) {
                    FontItem lastItem = (FontItem) adapter.getItem(mLastSelectedFontPos);
                    lastItem.selected = false;
                    adapter.notifyItemChanged(mLastSelectedFontPos);
                }
                mLastSelectedFontPos = position;
                // When there is no config value, the highlight still moves but nothing is stored.
                TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
                if (config != null) {
                    if (config.textFont == null) {
                        config.textFont = new TemplateBean();
                    }
                    // Creates any missing pieces so a font can be written even into a config with
                    // no text settings; a color already set on the same value is kept.
                    config.textFont.key = "font";
                    if (config.textFont.value == null) {
                        config.textFont.value = new ValueBean();
                    }
                    config.textFont.value.font = item.fontName;
                    config.part = 1;
                    TemplateConfigLiveData.getInstance().setValue(config);
                }
            }
        });

        // Shows six fonts per row.
        mBinding.rvFonts.setLayoutManager(new GridLayoutManager(mContext, 6));
        mBinding.rvFonts.setHasFixedSize(false);
        mBinding.rvFonts.setNestedScrollingEnabled(false);
        mBinding.rvFonts.setAdapter(mFontAdapter);
    }

    private void setupColorRv() {
        mBinding.colorPanelText.getRecyclerView().setHasFixedSize(false);
        mBinding.colorPanelText.getRecyclerView().setNestedScrollingEnabled(false);
        // Follows the same update path as the font listener but writes the color string, keeping
        // any font already chosen.
        mBinding.colorPanelText.setOnColorChangedListener(color -> {
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config != null) {
                if (config.textFont == null) {
                    config.textFont = new TemplateBean();
                }
                config.textFont.key = "font";
                if (config.textFont.value == null) {
                    config.textFont.value = new ValueBean();
                }
                config.textFont.value.color = color;
                config.part = 1;
                TemplateConfigLiveData.getInstance().setValue(config);
            }
            // The listener has to return a value, and it returns null.
            return null;
        });
    }

    /**
     * Restores the UI from the current config; it relies on setupFontRv having already created
     * mFontAdapter.
     */
    private void initViews() {
        // The color group is hidden before the early return, so it stays hidden even when the
        // config has no text settings.
        if (hideColor) {
            mBinding.groupColor.setVisibility(View.GONE);
        }
        TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
        if (config == null || config.textFont == null || config.textFont.value == null) return;

        ValueBean valueBean = config.textFont.value;
        if (!TextUtils.isEmpty(valueBean.font)) {
            // Marks the first font whose name equals the stored one and records its index, so the
            // next click can clear it; if no font matches, mLastSelectedFontPos stays -1.
            for (FontItem item : mFontAdapter.getData()) {
                if (TextUtils.equals(valueBean.font, item.fontName)) {
                    item.selected = true;
                    mLastSelectedFontPos = mFontAdapter.getData().indexOf(item);
                    mFontAdapter.notifyItemChanged(mLastSelectedFontPos);
                    break;
                }
            }
        }

        if (!hideColor) {
            // Adds a leading '#' to a stored color that lacks one, so "FF0000" becomes "#FF0000",
            // and writes the prefixed value back into the shared config. A color with '#' anywhere
            // in it, or an empty or null color, is passed on unchanged.
            if (!TextUtils.isEmpty(valueBean.color) && !valueBean.color.contains("#")) {
                valueBean.color = "#" + valueBean.color;
            }
            mBinding.colorPanelText.setInitialColor(valueBean.color);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the view; initView inflates a new one the next time the
        // view is created.
        mBinding = null;
    }
}
