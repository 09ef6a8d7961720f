/*
 * Lets the user pick a button style and a button colour for the template whose configuration lives
 * in the ButtonCmptTextLiveData singleton. Two horizontal lists hold twelve style keys and fifteen
 * preset colours. Each tap, and each colour-picker event tagged with part 2, writes into the
 * config's button value, setting part to 2 and republishing the config with setValue; the tap
 * handlers and update_color also create the button and value objects when they are missing.
 * initDatas restores the highlighted style and colour from the current config, so it must run
 * after both lists are built.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.meltetec.instabio.di.component.DaggerButtonCmptBtnCtmComponent;
import com.meltetec.instabio.mvp.contract.ButtonCmptBtnCtmContract;
import com.meltetec.instabio.mvp.model.entity.ButtonCmptTextLiveData;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.presenter.ButtonCmptBtnCtmPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ButtonStyleQuickAdapter;
import com.meltetec.instabio.mvp.ui.adapter.ColorQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;
import com.meltetec.instabio.mvp.ui.widget.ColorPickerPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ButtonCmptBtnCtmFragment extends BaseFragment<ButtonCmptBtnCtmPresenter> implements ButtonCmptBtnCtmContract.View {
    @BindView(R.id.rv_btn_style)
    RecyclerView mBtnStyleRv;
    @BindView(R.id.rv_btn_colors)
    RecyclerView mBtnColorRv;

    private ButtonStyleQuickAdapter mBtnStyleAdapter;
    private ColorQuickAdapter mColorAdapter;
    /**
     * Adapter index of the highlighted style. It starts at -1 until initDatas finds a match, and a
     * tap on this index is ignored.
     */
    private int mLastSelectedStylePos = -1;
    /**
     * Adapter index of the highlighted colour. It starts at -1, and a custom-colour insert at index
     * 0 shifts it.
     */
    private int mLastSelectedColorPos = -1;
    /**
     * Kept so initData can hand the inflated root view to the host activity's pager.
     */
    private View mRootView;

    /**
     * vpPos is the page index this fragment occupies in the activity's AutoHeightViewPager, and
     * initData passes it to setViewForPosition.
     */
    public static ButtonCmptBtnCtmFragment newInstance(int vpPos) {
        Bundle args = new Bundle();
        args.putInt("vpPos", vpPos);
        ButtonCmptBtnCtmFragment fragment = new ButtonCmptBtnCtmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerButtonCmptBtnCtmComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_button_cmpt_btn_ctm, container, false);
        return mRootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (getActivity() != null) {
            // The host activity must contain a view with id viewPager of type AutoHeightViewPager,
            // or this cast fails. Without arguments the root view is not registered.
            AutoHeightViewPager viewPager = (AutoHeightViewPager) getActivity().findViewById(R.id.viewPager);
            Bundle bundle = getArguments();
            if (bundle != null) {
                int vpPos = bundle.getInt("vpPos");
                viewPager.setViewForPosition(mRootView, vpPos);
            }
        }

        initBtnStyleRv();
        initBtnColorRv();
        initDatas();

    }

    private void initBtnStyleRv() {
        mBtnStyleRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((DefaultItemAnimator) mBtnStyleRv.getItemAnimator()).setSupportsChangeAnimations(false);
        mBtnStyleRv.setNestedScrollingEnabled(false);
        // The keys are written verbatim into button.value.buttonStyle and matched exactly in
        // initDatas, so renaming one breaks restoring a saved style. The list order is the
        // on-screen order.
        List<TemplateBean> list = new ArrayList<>();
        TemplateBean TemplateBean;
        TemplateBean = new TemplateBean("backgroundColor", R.drawable.ic_btn_style1);
        list.add(TemplateBean);
        TemplateBean = new TemplateBean("backgroundColorRadius", R.drawable.ic_btn_style2);
        list.add(TemplateBean);
        TemplateBean = new TemplateBean("backgroundColorRadius50", R.drawable.ic_btn_style3);
        list.add(TemplateBean);
        TemplateBean = new TemplateBean("backgroundColorBorder", R.drawable.ic_btn_style5);
        list.add(TemplateBean);
        TemplateBean = new TemplateBean("backgroundColorBorderRadius", R.drawable.ic_btn_style6);
        list.add(TemplateBean);
        TemplateBean = new TemplateBean("backgroundColorBorderRadius50", R.drawable.ic_btn_style4);
        list.add(TemplateBean);
        TemplateBean = new TemplateBean("style1.border", R.drawable.ic_btn_style7);
        list.add(TemplateBean);
        TemplateBean = new TemplateBean("style2.background", R.drawable.ic_btn_style8);
        list.add(TemplateBean);
        TemplateBean = new TemplateBean("style3.border", R.drawable.ic_btn_style9);
        list.add(TemplateBean);
        TemplateBean = new TemplateBean("style4.border", R.drawable.ic_btn_style10);
        list.add(TemplateBean);
        TemplateBean = new TemplateBean("style5.border", R.drawable.ic_btn_style11);
        list.add(TemplateBean);
        TemplateBean = new TemplateBean("style6.border", R.drawable.ic_btn_style12);
        list.add(TemplateBean);

        mBtnStyleAdapter = new ButtonStyleQuickAdapter(R.layout.recycle_item_button_style, list);
        // The new item is marked and redrawn before the old one is cleared. If the live data holds
        // no config, the highlight still moves but nothing is written.
        mBtnStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
            TemplateBean data = (TemplateBean) adapter.getItem(position);
            if (position != mLastSelectedStylePos) {
                data.isSelected = true;
                adapter.notifyItemChanged(position);
                if (mLastSelectedStylePos != -1) {
                    TemplateBean lastSelectedItem = (TemplateBean) adapter.getItem(mLastSelectedStylePos);
                    lastSelectedItem.isSelected = false;
                    adapter.notifyItemChanged(mLastSelectedStylePos);
                }
                mLastSelectedStylePos = position;
                TemplateConfig templateConfig = ButtonCmptTextLiveData.getInstance().getValue();
                if (templateConfig != null) {
                    if (templateConfig.button == null) {
                        templateConfig.button = new TemplateBean();
                    }
                    if (templateConfig.button.value == null) {
                        templateConfig.button.value = new ValueBean();
                    }
                    // Only the style key changes, and the colour already in the value bean is
                    // kept.
                    templateConfig.button.value.buttonStyle = data.key;
                    templateConfig.part = 2;
                    ButtonCmptTextLiveData.getInstance().setValue(templateConfig);
                }
            }
        });
        mBtnStyleRv.setAdapter(mBtnStyleAdapter);
        // Every item gets 10 dp on its right, top and bottom, and only the first item also gets 10
        // dp on its left, so the gaps between items and at both ends are all 10 dp.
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

    private void initBtnColorRv() {
        // onPickColorEvent relies on these fifteen presets, because a list longer than 15 already
        // holds a custom colour at index 0.
        String[] colors = {"#000000", "#ffffff", "#a6a6a6", "#ff1515", "#ff5757", "#fcbcb2", "#8c52ff", "#5e17eb", "#2c6be8", "#38b6ff", "#00c2cb", "#169758", "#00e3aa", "#ffde59", "#ff914d"};
        List<ColorEntity> list = new ArrayList<>();
        for (String color : colors) {
            list.add(new ColorEntity(color));
        }
        mBtnColorRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorQuickAdapter(R.layout.recycle_item_color, list);
        // Same toggle as the style list, but it writes the chosen entry's colour string into
        // button.value.color.
        mColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            ColorEntity data = (ColorEntity) adapter.getItem(position);
            if (position != mLastSelectedColorPos) {
                data.selected = true;
                adapter.notifyItemChanged(position);
                if (mLastSelectedColorPos != -1) {
                    ColorEntity lastSelectedItem = (ColorEntity) adapter.getItem(mLastSelectedColorPos);
                    lastSelectedItem.selected = false;
                    adapter.notifyItemChanged(mLastSelectedColorPos);
                }
                mLastSelectedColorPos = position;
                TemplateConfig templateConfig = ButtonCmptTextLiveData.getInstance().getValue();
                if (templateConfig != null) {
                    if (templateConfig.button == null) {
                        templateConfig.button = new TemplateBean();
                    }
                    if (templateConfig.button.value == null) {
                        templateConfig.button.value = new ValueBean();
                    }
                    templateConfig.button.value.color = data.color;
                    templateConfig.part = 2;
                    ButtonCmptTextLiveData.getInstance().setValue(templateConfig);
                }
            }
        });
        mBtnColorRv.setAdapter(mColorAdapter);
        // Adds 15 dp before every item, plus another 15 dp after the last one only.
        mBtnColorRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = SizeUtils.dp2px(15);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = SizeUtils.dp2px(15);
                }
            }
        });
    }


    /**
     * Runs once after both adapters have data. Style keys are compared exactly and colours
     * case-insensitively, so a saved "#FF1515" highlights the preset "#ff1515" at index 3. When
     * there is no config, button or value, both indexes stay -1.
     */
    private void initDatas() {
        TemplateConfig config = ButtonCmptTextLiveData.getInstance().getValue();
        TemplateBean button = null;
        if (config != null) {
            button = config.button;
        }
        if (button != null && button.value != null) {

            for (TemplateBean TemplateBean : mBtnStyleAdapter.getData()) {
                if (TextUtils.equals(TemplateBean.key, button.value.buttonStyle)) {
                    TemplateBean.isSelected = true;
                    mLastSelectedStylePos = mBtnStyleAdapter.getData().indexOf(TemplateBean);
                    mBtnStyleAdapter.notifyItemChanged(mLastSelectedStylePos);
                    break;
                }
            }

            boolean isCustomColor = true;
            for (ColorEntity colorEntity : mColorAdapter.getData()) {
                if (StringUtils.equalsIgnoreCase(button.value.color, colorEntity.color)) {
                    colorEntity.selected = true;
                    mLastSelectedColorPos = mColorAdapter.getData().indexOf(colorEntity);
                    mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
                    isCustomColor = false;
                    break;
                }
            }
            // A saved colour that matches no preset but passes CommonUtils.isColor is inserted at
            // index 0 and becomes the highlighted index, which grows the list to 16. A value that
            // fails the check leaves no colour highlighted.
            if (isCustomColor && CommonUtils.isColor(button.value.color)) {
                mColorAdapter.addData(0, new ColorEntity(button.value.color, true));
                mLastSelectedColorPos = 0;
            }
        }
    }


    /**
     * Handles a colour confirmed in the picker. Bundles whose "what" is not 2 are ignored.
     */
    @Subscriber(tag = "update_color")
    public void onPickColorEvent(Bundle bundle) {
        int part = bundle.getInt("what");
        String color = bundle.getString("color"); //rgb color
        if (part == 2) {
            ColorEntity colorEntity = new ColorEntity(color, true);
            // With 15 presets, the first picked colour is inserted at index 0 (size 16), and later
            // picks replace that slot. Inserting shifts every item right, hence the increment, so
            // a highlight at 3 moves to 4.
            if (mColorAdapter.getData().size() > 15) {
                mColorAdapter.setData(0, colorEntity);
            } else {
                mColorAdapter.addData(0, colorEntity);
                mLastSelectedColorPos++;
            }

            // Clears the previous highlight unless it is the slot that now holds the new colour.
            // An index of -1 before the insert becomes 0 and is skipped here too.
            if (mLastSelectedColorPos != -1 && mLastSelectedColorPos != 0) {
                ColorEntity lastSelectedItem = (ColorEntity) mColorAdapter.getItem(mLastSelectedColorPos);
                lastSelectedItem.selected = false;
                mColorAdapter.notifyItemChanged(mLastSelectedColorPos);
            }

            mBtnColorRv.scrollToPosition(0);
            mLastSelectedColorPos = 0;

            TemplateConfig templateConfig = ButtonCmptTextLiveData.getInstance().getValue();
            if (templateConfig != null) {
                templateConfig.part = 2;
                if (templateConfig.button == null) {
                    templateConfig.button = new TemplateBean();
                }
                if (templateConfig.button.value == null) {
                    templateConfig.button.value = new ValueBean();
                }
                templateConfig.button.value.color = color;
            }

            ButtonCmptTextLiveData.getInstance().setValue(templateConfig);
        }
    }


    /**
     * Updates only the config's colour from a "change_color" event for part 2, leaving the list
     * and the highlighted index alone. Nothing is written when the config has no button value, but
     * the config is still republished.
     */
    @Subscriber(tag = "change_color")
    public void onColorChangedEvent(Bundle bundle) {
        int part = bundle.getInt("what");
        String color = bundle.getString("color"); //rgb color
        if (part == 2) {
            TemplateConfig templateConfig = ButtonCmptTextLiveData.getInstance().getValue();
            TemplateBean button = null;
            if (templateConfig != null) {
                button = templateConfig.button;
                templateConfig.part = 2;
            }
            if (button != null && button.value != null) {
                button.value.color = color;
            }
            ButtonCmptTextLiveData.getInstance().setValue(templateConfig);
        }
    }

    /**
     * When the picker is cancelled for part 2, copies the colour of the highlighted list entry
     * back into the button value, so an existing config again matches the list. With no highlight
     * the colour is left as it is.
     */
    @Subscriber(tag = "reset_color")
    public void onColorPickerCancelEvent(int part) {
        if (part == 2) {
            TemplateConfig templateConfig = ButtonCmptTextLiveData.getInstance().getValue();
            TemplateBean button = null;
            if (templateConfig != null) {
                button = templateConfig.button;
                templateConfig.part = 2;
            }
            if (button == null) {
                button = new TemplateBean();
            }

            ValueBean valueBean;
            if (button.value != null) {
                valueBean = button.value;
            } else {
                valueBean = new ValueBean();
            }

            if (mLastSelectedColorPos != -1) {
                ColorEntity colorEntity = (ColorEntity) mColorAdapter.getItem(mLastSelectedColorPos);
                valueBean.color = colorEntity.color;
            }

            ButtonCmptTextLiveData.getInstance().setValue(templateConfig);
        }
    }


    /**
     * Opens the colour picker for part 2, seeded with the highlighted colour when there is one and
     * with no starting colour otherwise.
     */
    @OnClick(R.id.iv_pick_color)
    public void onViewClicked() {
        if (mLastSelectedColorPos != -1) {
            ColorEntity item = (ColorEntity) mColorAdapter.getItem(mLastSelectedColorPos);
            new XPopup.Builder(mContext)
                    .asCustom(new ColorPickerPopup(mContext, 2, item.color))
                    .show();
        } else {
            new XPopup.Builder(mContext)
                    .asCustom(new ColorPickerPopup(mContext, 2))
                    .show();
        }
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

    @Override
    public void setData(@Nullable Object data) {

    }


}
