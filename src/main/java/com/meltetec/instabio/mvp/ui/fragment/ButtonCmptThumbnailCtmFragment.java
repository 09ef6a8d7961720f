/*
 * Lets the user customise a button component's thumbnail: its border style, corner shape and
 * border color. Every control writes into the one TemplateConfig held by ButtonCmptTextLiveData.
 * Each write creates the thumbnail TemplateBean and its ValueBean when they are missing, sets part
 * to 5 and calls setValue on the same object so observers see the change. On start the fragment
 * hands its root view to the activity's pager, builds the color palette, attaches listeners, then
 * restores the controls from any thumbnail values already held. Picker colors arrive through
 * EventBus events tagged update_color, change_color and reset_color, filtered on the value 8.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerButtonCmptThumbnailCtmComponent;
import com.meltetec.instabio.mvp.contract.ButtonCmptThumbnailCtmContract;
import com.meltetec.instabio.mvp.model.entity.ButtonCmptTextLiveData;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.presenter.ButtonCmptThumbnailCtmPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ColorQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;
import com.meltetec.instabio.mvp.ui.widget.ColorPickerPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * Description: 页面标签 - 按钮组件 - 缩略图个性化 tab
 * ================================================
 */
public class ButtonCmptThumbnailCtmFragment extends BaseFragment<ButtonCmptThumbnailCtmPresenter> implements ButtonCmptThumbnailCtmContract.View {

    /**
     * These four views are assigned by the constructor of
     * ButtonCmptThumbnailCtmFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.rg_style)
    RadioGroup mRgStyle;
    @BindView(R.id.rg_corner)
    RadioGroup mRgCorner;
    @BindView(R.id.rv_colors)
    RecyclerView mRecyclerView;
    /**
     * Holds the palette controls; it is visible only while the border style is chosen.
     */
    @BindView(R.id.group_color)
    Group mGroupColor;
    /**
     * Kept so initData can pass the inflated view to the activity's pager.
     */
    private View mRootView;
    private ColorQuickAdapter mColorAdapter;
    /**
     * Palette index of the highlighted color, or -1 when none is highlighted. The click handler,
     * the picker events and the cancel handler all expect it to point at the one item whose
     * selected flag is true.
     */
    private int mLastSelectedColorPos = -1;

    /**
     * The page index stored here is read back in initData.
     */
    public static ButtonCmptThumbnailCtmFragment newInstance(int vpPos) {
        ButtonCmptThumbnailCtmFragment fragment = new ButtonCmptThumbnailCtmFragment();
        Bundle args = new Bundle();
        args.putInt("vpPos", vpPos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, with this fragment supplied as the contract view.
        DaggerButtonCmptThumbnailCtmComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_button_cmpt_thumbnail_ctm, container, false);
        return mRootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            // Registers this page's root view with the activity's pager under vpPos. Without
            // arguments the pager is left alone, and a missing key reads as 0.
            AutoHeightViewPager vp = getActivity().findViewById(R.id.viewPager);
            Bundle arguments = getArguments();
            if (arguments != null) {
                int vpPos = arguments.getInt("vpPos");
                vp.setViewForPosition(mRootView, vpPos);
            }
        }

        // Order matters. initDatas scans the palette adapter, so the adapter must exist first. The
        // radio listeners are attached before initDatas calls check, so restoring a saved choice
        // fires them and writes the same style or radius back to the live data.
        initColorRv();
        initEvents();
        // 初始化缩略图样式数据
        initDatas();
    }

    private void initColorRv() {
        // Fifteen presets; onPickColorEvent compares the palette size against this count.
        String[] colorArray = {"#000000", "#ffffff", "#a6a6a6", "#ff1515", "#ff5757", "#fcbcb2", "#8c52ff",
                "#5e17eb", "#2c6be8", "#38b6ff", "#00c2cb", "#169758", "#00e3aa", "#ffde59", "#ff914d"};
        List<ColorEntity> colorEntities = new ArrayList<>();
        for (String c : colorArray) {
            colorEntities.add(new ColorEntity(c));
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mColorAdapter = new ColorQuickAdapter(R.layout.recycle_item_color, colorEntities);
        // Tapping the already highlighted chip does nothing. Otherwise the new chip is flagged and
        // redrawn, the previous one is unflagged and redrawn, and the color string goes into the
        // thumbnail value.
        mColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            ColorEntity colorEntity = (ColorEntity) adapter.getItem(position);
            if (position != mLastSelectedColorPos) {
                colorEntity.selected = true;
                adapter.notifyItemChanged(position);
                if (mLastSelectedColorPos != -1) {
                    ((ColorEntity) adapter.getItem(mLastSelectedColorPos)).selected = false;
                    adapter.notifyItemChanged(mLastSelectedColorPos);
                }
                mLastSelectedColorPos = position;

                //update live data
                TemplateConfig cfg = ButtonCmptTextLiveData.getInstance().getValue();
                // The config is changed in place and set again so observers are notified. With no
                // config yet, a tap only moves the highlight.
                if (cfg != null) {
                    if (cfg.thumbnail == null) {
                        cfg.thumbnail = new TemplateBean();
                    }
                    cfg.thumbnail.key = "thumbnail";
                    if (cfg.thumbnail.value == null) {
                        cfg.thumbnail.value = new ValueBean();
                    }
                    cfg.thumbnail.value.color = colorEntity.color;
                    cfg.part = 5;
                    ButtonCmptTextLiveData.getInstance().setValue(cfg);
                }
            }
        });
        mRecyclerView.setAdapter(mColorAdapter);
        // Adds 15dp before every chip and another 15dp after the last one, giving equal margins at
        // both ends of the row.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = SizeUtils.dp2px(15);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = SizeUtils.dp2px(15);
                }
            }
        });
    }

    private void initEvents() {
        // Origin hides the color controls and borderColor shows them. An id matching neither
        // leaves an empty style string, which is still written to the config.
        mRgStyle.setOnCheckedChangeListener((group, checkedId) -> {
            String style = "";
            if (checkedId == R.id.rb_origin) {
                mGroupColor.setVisibility(View.GONE);
                style = "origin";
            } else if (checkedId == R.id.rb_border) {
                mGroupColor.setVisibility(View.VISIBLE);
                style = "borderColor";
            }

            //update live data
            TemplateConfig cfg = ButtonCmptTextLiveData.getInstance().getValue();
            if (cfg != null) {
                if (cfg.thumbnail == null) {
                    cfg.thumbnail = new TemplateBean();
                }
                cfg.thumbnail.key = "thumbnail";
                if (cfg.thumbnail.value == null) {
                    cfg.thumbnail.value = new ValueBean();
                }
                cfg.thumbnail.value.style = style;
                cfg.part = 5;
                ButtonCmptTextLiveData.getInstance().setValue(cfg);
            }
        });

        // These radius strings are the same ones that initDatas matches when restoring.
        mRgCorner.setOnCheckedChangeListener((group, checkedId) -> {
            String radius = "";
            if (checkedId == R.id.rb_square) {
                radius = "radius0";
            } else if (checkedId == R.id.rb_round) {
                radius = "radius12";
            } else if (checkedId == R.id.rb_circle) {
                radius = "radius50";
            }

            //update live data
            TemplateConfig cfg = ButtonCmptTextLiveData.getInstance().getValue();
            if (cfg != null) {
                if (cfg.thumbnail == null) {
                    cfg.thumbnail = new TemplateBean();
                }
                cfg.thumbnail.key = "thumbnail";
                if (cfg.thumbnail.value == null) {
                    cfg.thumbnail.value = new ValueBean();
                }
                cfg.thumbnail.value.radius = radius;
                cfg.part = 5;
                ButtonCmptTextLiveData.getInstance().setValue(cfg);
            }
        });
    }


    /**
     * 初始化数据
     */
    private void initDatas() {
        // Restores nothing unless the config, its thumbnail and its value all exist. Unrecognised
        // style or radius strings leave their radio group unchecked.
        TemplateConfig liveData = ButtonCmptTextLiveData.getInstance().getValue();
        // 初始化缩略图样式数据
        if (liveData != null && liveData.thumbnail != null && liveData.thumbnail.value != null) {
            ValueBean thumbnailVal = liveData.thumbnail.value;
            if (!TextUtils.isEmpty(thumbnailVal.style)) {
                switch (thumbnailVal.style) {
                    case "origin":
                        mRgStyle.check(R.id.rb_origin);
                        break;
                    case "borderColor":
                        mRgStyle.check(R.id.rb_border);
                        mGroupColor.setVisibility(View.VISIBLE);
                        break;
                }
            }
            if (!TextUtils.isEmpty(thumbnailVal.radius)) {
                switch (thumbnailVal.radius) {
                    case "radius0":
                        mRgCorner.check(R.id.rb_square);
                        break;
                    case "radius12":
                        mRgCorner.check(R.id.rb_round);
                        break;
                    case "radius50":
                        mRgCorner.check(R.id.rb_circle);
                        break;
                }
            }

            // The saved color is matched against the palette ignoring case. For example, a saved
            // #FFFFFF matches the preset #ffffff at index 1, which becomes the highlighted
            // position.
            boolean newColor = true;
            for (ColorEntity item : mColorAdapter.getData()) {
                if (StringUtils.equalsIgnoreCase(thumbnailVal.color, item.color)) {
                    newColor = false;
                    item.selected = true;
                    mLastSelectedColorPos = mColorAdapter.getData().indexOf(item);
                    mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
                    break;
                }
            }
            // A color missing from the presets is inserted at index 0 already selected, if
            // CommonUtils.isColor accepts it. The palette then has 16 entries, so later picker
            // results overwrite that slot rather than growing the list.
            if (newColor && CommonUtils.isColor(thumbnailVal.color)) {
                mColorAdapter.addData(0, new ColorEntity(thumbnailVal.color, true));
                mLastSelectedColorPos = 0;
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick(R.id.iv_color_picker)
    public void onViewClicked() {
        // The subscribers below act only on events whose what equals 8, the value passed to the
        // popup here.
        new XPopup.Builder(mContext)
                .asCustom(new ColorPickerPopup(mContext, 8))
                .show();
    }

    @Subscriber(tag = "update_color")
    public void onPickColorEvent(Bundle bd) {
        // A picked color becomes the selected chip at index 0 and is also stored as the thumbnail
        // color.
        int type = bd.getInt("what");
        String color = bd.getString("color");
        if (type == 8) {
            ColorEntity entity = new ColorEntity(color, true);
            // More than 15 entries means slot 0 already holds a custom color, so it is
            // overwritten. Otherwise the color is inserted and the highlighted index shifts by
            // one. Example: 15 presets with index 3 highlighted become 16 entries with it at 4,
            // which is then unflagged. A second pick finds 16 entries and replaces slot 0 in
            // place.
            if (mColorAdapter.getData().size() > 15) {
                mColorAdapter.setData(0, entity);
            } else {
                mColorAdapter.addData(0, entity);
                mLastSelectedColorPos++;
            }

            // Index 0 is skipped because it is the new entry itself. A previous -1 has already
            // become 0 through the increment, so nothing is unflagged.
            if (mLastSelectedColorPos != -1 && mLastSelectedColorPos != 0) {
                ((ColorEntity) mColorAdapter.getItem(mLastSelectedColorPos)).selected = false;
                mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
            }
            // Brings the new chip into view.
            mRecyclerView.scrollToPosition(0);
            mLastSelectedColorPos = 0;

            TemplateConfig cfg = ButtonCmptTextLiveData.getInstance().getValue();
            if (cfg != null) {
                cfg.part = 5;
                if (cfg.thumbnail == null) {
                    cfg.thumbnail = new TemplateBean();
                }
                cfg.thumbnail.key = "thumbnail";
                ValueBean valueBean = cfg.thumbnail.value == null ? new ValueBean() : cfg.thumbnail.value;
                valueBean.color = color;
                cfg.thumbnail.value = valueBean;
            }
            ButtonCmptTextLiveData.getInstance().setValue(cfg);
        }
    }

    // 颜色改变回调
    @Subscriber(tag = "change_color")
    public void onColorChangedEvent(Bundle bd) {
        // Applies intermediate picker colors to the thumbnail without touching the palette. A
        // config with no thumbnail only gets part set to 5 before being set again.
        int type = bd.getInt("what");
        String color = bd.getString("color");
        if (type == 8) {
            TemplateConfig cfg = ButtonCmptTextLiveData.getInstance().getValue();
            TemplateBean thumbnail = null;
            if (cfg != null) {
                thumbnail = cfg.thumbnail;
                cfg.part = 5;
            }

            if (thumbnail != null) {
                thumbnail.key = "thumbnail";
                ValueBean valueBean = thumbnail.value == null ? new ValueBean() : thumbnail.value;
                valueBean.color = color;
                thumbnail.value = valueBean;
            }
            ButtonCmptTextLiveData.getInstance().setValue(cfg);
        }
    }

    // 取消选色后重置颜色
    @Subscriber(tag = "reset_color")
    public void onColorPickerCancelEvent(int from) {
        // When the thumbnail already has a value, cancelling the picker puts the highlighted
        // palette color back into it. With no highlight (-1) the stored color stays as the change
        // events last left it.
        if (from == 8) {
            TemplateConfig cfg = ButtonCmptTextLiveData.getInstance().getValue();
            TemplateBean thumbnail = null;
            if (cfg != null) {
                thumbnail = cfg.thumbnail;
                cfg.part = 5;
            }
            if (thumbnail == null) {
                thumbnail = new TemplateBean();
                thumbnail.key = "thumbnail";
            }
            ValueBean valueBean = thumbnail.value == null ? new ValueBean() : thumbnail.value;
            if (mLastSelectedColorPos != -1) {
                valueBean.color = ((ColorEntity) mColorAdapter.getItem(mLastSelectedColorPos)).color;
            }

            ButtonCmptTextLiveData.getInstance().setValue(cfg);
        }
    }
}
