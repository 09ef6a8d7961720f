/*
 * Builds the button-customization page of a theme editor: four RecyclerViews let the user pick a
 * button shape, an icon corner style, a button color and a text color, and each pick is written
 * into the shared TemplateConfig held by TemplateConfigLiveData, with part set to 2, then
 * published again. initData must run the four init methods before initDatas, which reads the
 * adapters to mark the entries that match the config already stored. Each list keeps single
 * selection through its own mLastSelected field, where -1 means nothing is selected. Colors from
 * the custom picker popup come back as bus events tagged update_color, change_color and
 * reset_color, with code 2 for the button color and 10 for the text color.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.ui.adapter.ButtonStyleQuickAdapter;
import com.meltetec.instabio.mvp.ui.adapter.ColorQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;
import com.meltetec.instabio.mvp.ui.widget.ColorPickerPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ThemeButtonCtmFragment extends BaseFragment {
    @BindView(R.id.rv_button_style)
    RecyclerView mBtnStyleRv;
    @BindView(R.id.rv_icon_style)
    RecyclerView mIconStyleRv;
    @BindView(R.id.rv_btn_colors)
    RecyclerView mBtnColorRv;
    @BindView(R.id.rv_txt_colors)
    RecyclerView mTxtColorRv;
    @BindView(R.id.group_icon_style)
    Group mGroupIcon;
    @BindView(R.id.group_btn_color)
    Group mGroupColor;

    /**
     * Both style lists use ButtonStyleQuickAdapter and hold TemplateBean items whose key is the
     * value written into the config; each item's isSelected flag drives its highlight.
     */
    private ButtonStyleQuickAdapter mBtnStyleAdapter, mIconStyleAdapter;
    /**
     * Color adapters hold ColorEntity items whose selected flag drives the highlight; initDatas
     * and onPickColorEvent can insert extra entries at position 0.
     */
    private ColorQuickAdapter mBtnColorAdapter, mTxtColorAdapter;

    private View mRootView;
    /**
     * Read from the arguments. Any value other than 2 adds six extra button styles, and 1 shows
     * the color group and hides the icon group; it stays 0 when there are no arguments.
     */
    private int part;
    /**
     * Adapter position of the selected item in each list, -1 when none. Click handlers use it to
     * ignore a repeated click and to clear the previous highlight, and the picker events shift or
     * reset the color ones.
     */
    private int mLastSelectedBtnPos = -1;
    private int mLastSelectedIconPos = -1;
    private int mLastSelectedBtnColorPos = -1;
    private int mLastSelectedTxtColorPos = -1;

    /**
     * Stores vpPos, the page slot in the host pager, and part in the arguments that initData reads
     * back.
     */
    public static ThemeButtonCtmFragment newInstance(int vpPos, int part) {
        Bundle args = new Bundle();
        args.putInt("vpPos", vpPos);
        args.putInt("part", part);
        ThemeButtonCtmFragment fragment = new ThemeButtonCtmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initData hands this root view to the host pager.
        mRootView = inflater.inflate(R.layout.fragment_theme_button_ctm, container, false);
        return mRootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Registers the root view with the activity's AutoHeightViewPager under vpPos. Without
        // arguments neither this nor the part lookup happens, so part stays 0.
        if (getActivity() != null) {
            AutoHeightViewPager vp = getActivity().findViewById(R.id.viewPager);
            Bundle arguments = getArguments();
            if (arguments != null) {
                part = arguments.getInt("part");
                int fromVp = arguments.getInt("vpPos");
                vp.setViewForPosition(mRootView, fromVp);
            }
        }

        // The adapters must exist before initDatas, which walks their data to restore the saved
        // selection.
        initBtnRv();
        initIconRv();
        initBtnColorRv();
        initTxtColorRv();
        initDatas();
    }

    private void initBtnRv() {
        mBtnStyleRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The cast relies on the RecyclerView keeping its default animator. Turning off change
        // animations makes notifyItemChanged redraw a selection toggle without the cross-fade.
        DefaultItemAnimator animator = (DefaultItemAnimator) mBtnStyleRv.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mBtnStyleRv.setNestedScrollingEnabled(false);
        List<TemplateBean> datas = new ArrayList<>();
        datas.add(new TemplateBean("backgroundColor", R.drawable.ic_btn_style1));
        datas.add(new TemplateBean("backgroundColorRadius", R.drawable.ic_btn_style2));
        datas.add(new TemplateBean("backgroundColorRadius50", R.drawable.ic_btn_style3));
        datas.add(new TemplateBean("backgroundColorBorder", R.drawable.ic_btn_style5));
        datas.add(new TemplateBean("backgroundColorBorderRadius", R.drawable.ic_btn_style6));
        datas.add(new TemplateBean("backgroundColorBorderRadius50", R.drawable.ic_btn_style4));

        // The six base styles appear in every case. The six styleN entries are added only when
        // part is not 2, so part 1, for example, gives 12 items.
        if (part != 2) {
            datas.add(new TemplateBean("style1.border", R.drawable.ic_btn_style7));
            datas.add(new TemplateBean("style2.background", R.drawable.ic_btn_style8));
            datas.add(new TemplateBean("style3.border", R.drawable.ic_btn_style9));
            datas.add(new TemplateBean("style4.border", R.drawable.ic_btn_style10));
            datas.add(new TemplateBean("style5.border", R.drawable.ic_btn_style11));
            datas.add(new TemplateBean("style6.border", R.drawable.ic_btn_style12));
        }
        mBtnStyleAdapter = new ButtonStyleQuickAdapter(R.layout.recycle_item_button_style, datas);
        mBtnStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
            TemplateBean data = (TemplateBean) adapter.getItem(position);
            // Clicking the item that is already selected does nothing. Otherwise the new item is
            // marked and the old one cleared, and both are refreshed so only one highlight shows.
            if (position == mLastSelectedBtnPos) {
                return;
            }
            data.isSelected = true;
            adapter.notifyItemChanged(position);
            if (mLastSelectedBtnPos != -1) {
                ((TemplateBean) adapter.getItem(mLastSelectedBtnPos)).isSelected = false;
                adapter.notifyItemChanged(mLastSelectedBtnPos);
            }
            mLastSelectedBtnPos = position;

            // Unlike the color lists, a style pick builds a fresh TemplateConfig when none is
            // stored, so a style choice always publishes a value. On every pick button.key is set
            // to buttonIcon and part to 2 before setValue notifies observers.
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config == null) {
                config = new TemplateConfig();
            }
            if (config.button == null) {
                config.button = new TemplateBean();
            }
            config.button.key = "buttonIcon";
            if (config.button.value == null) {
                config.button.value = new ValueBean();
            }
            config.button.value.buttonStyle = data.key;
            config.part = 2;
            TemplateConfigLiveData.getInstance().setValue(config);
        });
        mBtnStyleRv.setAdapter(mBtnStyleAdapter);
        // Every item gets 10dp on the right, top and bottom, and only adapter position 0 also gets
        // 10dp on the left, so items are 10dp apart with equal outer margins.
        mBtnStyleRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = SizeUtils.dp2px(10);
                outRect.top = SizeUtils.dp2px(10);
                outRect.bottom = SizeUtils.dp2px(10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = SizeUtils.dp2px(10);
                }
            }
        });
    }

    private void initIconRv() {

        // Six columns, so the three icon styles fit in one row.
        mIconStyleRv.setLayoutManager(new GridLayoutManager(mContext, 6));
        DefaultItemAnimator animator = (DefaultItemAnimator) mIconStyleRv.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mIconStyleRv.setNestedScrollingEnabled(false);
        List<TemplateBean> datas = new ArrayList<>();
        datas.add(new TemplateBean("radius0", R.mipmap.style));
        datas.add(new TemplateBean("radius12", R.mipmap.style2));
        datas.add(new TemplateBean("radius50", R.mipmap.style3));
        mIconStyleAdapter = new ButtonStyleQuickAdapter(R.layout.recycle_item_icon_style, datas);
        // Same single-select pattern as the button styles, but the chosen key goes into iconStyle.
        mIconStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
            TemplateBean data = (TemplateBean) adapter.getItem(position);
            if (position == mLastSelectedIconPos) {
                return;
            }
            data.isSelected = true;
            adapter.notifyItemChanged(position);
            if (mLastSelectedIconPos != -1) {
                ((TemplateBean) adapter.getItem(mLastSelectedIconPos)).isSelected = false;
                adapter.notifyItemChanged(mLastSelectedIconPos);
            }
            mLastSelectedIconPos = position;

            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config == null) {
                config = new TemplateConfig();
            }
            if (config.button == null) {
                config.button = new TemplateBean();
            }
            config.button.key = "buttonIcon";
            if (config.button.value == null) {
                config.button.value = new ValueBean();
            }
            config.button.value.iconStyle = data.key;
            config.part = 2;
            TemplateConfigLiveData.getInstance().setValue(config);
        });
        mIconStyleRv.setAdapter(mIconStyleAdapter);
        // Every cell gets a 15dp left inset and 10dp above and below; no right inset is set.
        mIconStyleRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dp2px(10);
                outRect.bottom = SizeUtils.dp2px(10);
                outRect.left = SizeUtils.dp2px(15);
            }
        });
    }

    private void initBtnColorRv() {
        // Fifteen preset colors. onPickColorEvent compares the list size against 15 to tell
        // whether an extra entry already sits at position 0.
        String[] colors = {"#000000", "#ffffff", "#a6a6a6", "#ff1515", "#ff5757", "#fcbcb2", "#8c52ff", "#5e17eb", "#2c6be8", "#38b6ff", "#00c2cb", "#169758", "#00e3aa", "#ffde59", "#ff914d"};
        List<ColorEntity> datas = new ArrayList<>();
        for (String color : colors) {
            datas.add(new ColorEntity(color));
        }

        mBtnColorRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBtnColorAdapter = new ColorQuickAdapter(R.layout.recycle_item_color, datas);
        // Same single-select pattern, but when the shared value is null the handler returns before
        // touching the config, after the highlight has already moved.
        mBtnColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            ColorEntity data = (ColorEntity) adapter.getItem(position);
            if (position == mLastSelectedBtnColorPos) {
                return;
            }
            data.selected = true;
            adapter.notifyItemChanged(position);
            if (mLastSelectedBtnColorPos != -1) {
                ((ColorEntity) adapter.getItem(mLastSelectedBtnColorPos)).selected = false;
                adapter.notifyItemChanged(mLastSelectedBtnColorPos);
            }
            mLastSelectedBtnColorPos = position;

            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config == null) {
                return;
            }
            if (config.button == null) {
                config.button = new TemplateBean();
            }
            config.button.key = "buttonIcon";
            if (config.button.value == null) {
                config.button.value = new ValueBean();
            }
            // Stores the palette string as it stands, for example #ff1515 for position 3.
            config.button.value.color = data.color;
            config.part = 2;
            TemplateConfigLiveData.getInstance().setValue(config);
        });
        mBtnColorRv.setAdapter(mBtnColorAdapter);
        // Each swatch gets 15dp on the left, top and bottom, and only the last position also gets
        // 15dp on the right, so the trailing margin equals the leading one.
        mBtnColorRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = SizeUtils.dp2px(15);
                outRect.top = SizeUtils.dp2px(15);
                outRect.bottom = SizeUtils.dp2px(15);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = SizeUtils.dp2px(15);
                }
            }
        });
    }

    private void initTxtColorRv() {
        // Its own copy of the same palette, because either list can later have entries inserted at
        // position 0 on its own.
        String[] colors = {"#000000", "#ffffff", "#a6a6a6", "#ff1515", "#ff5757", "#fcbcb2", "#8c52ff", "#5e17eb", "#2c6be8", "#38b6ff", "#00c2cb", "#169758", "#00e3aa", "#ffde59", "#ff914d"};
        List<ColorEntity> datas = new ArrayList<>();
        for (String color : colors) {
            datas.add(new ColorEntity(color));
        }

        mTxtColorRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mTxtColorAdapter = new ColorQuickAdapter(R.layout.recycle_item_color, datas);
        // Mirrors the button color click but writes into text_color.
        mTxtColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            ColorEntity data = (ColorEntity) adapter.getItem(position);
            if (position == mLastSelectedTxtColorPos) {
                return;
            }
            data.selected = true;
            adapter.notifyItemChanged(position);
            if (mLastSelectedTxtColorPos != -1) {
                ((ColorEntity) adapter.getItem(mLastSelectedTxtColorPos)).selected = false;
                adapter.notifyItemChanged(mLastSelectedTxtColorPos);
            }
            mLastSelectedTxtColorPos = position;

            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config == null) {
                return;
            }
            if (config.button == null) {
                config.button = new TemplateBean();
            }
            config.button.key = "buttonIcon";
            if (config.button.value == null) {
                config.button.value = new ValueBean();
            }
            config.button.value.text_color = data.color;
            config.part = 2;
            TemplateConfigLiveData.getInstance().setValue(config);
        });
        mTxtColorRv.setAdapter(mTxtColorAdapter);
        mTxtColorRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = SizeUtils.dp2px(15);
                outRect.top = SizeUtils.dp2px(15);
                outRect.bottom = SizeUtils.dp2px(15);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = SizeUtils.dp2px(15);
                }
            }
        });
    }

    /**
     * Restores the highlights from the config already stored. It reads the shared value and
     * patches it in place, and never calls setValue.
     */
    private void initDatas() {
        // For part 1 the color group is forced visible and the icon group hidden; for any other
        // part the layout's own visibility stays.
        if (part == 1) {
            mGroupColor.setVisibility(View.VISIBLE);
            mGroupIcon.setVisibility(View.GONE);
        }

        TemplateConfig value = TemplateConfigLiveData.getInstance().getValue();
        // Nothing is restored unless the config, its button and its value all exist.
        if (value != null && value.button != null && value.button.value != null) {
            ValueBean bean = value.button.value;
            List<TemplateBean> btnStyleData = mBtnStyleAdapter.getData();
            for (TemplateBean datum : btnStyleData) {
                // A null buttonStyle matches nothing, because equals returns false for null. The
                // loop stops at the first match, so at most one item is marked.
                if (datum.key.equals(bean.buttonStyle)) {
                    datum.isSelected = true;
                    mLastSelectedBtnPos = mBtnStyleAdapter.getData().indexOf(datum);
                    mBtnStyleAdapter.notifyItemChanged(mLastSelectedBtnPos);
                    break;
                }
            }

            List<TemplateBean> iconStyleData = mIconStyleAdapter.getData();
            for (TemplateBean datum : iconStyleData) {
                if (datum.key.equals(bean.iconStyle)) {
                    datum.isSelected = true;
                    mLastSelectedIconPos = mIconStyleAdapter.getData().indexOf(datum);
                    mIconStyleAdapter.notifyItemChanged(mLastSelectedIconPos);
                    break;
                }
            }

            // Adds a missing leading '#', so a stored value like ff5757 becomes #ff5757 and can
            // match a palette entry. The change is written back into the shared bean.
            if (!TextUtils.isEmpty(bean.color) && !bean.color.contains("#")) {
                bean.color = "#" + bean.color;
            }

            // inPalette stays true only when no swatch matched; a match clears it. Matching
            // ignores case, so #FF5757 selects position 4.
            boolean inPalette = true;
            List<ColorEntity> btnColorData = mBtnColorAdapter.getData();
            for (ColorEntity datum : btnColorData) {
                if (StringUtils.equalsIgnoreCase(bean.color, datum.color)) {
                    datum.selected = true;
                    mLastSelectedBtnColorPos = mBtnColorAdapter.getData().indexOf(datum);
                    mBtnColorAdapter.notifyItemChanged(mLastSelectedBtnColorPos);
                    inPalette = false;
                    break;
                }
            }
            // A valid color that is not in the palette is inserted at position 0, already
            // selected. The list grows to 16, so a later onPickColorEvent replaces that slot
            // instead of adding another.
            if (inPalette && CommonUtils.isColor(bean.color)) {    //如果当前传入颜色不在调色板内，将其加到颜色前面
                mBtnColorAdapter.addData(0, new ColorEntity(bean.color, true));
                mLastSelectedBtnColorPos = 0;
            }

            // Same prefix step for the text color.
            if (!TextUtils.isEmpty(bean.text_color) && !bean.text_color.contains("#")) {
                bean.text_color = "#" + bean.text_color;
            }

            boolean txtInPalette = true;
            List<ColorEntity> txtColorData = mTxtColorAdapter.getData();
            for (ColorEntity datum : txtColorData) {
                // Text colour gets the same '#' prefix as the button colour above.
                if (StringUtils.equalsIgnoreCase(bean.text_color, datum.color)) {
                    datum.selected = true;
                    mLastSelectedTxtColorPos = mTxtColorAdapter.getData().indexOf(datum);
                    mTxtColorAdapter.notifyItemChanged(mLastSelectedTxtColorPos);
                    txtInPalette = false;
                    break;
                }
            }
            // Same insertion for the text list; mLastSelectedTxtColorPos becomes 0 because the new
            // entry is first.
            if (txtInPalette && CommonUtils.isColor(bean.text_color)) {    //如果当前传入颜色不在调色板内，将其加到颜色前面
                mTxtColorAdapter.addData(0, new ColorEntity(bean.text_color, true));
                mLastSelectedTxtColorPos = 0;
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Opens the custom color picker popup, passing 2 for the button color and 10 for the text
     * color. The same codes come back in the what field of the bus events handled below.
     */
    @OnClick({R.id.iv_btn_color_picker, R.id.iv_txt_color_picker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_color_picker:
                new XPopup.Builder(mContext).asCustom(new ColorPickerPopup(mContext, 2)).show();
                break;
            case R.id.iv_txt_color_picker:
                new XPopup.Builder(mContext).asCustom(new ColorPickerPopup(mContext, 10)).show();
                break;
        }
    }

    /**
     * Handles a confirmed color from the picker: the color becomes a selected swatch at position 0
     * and is written into the config.
     */
    @Subscriber(tag = "update_color")
    public void onPickColorEvent(Bundle bundle) {
        int what = bundle.getInt("what");
        String color = bundle.getString("color");
        if (what == 2) {
            ColorEntity data = new ColorEntity(color, true);
            // With more than 15 entries, slot 0 already holds an earlier custom color, so it is
            // overwritten and no other position moves. Otherwise the insert shifts every entry
            // right, so the saved index moves with it: 3 becomes 4, and -1 becomes 0.
            if (mBtnColorAdapter.getData().size() > 15) {   //超过15个颜色时，替换掉第一个颜色
                mBtnColorAdapter.setData(0, data);
            } else {
                mBtnColorAdapter.addData(0, data);
                ++mLastSelectedBtnColorPos;
            }

            // Clears the old highlight at its shifted index. Index 0 is skipped because that slot
            // now holds the new selected entry.
            if (mLastSelectedBtnColorPos != -1 && mLastSelectedBtnColorPos != 0) {
                ((ColorEntity) mBtnColorAdapter.getItem(mLastSelectedBtnColorPos)).selected = false;
                mBtnColorAdapter.notifyItemChanged(mLastSelectedBtnColorPos);
            }
            // Scrolls back to the start so the new swatch is visible.
            mBtnColorRv.scrollToPosition(0);
            mLastSelectedBtnColorPos = 0;

            // The color is saved only when a config with a button exists, but setValue runs in
            // every case and republishes whatever value is stored.
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config != null) {
                config.part = 2;
                if (config.button != null) {
                    if (config.button.value == null) {
                        config.button.value = new ValueBean();
                    }
                    config.button.value.color = color;
                }
            }
            TemplateConfigLiveData.getInstance().setValue(config);
        } else if (what == 10) {
            ColorEntity data = new ColorEntity(color, true);
            if (mTxtColorAdapter.getData().size() > 15) {   //超过15个颜色时，替换掉第一个颜色
                mTxtColorAdapter.setData(0, data);
            } else {
                mTxtColorAdapter.addData(0, data);
                ++mLastSelectedTxtColorPos;
            }

            if (mLastSelectedTxtColorPos != -1 && mLastSelectedTxtColorPos != 0) {
                ((ColorEntity) mTxtColorAdapter.getItem(mLastSelectedTxtColorPos)).selected = false;
                mTxtColorAdapter.notifyItemChanged(mLastSelectedTxtColorPos);
            }
            mTxtColorRv.scrollToPosition(0);
            mLastSelectedTxtColorPos = 0;

            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config != null) {
                config.part = 2;
                if (config.button != null) {
                    if (config.button.value == null) {
                        config.button.value = new ValueBean();
                    }
                    config.button.value.text_color = color;
                }
            }
            TemplateConfigLiveData.getInstance().setValue(config);
        }
    }

    @Subscriber(tag = "change_color")
    public void onColorChangedEvent(Bundle bundle) {
        int what = bundle.getInt("what");
        String color = bundle.getString("color");
        if (what == 2) {
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config != null) {
                config.part = 2;
                if (config.button != null) {
                    if (config.button.value == null) {
                        config.button.value = new ValueBean();
                    }
                    config.button.value.color = color;
                }
            }
            TemplateConfigLiveData.getInstance().setValue(config);
        } else if (what == 10) {
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config != null) {
                config.part = 2;
                if (config.button != null) {
                    if (config.button.value == null) {
                        config.button.value = new ValueBean();
                    }
                    config.button.value.text_color = color;
                }
            }
            TemplateConfigLiveData.getInstance().setValue(config);
        }
    }

    @Subscriber(tag = "reset_color")
    public void onColorPickerCancelEvent(int what) {
        if (what == 2) {
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config != null) {
                config.part = 2;
                if (config.button != null) {
                    if (config.button.value == null) {
                        config.button.value = new ValueBean();
                    }
                    if (mLastSelectedBtnColorPos != -1) {
                        // Reads the entry at the saved index, so that index must still match the
                        // adapter contents.
                        config.button.value.color = ((ColorEntity) mBtnColorAdapter.getItem(mLastSelectedBtnColorPos)).color;
                    }
                }
            }
            TemplateConfigLiveData.getInstance().setValue(config);
        } else if (what == 10) {
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config != null) {
                config.part = 2;
                if (config.button != null) {
                    if (config.button.value == null) {
                        config.button.value = new ValueBean();
                    }
                    if (mLastSelectedTxtColorPos != -1) {
                        config.button.value.text_color = ((ColorEntity) mTxtColorAdapter.getItem(mLastSelectedTxtColorPos)).color;
                    }
                }
            }
            TemplateConfigLiveData.getInstance().setValue(config);
        }
    }

    /**
     * Empty: this fragment sets up no dependency injection.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }
}
