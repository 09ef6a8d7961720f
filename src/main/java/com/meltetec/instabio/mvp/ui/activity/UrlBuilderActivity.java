/*
 * Lets a user attach UTM campaign parameters to one link and save them. Intent extras supply the
 * link's id, base URL and any saved query, and initDatas splits that query into the five campaign
 * fields and shows the full URL. Each field's watcher rebuilds the preview as the base URL plus
 * all five URL-encoded parameters. The save menu item strips the base URL prefix to get the query
 * and hands it, with the link id and linkType, to the presenter. onResume allows editing and
 * saving only for a stored account with pro 1 and pg 2, and otherwise shows an upgrade prompt; a
 * successful update posts the query on the event bus and closes the screen.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.AnalyticsTracker;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerUrlBuilderComponent;
import com.meltetec.instabio.mvp.contract.UrlBuilderContract;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.UrlBuilderPresenter;

import dev.chrisbanes.insetter.Insetter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.simple.eventbus.EventBus;

/**
 * View side of the URL builder contract, with the presenter injected. Saves go out through
 * mPresenter, and onUpdateSuccess is the contract callback this screen acts on after a save.
 */
public class UrlBuilderActivity extends BaseActivity<UrlBuilderPresenter> implements UrlBuilderContract.View {

    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;
    @BindView(R.id.tv_link_url)
    TextView mTvLinkUrl;
    @BindView(R.id.et_campaign_source)
    EditText mEtCampaignSource;
    @BindView(R.id.et_campaign_medium)
    EditText mEtCampaignMedium;
    @BindView(R.id.et_campaign_name)
    EditText mEtCampaignName;
    @BindView(R.id.et_campaign_term)
    EditText mEtCampaignTerm;
    @BindView(R.id.et_campaign_content)
    EditText mEtCampaignContent;
    @BindView(R.id.tv_campaign_url)
    TextView mTvCampaignUrl;
    @BindView(R.id.tv_upgrade)
    TextView mTvUpgrade;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;


    /**
     * Id of the link being edited, read from the basic extra and sent with each save and analytics
     * event; it stays null if that extra is missing.
     */
    private String mLinkId;
    /**
     * The linkType extra, passed unchanged to the presenter; it is 0 when the extra is absent,
     * since that is Bundle.getInt's default.
     */
    private int mPart;
    /**
     * Base URL built from the link. Every preview starts with it followed by ?, and saving removes
     * that prefix to recover the query.
     */
    private String mLinkUrl;
    /**
     * Query last sent for saving, kept so onUpdateSuccess can post the same value.
     */
    private String mQuery;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's injection graph with the activity bound as the contract view, then
        // injects the presenter.
        DaggerUrlBuilderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the content root by the keyboard's inset so the lower fields stay reachable while
        // typing.
        Insetter.builder().padding(WindowInsetsCompat.Type.ime()).applyToView(findViewById(android.R.id.content));
        initTopBar();
        // initEvents must run before initDatas: restoring saved values calls setText, which fires
        // the watchers, and initDatas then replaces that preview with the saved query as stored.
        initEvents();
        initDatas();
        // A transparent highlight keeps the learn-more span from flashing a colored background
        // when tapped.
        mTvDesc.setHighlightColor(Color.TRANSPARENT);
        // Description text followed by an underlined learn-more span that opens the help article
        // in the in-app web screen.
        SpanUtils.with(mTvDesc)
                .append(getString(R.string.campaign_desc))
                .append(" ")
                .append(getString(R.string.learn_more))
                .setClickSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        Html5Activity.start(UrlBuilderActivity.this, "https://help.app.example/article/campaign-url-builder");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                })
                .create();
    }

    private void initTopBar() {
        mToolbar.setNavigationOnClickListener(v -> finish());
        // Only the save item is handled; returning false for any other item leaves it to default
        // menu handling.
        mToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                // Recovers the query by deleting the base URL and ? from the preview. Example:
                // with mLinkUrl L and preview
                // L?utm_source=ig&utm_medium=&utm_campaign=&utm_term=&utm_content=, the result is
                // utm_source=ig&utm_medium=&utm_campaign=&utm_term=&utm_content=.
                mQuery = mTvCampaignUrl.getText().toString().replace(String.format("%s?", mLinkUrl), "");
                // The query is stored in mQuery before the call so onUpdateSuccess can broadcast
                // the same string.
                mPresenter.updateUrlBuilder(mLinkId, mPart, mQuery);
                return true;
            }
            return false;
        });
    }

    private void initEvents() {
        // All five watchers share one formula. Each rebuilds the whole preview from the base URL
        // and all five fields, taking its own field from the edited text, so any edit writes every
        // key, with empty fields as key= and no value.
        mEtCampaignSource.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Each value is form-encoded as UTF-8 so spaces and separators cannot split
                    // the query: spring sale becomes spring+sale and a&b becomes a%26b.
                    mTvCampaignUrl.setText(String.format("%s?utm_source=%s&utm_medium=%s&utm_campaign=%s&utm_term=%s&utm_content=%s",
                            mLinkUrl,
                            URLEncoder.encode(s.toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignMedium.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignName.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignTerm.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignContent.getText().toString(), "utf-8"))
                    );
                } catch (UnsupportedEncodingException e) {
                    // encode declares this checked exception, but UTF-8 is a charset every Java
                    // platform must support.
                    e.printStackTrace();
                }
            }
        });
        // Same rebuild as the source watcher, with the medium taken from the edited text.
        mEtCampaignMedium.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    mTvCampaignUrl.setText(String.format("%s?utm_source=%s&utm_medium=%s&utm_campaign=%s&utm_term=%s&utm_content=%s",
                            mLinkUrl,
                            URLEncoder.encode(mEtCampaignSource.getText().toString(), "utf-8"),
                            URLEncoder.encode(s.toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignName.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignTerm.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignContent.getText().toString(), "utf-8"))
                    );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        // Same rebuild, with the campaign name taken from the edited text.
        mEtCampaignName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    mTvCampaignUrl.setText(String.format("%s?utm_source=%s&utm_medium=%s&utm_campaign=%s&utm_term=%s&utm_content=%s",
                            mLinkUrl,
                            URLEncoder.encode(mEtCampaignSource.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignMedium.getText().toString(), "utf-8"),
                            URLEncoder.encode(s.toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignTerm.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignContent.getText().toString(), "utf-8"))
                    );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        // Same rebuild, with the term taken from the edited text.
        mEtCampaignTerm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    mTvCampaignUrl.setText(String.format("%s?utm_source=%s&utm_medium=%s&utm_campaign=%s&utm_term=%s&utm_content=%s",
                            mLinkUrl,
                            URLEncoder.encode(mEtCampaignSource.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignMedium.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignName.getText().toString(), "utf-8"),
                            URLEncoder.encode(s.toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignContent.getText().toString(), "utf-8"))
                    );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        // Same rebuild, with the content taken from the edited text.
        mEtCampaignContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    mTvCampaignUrl.setText(String.format("%s?utm_source=%s&utm_medium=%s&utm_campaign=%s&utm_term=%s&utm_content=%s",
                            mLinkUrl,
                            URLEncoder.encode(mEtCampaignSource.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignMedium.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignName.getText().toString(), "utf-8"),
                            URLEncoder.encode(mEtCampaignTerm.getText().toString(), "utf-8"),
                            URLEncoder.encode(s.toString(), "utf-8"))
                    );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // fill data
    private void initDatas() {
        // Extras carry linkType, the basic link and the saved builder; with no extras the fields
        // and preview stay empty.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mPart = bundle.getInt("linkType");

            LinkBean basic = bundle.getParcelable("basic");
            // mLinkUrl has to be set here, before the builder block, because setText there fires
            // the watchers, and they build the preview from mLinkUrl.
            if (basic != null) {
                mLinkId = basic.id;
                mLinkUrl = CommonUtils.getLinkUrl(basic);
                // Shows the current-URL label followed by the URL itself in bold.
                SpanUtils.with(mTvLinkUrl)
                        .append(getString(R.string.current_url))
                        .append(" ")
                        .append(mLinkUrl)
                        .setBold()
                        .create();
            }

            LinkDetail.UrlBuilderBean builder = bundle.getParcelable("builder");
            if (builder != null) {
                String query = builder.query;
                // Splits the saved query into key=value pairs and routes each known key to its
                // field. Example: utm_source=ig&utm_campaign=spring+sale fills the source with ig
                // and the campaign name with spring sale.
                if (!TextUtils.isEmpty(query)) {
                    try {
                        String[] params = query.split("&");
                        for (String param : params) {
                            String[] keyValue = param.split("=");
                            // A pair with an empty value, such as utm_term=, splits into one part
                            // and is skipped, which leaves that field blank.
                            if (keyValue.length == 2) {
                                String value = URLDecoder.decode(keyValue[1], "utf-8");
                                // Unknown keys match no case and are ignored; if a key repeats,
                                // its field keeps the last value.
                                switch (keyValue[0]) {
                                    case "utm_source":
                                        mEtCampaignSource.setText(value);
                                        break;
                                    case "utm_medium":
                                        mEtCampaignMedium.setText(value);
                                        break;
                                    case "utm_campaign":
                                        mEtCampaignName.setText(value);
                                        break;
                                    case "utm_term":
                                        mEtCampaignTerm.setText(value);
                                        break;
                                    case "utm_content":
                                        mEtCampaignContent.setText(value);
                                        break;
                                }
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // The preview is set last, from the saved query itself, replacing whatever the
                // watchers built while the fields were filled; with no saved query it shows the
                // base URL and a bare ?.
                if (!TextUtils.isEmpty(query)) {
                    mTvCampaignUrl.setText(String.format("%s?%s", mLinkUrl, query));
                } else {
                    mTvCampaignUrl.setText(String.format("%s?", mLinkUrl));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored account is read on every resume, so coming back from the purchase screen
        // applies the access check again.
        User user = Hawk.get("account_info");
        // Editing and saving are unlocked only when pro is 1 and pg is 2; any other pair locks all
        // five fields and hides save.
        if (user.pro == 1 && user.pg == 2) {
            mTvUpgrade.setVisibility(View.GONE);
            mEtCampaignSource.setEnabled(true);
            mEtCampaignMedium.setEnabled(true);
            mEtCampaignName.setEnabled(true);
            mEtCampaignTerm.setEnabled(true);
            mEtCampaignContent.setEnabled(true);
            mToolbar.getMenu().findItem(R.id.action_save).setVisible(true);
        } else {
            mEtCampaignSource.setEnabled(false);
            mEtCampaignMedium.setEnabled(false);
            mEtCampaignName.setEnabled(false);
            mEtCampaignTerm.setEnabled(false);
            mEtCampaignContent.setEnabled(false);
            mToolbar.getMenu().findItem(R.id.action_save).setVisible(false);

            mTvUpgrade.setHighlightColor(Color.TRANSPARENT);
            // Without this movement method the clickable span in this text would not receive taps.
            mTvUpgrade.setMovementMethod(LinkMovementMethod.getInstance());


            // Opens the purchase screen tagged with the URL builder source; it is drawn in the
            // primary color with no underline.
            ClickableSpan upgradeSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(UrlBuilderActivity.this, PurchaseActivity.class);
                    intent.putExtra("source", ProSource.UrlBuilder.getValue());
                    launchActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(UrlBuilderActivity.this, R.color.colorPrimary));
                    ds.setUnderlineText(false);
                }
            };

            // The click span applies to the upgrade words only; the trailing text appended after
            // them stays plain.
            SpanUtils.with(mTvUpgrade)
                    .append(getString(R.string.upgrade_premium))
                    .setClickSpan(upgradeSpan)
                    .append(" to use URL Builder")
                    .create();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_url_builder;
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it through the framework helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Copies the preview exactly as displayed, base URL included, and confirms with a toast.
     */
    @OnClick(R.id.iv_copy)
    public void onViewClicked() {
        ClipboardUtils.copyText(mTvCampaignUrl.getText());
        ToastUtils.showShort(R.string.link_copied);
    }

    @Override
    public void onUpdateSuccess() {
        // Logs a UTM event for the link, then posts a bundle with from set to 5 and the saved
        // query as data under the UPDATE_ADVANCED_FEATURE tag for subscribers on that tag, before
        // closing the screen.
        AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "UTM", null);
        Bundle bundle = new Bundle();
        bundle.putInt("from", 5);
        bundle.putString("data", mQuery);
        EventBus.getDefault().post(bundle, "UPDATE_ADVANCED_FEATURE");
        killMyself();
    }

}
