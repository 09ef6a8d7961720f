/*
 * Lets the user edit the style of either the menu section or the tab section of the shared
 * template config: normal color, selected color, background color, font and three tab styles. The
 * "linkType" argument picks the section (4 for menu, 5 for tab), and "tab_position" gives a
 * fallback style. initData first reads the arguments, then wires the color panels and the font
 * grid, and then pre-selects the controls from the config held by TemplateConfigLiveData. Each
 * later edit fetches that config, or a new one when none is held. It sets the section key and a
 * part code (12 for menu, 11 for tab), writes the one changed field and stores the config back.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerTabMenuCustomizeChildComponent;
import com.meltetec.instabio.mvp.contract.TabMenuCustomizeChildContract;
import com.meltetec.instabio.mvp.model.entity.FontItem;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.presenter.TabMenuCustomizeChildPresenter;
import com.meltetec.instabio.mvp.ui.adapter.FontQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public class TabMenuCustomizeChildFragment extends BaseFragment<TabMenuCustomizeChildPresenter> implements TabMenuCustomizeChildContract.View {
    @BindView(R.id.iv_style1)
    ImageView mIvStyle1;
    @BindView(R.id.iv_style2)
    ImageView mIvStyle2;
    @BindView(R.id.iv_style3)
    ImageView mIvStyle3;
    @BindView(R.id.rv_fonts)
    RecyclerView mRvFont;
    /**
     * initDatas sets this group visible only when mPart is 5; its starting visibility comes from
     * the layout.
     */
    @BindView(R.id.group_tab_style)
    Group mGroupTabStyle;
    @BindView(R.id.color_panel_normal_color)
    CustomColorPanel mColorPanelNormalColor;
    @BindView(R.id.color_panel_selected_color)
    CustomColorPanel mColorPanelSelectedColor;
    @BindView(R.id.color_panel_background_color)
    CustomColorPanel mColorPanelBackgroundColor;
    private FontQuickAdapter mFontAdapter;
    /**
     * Adapter position of the font currently marked selected, or -1 when none is. The font click
     * handler uses it to skip repeat clicks and to clear the previous choice.
     */
    private int mLastSelectedFontPos = -1;
    /**
     * Stays 1 only when no arguments are given, because Bundle.getInt returns 0 for a missing key.
     */
    private int mTabPosition = 1;
    /**
     * From "linkType": 4 is the menu section and 5 the tab section. assignViews reads the tab
     * section for anything but 4, while the change handlers write nothing for values other than 4
     * or 5.
     */
    private int mPart;
    /**
     * Current tab style as "1", "2" or "3", matching the three style icons.
     */
    private String mTabStyle;

    /**
     * The bundle is expected to carry "linkType" and "tab_position", which initDatas reads later.
     */
    public static TabMenuCustomizeChildFragment newInstance(Bundle bundle) {
        TabMenuCustomizeChildFragment fragment = new TabMenuCustomizeChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the injection component for this fragment and injects it, which supplies the
     * presenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTabMenuCustomizeChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_menu_customize_child, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters. initDatas sets mPart, which assignViews uses to pick a section. initViews
        // creates mFontAdapter, which assignViews walks, so running assignViews earlier would hit
        // a null adapter.
        initDatas();
        initViews();
        assignViews();
    }

    private void initDatas() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A bundle without "linkType" gives 0, which selects neither section.
            this.mPart = arguments.getInt("linkType");
            this.mTabPosition = arguments.getInt("tab_position");
            if (mPart == 5) {
                mGroupTabStyle.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initViews() {
        setupColorRv();
        setupSelectedColorRv();
        setupBgColorRv();
        setupFontRv();
    }

    private void assignViews() {
        // Stays null when there is no config or the chosen section is absent, and then no control
        // is pre-selected.
        ValueBean value = null;
        TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();

        if (config != null) {
            if (mPart == 4) {
                if (config.menu != null) {
                    value = config.menu.value;
                }
            } else {
                if (config.tab != null) {
                    value = config.tab.value;
                }
            }
        }

        if (value != null) {
            mTabStyle = value.tabStyle;
            // With no saved style, the icon matching tab_position is selected and remembered. For
            // example, tab_position 2 selects the second icon and sets mTabStyle to "2". A
            // position outside 1 to 3 selects nothing and leaves mTabStyle as it was read.
            if (TextUtils.isEmpty(mTabStyle)) {
                switch (mTabPosition) {
                    case 1:
                        mIvStyle1.setSelected(true);
                        mTabStyle = "1";
                        break;
                    case 2:
                        mIvStyle2.setSelected(true);
                        mTabStyle = "2";
                        break;
                    case 3:
                        mIvStyle3.setSelected(true);
                        mTabStyle = "3";
                        break;
                }
            } else {
                // A saved style other than "1", "2" or "3" selects no icon.
                switch (mTabStyle) {
                    case "3":
                        mIvStyle3.setSelected(true);
                        break;
                    case "1":
                        mIvStyle1.setSelected(true);
                        break;
                    case "2":
                        mIvStyle2.setSelected(true);
                        break;
                }
            }

            // A color saved without '#' gets one prepended, e.g. "FF8800" becomes "#FF8800". The
            // prefixed string replaces the field in the config's value object, not only the
            // panel's starting color. A '#' anywhere in the string counts as present.
            if (!TextUtils.isEmpty(value.color) && !value.color.contains("#")) {
                value.color = "#" + value.color;
            }
            mColorPanelNormalColor.setInitialColor(value.color);
            if (!TextUtils.isEmpty(value.backgroundColor) && !value.backgroundColor.contains("#")) {
                value.backgroundColor = "#" + value.backgroundColor;
            }
            mColorPanelBackgroundColor.setInitialColor(value.backgroundColor);
            if (!TextUtils.isEmpty(value.selectedColor) && !value.selectedColor.contains("#")) {
                value.selectedColor = "#" + value.selectedColor;
            }
            mColorPanelSelectedColor.setInitialColor(value.selectedColor);

            // Marks the first font whose name equals the saved font and records its position so a
            // later click can clear it. A name that matches no font leaves mLastSelectedFontPos at
            // -1.
            if (!TextUtils.isEmpty(value.font)) {
                for (FontItem item : mFontAdapter.getData()) {
                    if (TextUtils.equals(item.fontName, value.font)) {
                        item.selected = true;
                        mLastSelectedFontPos = mFontAdapter.getData().indexOf(item);
                        mFontAdapter.notifyItemChanged(mLastSelectedFontPos);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Each color the normal-color panel reports goes into the color field of the section that
     * mPart picks.
     */
    private void setupColorRv() {

        mColorPanelNormalColor.setOnColorChangedListener(color -> {

            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            // An empty holder gets a fresh config, so the edit still has an object to land in.
            if (config == null) {
                config = new TemplateConfig();
            }

            // Case 4 edits the menu section and tags the config with part 12; case 5 edits the tab
            // section with part 11. For any other mPart nothing changes, but the config is still
            // stored back.
            switch (mPart) {
                case 4:
                    config.part = 12;
                    if (config.menu == null) {
                        config.menu = new TemplateBean();
                    }
                    config.menu.key = "menu";
                    config.menu.value.color = color;
                    break;
                case 5:
                    config.part = 11;
                    if (config.tab == null) {
                        config.tab = new TemplateBean();
                    }
                    config.tab.key = "tab";
                    config.tab.value.color = color;
                    break;
            }

            // Stores the edited config back in the shared holder, where other code reading it
            // finds the change.
            TemplateConfigLiveData.getInstance().setValue(config);

            // The listener type needs a return value; nothing is passed back.
            return null;
        });
    }

    /**
     * Same flow as setupColorRv, but it writes the selectedColor field.
     */
    private void setupSelectedColorRv() {
        mColorPanelSelectedColor.setOnColorChangedListener(selectedColor -> {

            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config == null) {
                config = new TemplateConfig();
            }

            switch (mPart) {
                case 4:
                    config.part = 12;
                    if (config.menu == null) {
                        config.menu = new TemplateBean();
                    }
                    config.menu.key = "menu";
                    config.menu.value.selectedColor = selectedColor;
                    break;
                case 5:
                    config.part = 11;
                    if (config.tab == null) {
                        config.tab = new TemplateBean();
                    }
                    config.tab.key = "tab";
                    config.tab.value.selectedColor = selectedColor;
                    break;
            }

            TemplateConfigLiveData.getInstance().setValue(config);

            return null;
        });
    }

    /**
     * The adapter's items come from CommonUtils.getFontList, and the click handler keeps at most
     * one of them marked selected.
     */
    private void setupFontRv() {
        mFontAdapter = new FontQuickAdapter(R.layout.recycle_item_font, CommonUtils.getFontList());
        mFontAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicking the font that is already selected does nothing, so the config is not
            // rewritten.
            if (position == mLastSelectedFontPos) {
                return;
            }
            FontItem item = (FontItem) adapter.getItem(position);
            // The new item is marked before the old one is cleared. For example, with font 2
            // selected, a click on 5 marks item 5, clears item 2 and records 5.
            item.selected = true;
            adapter.notifyItemChanged(position);

            if (mLastSelectedFontPos != -1) {
                FontItem lastItem = (FontItem) adapter.getItem(mLastSelectedFontPos);
                lastItem.selected = false;
                adapter.notifyItemChanged(mLastSelectedFontPos);
            }
            mLastSelectedFontPos = position;
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config == null) {
                config = new TemplateConfig();
            }
            switch (mPart) {
                case 4:
                    config.part = 12;
                    if (config.menu == null) {
                        config.menu = new TemplateBean();
                    }
                    config.menu.key = "menu";
                    config.menu.value.font = item.fontName;
                    break;
                case 5:
                    config.part = 11;
                    if (config.tab == null) {
                        config.tab = new TemplateBean();
                    }
                    config.tab.key = "tab";
                    config.tab.value.font = item.fontName;
                    break;
            }

            TemplateConfigLiveData.getInstance().setValue(config);
        });
        // Fonts are laid out eight to a row.
        mRvFont.setLayoutManager(new GridLayoutManager(mContext, 8));
        mRvFont.setAdapter(mFontAdapter);
    }

    /**
     * Same flow as the other color panels, but it writes the backgroundColor field.
     */
    private void setupBgColorRv() {
        mColorPanelBackgroundColor.setOnColorChangedListener(backgroundColor -> {

            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config == null) {
                config = new TemplateConfig();
            }

            switch (mPart) {
                case 4:
                    config.part = 12;
                    if (config.menu == null) {
                        config.menu = new TemplateBean();
                    }
                    config.menu.key = "menu";
                    config.menu.value.backgroundColor = backgroundColor;
                    break;
                case 5:
                    config.part = 11;
                    if (config.tab == null) {
                        config.tab = new TemplateBean();
                    }
                    config.tab.key = "tab";
                    config.tab.value.backgroundColor = backgroundColor;
                    break;
            }

            TemplateConfigLiveData.getInstance().setValue(config);

            return null;
        });
    }

    /**
     * Only the clicked icon ends up selected. A click on an already selected icon changes no icon,
     * but the style is still written to the config below.
     */
    @OnClick({R.id.iv_style1, R.id.iv_style2, R.id.iv_style3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_style1:
                if (!mIvStyle1.isSelected()) {
                    mTabStyle = "1";
                    mIvStyle1.setSelected(true);
                    mIvStyle2.setSelected(false);
                    mIvStyle3.setSelected(false);
                }
                break;
            case R.id.iv_style2:
                if (!mIvStyle2.isSelected()) {
                    mTabStyle = "2";
                    mIvStyle1.setSelected(false);
                    mIvStyle2.setSelected(true);
                    mIvStyle3.setSelected(false);
                }
                break;
            case R.id.iv_style3:
                if (!mIvStyle3.isSelected()) {
                    mTabStyle = "3";
                    mIvStyle1.setSelected(false);
                    mIvStyle2.setSelected(false);
                    mIvStyle3.setSelected(true);
                }
                break;
        }

        // mTabStyle is written into the section that mPart picks on every click, even when it did
        // not change.
        TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
        if (config == null) {
            config = new TemplateConfig();
        }

        switch (mPart) {
            case 4:
                config.part = 12;
                if (config.menu == null) {
                    config.menu = new TemplateBean();
                }
                config.menu.key = "menu";
                config.menu.value.tabStyle = mTabStyle;
                break;
            case 5:
                config.part = 11;
                if (config.tab == null) {
                    config.tab = new TemplateBean();
                }
                config.tab.key = "tab";
                config.tab.value.tabStyle = mTabStyle;
                break;
        }

        TemplateConfigLiveData.getInstance().setValue(config);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before the activity start is handed off.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

}
