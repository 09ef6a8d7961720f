/*
 * Shows a three-column grid of gradient directions and a four-column grid of gradient colors, and
 * writes each pick into the shared template configuration held by TemplateConfigLiveData. The tag
 * given at creation picks the target: when it equals ThemePageCtmFragment's simple name, picks go
 * to pageBg with part 4, otherwise to bgImg with part 3. Each grid keeps a single selection
 * through its own last-selected position. initData builds both lists and wires their click
 * listeners, then marks any selection already saved under bgImg.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.ui.adapter.GradientAdapter;
import com.meltetec.instabio.mvp.ui.adapter.GradientStyleAdapter;

import java.util.ArrayList;
import java.util.List;

public class GradientChildFragment extends BaseFragment {

    @BindView(R.id.rv_styles)
    RecyclerView mStyleRv;
    @BindView(R.id.rv_colors)
    RecyclerView mColorRv;

    /**
     * Compared against ThemePageCtmFragment's simple name to choose between writing pageBg and
     * writing bgImg.
     */
    private String mTag;
    /**
     * -1 means no color is selected yet, so there is no previous row to clear.
     */
    private int mLastSelectedColorPos = -1;
    /**
     * -1 means no direction is selected yet; otherwise this holds a row index into the style
     * adapter.
     */
    private int mLastSelectedStylePos = -1;
    /**
     * Kept as a field because the direction listener rewrites the angle on every color item in
     * this adapter.
     */
    private GradientAdapter mGradientAdapter;

    /**
     * The system recreates the fragment through this constructor, so the tag travels in the
     * arguments Bundle and initData reads it back into mTag.
     */
    public GradientChildFragment() {
    }

    /**
     * Puts the tag into the arguments rather than a field, so the value is only available once
     * initData reads it.
     */
    public GradientChildFragment(String tag) {
        Bundle arguments = new Bundle();
        arguments.putString("tag", tag);
        setArguments(arguments);
    }

    public static GradientChildFragment newInstance(String tag) {
        return new GradientChildFragment(tag);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gradient_child, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments mTag stays null, TextUtils.equals then returns false, and every pick
        // goes to bgImg.
        if (getArguments() != null) {
            mTag = getArguments().getString("tag");
        }
        ((DefaultItemAnimator) mStyleRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // The order of the three entries matters: the click listener maps position 0, 1 and 2 to
        // angles by index.
        mStyleRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<ColorEntity> styles = new ArrayList<>();
        styles.add(new ColorEntity("gradient.style.flat", getString(R.string.flat)));
        styles.add(new ColorEntity("gradient.style.up", getString(R.string.up)));
        styles.add(new ColorEntity("gradient.style.down", getString(R.string.down)));
        GradientStyleAdapter styleAdapter = new GradientStyleAdapter(styles);
        styleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already selected does nothing: no redraw and no
            // configuration write.
            if (position == mLastSelectedStylePos) {
                return;
            }
            ColorEntity selectedStyle = styleAdapter.getItem(position);
            // Marks the new row, then clears the old one, so only those two rows are redrawn and
            // at most one row stays selected.
            selectedStyle.selected = true;
            adapter.notifyItemChanged(position);
            if (mLastSelectedStylePos != -1) {
                styleAdapter.getItem(mLastSelectedStylePos).selected = false;
                adapter.notifyItemChanged(mLastSelectedStylePos);
            }
            mLastSelectedStylePos = position;
            // Applies the direction to every color preview, for example tapping the second row
            // sets each color's angle to 90, and the third sets 270.
            switch (position) {
                case 0:
                    for (ColorEntity color : mGradientAdapter.getData()) {
                        color.angle = 0;
                    }
                    break;
                case 1:
                    for (ColorEntity color : mGradientAdapter.getData()) {
                        color.angle = 90;
                    }
                    break;
                case 2:
                    for (ColorEntity color : mGradientAdapter.getData()) {
                        color.angle = 270;
                    }
                    break;
                default:
                    break;
            }
            // A full refresh is needed because every color item's angle may have changed.
            mGradientAdapter.notifyDataSetChanged();
            if (TextUtils.equals(mTag, ThemePageCtmFragment.class.getSimpleName())) {
                // Mutates the current configuration object in place, creating pageBg and its
                // ValueBean on first use, then calls setValue so observers of the LiveData see the
                // new direction.
                TemplateConfig bio = TemplateConfigLiveData.getInstance().getValue();
                if (bio.pageBg == null) {
                    bio.pageBg = new TemplateBean();
                }
                bio.pageBg.key = "pageBgGradient";
                if (bio.pageBg.value == null) {
                    bio.pageBg.value = new ValueBean();
                }
                bio.pageBg.value.style = selectedStyle.style;
                bio.part = 4;
                TemplateConfigLiveData.getInstance().setValue(bio);
            } else {
                // Same steps as the page branch, but against bgImg with its own key and part 3.
                TemplateConfig bio = TemplateConfigLiveData.getInstance().getValue();
                if (bio.bgImg == null) {
                    bio.bgImg = new TemplateBean();
                }
                bio.bgImg.key = "bgImgGradient";
                if (bio.bgImg.value == null) {
                    bio.bgImg.value = new ValueBean();
                }
                bio.bgImg.value.style = selectedStyle.style;
                bio.part = 3;
                TemplateConfigLiveData.getInstance().setValue(bio);
            }
        });
        mStyleRv.setAdapter(styleAdapter);


        ((DefaultItemAnimator) mColorRv.getItemAnimator()).setSupportsChangeAnimations(false);
        mColorRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        List<ColorEntity> colors = new ArrayList<>();
        // The three arrays are read in parallel by index, so they must stay the same length; the
        // loop is bounded by colorValues only, so a shorter backup or key array would throw
        // ArrayIndexOutOfBoundsException.
        String[] colorValues = new String[]{"FFFFFF", "#E9CDA9", "#E35B5E", "#61BEC1", "#B44363", "#2F3D4D", "#E661C1", "#E78080", "#4FB1D7", "#6DCAA4", "#870000", "#EDF1F3"};
        String[] backupColorValues = new String[]{"FFFFFF", "#DE6D9D", "#58BFE5", "#EEBD52", "#1E276D", "#BEC3C7", "#AA3071", "#D1FDDF", "#3882AB", "#2B5998", "#190905", "#8D9DAB"};
        String[] colorKeys = new String[]{"gradient.color.default", "gradient.color.color1", "gradient.color.color2", "gradient.color.color3", "gradient.color.color4", "gradient.color.color5", "gradient.color.color6", "gradient.color.color7", "gradient.color.color8", "gradient.color.color9", "gradient.color.color10", "gradient.color.color11"};
        for (int i = 0; i < colorValues.length; i++) {
            colors.add(new ColorEntity(colorValues[i], backupColorValues[i], colorKeys[i]));
        }
        mGradientAdapter = new GradientAdapter(colors);
        mGradientAdapter.setOnItemClickListener((adapter, view, position) -> {
            ColorEntity selectedColor = mGradientAdapter.getItem(position);
            // Same single-selection rule as the direction grid: a repeat tap returns early.
            if (position == mLastSelectedColorPos) {
                return;
            }
            selectedColor.selected = true;
            adapter.notifyItemChanged(position);
            if (mLastSelectedColorPos != -1) {
                mGradientAdapter.getItem(mLastSelectedColorPos).selected = false;
                adapter.notifyItemChanged(mLastSelectedColorPos);
            }
            mLastSelectedColorPos = position;
            // Routing matches the direction listener, but this writes the gradient field instead
            // of style, so direction and color accumulate in the same ValueBean.
            if (TextUtils.equals(mTag, ThemePageCtmFragment.class.getSimpleName())) {
                TemplateConfig bio = TemplateConfigLiveData.getInstance().getValue();
                if (bio.pageBg == null) {
                    bio.pageBg = new TemplateBean();
                }
                bio.pageBg.key = "pageBgGradient";
                if (bio.pageBg.value == null) {
                    bio.pageBg.value = new ValueBean();
                }
                bio.pageBg.value.gradient = selectedColor.style;
                bio.part = 4;
                TemplateConfigLiveData.getInstance().setValue(bio);
            } else {
                TemplateConfig bio = TemplateConfigLiveData.getInstance().getValue();
                if (bio.bgImg == null) {
                    bio.bgImg = new TemplateBean();
                }
                bio.bgImg.key = "bgImgGradient";
                if (bio.bgImg.value == null) {
                    bio.bgImg.value = new ValueBean();
                }
                bio.bgImg.value.gradient = selectedColor.style;
                bio.part = 3;
                TemplateConfigLiveData.getInstance().setValue(bio);
            }

        });
        mColorRv.setAdapter(mGradientAdapter);
        // Four columns matches the span count of the layout manager; 10 dp spacing with edges
        // included.
        mColorRv.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(10), true));

        // Restores the earlier pick only when the configuration's bgImg key equals "gradient";
        // each loop stops at the first match and records its index as the last-selected position
        // so later taps clear it.
        TemplateConfig value = TemplateConfigLiveData.getInstance().getValue();
        if (value != null && value.bgImg != null && "gradient".equals(value.bgImg.key)) {
            ValueBean valueBean = value.bgImg.value;
            if (valueBean != null) {
                // A direction row matches when its realStyle equals the saved style value.
                for (ColorEntity style : styleAdapter.getData()) {
                    if (TextUtils.equals(style.realStyle, valueBean.style)) {
                        style.selected = true;
                        mLastSelectedStylePos = styleAdapter.getData().indexOf(style);
                        styleAdapter.notifyItemChanged(mLastSelectedStylePos);
                        break;
                    }
                }
                // A color row matches when its style equals the saved gradient value.
                for (ColorEntity colorEntity : mGradientAdapter.getData()) {
                    if (colorEntity.style.equals(valueBean.gradient)) {
                        colorEntity.selected = true;
                        mLastSelectedColorPos = mGradientAdapter.getData().indexOf(colorEntity);
                        mGradientAdapter.notifyItemChanged(mLastSelectedColorPos);
                        break;
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setData(Object data) {

    }

}
