/*
 * Shows a 7-column grid of page background colors (a color-picker entry followed by 15 preset
 * swatches) and writes the chosen color into the shared TemplateConfig held by
 * TemplateConfigLiveData. Before publishing, it sets pageBg.key to "pageBgColor" and part to 4.
 * initViews builds the list and wires taps. If the current config already holds a page color, it
 * highlights the matching preset or inserts a custom swatch at index 1. mLastSelectedPos is shared
 * by the tap handler and three event-bus subscribers, which take picker results tagged
 * "update_color", "change_color" and "reset_color" whose what equals 7, the same number handed to
 * ColorPickerPopup.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.ui.adapter.ColorQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.ColorPickerPopup;
import com.meltetec.instabio.mvp.ui.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PageColorChildFragment extends BaseFragment {

    @BindView(R.id.rv_colors)
    RecyclerView mRecyclerView;

    private ColorQuickAdapter mColorAdapter;
    /**
     * Adapter index of the highlighted swatch, or -1 when none is highlighted. It must move up by
     * one whenever an item is inserted at or before it.
     */
    private int mLastSelectedPos = -1;
    /**
     * Color restored from the config that matched no preset. Only initViews sets it;
     * onPickColorEvent uses it to know whether a custom swatch already sits at index 1.
     */
    private String mCustomBgColor;

    public static PageColorChildFragment newInstance() {
        return new PageColorChildFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_color_child, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {

        List<ColorEntity> data = new ArrayList<>();
        // 15 presets plus the picker entry at index 0 give 16 items, the base count that
        // onPickColorEvent compares against.
        String[] colors = {"#000000", "#ffffff", "#a6a6a6", "#ff1515", "#ff5757",
                "#fcbcb2", "#8c52ff", "#5e17eb", "#2c6be8", "#38b6ff", "#00c2cb", "#169758", "#00e3aa", "#ffde59", "#ff914d"
        };

        // Index 0 is the picker entry, built from a drawable instead of a color, so the tap
        // handler treats position 0 separately.
        data.add(new ColorEntity(R.drawable.ic_colorful_circle));
        for (String color : colors) {
            data.add(new ColorEntity(color));
        }

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        mColorAdapter = new ColorQuickAdapter(R.layout.recycle_item_color, data);
        mColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            ColorEntity item = (ColorEntity) adapter.getItem(position);

            if (position == 0) {
                // The picker is opened with 7 as its id. Its result arrives through the
                // subscribers below rather than here, so the highlight is left unchanged.
                new XPopup.Builder(mContext).asCustom(new ColorPickerPopup(mContext, 7)).show();
                return;
            }

            // Tapping the already highlighted swatch does nothing, so the same config is not
            // published again.
            if (position == mLastSelectedPos) {
                return;
            }
            // The new swatch is selected before the old one is cleared, and both rows are notified
            // so each is redrawn.
            item.selected = true;
            adapter.notifyItemChanged(position);
            if (mLastSelectedPos != -1) {
                ((ColorEntity) adapter.getItem(mLastSelectedPos)).selected = false;
                adapter.notifyItemChanged(mLastSelectedPos);
            }
            mLastSelectedPos = position;

            // With no config there is nothing to write, but the highlight has already moved.
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            if (config == null) {
                return;
            }
            // A missing pageBg or value is created here so the color can still be stored when the
            // template had no page background.
            if (config.pageBg == null) {
                config.pageBg = new TemplateBean();
            }
            config.pageBg.key = "pageBgColor";
            if (config.pageBg.value == null) {
                config.pageBg.value = new ValueBean();
            }
            config.pageBg.value.color = item.color;
            config.part = 4;
            // The same mutated object is set back so that observers of TemplateConfigLiveData are
            // notified. LiveData.setValue must be called on the main thread.
            TemplateConfigLiveData.getInstance().setValue(config);
        });
        mRecyclerView.setAdapter(mColorAdapter);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(15)));

        // Restoring a selection happens only when the config holds a page color stored under the
        // "pageBgColor" key.
        TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
        if (templateConfig == null || templateConfig.pageBg == null || !"pageBgColor".equals(templateConfig.pageBg.key)
                || templateConfig.pageBg.value == null) {
            return;
        }

        ValueBean valueBean = templateConfig.pageBg.value;
        boolean customBg = true;
        for (ColorEntity entity : mColorAdapter.getData()) {
            // The match ignores case. A stored "#FFFFFF" matches the preset "#ffffff" at index 2
            // (index 0 is the picker, index 1 is "#000000"), so index 2 is highlighted.
            if (StringUtils.equalsIgnoreCase(valueBean.color, entity.color)) {
                customBg = false;
                entity.selected = true;
                mLastSelectedPos = mColorAdapter.getData().indexOf(entity);
                mColorAdapter.notifyItemChanged(mLastSelectedPos);
                break;
            }
        }

        // When no preset matched, the stored color is inserted as a selected swatch at index 1,
        // right after the picker. The presets shift by one, and the list grows to 17.
        if (customBg) {
            mCustomBgColor = valueBean.color;
            mColorAdapter.addData(1,  new ColorEntity(mCustomBgColor, true));
            mLastSelectedPos = 1;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Subscriber(tag = "update_color")
    public void onPickColorEvent(Bundle bundle) {
        // Handles a confirmed picker result. If the list already exceeds the base size, a picked
        // swatch sits at index 1 and is replaced. Otherwise the pick is inserted there, and the
        // old highlight shifts down. Without a restored color: 16 items, so the first pick inserts
        // (17), and the next sees 17 > 16 and replaces. With a restored color the base is 17, so
        // the first pick inserts (18) and pushes the restored swatch to index 2.
        int what = bundle.getInt("what");
        if (what == 7) {
            String color = bundle.getString("color");
            ColorEntity entity = new ColorEntity(color, true);

            int size = 16;  // default size of color
            if (!TextUtils.isEmpty(mCustomBgColor)) {
                size += 1;
            }
            if (mColorAdapter.getData().size() > size) {
                mColorAdapter.setData(1, entity);
            } else {
                mColorAdapter.addData(1, entity);
                if (mLastSelectedPos != -1) {
                    mLastSelectedPos++;
                }
            }

            // The previous highlight is cleared unless it is index 1, which now holds the newly
            // picked, already selected entity.
            if (mLastSelectedPos != -1 && mLastSelectedPos != 1) {
                ColorEntity item = mColorAdapter.getItem(mLastSelectedPos);
                item.selected = false;
                mColorAdapter.notifyItemChanged(mLastSelectedPos);
            }
            mLastSelectedPos = 1;

            // Unlike the tap handler, this does not create a missing pageBg or value; the color is
            // stored only when both already exist.
            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig != null) {
                templateConfig.part = 4;
                if (templateConfig.pageBg != null) {
                    templateConfig.pageBg.key = "pageBgColor";
                    if (templateConfig.pageBg.value != null) {
                        templateConfig.pageBg.value.color = color;
                    }
                }
            }
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        }
    }

    @Subscriber(tag = "change_color")
    public void onColorChangedEvent(Bundle bundle) {
        // Live preview while the picker is open: it writes the color into the config but leaves
        // the grid and mLastSelectedPos alone, so a reset can return to the highlighted swatch.
        int what = bundle.getInt("what");
        if (what == 7) {
            String color = bundle.getString("color");

            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            TemplateBean bg = config != null ? config.pageBg : null;
            if (config != null) {
                config.part = 4;
            }

            if (bg != null) {
                bg.key = "pageBgColor";
                if (bg.value != null) {
                    bg.value.color = color;
                }
            }
            TemplateConfigLiveData.getInstance().setValue(config);
        }
    }

    @Subscriber(tag = "reset_color")
    public void onColorPickerCancelEvent(int what) {
        if (what == 7) {
            TemplateConfig config = TemplateConfigLiveData.getInstance().getValue();
            TemplateBean bg = config != null ? config.pageBg : null;
            if (config != null) {
                config.part = 4;
            }
            if (bg == null) {
                bg = new TemplateBean();
            }
            bg.key = "pageBgColor";
            ValueBean value = bg.value;
            if (value == null) {
                value = new ValueBean();
            }
            if (mLastSelectedPos != -1) {
                value.color = mColorAdapter.getItem(mLastSelectedPos).color;
            }
            TemplateConfigLiveData.getInstance().setValue(config);
        }
    }

}
