/*
 * Screen for linking the user's account to Mailchimp, either with a pasted API key or through the
 * browser OAuth authorize page, and for showing the linked account's avatar, name and lists.
 * initData wires the views and asks the presenter for the current link; the presenter answers
 * through onQuerySuccess, onQueryFailed, onAuthSuccess and onRevokeSuccess. The connected panel
 * lives in a ViewStub that is inflated once and afterwards only shown or hidden, tracked by
 * mInflate and isInflated. Premium status comes from the "account_info" user in Hawk (pro == 1 and
 * pg == 2) and gates both the connect button and the upgrade prompt. An intent with data arriving
 * in onNewIntent is parsed for the authorization code, which is handed to the presenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.AnalyticsTracker;
import com.meltetec.instabio.di.component.DaggerMailchimpSettingsComponent;
import com.meltetec.instabio.mvp.contract.MailchimpSettingsContract;
import com.meltetec.instabio.mvp.model.entity.MailchimpAccount;
import com.meltetec.instabio.mvp.model.entity.MailchimpModel;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.MailchimpSettingsPresenter;
import com.meltetec.instabio.mvp.ui.adapter.MailchimpQuickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Implements the contract's View so the injected presenter can call back into this screen.
 */
public class MailchimpSettingsActivity extends BaseActivity<MailchimpSettingsPresenter> implements MailchimpSettingsContract.View {
    @BindView(R.id.btn_operation)
    Button mBtnOperation;
    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    @BindView(R.id.rg_auth_way)
    RadioGroup mRgAuthWay;
    @BindView(R.id.et_api_key)
    EditText mEtApiKey;
    @BindView(R.id.group_not_connected)
    Group mGroupNotConnected;
    @BindView(R.id.viewStub)
    ViewStub mViewStub;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_upgrade)
    TextView mTvUpgrade;

    /**
     * Root view of the connected panel; null until the stub is inflated by onAuthSuccess or
     * onQuerySuccess.
     */
    private View mInflate;
    /**
     * Set by the stub's inflate listener, so it turns true whichever path inflates first;
     * onQuerySuccess reads it to avoid a second inflate, which a ViewStub rejects once it has
     * replaced itself in the layout.
     */
    private boolean isInflated;

    /**
     * Builds the Dagger component with this activity as the view; this is what sets mPresenter,
     * which initData uses right away.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMailchimpSettingsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mailchimp_settings;
    }

    /**
     * Listeners and the loading state are set up before the first query so that any reply or
     * failure finds the status view already in place.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initViews();
        initEvents();
        initStatusView();
        mPresenter.getMailchimpInfo();
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initViews() {
        // A transparent highlight keeps the tapped span from being painted with a selection box.
        mTvUpgrade.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the ClickableSpan below would never receive taps.
        mTvUpgrade.setMovementMethod(LinkMovementMethod.getInstance());

        ClickableSpan clickSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(MailchimpSettingsActivity.this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.Mailchimp.getValue());
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(MailchimpSettingsActivity.this, R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };

        String[] s = {getString(R.string.upgrade), "Premium to use Mailchimp"};
        // The first part is the tappable, accent-coloured, non-underlined upgrade link; the
        // appended remainder is plain dark grey text.
        SpanUtils.with(mTvUpgrade)
                .append(s[0]).setClickSpan(clickSpan)
                .append(" "+s[1])
                .setForegroundColor(ContextCompat.getColor(this, R.color.dark_grey))
                .create();
    }

    private void initEvents() {
        // Checking the API-key option shows the key field and a plain Save button; any other
        // checked id hides the field and turns the button into a connect button with the Mailchimp
        // logo.
        mRgAuthWay.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_api_key) {
                mEtApiKey.setVisibility(View.VISIBLE);
                mBtnOperation.setText(R.string.save);
                mBtnOperation.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            } else {
                mEtApiKey.setVisibility(View.GONE);
                mBtnOperation.setText(R.string.connect_with_mailchimp);
                mBtnOperation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mailchimp_logo, 0, 0, 0);
            }
        });
        // Inflation happens once, so this flag flips once and then stays true.
        mViewStub.setOnInflateListener((stub, inflated) -> isInflated = true);
    }

    private void initStatusView() {
        mStatusView.showLoading();
        // Retry shows the loading view again and repeats the same query initData made.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.getMailchimpInfo();
        });
    }

    /**
     * Non-premium users are sent to the purchase screen instead of connecting. For an API key the
     * only check is that it contains a '-': "abc-us1" is sent to the presenter, "abc" shows a
     * toast and stops.
     */
    @OnClick(R.id.btn_operation)
    public void onViewClicked() {
        User user = Hawk.get("account_info");
        if(user.pro == 1 && user.pg == 2) {
            if (mRgAuthWay.getCheckedRadioButtonId() == R.id.rb_api_key) {
                String apiKey = mEtApiKey.getText().toString();
                if (!apiKey.contains("-")) {
                    ToastUtils.showShort(R.string.api_key_invalid);
                    return;
                }
                mPresenter.authMailchimp(apiKey);
            } else if (mRgAuthWay.getCheckedRadioButtonId() == R.id.rb_oauth2) {
                try {
                    // The redirect URI is percent-encoded because it sits inside a query value;
                    // its ':' and '/' characters would otherwise be read as part of the outer URL.
                    // UTF-8 is always available, so the catch only logs.
                    Uri uri = Uri.parse(String.format("%s?client_id=%s&redirect_uri=%s&response_type=%s",
                            "https://login.mailchimp.com/oauth2/authorize", "YOUR_MAILCHIMP_CLIENT_ID",
                            URLEncoder.encode("https://api.app-backend.example/apiv2.0/app/android/mc/auth/callback/", "UTF-8"),
                            "code"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Intent intent = new Intent(this, PurchaseActivity.class);
            intent.putExtra("source", ProSource.Mailchimp.getValue());
            launchActivity(intent);
        }
    }

    /**
     * Logs an analytics event first. On the first link it inflates and fills the panel here; if a
     * panel already exists it hands off to onQuerySuccess, which refreshes that panel and shows it
     * again.
     */
    @Override
    public void onAuthSuccess(MailchimpModel data) {
        AnalyticsTracker.INSTANCE.trackGeneralEvent("emailMailchimp", null, null);
        mGroupNotConnected.setVisibility(View.GONE);
        if (mInflate == null) {
            mInflate = mViewStub.inflate();
            CircleImageView civAvatar = mInflate.findViewById(R.id.civ_avatar);
            TextView tvName = mInflate.findViewById(R.id.tv_name);
            RecyclerView rvLists = mInflate.findViewById(R.id.rv_lists);
            rvLists.setLayoutManager(new LinearLayoutManager(this));
            rvLists.setNestedScrollingEnabled(false);
            MailchimpAccount account = data.account;
            if (account != null) {
                Glide.with(this).load(account.avatar).into(civAvatar);
                // Shows the username, falling back to the first name when the username is null or
                // empty.
                tvName.setText(TextUtils.isEmpty(account.username) ? account.first_name : account.username);
            }
            List<MailchimpModel.ListsBean> beans = data.lists;
            MailchimpQuickAdapter adapter = new MailchimpQuickAdapter(beans, false);
            rvLists.setAdapter(adapter);
            MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(this, MaterialDividerItemDecoration.VERTICAL);
            // Leaves no divider under the last row.
            dividerItemDecoration.setLastItemDecorated(false);
            rvLists.addItemDecoration(dividerItemDecoration);
            mInflate.findViewById(R.id.btn_edit_list).setOnClickListener(v -> {
                Intent intent = new Intent(this, MailchimpListEditActivity.class);
                // The edit screen gets the adapter's current rows as a Parcelable list; the cast
                // relies on the adapter holding an ArrayList.
                intent.putParcelableArrayListExtra("lists", (ArrayList<? extends Parcelable>) adapter.getData());
                launchActivity(intent);
            });

            mInflate.findViewById(R.id.btn_disconnect).setOnClickListener(v -> displayDeauthDialog());

        } else {
            onQuerySuccess(data);
        }
    }

    /**
     * Only the confirm button calls revokeAuthMailchimp; the cancel action is null, so cancelling
     * just closes the dialog.
     */
    private void displayDeauthDialog() {
        new XPopup.Builder(this).asConfirm(getString(R.string.unlink_mailchimp),
                        getString(R.string.deauth_mailchimp_prompt),
                        getString(R.string.cancel),
                        getString(R.string.unlink),
                        () -> mPresenter.revokeAuthMailchimp(),
                        null, false, R.layout.layout_custom_alert_dialog)
                .show();
    }

    /**
     * The panel is hidden rather than removed, so a later query can show the same views again.
     */
    @Override
    public void onRevokeSuccess() {
        mGroupNotConnected.setVisibility(View.VISIBLE);
        mInflate.setVisibility(View.GONE);
    }

    /**
     * Runs on every query and refresh: it creates a new adapter each time and replaces the button
     * listeners so they capture that newest adapter. The RecyclerView itself persists between
     * calls.
     */
    @Override
    public void onQuerySuccess(MailchimpModel data) {
        mStatusView.showContent();
        mGroupNotConnected.setVisibility(View.GONE);
        mTvUpgrade.setVisibility(View.GONE);

        // The first call inflates; later calls only make the existing panel visible again, for
        // example after onRevokeSuccess hid it.
        if(!isInflated) {
            mInflate = mViewStub.inflate();
        } else {
            mInflate.setVisibility(View.VISIBLE);
        }
        CircleImageView civAvatar = mInflate.findViewById(R.id.civ_avatar);
        TextView tvName = mInflate.findViewById(R.id.tv_name);
        RecyclerView rvLists = mInflate.findViewById(R.id.rv_lists);
        rvLists.setLayoutManager(new LinearLayoutManager(this));
        rvLists.setNestedScrollingEnabled(false);
        MailchimpAccount account = data.account;
        if (account != null) {
            Glide.with(this)
                    .load(account.avatar)
                    .placeholder(new ColorDrawable(ContextCompat.getColor(this, android.R.color.darker_gray)))
                    .error(new ColorDrawable(ContextCompat.getColor(this, android.R.color.darker_gray)))
                    .into(civAvatar);
            tvName.setText(TextUtils.isEmpty(account.username) ? account.first_name : account.username);
        }
        List<MailchimpModel.ListsBean> beans = data.lists;
        MailchimpQuickAdapter adapter = new MailchimpQuickAdapter(beans, false);
        rvLists.setAdapter(adapter);
        // The RecyclerView keeps its decorations across calls, so without this guard each refresh
        // would stack one more divider.
        if (rvLists.getItemDecorationCount() == 0) {
            MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(this, MaterialDividerItemDecoration.VERTICAL);
            dividerItemDecoration.setLastItemDecorated(false);
            rvLists.addItemDecoration(dividerItemDecoration);
        }
        mInflate.findViewById(R.id.btn_edit_list).setOnClickListener(v -> {
            Intent intent = new Intent(this, MailchimpListEditActivity.class);
            intent.putParcelableArrayListExtra("lists", (ArrayList<? extends Parcelable>) adapter.getData());
            launchActivity(intent);
        });

        mInflate.findViewById(R.id.btn_disconnect).setOnClickListener(v -> displayDeauthDialog());
    }

    @Override
    public void onQueryFailed(String error, int code) {
        // Code 235 just shows the content, which leaves the not-connected form visible with no
        // message; any other code shows the message and the error view with its retry.
        if (code == 235) {
            mStatusView.showContent();
        } else {
            showMessage(error);
            mStatusView.showError();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null or empty messages are ignored, so no blank snackbar appears.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (null != uri) {
            // the OAuth callback carries the authorization code after the first '='
            String url = uri.toString();
            // If there is no '=', indexOf returns -1 and the substring starts at 0, giving the
            // whole string; for "...?code=abc" it gives "abc".
            String code = url.substring(url.indexOf('=') + 1);
            if (!TextUtils.isEmpty(code)) {
                Timber.tag(TAG).d("Mailchimp 授权成功");
                mPresenter.getMailchimpInfoByCode(code);
            }
        }
    }

    /**
     * Re-checks premium status every time the screen returns, for example after a purchase; when
     * there is no stored user, the prompt keeps its current visibility.
     */
    @Override
    protected void onResume() {
        super.onResume();
        User user = Hawk.get("account_info");
        if (null != user) {
            if(user.pro == 1 && user.pg == 2) {
                Timber.tag(TAG).d("是高级会员");
                mTvUpgrade.setVisibility(View.GONE);
            } else {
                mTvUpgrade.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Any event posted with this tag reloads the link info; the string payload is ignored.
     */
    @Subscriber(tag = "refresh_mailchimp")
    public void onRefreshMcEvent(String event) {
        mPresenter.getMailchimpInfo();
    }

}
