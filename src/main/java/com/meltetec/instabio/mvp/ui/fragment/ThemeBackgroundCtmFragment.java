/*
 * Lets the user choose a background kind (color, image or video) with a chip group, where each
 * chip shows one of three child fragments in a shared container. Clicking a chip switches the
 * child and, if the matching value is already present, writes the key and style for that kind into
 * bgImg of the shared TemplateConfigLiveData and publishes it again. assignViews works the other
 * way: it reads the stored key to select the chip and child, or hides the chips for banner
 * decorations, and it runs again on each SWITCH_THEME event. Children are tagged with their class
 * names so they are reused after re-creation, and the shown index is saved with the instance
 * state.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.FragmentThemeBackgroundCtmBinding;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.ValueBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ThemeBackgroundCtmFragment extends BaseFragment {

    private FragmentThemeBackgroundCtmBinding binding;
    /**
     * Once built, holds the color, image and video fragments in that order, so indexes 0, 1 and 2
     * match the three chips.
     */
    private List<Fragment> mFragmentList;
    /**
     * Index of the child currently shown, or -1 before the first switch after a view is created.
     */
    private int mActiveFragmentIndex;

    public static ThemeBackgroundCtmFragment newInstance() {
        return new ThemeBackgroundCtmFragment();
    }

    public static ThemeBackgroundCtmFragment newInstance(int part) {
        Bundle args = new Bundle();
        args.putInt("linkType", part);
        ThemeBackgroundCtmFragment fragment = new ThemeBackgroundCtmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentThemeBackgroundCtmBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initEvents();
        assignViews();
    }

    private void initEvents() {
        binding.chipColor.setOnClickListener(v -> {
            switchFragment(0);
            // Unlike the image and video chips, a missing config is replaced by a new one here
            // instead of ending the handler.
            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig == null) {
                templateConfig = new TemplateConfig();
            }
            // When a stored config exists it is changed in place, so part and the empty holders
            // below stay set on it even when the handler returns before publishing.
            templateConfig.part = 3;
            if (templateConfig.bgImg == null) {
                templateConfig.bgImg = new TemplateBean();
            }
            if (templateConfig.bgImg.value == null) {
                templateConfig.bgImg.value = new ValueBean();
            }
            // Nothing is published unless a color, a second color or a gradient is set.
            if (TextUtils.isEmpty(templateConfig.bgImg.value.color) &&
                    TextUtils.isEmpty(templateConfig.bgImg.value.color1) &&
                    TextUtils.isEmpty(templateConfig.bgImg.value.gradient)) {
                return;
            }
            // Index 0 is the ColorChildFragment, and its current mode picks the key: a gradient
            // gives "bgImgGradient", otherwise "bgImgColor".
            templateConfig.bgImg.key = ((ColorChildFragment) mFragmentList.get(0)).isGradientColor()
                    ? "bgImgGradient" : "bgImgColor";
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        });

        binding.chipImage.setOnClickListener(v -> {
            switchFragment(1);
            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig == null) {
                return;
            }
            templateConfig.part = 3;
            if (templateConfig.bgImg == null) {
                templateConfig.bgImg = new TemplateBean();
            }
            if (templateConfig.bgImg.value == null) {
                templateConfig.bgImg.value = new ValueBean();
            }
            // Publishes only once an image value exists, then marks it as a custom gallery
            // background.
            if (TextUtils.isEmpty(templateConfig.bgImg.value.image)) {
                return;
            }
            templateConfig.bgImg.key = "bgImgCtm";
            templateConfig.bgImg.value.style = "gallery";
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        });

        binding.chipVideo.setOnClickListener(v -> {
            switchFragment(2);
            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig == null) {
                return;
            }
            templateConfig.part = 3;
            if (templateConfig.bgImg == null) {
                templateConfig.bgImg = new TemplateBean();
            }
            if (templateConfig.bgImg.value == null) {
                templateConfig.bgImg.value = new ValueBean();
            }
            // Either a video link or a video cover image is enough to publish the video key.
            if (TextUtils.isEmpty(templateConfig.bgImg.value.link) && TextUtils.isEmpty(templateConfig.bgImg.value.videoImage)) {
                return;
            }
            templateConfig.bgImg.key = "bgImgVideo";
            templateConfig.bgImg.value.style = "coverr";
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        });
    }

    private void switchFragment(int index) {
        // Choosing the child already shown does nothing, so no transaction is built.
        if (index == mActiveFragmentIndex) {
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment willShowFragment = mFragmentList.get(index);
        // hide current fragment
        if (mActiveFragmentIndex != -1) {
            Fragment willHideFragment = mFragmentList.get(mActiveFragmentIndex);
            if (willHideFragment != null) {
                transaction.hide(willHideFragment);
            }
        } else {
            // Children kept by the child FragmentManager may still be shown from an earlier view.
            for (Fragment fragment : mFragmentList) {
                if (fragment != willShowFragment && fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }

        if (!willShowFragment.isAdded()) {
            // The tag is the class's simple name, the same string initFragments and onViewCreated
            // use to find the child again.
            transaction.add(R.id.fragment_container, willShowFragment, willShowFragment.getClass().getSimpleName()).show(willShowFragment);
        } else {
            transaction.show(willShowFragment);
        }
        // Commits even if the state has already been saved, in which case this change can be lost
        // on restore.
        transaction.commitAllowingStateLoss();

        // For example, going from -1 to 1 hides any added color or video child, adds or shows the
        // image child, and records 1.
        mActiveFragmentIndex = index;
    }

    private void assignViews() {
        // Banner and bannerCover decorations hide the whole chip group and skip the selection
        // below.
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail != null && linkDetail.basic != null) {
            if ("banner".equals(linkDetail.basic.decoration) || "bannerCover".equals(linkDetail.basic.decoration)) {
                binding.chipGroupBg.setVisibility(View.GONE);
                return;
            }
        }
        TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
        if (templateConfig == null || templateConfig.bgImg == null) {
            return;
        }
        // check only updates the chip state and does not run the click listeners, so selecting by
        // the stored key publishes nothing. An empty or unknown key leaves the current child as it
        // is.
        if (!TextUtils.isEmpty(templateConfig.bgImg.key)) {
            switch (templateConfig.bgImg.key) {
                case "bgImgCtm":
                    binding.chipGroupBg.check(R.id.chip_image);
                    switchFragment(1);
                    break;
                case "bgImgVideo":
                    binding.chipGroupBg.check(R.id.chip_video);
                    switchFragment(2);
                    break;
                case "bgImgGradient":
                case "bgImgColor":
                    binding.chipGroupBg.check(R.id.chip_color);
                    switchFragment(0);
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset for each new view so the switch below is not skipped as a repeat of the index
        // shown before.
        mActiveFragmentIndex = -1;
        initFragments();
        if (savedInstanceState != null) {
            List<Fragment> fragments = new ArrayList<>();
            for (Fragment fragment : mFragmentList) {
                // A child that the FragmentManager restored under its class name replaces the list
                // entry, keeping the list in line with the attached fragments.
                Fragment restoreFragment = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
                if (restoreFragment == null) {
                    fragments.add(fragment);
                } else {
                    fragments.add(restoreFragment);
                }
            }
            mFragmentList = fragments;
            // Falls back to the color child when no index was saved.
            switchFragment(savedInstanceState.getInt("key_current_fragment_index", 0));
        } else {
            switchFragment(0);
        }
    }

    private void initFragments() {
        mFragmentList = new ArrayList<>();

        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.findFragmentByTag("ColorChildFragment") == null) {
            mFragmentList.add(ColorChildFragment.newInstance());
        } else {
            mFragmentList.add(fragmentManager.findFragmentByTag("ColorChildFragment"));
        }
        if (fragmentManager.findFragmentByTag("ImageChildFragment") == null) {
            mFragmentList.add(ImageChildFragment.newInstance());
        } else {
            mFragmentList.add(fragmentManager.findFragmentByTag("ImageChildFragment"));
        }
        if (fragmentManager.findFragmentByTag("VideoChildFragment") == null) {
            mFragmentList.add(VideoChildFragment.newInstance());
        } else {
            mFragmentList.add(fragmentManager.findFragmentByTag("VideoChildFragment"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored before calling super so that onViewCreated can read it back from the restored
        // bundle.
        outState.putInt("key_current_fragment_index", mActiveFragmentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view is not held after onDestroyView.
        binding = null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Subscriber(tag = "SWITCH_THEME")
    public void onSwitchTemplate(String json) {
        assignViews();
    }
}
