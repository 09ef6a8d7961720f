/*
 * Shows the signed-in account on the settings screen and handles every settings action. After
 * Dagger injection, initData colours the placeholder status bar, adds the top-bar button and fills
 * the profile from the account record that Hawk holds under "account_info". Each click and the
 * payment event reread that same record. initViews also obtains the API service. Taps arrive
 * through the single onViewClicked switch. Most taps open another screen or an external app, while
 * the logo switch calls the API and flips the local hideOpen flag only when the server reports
 * success. The "paymentSuccess" event redraws the account badge.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.di.component.DaggerSettingComponent;
import com.meltetec.instabio.di.module.SettingModule;
import com.meltetec.instabio.mvp.contract.SettingContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AccountEntity;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.presenter.SettingPresenter;
import com.meltetec.instabio.mvp.ui.activity.AccountActivity;
import com.meltetec.instabio.mvp.ui.activity.DomainActivity;
import com.meltetec.instabio.mvp.ui.activity.Html5Activity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.widget.SettingItem;

import de.hdodenhof.circleimageview.CircleImageView;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class SettingFragment extends BaseFragment<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @BindView(R.id.switchButton)
    ImageButton mSwitchButton;
    @BindView(R.id.source_image)
    CircleImageView mSourceImage;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_account_status)
    TextView mTvAccountStatus;
    @BindView(R.id.cl_profile)
    ConstraintLayout mClProfile;
    @BindView(R.id.item_email_account)
    SettingItem mItemEmailAccount;

    /**
     * Mirrors the switch icon: true with hide_open (account logoshow other than 1), false with
     * hide_close (logoshow 1). It decides which value the next tap sends and changes only when the
     * server confirms.
     */
    private boolean hideOpen;
    /**
     * These two fields are assigned only at the end of initViews, and the switch branch of
     * onViewClicked uses both, so that branch works only after initData has run.
     */
    private Api mApi;
    private AppComponent mAppComponent;

    /**
     * Takes no arguments; everything the fragment shows is read from Hawk when its views are
     * initialised.
     */
    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module that holds this fragment as the view, then injects
        // the fragment, which receives its presenter through the generated members injector.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the container is passed only for layout parameters.
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout carries its own status bar placeholder view, which is given the dark primary
        // colour here.
        BarUtils.setStatusBarColor(mFakeStatusBar, ContextCompat.getColor(mContext, R.color.colorPrimaryDark));

        initTopBar();
        initViews();
    }

    /**
     * Adds a right-hand top bar button that opens the full account settings (AccountActivity).
     */
    private void initTopBar() {
        mTopBar.setTitle(R.string.settings);

        // The listener ignores its view argument; any tap opens the account screen.
        mTopBar.addRightImageButton(R.drawable.settings, R.id.iv_setting).setOnClickListener(view1 ->
                ArmsUtils.startActivity(AccountActivity.class));
    }

    private void initViews() {
        // Precondition: an AccountEntity must already be stored under "account_info", because its
        // fields are read directly.
        AccountEntity accountEntity = Hawk.get("account_info");
        // For example, logoshow 1 shows hide_close and sets hideOpen false, so the next tap
        // requests value 2. logoshow 0 shows hide_open and sets hideOpen true, so the next tap
        // requests value 1.
        if (accountEntity.logoshow == 1) {
            mSwitchButton.setImageResource(R.drawable.hide_close);
            hideOpen = false;
        } else {
            mSwitchButton.setImageResource(R.drawable.hide_open);
            hideOpen = true;
        }

        // The stored avatar path is turned into a loadable URL by CommonUtils before Glide puts it
        // into the round image.
        Glide.with(this).load(CommonUtils.getImageLoadUrl(accountEntity.avatar)).into(mCivAvatar);
        // The login source decides the header. Facebook or Google shows the profile block with
        // that source's icon and the username, or the email when the username is empty. Any other
        // account hides the profile block and shows the email row instead. is_facebook is checked
        // first, so it wins if both keys are present.
        if (Hawk.contains("is_facebook")) {
            Glide.with(this).load(R.mipmap.fb).into(mSourceImage);
            if (!TextUtils.isEmpty(accountEntity.username)) {
                mTvEmail.setText(accountEntity.username);
            } else {
                mTvEmail.setText(accountEntity.email);
            }
        } else if (Hawk.contains("is_google")) {
            Glide.with(this).load(R.mipmap.google).into(mSourceImage);
            if (!TextUtils.isEmpty(accountEntity.username)) {
                mTvEmail.setText(accountEntity.username);
            } else {
                mTvEmail.setText(accountEntity.email);
            }
        } else {
            mClProfile.setVisibility(View.GONE);
            mItemEmailAccount.setVisibility(View.VISIBLE);
            mItemEmailAccount.setTitle(String.format("%s: %s", getString(R.string.email), accountEntity.email));
        }

        // pro 1 with pg 1 gives the white-text pro style, and pro 1 with pg 2 gives the premium
        // style. Any other combination leaves the badge as the layout defines it.
        // onPaymentSuccessEvent repeats these rules.
        if (accountEntity.pro == 1) {
            if (accountEntity.pg == 1) {
                mTvAccountStatus.setBackgroundResource(R.drawable.pro_bg);
                mTvAccountStatus.setTextColor(Color.WHITE);
                mTvAccountStatus.setText(R.string.pro);
                mTvAccountStatus.setAllCaps(true);
            } else if (accountEntity.pg == 2) {
                mTvAccountStatus.setBackgroundResource(R.drawable.premium_bg);
                mTvAccountStatus.setTextColor(Color.parseColor("#B98D3B"));
                mTvAccountStatus.setText(getString(R.string.premium));
                mTvAccountStatus.setAllCaps(true);
            }
        }

        // The Retrofit service comes from the app component's repository manager. The component is
        // also kept for its RxJava error handler, which the switch requests use.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mApi = mAppComponent.repositoryManager().obtainRetrofitService(Api.class);
    }

    @OnClick({R.id.cl_profile, R.id.item_email_account, R.id.switchButton, R.id.item_rate, R.id.item_fb,
            R.id.item_ins, R.id.item_messenger, R.id.item_terms, R.id.item_privacy_policy, R.id.item_share,
            R.id.item_membership, R.id.item_domain})
    public void onViewClicked(View view) {
        // Every id handled here is also listed in the OnClick annotation, so the generated binding
        // routes its taps to this switch.
        switch (view.getId()) {
            // The profile block and the email row lead to the same account screen; only one of
            // them is visible, depending on the login source.
            case R.id.cl_profile:
            case R.id.item_email_account:
                ArmsUtils.startActivity(AccountActivity.class);
                break;
            case R.id.item_rate:
                jump2GooglePlay(AppUtils.getAppPackageName());
                break;
            case R.id.item_fb:
                jump2InstabioFbProfile();
                break;
            case R.id.item_ins:
                jump2InstabioInsProfile();
                break;
            case R.id.item_messenger:
                callMessenger();
                break;
            // The terms and privacy cases differ only in the title and url extras passed to the
            // in-app web page screen.
            case R.id.item_terms: {
                Intent intent = new Intent(mContext, Html5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "Terms of Use");
                bundle.putString("url", "http://app.example/terms.html");
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            }
            break;
            case R.id.item_privacy_policy: {
                Intent intent = new Intent(mContext, Html5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "Privacy Policy");
                bundle.putString("url", "http://app.example/service.html");
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            }
            break;
            // The shared text is the store listing link built from this app's own package name,
            // offered through a system chooser.
            case R.id.item_share: {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("https://play.google.com/store/apps/details?id=%s", AppUtils.getAppPackageName()));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
            }
            break;
            case R.id.item_domain: {
                ArmsUtils.startActivity(DomainActivity.class);
            }
            break;
            // pg 2 is the value that shows the premium badge. For that account the tap does
            // nothing, while any other account opens the purchase screen tagged with the
            // membership source.
            case R.id.item_membership: {
                AccountEntity accountEntity = Hawk.get("account_info");
                if (accountEntity.pg != 2) {
                    Intent intent = new Intent(mContext, PurchaseActivity.class);
                    intent.putExtra("source", ProSource.Membership.getValue());
                    launchActivity(intent);
                }
            }
            break;
            case R.id.switchButton:
                AccountEntity accountEntity = Hawk.get("account_info");
                // hiding the brand logo is a pro feature
                if (accountEntity.pro != 1) {
                    Intent intent = new Intent(mContext, PurchaseActivity.class);
                    intent.putExtra("source", ProSource.HideLogo.getValue());
                    launchActivity(intent);
                    break;
                }

                // Value 1 is sent while hideOpen is true and value 2 while it is false. On success
                // the icon and the flag move to the opposite state; on failure the server message
                // is shown and nothing changes. Errors from the request go to the app's RxJava
                // error handler, and the flag stays as it was.
                if (hideOpen) {
                    mApi.hideOrShowBioBrand(accountEntity.uid, 1)
                            .compose(RxUtils.applySchedulers(this))
                            .subscribe(new ErrorHandleSubscriber<BaseResponse>(mAppComponent.rxErrorHandler()) {
                                @Override
                                public void onNext(BaseResponse response) {
                                    if (response.isSuccess()) {
                                        mSwitchButton.setImageResource(R.drawable.hide_close);
                                        hideOpen = false;
                                    } else {
                                        showMessage(response.getMsg());
                                    }
                                }
                            });
                } else {
                    mApi.hideOrShowBioBrand(accountEntity.uid, 2)
                            .compose(RxUtils.applySchedulers(this))
                            .subscribe(new ErrorHandleSubscriber<BaseResponse>(mAppComponent.rxErrorHandler()) {
                                @Override
                                public void onNext(BaseResponse response) {
                                    if (response.isSuccess()) {
                                        mSwitchButton.setImageResource(R.drawable.hide_open);
                                        hideOpen = true;
                                    } else {
                                        showMessage(response.getMsg());
                                    }
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转到应用商店(Google Play)界面
     */
    private void jump2GooglePlay(String pkgName) {
        // The store app is tried first by limiting the intent to its package. If no activity can
        // take it, the data becomes the https listing and the package limit is removed, so a
        // browser can open it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + pkgName));
        intent.setPackage("com.android.vending");
        if (intent.resolveActivity(mContext.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
            intent.setPackage(null);
        }
        startActivity(intent);
    }

    /**
     * 跳转到facebook
     */
    private void jump2InstabioFbProfile() {
        // The URL depends on whether the Facebook app is installed and on its version, so it is
        // worked out at click time.
        String url = getFacebookPageUrl(mContext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 跳转到Instagram主页，未安装Instagram时用浏览器打开
     */
    private void jump2InstabioInsProfile() {
        String id = "exampleprofile";
        Uri uri = Uri.parse("http://instagram.com/_u/" + id);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");
        // Limiting the intent to the Instagram package makes startActivity throw when that app is
        // absent. The catch then opens the plain profile URL, without the _u segment, in whatever
        // app handles it.
        try {
            startActivity(intent);
        } catch (Exception e) {
            Timber.tag(TAG).d("浏览器跳转ins主页");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + id)));
        }
    }

    private void callMessenger() {
        // opens the page chat in Messenger, falls back to m.me in the browser
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // withAppendedId adds the numeric id as the last path segment of the messenger URI.
        intent.setData(
                ContentUris.withAppendedId(
                        Uri.parse("fb-messenger://user/"),
                        1000000000000000L
                )
        );

        intent.setPackage("com.facebook.orca");

        // Any exception from the package-limited start, such as the app not being installed,
        // switches to the web link.
        try {
            startActivity(intent);
        } catch (Exception ex) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/ExamplePage")));
        }
    }

    public String getFacebookPageUrl(Context context) {
        String FACEBOOK_PAGE_ID = "ExamplePage";
        String FACEBOOK_URL = "https://www.facebook.com/" + FACEBOOK_PAGE_ID;
        String FACEBOOK_URL_SCHEME = "fb://page/" + FACEBOOK_PAGE_ID;
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return FACEBOOK_URL_SCHEME;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //normal web url
        }
    }

    /**
     * Called by the event bus under the "paymentSuccess" tag. The string payload is ignored and
     * the badge is rebuilt from the stored account record, which must already hold the new pro and
     * pg values. The hide switch and hideOpen are not refreshed here.
     */
    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent(String event) {
        AccountEntity accountEntity = Hawk.get("account_info");
        if (accountEntity.pro == 1) {
            if (accountEntity.pg == 1) {
                mTvAccountStatus.setBackgroundResource(R.drawable.pro_bg);
                mTvAccountStatus.setTextColor(Color.WHITE);
                mTvAccountStatus.setText(R.string.pro);
                mTvAccountStatus.setAllCaps(true);
            } else if (accountEntity.pg == 2) {
                mTvAccountStatus.setBackgroundResource(R.drawable.premium_bg);
                mTvAccountStatus.setTextColor(Color.parseColor("#B98D3B"));
                mTvAccountStatus.setText(getString(R.string.premium));
                mTvAccountStatus.setAllCaps(true);
            }
        }
    }
}
