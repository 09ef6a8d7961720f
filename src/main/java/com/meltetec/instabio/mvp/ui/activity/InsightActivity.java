/*
 * Shows a link's statistics as swipeable tabs. It reads the link id and type from the launching
 * intent, builds one fragment per statistics page with those two values as arguments, and binds
 * the pages to a ViewPager2 whose tabs take their titles from a parallel list. For unpaid or
 * starter users it may also show a promotional dialog, paced by two Hawk keys: one records the
 * first dismissal time and the other is a stop flag. initData fixes the order: intent values are
 * read before any page is built, and the link event is logged last.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.AnalyticsTracker;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityInsightBinding;
import com.meltetec.instabio.mvp.ui.fragment.AudienceDistributionFragment;
import com.meltetec.instabio.mvp.ui.fragment.LinkContentsFragment;
import com.meltetec.instabio.mvp.ui.fragment.NewOverviewFragment;
import com.meltetec.instabio.mvp.ui.fragment.QRCodeStatsFragment;
import com.meltetec.instabio.mvp.ui.fragment.SubscriberStatsFragment;
import com.meltetec.instabio.mvp.ui.widget.EnhanceExposureDialog;

import java.util.ArrayList;
import java.util.List;

public class InsightActivity extends BaseActivity {

    private ActivityInsightBinding mBinding;
    /**
     * Pages in tab order; the adapter reads this list by position and also derives each page's
     * item id from it, so its order defines both.
     */
    private List<Fragment> mFragments;
    private String mLinkId;
    /**
     * Compared with 1 to decide whether the subscribers tab exists; it stays 0 when the intent has
     * no extras.
     */
    private int mLinkType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityInsightBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        // Must run before initViews, whose fragment arguments copy mLinkId and mLinkType.
        initDatas();
        initViews();

        // The dialog is considered for users who are not paid, and also for starter users even if
        // paid.
        if (!CommonUtils.isPaidUser() || CommonUtils.isStarter()) {
            checkAndShowDialog();
        }

        AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "anlLink", null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Decides whether the promotional dialog is due. For example, if the first dismissal was
     * stored 25 hours ago, the elapsed 90,000,000 ms exceeds 24*60*60*1000 = 86,400,000 ms, so the
     * dialog shows again; at 23 hours it stays hidden. The product fits in an int, so it does not
     * overflow.
     */
    private void checkAndShowDialog() {
        // 检查用户是否选择了不再显示
        boolean doNotShowAgain = Hawk.get("do_not_show_again", false);

        if (doNotShowAgain) {
            // 用户选择了不再显示，不执行任何操作
            return;
        }

        // 获取上次消失的时间
        long lastDismissTime = Hawk.get("last_dismiss_time", -1L);

        // 检查是否超过24小时，或对话框从未被关闭过
        if (lastDismissTime == -1 || (System.currentTimeMillis() - lastDismissTime) > 24 * 60 * 60 * 1000) {
            showAlertDialog();
        }
    }

    /**
     * The dialog can only be closed through its own controls, not by touching outside. Its dismiss
     * callback drives the pacing: the first dismissal records a timestamp, and the next one sets
     * the stop flag, which makes checkAndShowDialog return early from then on.
     */
    private void showAlertDialog() {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        if (Hawk.get("last_dismiss_time", -1L) == -1) {
                            // 保存关闭对话框的时间
                            Hawk.put("last_dismiss_time", System.currentTimeMillis());
                        } else {
                            // 第二次关闭后不再显示
                            Hawk.put("do_not_show_again", true);
                        }
                    }
                })
                .asCustom(new EnhanceExposureDialog(this))
                .show();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initDatas() {
        // Missing extras leave mLinkId null and mLinkType 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("linkType");
        }
    }

    private void initViews() {
        // The same Bundle object is passed to each page factory below.
        Bundle bundle = new Bundle();
        bundle.putString("linkId", mLinkId);
        bundle.putInt("linkType", mLinkType);

        // Titles and fragments are appended in pairs, so index i of each list names the same page.
        // There are four pages normally, and five when mLinkType is 1, with subscribers placed
        // before QR code.
        List<String> pageTitles = new ArrayList<>();
        mFragments = new ArrayList<>();

        pageTitles.add(getString(R.string.overview));
        mFragments.add(NewOverviewFragment.newInstance(bundle));
        pageTitles.add(getString(R.string.link_contents));
        mFragments.add(LinkContentsFragment.Companion.newInstance(bundle));
        pageTitles.add(getString(R.string.audience_distribution));
        mFragments.add(AudienceDistributionFragment.Companion.newInstance(bundle));

        if (mLinkType == 1) {
            pageTitles.add(getString(R.string.subscribers));
            mFragments.add(SubscriberStatsFragment.Companion.newInstance(bundle));
        }
        pageTitles.add(getString(R.string.qr_code));
        mFragments.add(QRCodeStatsFragment.Companion.newInstance(bundle));

        // Sets the off-screen limit to the page count, so every page can stay laid out beside the
        // visible one.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance from the list rather than constructing a new one.
                return mFragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Ids come from each fragment instance's hashCode. containsItem must report
                // exactly these ids, which it does by recomputing them over mFragments.
                return getIDForFragment(mFragments.get(position));
            }

            @Override
            public boolean containsItem(long itemId) {
                // Linear scan over at most five pages.
                for (Fragment page : mFragments) {
                    if (getIDForFragment(page) == itemId) {
                        return true;
                    }
                }
                return false;
            }

            private long getIDForFragment(Fragment page) {
                return page.hashCode();
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        // Tab titles are looked up by the same position used for the pages, relying on the two
        // lists being paired.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> {
            tab.setText(pageTitles.get(position));
        }).attach();
    }
}
