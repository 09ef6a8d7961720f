/*
 * Lets the user choose a font and a text colour for a button component. Each choice is written
 * into the shared TemplateConfig held by ButtonCmptTextLiveData, with part set to 1 and
 * textFont.key set to "font" or "color". initData registers the root view with the activity's
 * pager, builds the font grid and the colour strip, and then preselects the entries that match the
 * config already in the live data. Two position fields track the single selected item in each
 * list, so a new pick can clear the old one. Colours chosen in the picker popup come back as
 * EventBus events and are handled only when their type code is 10, the code onViewClicked gives
 * the popup.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ButtonCmptTextLiveData;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.FontItem;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.ui.adapter.ColorQuickAdapter;
import com.meltetec.instabio.mvp.ui.adapter.FontQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;
import com.meltetec.instabio.mvp.ui.widget.ColorPickerPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 自定义样式：字体 + 颜色
 */
public class ButtonCmptTextCtmFragment extends BaseFragment {
    @BindView(R.id.rv_fonts)
    RecyclerView mFontRv;
    @BindView(R.id.rv_colors)
    RecyclerView mColorRv;

    /**
     * -1 means nothing is selected. Every handler checks for it before it touches the previous
     * item.
     */
    private int mLastSelectedFontPos = -1; // record selected font position
    private int mLastSelectedColorPos = -1; // record selected color position

    private FontQuickAdapter mFontAdapter;
    private ColorQuickAdapter mColorAdapter;

    private View mRootView;


    /**
     * The pager position is saved in the arguments so that initData can tell the
     * AutoHeightViewPager which page this root view belongs to.
     */
    public static ButtonCmptTextCtmFragment newInstance(int vpPos) {
        Bundle bundle = new Bundle();
        bundle.putInt("vpPos", vpPos);
        ButtonCmptTextCtmFragment fragment = new ButtonCmptTextCtmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buttom_cmpt_text_ctm, container, false);
        // Kept for initData, which registers it with the pager.
        mRootView = view;
        return view;
    }

    /**
     * Left empty, so nothing is injected into this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The view is registered only when the fragment is attached and has arguments. Without a
        // "vpPos" key, getInt returns 0.
        if (getActivity() != null) {
            AutoHeightViewPager viewPager = getActivity().findViewById(R.id.viewPager);
            Bundle bundle = getArguments();
            if (bundle != null) {
                int vpPos = bundle.getInt("vpPos");
                viewPager.setViewForPosition(mRootView, vpPos);
            }
        }

        // Order matters: initViews reads both adapters' data, so both lists must exist before it
        // runs.
        initFontRv();
        initColorRv();
        initViews();
    }

    private void initFontRv() {
        // Six columns. The decoration below uses the same span count with 10dp spacing.
        mFontRv.setLayoutManager(new GridLayoutManager(mContext, 6));
        List<FontItem> fontTemplates = CommonUtils.getFontList();

        mFontAdapter = new FontQuickAdapter(R.layout.recycle_item_font, fontTemplates);
        mFontAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the font that is already selected stops here, so it is not toggled off and
            // no live-data update is sent.
            if (position == mLastSelectedFontPos) {
                return;
            }
            FontItem font = (FontItem) adapter.getItem(position);
            // The new row is marked before the old one is cleared, and only those two rows are
            // refreshed rather than the whole list.
            font.selected = true;
            adapter.notifyItemChanged(position);

            if (mLastSelectedFontPos != -1) {
                FontItem lastSelectedFont = (FontItem) adapter.getItem(mLastSelectedFontPos);
                lastSelectedFont.selected = false;
                adapter.notifyItemChanged(mLastSelectedFontPos);
            }

            mLastSelectedFontPos = position;

            // update live data
            TemplateConfig newTemplateConfig = ButtonCmptTextLiveData.getInstance().getValue();
            // The config is changed in place and then set again so that observers are told. If the
            // live data holds no value, the click changes only what is highlighted.
            if (newTemplateConfig != null) {
                if (newTemplateConfig.textFont == null) {
                    newTemplateConfig.textFont = new TemplateBean();
                }

                // key records which property changed last: "font" here, "color" in the colour
                // handlers.
                newTemplateConfig.textFont.key = "font";
                ValueBean value = newTemplateConfig.textFont.value;
                if (value == null) {
                    newTemplateConfig.textFont.value = new ValueBean();
                }

                // font name
                newTemplateConfig.textFont.value.font = font.fontName;
                newTemplateConfig.part = 1;
                ButtonCmptTextLiveData.getInstance().setValue(newTemplateConfig);
            }
        });
        mFontRv.setAdapter(mFontAdapter);
        mFontRv.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(10), true));
    }

    private void initColorRv() {
        // Fifteen presets. onPickColorEvent treats a list with more than 15 entries as one that
        // already has a custom colour at the front.
        String[] colors = {"#000000", "#ffffff", "#a6a6a6", "#ff1515", "#ff5757", "#fcbcb2", "#8c52ff", "#5e17eb",
                "#2c6be8", "#38b6ff", "#00c2cb", "#169758", "#00e3aa", "#ffde59", "#ff914d"};
        List<ColorEntity> textColors = new ArrayList<>();
        for (String c : colors) {
            ColorEntity color = new ColorEntity(c);
            textColors.add(color);
        }
        mColorRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorQuickAdapter(R.layout.recycle_item_color, textColors);
        mColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same steps as the font handler, except that the item is fetched before the
            // repeat-tap check.
            ColorEntity color = (ColorEntity) adapter.getItem(position);
            if (position == mLastSelectedColorPos) {
                return;
            }
            color.selected = true;
            adapter.notifyItemChanged(position);

            if (mLastSelectedColorPos != -1) {
                ColorEntity lastSelectedColor = (ColorEntity) adapter.getItem(mLastSelectedColorPos);
                lastSelectedColor.selected = false;
                adapter.notifyItemChanged(mLastSelectedColorPos);
            }

            mLastSelectedColorPos = position;

            // update live data
            TemplateConfig newTemplateConfig = ButtonCmptTextLiveData.getInstance().getValue();
            if (newTemplateConfig != null) {
                if (newTemplateConfig.textFont == null) {
                    newTemplateConfig.textFont = new TemplateBean();
                }
                newTemplateConfig.textFont.key = "color";
                ValueBean value = newTemplateConfig.textFont.value;
                if (value == null) {
                    newTemplateConfig.textFont.value = new ValueBean();
                }
                newTemplateConfig.textFont.value.color = color.color;
                newTemplateConfig.part = 1;
                ButtonCmptTextLiveData.getInstance().setValue(newTemplateConfig);
            }
        });

        mColorRv.setAdapter(mColorAdapter);

        // Each item gets a 15dp left gap and only the last item also gets a 15dp right gap, so
        // both ends of the strip have the same margin. With 15 items, positions 0–13 get left only
        // and position 14 gets both.
        mColorRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = SizeUtils.dp2px(15);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = SizeUtils.dp2px(15);
                }
            }
        });
    }

    private void initViews() {
        // Stays true unless the stored colour equals one of the list's colours.
        boolean newColor = true;
        TemplateConfig templateConfig = ButtonCmptTextLiveData.getInstance().getValue(); // data from live data
        if (templateConfig == null) {
            return;
        }
        TemplateBean font = templateConfig.textFont;
        if (font != null) {
            ValueBean value = font.value;
            // Colour matching and custom-colour insertion run only inside this branch. A stored
            // colour is therefore restored only when a font name is stored as well.
            if (value != null && !TextUtils.isEmpty(value.font)) {
                List<FontItem> preSetFonts = mFontAdapter.getData();
                for (FontItem preSetFont : preSetFonts) {
                    // The first preset whose name contains the stored name
                    // wins.
                    if (preSetFont.fontName.contains(value.font)) {
                        preSetFont.selected = true; // select the matched to profile's font
                        mLastSelectedFontPos = mFontAdapter.getData().indexOf(preSetFont);
                        mFontAdapter.notifyItemChanged(mLastSelectedFontPos);
                        break;
                    }
                }

                List<ColorEntity> preSetColors = mColorAdapter.getData();
                for (ColorEntity preSetColor : preSetColors) {
                    // Case is ignored, so a stored "#FFFFFF" selects the "#ffffff" preset.
                    if (StringUtils.equalsIgnoreCase(value.color, preSetColor.color)) {
                        preSetColor.selected = true; // select the matched to profile's color
                        newColor = false;
                        mLastSelectedColorPos = mColorAdapter.getData().indexOf(preSetColor);
                        mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
                        break;
                    }
                }

                if (newColor) {
                    // show profile's color if it is not a preset color
                    if (CommonUtils.isColor(value.color)) {
                        mColorAdapter.addData(0, new ColorEntity(value.color, true));
                        mLastSelectedColorPos = 0;
                    }
                }
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @OnClick(R.id.iv_color_picker)
    public void onViewClicked() {
        // 10 is the type code that the three colour event handlers below look for.
        new XPopup.Builder(mContext).asCustom(new ColorPickerPopup(mContext, 10)).show();
    }

    @Subscriber(tag = "update_color")
    public void onPickColorEvent(Bundle bundle) {
        // Events with any other type code are ignored.
        int type = bundle.getInt("what");
        String color = bundle.getString("color");
        if (type == 10) {
            ColorEntity colorEntity = new ColorEntity(color, true);
            // More than 15 entries means a custom colour already sits at 0, so it is replaced and
            // no index moves. Otherwise the colour is inserted at 0 and the old selection index is
            // raised by one to follow its item. For example, a selection at 3 becomes 4 and is
            // cleared below, while -1 becomes 0 and is skipped.
            if (mColorAdapter.getData().size() > 15) {
                mColorAdapter.setData(0, colorEntity);
            } else {
                mColorAdapter.addData(0, colorEntity);
                mLastSelectedColorPos++;
            }
            // Position 0 holds the colour just added, which must stay selected.
            if (mLastSelectedColorPos != -1 && mLastSelectedColorPos != 0) {
                ColorEntity lastSelected = (ColorEntity) mColorAdapter.getItem(mLastSelectedColorPos);
                lastSelected.selected = false;
                mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
            }
            // move to first position
            mColorRv.scrollToPosition(0);
            // update last selected position
            mLastSelectedColorPos = 0;
            TemplateConfig templateConfig = ButtonCmptTextLiveData.getInstance().getValue();
            if (templateConfig != null) {
                templateConfig.part = 1;
                TemplateBean textFont = templateConfig.textFont;
                // The colour is written only when textFont and its value already exist. The live
                // data is set again even when the config is null.
                if (textFont != null) {
                    textFont.key = "color";
                    ValueBean value = textFont.value;
                    if (value != null) {
                        value.color = color;
                    }
                }
            }
            ButtonCmptTextLiveData.getInstance().setValue(templateConfig);
        }
    }

    @Subscriber(tag = "change_color")
    public void onColorChangedEvent(Bundle bundle) {
        int type = bundle.getInt("what");
        String color = bundle.getString("color");
        // Writes the colour into the config without changing the list or the selection, and only
        // where textFont and its value already exist.
        if (type == 10) {
            TemplateConfig templateConfig = ButtonCmptTextLiveData.getInstance().getValue();
            TemplateBean textFont = null;
            if (templateConfig != null) {
                textFont = templateConfig.textFont;
                templateConfig.part = 1;
            }
            if (textFont != null) {
                textFont.key = "color";
                ValueBean value = textFont.value;
                if (value != null) {
                    value.color = color;
                }
            }
            ButtonCmptTextLiveData.getInstance().setValue(templateConfig);
        }
    }

    @Subscriber(tag = "reset_color")
    public void onColorPickerCancelEvent(int type) {
        // Puts the colour of the list's selected entry back into the config, creating textFont and
        // its value if they are missing.
        if (type == 10) {
            TemplateConfig templateConfig = ButtonCmptTextLiveData.getInstance().getValue();
            TemplateBean textFont = null;
            if (templateConfig != null) {
                textFont = templateConfig.textFont;
                templateConfig.part = 1;
            }
            // When templateConfig is null, the new bean is not attached to anything, and null is
            // set on the live data.
            if (textFont == null) {
                textFont = new TemplateBean();
                if (templateConfig != null) {
                    templateConfig.textFont = textFont;
                }
            }
            textFont.key = "color";
            ValueBean value = textFont.value;
            if (value == null) {
                value = new ValueBean();
                textFont.value = value;
            }
            // With no selection (-1), whatever colour the value already holds is kept.
            if (mLastSelectedColorPos != -1) {
                ColorEntity colorEntity = (ColorEntity) mColorAdapter.getItem(mLastSelectedColorPos);
                value.color = colorEntity.color;
            }

            ButtonCmptTextLiveData.getInstance().setValue(templateConfig);
        }
    }
}
