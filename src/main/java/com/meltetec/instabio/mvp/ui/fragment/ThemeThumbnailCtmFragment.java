/*
 * Lets the user set the thumbnail entry of the shared TemplateConfig: a style ("origin" or
 * "borderColor"), a corner radius, and a border color from a fixed palette or a custom picker.
 * Every change is written into the config held by TemplateConfigLiveData, creating the thumbnail
 * and its value if absent, setting part to 5 and publishing with setValue. initData registers the
 * root view with the host ViewPager, builds the palette, attaches the radio listeners and then
 * restores the controls from the saved config. Picker results arrive as event-bus messages tagged
 * update_color, change_color and reset_color, and only those whose what equals 8 are handled.
 */
package com.meltetec.instabio.mvp.ui.fragment;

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
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.ui.adapter.ColorQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;
import com.meltetec.instabio.mvp.ui.widget.ColorPickerPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ThemeThumbnailCtmFragment extends BaseFragment {

    @BindView(R.id.rg_style)
    RadioGroup mRgStyle;
    @BindView(R.id.rg_corner)
    RadioGroup mRgCorner;
    @BindView(R.id.rv_colors)
    RecyclerView mRecyclerView;
    @BindView(R.id.group_color)
    Group mGroupColor;

    private ColorQuickAdapter mColorAdapter;
    /**
     * Adapter index of the selected color, -1 when none is selected; handlers use it to clear the
     * old selection and shift it when an item is inserted at the front.
     */
    private int mLastSelectedColorPos = -1;
    /**
     * Kept from initView so initData can hand the same root view to the ViewPager.
     */
    private View mRootView;

    /**
     * The pager position travels in the arguments under vpPos, so it survives fragment
     * re-creation.
     */
    public static ThemeThumbnailCtmFragment newInstance(int vpPos) {
        Bundle bundle = new Bundle();
        bundle.putInt("vpPos", vpPos);
        ThemeThumbnailCtmFragment fragment = new ThemeThumbnailCtmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_button_cmpt_thumbnail_ctm, container, false);
        return mRootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Registers this page's root view with the AutoHeightViewPager at vpPos, skipped when
        // there are no arguments; the pager is looked up in the host activity, so its layout must
        // contain R.id.viewPager.
        if (getActivity() != null) {
            AutoHeightViewPager viewPager = getActivity().findViewById(R.id.viewPager);
            Bundle arguments = getArguments();
            if (arguments != null) {
                int vpPos = arguments.getInt("vpPos");
                viewPager.setViewForPosition(mRootView, vpPos);
            }
        }

        // Order matters: initDatas reads the adapter built by initColorRv, and it calls check() on
        // the RadioGroups after initEvents has set their listeners, so restoring a saved choice
        // also runs that listener and republishes the same value.
        initColorRv();
        initEvents();
        initDatas();
    }

    private void initColorRv() {
        // Fifteen preset colors; onPickColorEvent treats a list longer than 15 as holding one
        // custom color at index 0.
        String[] colors = {"#000000", "#ffffff", "#a6a6a6", "#ff1515", "#ff5757", "#fcbcb2", "#8c52ff", "#5e17eb", "#2c6be8", "#38b6ff", "#00c2cb", "#169758", "#00e3aa", "#ffde59", "#ff914d"};
        List<ColorEntity> colorEntityList = new ArrayList<>();

        for (String color : colors) {
            colorEntityList.add(new ColorEntity(color));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mColorAdapter = new ColorQuickAdapter(R.layout.recycle_item_color, colorEntityList);
        mColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            final ColorEntity colorEntity = (ColorEntity) adapter.getItem(position);
            // A click on the already selected item changes nothing and publishes nothing.
            if (position == mLastSelectedColorPos) return;
            colorEntity.selected = true;
            adapter.notifyItemChanged(position);
            // Example: with item 3 selected, tapping item 7 marks 7, unmarks 3 and stores 7 as the
            // index; both rows are redrawn.
            if (mLastSelectedColorPos != -1) {
                ((ColorEntity) adapter.getItem(mLastSelectedColorPos)).selected = false;
                adapter.notifyItemChanged(mLastSelectedColorPos);
            }
            mLastSelectedColorPos = position;

            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig.thumbnail == null) {
                templateConfig.thumbnail = new TemplateBean();
            }

            templateConfig.thumbnail.key = "thumbnail";
            if (templateConfig.thumbnail.value == null) {
                templateConfig.thumbnail.value = new ValueBean();
            }
            templateConfig.thumbnail.value.color = colorEntity.color;
            // The same part value, 5, is written by each handler in this fragment before
            // publishing.
            templateConfig.part = 5;

            // The config object is modified in place and then passed back to setValue so observers
            // are notified.
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        });
        mRecyclerView.setAdapter(mColorAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets a 15dp left gap and only the last one also a 15dp right gap, so
                // the row has equal padding at both ends; with 15 items, item 14 gets both.
                outRect.left = SizeUtils.dp2px(15);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = SizeUtils.dp2px(15);
                }
            }
        });
    }

    private void initEvents() {
        // Choosing origin hides the color row and borderColor shows it; an id outside the switch
        // leaves style as an empty string, which is still written.
        mRgStyle.setOnCheckedChangeListener((group, checkedId) -> {
            String style = "";
            switch (checkedId) {
                case R.id.rb_origin:
                    style = "origin";
                    mGroupColor.setVisibility(View.GONE);
                    break;
                case R.id.rb_border:
                    style = "borderColor";
                    mGroupColor.setVisibility(View.VISIBLE);
                    break;
            }

            final TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig != null) {
                if (templateConfig.thumbnail == null) {
                    templateConfig.thumbnail = new TemplateBean();
                }
                if (templateConfig.thumbnail.value == null) {
                    templateConfig.thumbnail.value = new ValueBean();
                }
                templateConfig.thumbnail.value.style = style;
                templateConfig.part = 5;
                TemplateConfigLiveData.getInstance().setValue(templateConfig);
            }
        });

        // Corner buttons map to the stored strings radius0, radius12 and radius50; any other id
        // writes an empty string.
        mRgCorner.setOnCheckedChangeListener((group, checkedId) -> {
            String radius = "";
            switch (checkedId) {
                case R.id.rb_square:
                    radius = "radius0";
                    break;
                case R.id.rb_round:
                    radius = "radius12";
                    break;
                case R.id.rb_circle:
                    radius = "radius50";
                    break;
            }

            final TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig != null) {
                if (templateConfig.thumbnail == null) {
                    templateConfig.thumbnail = new TemplateBean();
                }
                if (templateConfig.thumbnail.value == null) {
                    templateConfig.thumbnail.value = new ValueBean();
                }
                templateConfig.thumbnail.value.radius = radius;
                templateConfig.part = 5;
                TemplateConfigLiveData.getInstance().setValue(templateConfig);
            }
        });
    }

    private void initDatas() {
        final TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
        // Nothing is restored when no thumbnail value has been saved, leaving the controls at
        // their layout defaults and no color selected.
        if (templateConfig == null || templateConfig.thumbnail == null || templateConfig.thumbnail.value == null)
            return;

        ValueBean valueBean = templateConfig.thumbnail.value;

        if (!TextUtils.isEmpty(valueBean.style)) {
            switch (valueBean.style) {
                case "origin":
                    mRgStyle.check(R.id.rb_origin);
                    break;
                case "borderColor":
                    mRgStyle.check(R.id.rb_border);
                    // Shown directly as well, because check() does not fire the listener when that
                    // button is already checked.
                    mGroupColor.setVisibility(View.VISIBLE);
                    break;
            }
        }

        if (!TextUtils.isEmpty(valueBean.radius)) {
            switch (valueBean.radius) {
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

        // Saved colors may lack the leading hash; for example ff914d becomes #ff914d so it can
        // match the palette strings.
        if (!TextUtils.isEmpty(valueBean.color) && !valueBean.color.contains("#")) {
            valueBean.color = "#" + valueBean.color;
        }
        boolean customColor = true;
        // Matching ignores case, so #FF1515 selects the preset #ff1515 at index 3; the first match
        // wins and its row is redrawn.
        for (ColorEntity colorEntity : mColorAdapter.getData()) {
            if (StringUtils.equalsIgnoreCase(valueBean.color, colorEntity.color)) {
                colorEntity.selected = true;
                mLastSelectedColorPos = mColorAdapter.getData().indexOf(colorEntity);
                mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
                customColor = false;
                break;
            }
        }

        // A saved color not in the palette but accepted by CommonUtils.isColor is inserted at
        // index 0 already selected, giving the 16-item list that onPickColorEvent expects.
        if (customColor && CommonUtils.isColor(valueBean.color)) {
            mColorAdapter.addData(0, new ColorEntity(valueBean.color, true));
            mLastSelectedColorPos = 0;
        }
    }

    /**
     * Opens the ColorPickerPopup as a custom XPopup dialog; the picker's results come back through
     * the event-bus subscribers below, not as a return value.
     */
    @OnClick({R.id.iv_color_picker})
    public void onViewClicked() {
        final ColorPickerPopup popup = new ColorPickerPopup(mContext, 9);

        new XPopup.Builder(mContext)
                .asCustom(popup)
                .show();
    }

    /**
     * pick a custom color
     */
    @Subscriber(tag = "update_color")
    public void onPickColorEvent(Bundle data) {

        // Only events whose what equals 8 are acted on; all others are ignored.
        int what = data.getInt("what");
        String color = data.getString("color");
        if (what == 8) {
            ColorEntity colorEntity = new ColorEntity(color, true);
            // More than 15 items means a custom color already sits at index 0, so it is replaced;
            // otherwise the new color is inserted and the remembered index moves up by one to
            // follow the item it pointed at.
            if (mColorAdapter.getData().size() > 15) {
                mColorAdapter.setData(0, colorEntity);
            } else {
                mColorAdapter.addData(0, colorEntity);
                ++mLastSelectedColorPos;
            }
            // Example: preset 3 selected and no custom color, the insert gives 16 items, the index
            // becomes 4 and item 4 is unmarked; with nothing selected the index goes from -1 to 0,
            // the new item, so nothing is unmarked.
            if (mLastSelectedColorPos != -1 && mLastSelectedColorPos != 0) {
                ((ColorEntity) mColorAdapter.getItem(mLastSelectedColorPos)).selected = false;
                mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
            }
            mRecyclerView.scrollToPosition(0);
            mLastSelectedColorPos = 0;

            final TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig != null) {
                templateConfig.part = 5;
                if (templateConfig.thumbnail == null) {
                    templateConfig.thumbnail = new TemplateBean();
                }
                if (templateConfig.thumbnail.value == null) {
                    templateConfig.thumbnail.value = new ValueBean();
                }
                // The color is stored as received from the event, without the hash normalisation
                // done in initDatas.
                templateConfig.thumbnail.value.color = color;
            }
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        }
    }

    @Subscriber(tag = "change_color")
    public void onColorChangedEvent(Bundle data) {

        int what = data.getInt("what");
        String color = data.getString("color");
        // Writes the color into the config and publishes it without touching the palette
        // selection, so the adapter still points at the earlier choice.
        if (what == 8) {
            final TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            TemplateBean thumbnail = null;
            if (templateConfig != null) {
                templateConfig.part = 5;
                thumbnail = templateConfig.thumbnail;
            }
            if (thumbnail == null) {
                thumbnail = new TemplateBean();
                if (templateConfig != null) {
                    templateConfig.thumbnail = thumbnail;
                }
            }
            ValueBean value = thumbnail.value;
            if (value == null) {
                value = new ValueBean();
                thumbnail.value = value;
            }
            value.color = color;
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        }
    }

    /**
     * This subscriber takes an int rather than a Bundle, so the event must be posted with an int
     * payload.
     */
    @Subscriber(tag = "reset_color")
    public void onColorPickerCancelEvent(int what) {
        if (what == 8) {
            final TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            TemplateBean thumbnail = null;
            if (templateConfig != null) {
                templateConfig.part = 5;
                thumbnail = templateConfig.thumbnail;
            }
            if (thumbnail == null) {
                thumbnail = new TemplateBean();
                if (templateConfig != null) {
                    templateConfig.thumbnail = thumbnail;
                }
            }
            ValueBean value = thumbnail.value;
            if (value == null) {
                value = new ValueBean();
                thumbnail.value = value;
            }
            // Puts back the color of the selected palette item, undoing whatever change_color
            // wrote; with no selection the last written color is left as it is.
            if (mLastSelectedColorPos != -1) {
                value.color = ((ColorEntity) mColorAdapter.getItem(mLastSelectedColorPos)).color;
            }
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        }
    }
}
