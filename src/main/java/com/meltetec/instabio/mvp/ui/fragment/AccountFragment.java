/*
 * Shows the signed-in user's account screen and routes taps on its menu rows to other screens,
 * external apps or web pages. The user is read from the Hawk cache under "account_info" and fills
 * the avatar, name, email, sign-in source icon, notification dot, plan label and branding switch.
 * initData styles the status bar, then initViews fills the views once and initEvent swaps the
 * title while scrolling. onResume and onHiddenChanged re-read the cache to refresh the dot and
 * plan, and event-bus subscribers refresh the profile and plan after updates or a payment. The
 * branding switch asks the presenter for a change, and the presenter answers through
 * onBrandingToggleSuccess, which keeps showBranding and the switch icon in step.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerAccountComponent;
import com.meltetec.instabio.mvp.contract.AccountContract;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.AccountPresenter;
import com.meltetec.instabio.mvp.ui.activity.AccountActivity;
import com.meltetec.instabio.mvp.ui.activity.DomainListActivity;
import com.meltetec.instabio.mvp.ui.activity.Html5Activity;
import com.meltetec.instabio.mvp.ui.activity.LanguageActivity;
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity;
import com.meltetec.instabio.mvp.ui.activity.MonetizationInsightsActivity;
import com.meltetec.instabio.mvp.ui.activity.MyMessageListActivity;
import com.meltetec.instabio.mvp.ui.activity.MyShopActivity;
import com.meltetec.instabio.mvp.ui.activity.MyWalletActivity;
import com.meltetec.instabio.mvp.ui.activity.NotificationCenterActivity;
import com.meltetec.instabio.mvp.ui.activity.NotificationSettingsActivity;
import com.meltetec.instabio.mvp.ui.activity.OrderListActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.tendcloud.tenddata.TCAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * @ClassName AccountFragment
 * @Description 个人
 */
public class AccountFragment extends BaseFragment<AccountPresenter> implements AccountContract.View {

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @BindView(R.id.tv_version_name)
    TextView mTvVersionName;
    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.civ_source)
    CircleImageView mCivSource;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_centered_title)
    TextView mTvCenteredTitle;
    @BindView(R.id.stv_my_plan)
    SuperTextView mStvMyPlan;
    @BindView(R.id.iv_dot)
    ImageView mIvDot;
    @BindView(R.id.cl_upgrade_banner)
    ConstraintLayout mClUpgradeBanner;
    @BindView(R.id.stv_branding)
    SuperTextView mStvBranding;
    /**
     * Holds what the next branding tap asks for. True means the logo is shown and the switch is
     * drawn off, so a tap asks for 2. False means the logo is hidden and the switch is drawn on,
     * so a tap asks for 1. Only initViews and onBrandingToggleSuccess set it.
     */
    private boolean showBranding;
    /**
     * Right-hand text view of the My Plan row, taken in initViews only after a cached user was
     * found. onResume and onPaymentSuccessEvent write the plan name and flag icon into it.
     */
    private AppCompatTextView mTvMembership;

    public static AccountFragment newInstance() {
        AccountFragment fragment = new AccountFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter into this fragment.
        DaggerAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Dark status-bar icons are used only outside night mode, and the toolbar is registered as
        // the title bar so it sits below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(!CommonUtils.isNightMode(requireContext()))
                .titleBar(mToolbar)
                .init();

        initViews();
        initEvent();
    }

    private void initViews() {

        // The version line is set before the user check, so it shows even when no account is
        // cached.
        mTvVersionName.setText(String.format("Version %s", AppUtils.getAppVersionName()));
        User user = Hawk.get("account_info");
        // With no cached user the profile views keep their layout defaults, and no branding click
        // listener is attached.
        if (user == null) {
            return;
        }
        // The dot shows only when notif_state is exactly 1; any other value hides it.
        mIvDot.setVisibility(user.notif_state == 1 ? View.VISIBLE : View.GONE);

        // The logo counts as hidden only when logoshow is 2 and the user is pro with pg 1 or 2.
        // For example, logoshow 2 with pg 3 still draws the switch off and leaves showBranding
        // true.
        if (user.logoshow == 2 && user.pro == 1 && (user.pg == 1 || user.pg == 2)) {
            mStvBranding.setRightIcon(R.drawable.ic_switch_on);
            showBranding = false;
        } else {
            mStvBranding.setRightIcon(R.drawable.ic_switch_off);
            showBranding = true;
        }

        // The same default avatar covers both loading and a failed load.
        Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(user.avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(mCivAvatar);
        // An empty or null username hides the row. A later update event can show it again.
        if (TextUtils.isEmpty(user.username)) {
            mTvUsername.setVisibility(View.GONE);
        } else {
            mTvUsername.setText(user.username);
        }
        mTvEmail.setText(user.email);

        // The source icon depends on which Hawk flag key exists. The Facebook check wins if both
        // keys are present, and only the Facebook case hides an empty email. With neither key the
        // source image is left unchanged.
        if (Hawk.contains("is_facebook")) {
            Glide.with(this).load(R.mipmap.fb).into(mCivSource);
            if (TextUtils.isEmpty(user.email)) {
                mTvEmail.setVisibility(View.GONE);
            }
        } else if (Hawk.contains("is_google")) {
            Glide.with(this).load(R.mipmap.google).into(mCivSource);
        }

        mTvMembership = mStvMyPlan.getRightTextView();
        mTvMembership.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
        // The listener captures this user snapshot, so eligibility is judged from the values
        // cached at setup, while showBranding is read at tap time. Eligible users send the
        // opposite of the current state to the presenter. Everyone else goes to the purchase
        // screen tagged with the HideLogo source.
        mStvBranding.setRightImageViewClickListener(v -> {
            if (user.pro == 1 && (user.pg == 1 || user.pg == 2)) {
                if (mPresenter != null) {
                    mPresenter.toggleBranding(showBranding ? 2 : 1);
                }
            } else {
                Intent intent = new Intent(mContext, PurchaseActivity.class);
                intent.putExtra("source", ProSource.HideLogo.getValue());
                launchActivity(intent);
            }
        });
    }

    private void initEvent() {
        // Once the scroll passes half the toolbar height, the large title is swapped for the
        // centered one. For a 56 px toolbar that means past 28 px. Scrolling back to 28 or less
        // restores the large title.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > (mToolbar.getHeight() / 2)) {
                mTvCenteredTitle.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvCenteredTitle.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Each listed id is dispatched by the switch below. An id listed here without a matching case
     * does nothing when tapped.
     */
    @OnClick({
            R.id.stv_my_shop,
            R.id.stv_order,
            R.id.stv_my_plan,
            R.id.stv_share,
            R.id.stv_feedback,
            R.id.stv_rate,
            R.id.stv_ins,
            R.id.stv_fb,
            R.id.stv_messenger,
            R.id.stv_help,
            R.id.tv_terms,
            R.id.cl_notify_container,
            R.id.stv_monetization_insights,
            R.id.stv_wallet,
            R.id.stv_message,
            R.id.stv_media,
            R.id.stv_notification,
            R.id.stv_subdomain,
            R.id.cl_account_info,
            R.id.cl_upgrade_banner,
            R.id.tv_privacy,
            R.id.iv_language
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_account_info:
                ArmsUtils.startActivity(AccountActivity.class);
                break;
            case R.id.cl_notify_container:
                ArmsUtils.startActivity(NotificationCenterActivity.class);
                break;
            case R.id.iv_language:
                ArmsUtils.startActivity(LanguageActivity.class);
                break;
            case R.id.stv_order:
                ArmsUtils.startActivity(OrderListActivity.class);
                break;
            case R.id.stv_subdomain:
                ArmsUtils.startActivity(DomainListActivity.class);
                break;
            case R.id.stv_media:
                ArmsUtils.startActivity(MediaLibraryActivity.class);
                break;
            case R.id.stv_wallet:
                ArmsUtils.startActivity(MyWalletActivity.class);
                break;
            case R.id.stv_notification:
                ArmsUtils.startActivity(NotificationSettingsActivity.class);
                break;
            case R.id.stv_monetization_insights:
                ArmsUtils.startActivity(MonetizationInsightsActivity.class);
                break;
            // Both the upgrade banner and the My Plan row open the purchase screen with the
            // Membership source.
            case R.id.cl_upgrade_banner:
            case R.id.stv_my_plan:
                PurchaseActivity.start(mContext, ProSource.Membership.getValue());
                break;
            case R.id.stv_my_shop:
                startActivity(new Intent(mContext, MyShopActivity.class).putExtra("source", "shop"));
                break;
            case R.id.stv_share:
                shareApp();
                break;
            case R.id.stv_feedback: {
                Bundle bundle = new Bundle();
                // Builds the feedback page address from the uid, the URL-encoded token, the app
                // version and the URL-encoded cached email. This requires a user to be stored
                // under "account_info".
                bundle.putString("url", String.format("%sprom/feedback/?uid=%s&token=%s&_v=%s&email=%s",
                        "https://site.example/", CommonUtils.getUid(), Uri.encode(Hawk.get("token")), AppUtils.getAppVersionName(), Uri.encode(((User) Hawk.get("account_info")).email)));
                bundle.putString("title", getString(R.string.feedback));
                bundle.putBoolean("isFeedback", true);
                startActivity(new Intent(mContext, Html5Activity.class).putExtras(bundle));
                break;
            }
            case R.id.stv_ins:
                jump2InsProfile();
                break;
            case R.id.stv_fb:
                jump2FbPage();
                break;
            case R.id.stv_messenger:
                jump2Messenger();
                break;
            case R.id.stv_help:
                Html5Activity.start(mContext, "https://help.site.example/");
                break;
            case R.id.tv_privacy:
                jump2Privacy();
                break;
            case R.id.tv_terms:
                jump2Terms();
                break;
            case R.id.stv_message: {
                Intent intent = new Intent(mContext, MyMessageListActivity.class);
                intent.putExtra("title", getString(R.string.my_messages));
                launchActivity(intent);
                break;
            }
            case R.id.stv_rate:
                jump2GooglePlay();
                break;
        }
    }

    /**
     * Opens the privacy policy inside Html5Activity with a localized title. The URL's query names
     * this screen as the source.
     */
    private void jump2Privacy() {
        Intent intent = new Intent(mContext, Html5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.privacy_policy));
        bundle.putString("url", "https://site.example/legal/privacy/?utm_medium=account&utm_source=privacy");
        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Same as jump2Privacy, but for the terms of use, with its own title and source query.
     */
    private void jump2Terms() {
        Intent intent = new Intent(mContext, Html5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.terms_of_use));
        bundle.putString("url", "https://site.example/legal/service/?utm_medium=account&utm_source=terms");
        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Tries the Messenger app first, restricted to its package, with a user URI built by appending
     * a numeric id. If starting it throws, for example because that app is absent, it falls back
     * to a web link that any viewer can open.
     */
    private void jump2Messenger() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(ContentUris.withAppendedId(Uri.parse("fb-messenger://user/"), 653502008453043L));
        intent.setPackage("com.facebook.orca");
        try {
            startActivity(intent);
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://m.me/examplebrand")));
        }
    }


    /**
     * Opens the page in any app that handles the web link. If none can, a short toast is shown
     * instead of a crash.
     */
    private void jump2FbPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplebrand/"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(R.string.error_msg_for_handle_intent);
        }
    }

    private void jump2InsProfile() {
        // 浏览器跳转
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplebrand/"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(R.string.error_msg_for_handle_intent);
        }
    }

    /**
     * Tries the store app's market scheme with this package's id. If nothing handles market links,
     * it opens the web listing for the same id.
     */
    private void jump2GooglePlay() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + mContext.getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
        }
    }

    /**
     * 分享app
     */
    private void shareApp() {
        // Shares a plain-text store link for this app's package through the system chooser, titled
        // with the localized share text.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("https://play.google.com/store/apps/details?id=%s", AppUtils.getAppPackageName()));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
    }

    /**
     * 显示信息
     *
     * @param message 消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳页
     *
     * @param intent intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it through ArmsUtils. The branding listener and
        // the message row both route through here.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Runs on the update_user_info event-bus tag. The string payload is not read; the profile is
     * re-read from the cache. The username row is made visible again if an earlier empty name had
     * hidden it.
     */
    @Subscriber(tag = "update_user_info")
    public void onUserInfoUpdatedEvent(String updated) {
        User user = Hawk.get("account_info");
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(user.avatar)).into(mCivAvatar);
        if (TextUtils.isEmpty(user.username)) {
            mTvUsername.setVisibility(View.GONE);
        } else {
            mTvUsername.setVisibility(View.VISIBLE);
            mTvUsername.setText(user.username);
        }
    }

    /**
     * Runs on the paymentSuccess tag and refreshes only the plan label from the cached user, with
     * the same pg mapping as onResume. Row and banner visibility are left to the next onResume.
     */
    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent(String token) {
        User user = Hawk.get("account_info");
        if (user.pro == 1) {
            if (user.pg == 1) {
                mTvMembership.setText(R.string.pro);
                mTvMembership.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pro_flag, 0, 0, 0);
            } else if (user.pg == 2) {
                mTvMembership.setText(getString(R.string.premium));
                mTvMembership.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_premium_flag, 0, 0, 0);
            } else if (user.pg == 3) {
                mTvMembership.setText(getString(R.string.starter));
                mTvMembership.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_starter_flag, 0, 0, 0);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing a hidden fragment does not by itself call onResume, so the notification dot is
        // refreshed here each time the fragment becomes visible again.
        super.onHiddenChanged(hidden);
        Timber.tag(TAG).d("onHiddenChanged: %b", hidden);
        User user = Hawk.get("account_info");
        if (!hidden && user != null) {
            mIvDot.setVisibility(user.notif_state == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page timing under "Settings". onPause ends it with the same name, so
        // the two names must stay equal.
        TCAgent.onPageStart(mContext, "Settings");

        User user = Hawk.get("account_info");
        if (user == null) {
            return;
        }
        mIvDot.setVisibility(user.notif_state == 1 ? View.VISIBLE : View.GONE);
        // Pro users see the My Plan row instead of the upgrade banner. pg 1 gives Pro, 2 gives
        // Premium and 3 gives Starter; any other pg leaves the label as it was. Non-pro users see
        // the banner instead.
        if (user.pro == 1) {
            mStvMyPlan.setVisibility(View.VISIBLE);
            mClUpgradeBanner.setVisibility(View.GONE);
            if (user.pg == 1) {
                mTvMembership.setText(R.string.pro);
                mTvMembership.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pro_flag, 0, 0, 0);
            } else if (user.pg == 2) {
                mTvMembership.setText(getString(R.string.premium));
                mTvMembership.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_premium_flag, 0, 0, 0);
            } else if (user.pg == 3) {
                mTvMembership.setText(getString(R.string.starter));
                mTvMembership.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_starter_flag, 0, 0, 0);
            }
        } else {
            mStvMyPlan.setVisibility(View.GONE);
            mClUpgradeBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page timing opened in onResume.
        TCAgent.onPageEnd(mContext, "Settings");
    }

    @Override
    public void onBrandingToggleSuccess(int logoShow) {
        // The presenter reports the new logo setting. A value of 1 means the logo is shown, so the
        // switch is drawn off and the next tap asks to hide it. Any other value draws the switch
        // on, and the next tap asks for 1.
        if (logoShow == 1) {
            mStvBranding.setRightIcon(R.drawable.ic_switch_off);
            showBranding = true;
        } else {
            mStvBranding.setRightIcon(R.drawable.ic_switch_on);
            showBranding = false;
        }
    }
}
