/*
 * Lets the user pick the domain, optional record prefix and shortcode for one link, then sends the
 * choice through the presenter. initData sets up the loading wrapper, toolbar, text listeners,
 * intent extras and the domain grid, and only then asks the presenter for domains, using a country
 * code taken from the time zone. onLoadSuccess receives a map of main domains and subdomains and
 * picks one of two layouts: a per-main-domain subdomain list, or a record/no-record radio pair.
 * Selection lives in shared fields (mLastSelectedDomainIndex, mLastSelectedSubdomainIndex,
 * mSelectedDomain, hasSubdomain) that the save action reads. The presenter reports back through
 * onDomainUpdateSuccess or onDomainUpdateFailed.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.ErrorCallback;
import com.meltetec.instabio.app.LoadingCallback;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.di.component.DaggerDomainCustomComponent;
import com.meltetec.instabio.mvp.contract.DomainCustomContract;
import com.meltetec.instabio.mvp.model.entity.DomainBean;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.DomainCustomPresenter;
import com.meltetec.instabio.mvp.ui.adapter.LinkDomainQuickAdapter;
import com.meltetec.instabio.mvp.ui.adapter.SubdomainQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AddSubdomainPopup;
import com.meltetec.instabio.mvp.ui.widget.PublishSuccessBottomDialog;

import dev.chrisbanes.insetter.Insetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.simple.eventbus.Subscriber;

/**
 * View side of DomainCustomContract. Most paths dereference mBasic, so it expects the "basic"
 * extra to carry the link's current domain, record, link, suffix, dnstate and state.
 */
public class DomainCustomActivity extends BaseActivity<DomainCustomPresenter> implements
        DomainCustomContract.View {

    /**
     * The add-subdomain button is hidden once mSubdomainList reaches this size. The list holds
     * subdomains under every main domain, so the limit is shared across all of them rather than
     * applied per domain.
     */
    private static final int MAX_SUBDOMAIN_COUNT = 6;
    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;
    @BindView(R.id.rv_domains)
    RecyclerView mRecyclerView;
    /**
     * Used as a radio image rather than a real button. Which of the pair is checked is read back
     * in the save handler by comparing drawables, so setImageResource calls are the selection
     * state itself.
     */
    @BindView(R.id.rb_domain)
    ImageView mRbDomain;
    @BindView(R.id.rb_subdomain)
    ImageView mRbSubdomain;
    @BindView(R.id.et_shortcode)
    EditText mEtShortcode;
    @BindView(R.id.et_shortcode2)
    EditText mEtShortcode2;
    @BindView(R.id.et_shortcode3)
    EditText mEtShortcode3;
    @BindView(R.id.et_record)
    EditText mEtRecord;
    @BindView(R.id.tv_final_url)
    TextView mTvFinalUrl;
    @BindView(R.id.content_view)
    NestedScrollView mContentView;
    @BindView(R.id.cl_has_subdomain)
    ConstraintLayout mClHasSubdomain;
    @BindView(R.id.ll_no_subdomain)
    LinearLayout mLlNoSubdomain;
    @BindView(R.id.rv_subdomains)
    RecyclerView mRvSubdomains;
    @BindView(R.id.btn_add_subdomain)
    TextView mBtnAddSubdomain;
    @BindView(R.id.fl_no_subdomain)
    FrameLayout mFlNoSubdomain;
    @BindView(R.id.tv_domain)
    TextView mTvDomain;
    @BindView(R.id.tv_domain2)
    TextView mTvDomain2;
    @BindView(R.id.tv_domain3)
    TextView mTvDomain3;
    @BindView(R.id.iv_vip_symbol)
    ImageView mIvVipSymbol;
    @BindView(R.id.cl_subdomain_container)
    ConstraintLayout mClSubdomainContainer;
    /**
     * Grid of main domains. Its positions are what mLastSelectedDomainIndex refers to.
     */
    private LinkDomainQuickAdapter mAdapter;
    /**
     * Created only in onLoadSuccess when the subdomain layout is chosen, and created once, so a
     * retried load reuses it.
     */
    private SubdomainQuickAdapter mSubdomainAdapter;
    private String mLinkId;
    /**
     * The link's current settings, read from extras. The activity compares against them to
     * preselect entries and to decide whether the shortcode may be left empty.
     */
    private LinkBean mBasic;
    /**
     * -1 means no main domain is selected. getItem, getCurrentMainDomain and
     * getSubdomainsUnderMainDomain all check this value.
     */
    private int mLastSelectedDomainIndex = -1;
    /**
     * Index into the subdomain adapter's list. Whenever a main domain is selected, row 0 of that
     * list is the main domain itself.
     */
    private int mLastSelectedSubdomainIndex = -1;
    private LoadService mLoadService;
    /**
     * The entry submitted in subdomain mode. It can be either the main-domain row or one of its
     * subdomains.
     */
    private DomainBean mSelectedDomain;
    /**
     * All subdomains from the "subdomain" key of the load result. The addSubdomain event appends
     * to it.
     */
    private List<DomainBean> mSubdomainList;
    /**
     * Set once onLoadSuccess shows the subdomain layout. It selects the save branch and how a grid
     * tap rebuilds the subdomain list.
     */
    private boolean hasSubdomain;
    /**
     * Chooses between the publish dialog and the finish-with-result path in onDomainUpdateSuccess.
     */
    private boolean isCreateFlow;
    private boolean fromDetail;
    /**
     * Row index handed back to the caller in the result intent. -1 suppresses the result.
     */
    private int position;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // initData needs when it calls getDomains.
        DaggerDomainCustomComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_domain_custom;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the content view by the keyboard's inset so the edit fields stay above the soft
        // keyboard.
        Insetter.builder()
                .padding(WindowInsetsCompat.Type.ime())
                .applyToView(findViewById(android.R.id.content));
        // The order matters. LoadSir must wrap the content before a failure can show the error
        // layout. Extras and the domain adapter must exist before getDomains, because
        // onLoadSuccess reads mBasic and replaces mAdapter's data.
        initLoadSir();
        initToolbar();
        initEvents();
        initDatas();
        setupDomainRecyclerView();
        mPresenter.getDomains(getCountryCode());
    }

    private void initLoadSir() {
        // Wraps mContentView for loading and error states. The error layout's retry view shows the
        // loading state and repeats the domain request with a freshly computed country code.
        mLoadService = LoadSir.getDefault().register(mContentView, null).setCallBack(ErrorCallback.class,
                (context, view) -> view.findViewById(R.id.error_retry_view).setOnClickListener(v -> {
                    mLoadService.showCallback(LoadingCallback.class);
                    mPresenter.getDomains(getCountryCode());
                }));
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(view -> finish());
        mToolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            // Save action. It validates the fields of whichever layout is showing, then calls
            // updateLinkUrl. Every validation failure shows a toast and still consumes the click.
            if (id == R.id.action_save) {
                // The cached account supplies pro, pg and check.state for the plan and block
                // checks below.
                User userInfo = Hawk.get("account_info");
                // 没有子域名
                if (!hasSubdomain) {
                    // The item at the last selected index. A null result ends the save silently.
                    DomainBean domain = mAdapter.getItem(mLastSelectedDomainIndex);
                    if (null == domain) {
                        return true;
                    }
                    // A domain flagged pro == 1 needs a paid user. Otherwise the purchase screen
                    // opens and nothing is sent.
                    if (domain.pro == 1 && !CommonUtils.isPaidUser()) {
                        PurchaseActivity.start(this, ProSource.CustomDomain.getValue());
                        return true;
                    }
                    String record = mEtRecord.getText().toString();
                    // The subdomain radio counts as checked when its drawable shares a constant
                    // state with ic_radio_checked, which is how the record path is told apart from
                    // the plain-shortcode path.
                    if (mRbSubdomain.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this,
                            R.drawable.ic_radio_checked).getConstantState())) {
                        // The record must be 6 to 26 characters inclusive. For example, 5
                        // characters is rejected and 26 is accepted, and only then is the format
                        // checked.
                        if (TextUtils.isEmpty(record) || record.length() < 6 || record.length() > 26) {
                            ToastUtils.showShort(getString(R.string.subdomain_length_invalid_hint));
                            return true;
                        } else if (!CommonUtils.isRecord(record)) {
                            ToastUtils.showShort(getString(R.string.subdomain_format_invalid_hint));
                            return true;
                        }
                        // In the record path the second shortcode field may be left empty. It is
                        // only checked for length and format when it has text.
                        String shortcode = mEtShortcode2.getText().toString();
                        if (!TextUtils.isEmpty(shortcode)) {
                            if (shortcode.length() < 6 || shortcode.length() > 26) {
                                ToastUtils.showShort(getString(R.string.shortcode_length_invalid_hint));
                                return true;
                            } else if (!CommonUtils.isRecord(shortcode)) {
                                ToastUtils.showShort(getString(R.string.shortcode_format_invalid_hint));
                                return true;
                            }
                        }
                        // The block check passes only when mBasic.state is 1 and the account's
                        // check.state is neither 0 nor 10.
                        if (mBasic.state != 1 || userInfo.check.state == 0 || userInfo.check.state == 10) {
                            ToastUtils.showShort(R.string.your_account_or_link_blocked);
                            return true;
                        }
                        // The event is sent before the plan check, so it fires even when the
                        // purchase screen opens instead of the update.
                        EventManager.INSTANCE.sendEvent("subdomain_linkurl", null);
                        // Only pro == 1 with pg 1 or 2 may submit a record. Any other combination
                        // opens the purchase screen.
                        if (userInfo.pro == 1 && (userInfo.pg == 1 || userInfo.pg == 2)) {
                            // The third argument is 2 when no shortcode was given and 1 otherwise.
                            // For example, record "mypage" with an empty shortcode sends type 2,
                            // record "mypage" and shortcode "".
                            mPresenter.updateLinkUrl(mLinkId, domain.id, TextUtils.isEmpty(shortcode) ? 2 :
                                    1, domain.domain, record, shortcode);
                        } else {
                            PurchaseActivity.start(this, ProSource.CustomDomain.getValue());
                        }
                    } else {
                        // Plain path: the first shortcode field is required and must pass the same
                        // 6 to 26 length and format checks.
                        String shortcode = mEtShortcode.getText().toString();
                        if (TextUtils.isEmpty(shortcode)) {
                            ToastUtils.showShort(getString(R.string.shortcode_empty_hint));
                            return true;
                        } else if (shortcode.length() < 6 || shortcode.length() > 26) {
                            ToastUtils.showShort(getString(R.string.shortcode_length_invalid_hint));
                            return true;
                        } else if (!CommonUtils.isRecord(shortcode)) {
                            ToastUtils.showShort(getString(R.string.shortcode_format_invalid_hint));
                            return true;
                        }
                        if (mBasic.state != 1 || userInfo.check.state == 0 || userInfo.check.state == 10) {
                            ToastUtils.showShort(R.string.your_account_or_link_blocked);
                            return true;
                        }
                        // No record is sent here and the type is always 1, since a shortcode is
                        // guaranteed at this point.
                        mPresenter.updateLinkUrl(mLinkId, domain.id, 1, domain.domain, null, shortcode);
                    }
                } else { // 有子域名
                    // Subdomain layout: whether the shortcode may be empty depends on the selected
                    // entry, via isShortcodeOptional.
                    boolean optional = isShortcodeOptional(mSelectedDomain);
                    String shortcode = mEtShortcode3.getText().toString();
                    if (!optional && TextUtils.isEmpty(shortcode)) {
                        ToastUtils.showShort(getString(R.string.shortcode_empty_hint));
                        return true;
                    } else if (!TextUtils.isEmpty(shortcode)) {
                        if (shortcode.length() < 6 || shortcode.length() > 26) {
                            ToastUtils.showShort(getString(R.string.subdomain_length_invalid_hint));
                            return true;
                        } else if (!CommonUtils.isRecord(shortcode)) {
                            ToastUtils.showShort(getString(R.string.subdomain_format_invalid_hint));
                            return true;
                        }
                    }
                    if (mBasic.state != 1 || userInfo.check.state == 0 || userInfo.check.state == 10) {
                        ToastUtils.showShort(R.string.your_account_or_link_blocked);
                        return true;
                    }
                    // Sends mSelectedDomain's own id, domain and record. Choosing the main-domain
                    // row therefore submits whatever record that DomainBean carries.
                    mPresenter.updateLinkUrl(mLinkId, mSelectedDomain.id, TextUtils.isEmpty(shortcode) ? 2 : 1, mSelectedDomain.domain, mSelectedDomain.record, shortcode);
                }
                // Any save attempt consumes the menu click. Other menu items return false below.
                return true;
            }
            return false;
        });
    }

    /**
     * && binds tighter than ||, so the shortcode is optional when dnstate is 1, or when the entry
     * matches the link's current domain and record and mBasic.suffix is 2.
     */
    private boolean isShortcodeOptional(DomainBean domain) {
        return domain.dnstate == 1 || isDomainInUse(domain) && mBasic.suffix == 2;
    }

    /**
     * With no extras, mLinkId and mBasic stay null and position keeps its field default 0 rather
     * than -1.
     */
    private void initDatas() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            mBasic = extras.getParcelable("basic");
            isCreateFlow = extras.getBoolean("BUNDLE_IS_CREATE_FLOW");
            fromDetail = extras.getBoolean("EXTRA_FROM_DETAIL");
            // The -1 default here means "no row to report back" in onDomainUpdateSuccess.
            position = extras.getInt("BUNDLE_POSITION", -1);
        }
    }

    /**
     * Both domain and record must match. TextUtils.equals treats two nulls as equal, so an entry
     * with a null record matches a link with a null record.
     */
    private boolean isDomainInUse(DomainBean domain) {
        return TextUtils.equals(domain.domain, mBasic.domain) && TextUtils.equals(domain.record, mBasic.record);
    }

    /**
     * Maps the default time zone ID to a country code for the domain request. For example,
     * "Asia/Jakarta" gives "ID", and any zone not listed gives "", which is passed on unchanged.
     */
    private String getCountryCode() {
        TimeZone tz = TimeZone.getDefault();
        String id = tz.getID();
        if ("Asia/Bangkok".equals(id)) { //泰国
            return "TH";
        }

        if (Arrays.asList("Asia/Saigon", "Asia/Ho_Chi_Minh").contains(id)) {//越南
            return "VN";
        }

        if (Arrays.asList("Asia/Jayapura", "Asia/Jakarta", "Asia/Pontianak", "Asia/Makassar").contains(id)) {// 印尼
            return "ID";
        }
        return "";
    }

    /**
     * Returns a new list of the subdomains whose domain equals the selected main domain, or an
     * empty list when nothing is selected. Callers insert the main domain at index 0 without
     * touching mSubdomainList.
     */
    private List<DomainBean> getSubdomainsUnderMainDomain() {
        List<DomainBean> finalList = new ArrayList<>();
        int lastIndex = mLastSelectedDomainIndex;
        if (lastIndex != -1) {
            DomainBean domainBean = mAdapter.getItem(lastIndex);
            String mainDomain = domainBean.domain;
            for (DomainBean subdomain : mSubdomainList) {
                if (TextUtils.equals(subdomain.domain, mainDomain)) {
                    finalList.add(subdomain);
                }
            }
        }
        return finalList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so returning from the purchase screen as a paid user reveals
        // the second shortcode field and hides the VIP mark.
        mEtShortcode2.setVisibility(CommonUtils.isPaidUser() ? View.VISIBLE : View.GONE);
        mIvVipSymbol.setVisibility(CommonUtils.isPaidUser() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty messages are dropped. Up to five lines are allowed so longer server errors stay
        // readable.
        if (!TextUtils.isEmpty(message)) {
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                    .setTextMaxLines(5).show();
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

    /**
     * Clicks on the two option rows and the add-subdomain button.
     */
    @OnClick({R.id.cl_has_record, R.id.cl_no_record, R.id.btn_add_subdomain})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cl_has_record) {
            // Choosing the record row flips the radio images, focuses the record field and puts
            // the cursor at its end. The record focus listener then refreshes the preview.
            mRbSubdomain.setImageResource(R.drawable.ic_radio_checked);
            mRbDomain.setImageResource(R.drawable.ic_radio_uncheck);
            mEtRecord.requestFocus();
            mEtRecord.setSelection(mEtRecord.length());
        } else if (id == R.id.cl_no_record) {
            // Choosing the plain row does the mirror image. Focusing the first shortcode field
            // lets its listener redraw the preview.
            mRbDomain.setImageResource(R.drawable.ic_radio_checked);
            mRbSubdomain.setImageResource(R.drawable.ic_radio_uncheck);
            mEtShortcode.requestFocus();
            mEtShortcode.setSelection(mEtShortcode.length());
        } else if (id == R.id.btn_add_subdomain) {
            User userInfo = Hawk.get("account_info");
            // Counts subdomains across all main domains, or 0 when the list is null or empty.
            int subdomainCount = CollectionUtils.isNotEmpty(mSubdomainList) ? mSubdomainList.size() : 0;
            // Non-pro accounts get a snackbar whose action opens the purchase screen.
            if (userInfo.pro != 1) {
                Snackbar.make(findViewById(android.R.id.content), R.string.upgrade_for_create_more,
                        Snackbar.LENGTH_LONG).setAction(R.string.upgrade, v ->
                        PurchaseActivity.start(this, ProSource.CustomDomain.getValue())).show();
                return;
            }

            // pg 3 is always blocked, and pg 1 is limited to two subdomains in total. For example,
            // a count of 2 is blocked while a count of 1 opens the popup, and any other pg value
            // goes straight to the popup.
            if (userInfo.pg == 3 || (userInfo.pg == 1 && subdomainCount >= 2)) {
                Snackbar.make(findViewById(android.R.id.content), R.string.upgrade_for_create_more,
                        Snackbar.LENGTH_LONG).setAction(R.string.upgrade, v ->
                        PurchaseActivity.start(this, ProSource.CustomDomain.getValue())).show();
                return;
            }
            // The popup receives the current main domain and the list of main domains it may use.
            // It does not focus its field automatically and does not close on an outside tap.
            new XPopup.Builder(this)
                    .autoFocusEditText(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new AddSubdomainPopup(this, getCurrentMainDomain(),
                            getMainDomainList(), false))
                    .show();
        }
    }

    /**
     * Returns "" when no main domain is selected, so comparisons with "instabio.cc" fail rather
     * than throw.
     */
    private String getCurrentMainDomain() {
        int lastIndex = mLastSelectedDomainIndex;
        return lastIndex != -1 ? mAdapter.getItem(lastIndex).domain : "";
    }

    /**
     * Builds the list from the grid's current data, keeping the order and excluding the one domain
     * that cannot carry subdomains.
     */
    private List<String> getMainDomainList() {
        List<String> finalList = new ArrayList<>();
        List<DomainBean> allDomains = mAdapter.getData();
        for (DomainBean domain : allDomains) {
            // instabio.cc can't create subdomains
            if (!TextUtils.equals(domain.domain, "instabio.cc")) {
                finalList.add(domain.domain);
            }
        }
        return finalList;
    }

    private void initEvents() {
        mEtShortcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvFinalUrl.setText(String.format("https://%s%s", mTvDomain.getText(), s));
            }
        });
        mEtShortcode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(mEtRecord.getText())) {
                    mTvFinalUrl.setText(String.format("https://%s%s", mTvDomain.getText(), s));
                } else {
                    mTvFinalUrl.setText(String.format("https://%s%s%s", mEtRecord.getText(),
                            mTvDomain2.getText(), s));
                }
            }
        });
        mEtShortcode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // In subdomain mode mTvDomain3 already holds the full host, so only the shortcode
                // is appended.
                updatePreviewUrl();
            }
        });
        mEtShortcode.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus changes are ignored once the activity is no longer alive. Otherwise, focusing
            // this field selects the plain option and redraws its preview.
            if (ActivityUtils.isActivityAlive(this) && hasFocus) {
                mRbDomain.setImageResource(R.drawable.ic_radio_checked);
                mRbSubdomain.setImageResource(R.drawable.ic_radio_uncheck);
                mTvFinalUrl.setText(String.format("https://%s%s", mTvDomain.getText(), mEtShortcode.getText()));
            }
        });

        // Focusing the second shortcode field selects the record option, which sends the save
        // handler down the record path.
        mEtShortcode2.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mRbSubdomain.setImageResource(R.drawable.ic_radio_checked);
                mRbDomain.setImageResource(R.drawable.ic_radio_uncheck);
                if (TextUtils.isEmpty(mEtRecord.getText())) {
                    mTvFinalUrl.setText(String.format("https://%s%s", mTvDomain.getText(), mEtShortcode2
                            .getText()));
                } else {
                    mTvFinalUrl.setText(String.format("https://%s%s%s", mEtRecord.getText(),
                            mTvDomain2.getText(), mEtShortcode2.getText()));
                }
            }
        });

        // On focus it selects the record option. On losing focus with text present, it only warns
        // about length or format, and the save handler repeats these checks.
        mEtRecord.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mRbSubdomain.setImageResource(R.drawable.ic_radio_checked);
                mRbDomain.setImageResource(R.drawable.ic_radio_uncheck);
                if (TextUtils.isEmpty(mEtRecord.getText())) {
                    mTvFinalUrl.setText(String.format("https://%s%s", mTvDomain.getText(), mEtShortcode2
                            .getText()));
                } else {
                    mTvFinalUrl.setText(String.format("https://%s%s%s", mEtRecord.getText(),
                            mTvDomain2.getText(), mEtShortcode2.getText()));
                }
            } else if (!TextUtils.isEmpty(mEtRecord.getText())) {
                if (mEtRecord.length() < 6 || mEtRecord.length() > 26) {
                    ToastUtils.showShort(getString(R.string.subdomain_length_invalid_hint));
                } else if (!CommonUtils.isRecord(mEtRecord.getText())) {
                    ToastUtils.showShort(getString(R.string.subdomain_format_invalid_hint));
                }
            }
        });

        // Keeps the record-path preview in step with each edit to the record.
        mEtRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    mTvFinalUrl.setText(String.format("https://%s%s", mTvDomain.getText(), mEtShortcode2
                            .getText()));
                } else {
                    mTvFinalUrl.setText(String.format("https://%s%s%s", s, mTvDomain2.getText(),
                            mEtShortcode2.getText()));
                }
            }
        });
    }

    /**
     * Vertical list of the current main domain plus its subdomains. Nested scrolling is off
     * because it sits inside the NestedScrollView.
     */
    private void setupSubdomainRecyclerView() {
        mRvSubdomains.setLayoutManager(new LinearLayoutManager(this));
        mRvSubdomains.setNestedScrollingEnabled(false);
        mSubdomainAdapter = new SubdomainQuickAdapter(new ArrayList<>());
        mSubdomainAdapter.setOnItemClickListener((adapter, view, position) -> {
            DomainBean domainBean = (DomainBean) adapter.getItem(position);
            // Tapping the row that is already selected does nothing. Otherwise the previous row
            // loses its selected flag and is redrawn before the new row is marked.
            if (mLastSelectedSubdomainIndex != position) {//取消上次的选择状态,设置当前的选择状态
                int last = mLastSelectedSubdomainIndex;
                if (last >= 0) {
                    ((DomainBean) adapter.getItem(last)).selected = false;
                    adapter.notifyItemChanged(mLastSelectedSubdomainIndex);
                }
            } else {
                return;
            }
            domainBean.selected = true;
            adapter.notifyItemChanged(position);
            mLastSelectedSubdomainIndex = position;
            // Makes the tapped entry the submit target and refreshes the shortcode hint, text and
            // preview.
            updateDomain(domainBean);
        });
        mRvSubdomains.setAdapter(mSubdomainAdapter);
    }

    /**
     * mTvDomain3 holds either "domain/" or "record.domain/", so it can be joined directly with the
     * shortcode.
     */
    private void updatePreviewUrl() {
        mTvFinalUrl.setText(String.format("https://%s%s", mTvDomain3.getText(), mEtShortcode3.getText()));
    }

    /**
     * Three-column grid of main domains. Selection is kept in each DomainBean's checked flag.
     */
    private void setupDomainRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new LinkDomainQuickAdapter(R.layout.recycle_item_link_domain, new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DomainBean domainBean = (DomainBean) adapter.getItem(position);
            // Tapping the cell that is already selected does nothing. Otherwise the old cell is
            // unchecked and redrawn.
            if (mLastSelectedDomainIndex != position) {//取消上次的选择状态,设置当前的选择状态
                int last = mLastSelectedDomainIndex;
                if (last >= 0) {
                    ((DomainBean) adapter.getItem(last)).checked = false;
                    adapter.notifyItemChanged(mLastSelectedDomainIndex);
                }
            } else {
                return;
            }
            domainBean.checked = true;
            adapter.notifyItemChanged(position);
            mSelectedDomain = domainBean;
            mLastSelectedDomainIndex = position;
            // Sets the three host labels: "domain/" for the plain path, ".domain/" for after a
            // record, and "domain/" for subdomain mode until a subdomain row overrides it.
            mTvDomain.setText(String.format("%s/", domainBean.domain));
            mTvDomain2.setText(String.format(".%s/", domainBean.domain));
            mTvDomain3.setText(String.format("%s/", domainBean.domain));
            if (hasSubdomain) {
                // Rebuilds the subdomain list for the newly chosen main domain.
                List<DomainBean> subdomains = getSubdomainsUnderMainDomain();
                // 主域名下没有子域名
                if (CollectionUtils.isEmpty(subdomains)) {
                    // With no subdomains the list is hidden, but it still holds the main domain,
                    // marked as row 0. That row becomes the submit target through updateDomain
                    // below.
                    mFlNoSubdomain.setVisibility(View.VISIBLE);
                    mRvSubdomains.setVisibility(View.GONE);
                    subdomains.add(domainBean);
                    mLastSelectedSubdomainIndex = 0;
                    domainBean.selected = true;
                    mSubdomainAdapter.replaceData(subdomains);
                } else {
                    mFlNoSubdomain.setVisibility(View.GONE);
                    mRvSubdomains.setVisibility(View.VISIBLE);
                    // The main domain always goes first, so row 0 stands for the bare domain.
                    subdomains.add(0, domainBean);
                    boolean foundSelectedSubdomain = false;
                    // The first entry whose selected flag is still set wins. Flags stay on the
                    // DomainBean objects, so switching back to a main domain restores the earlier
                    // pick.
                    for (DomainBean subdomain : subdomains) {
                        if (subdomain.selected) {
                            mLastSelectedSubdomainIndex = subdomains.indexOf(subdomain);
                            mSelectedDomain = subdomain;
                            if (TextUtils.isEmpty(subdomain.record)) {
                                mTvDomain3.setText(String.format("%s/", subdomain.domain));
                            } else {
                                mTvDomain3.setText(String.format("%s.%s/", subdomain.record,
                                        subdomain.domain));
                            }
                            foundSelectedSubdomain = true;
                            break;
                        }
                    }
                    mSubdomainAdapter.replaceData(subdomains);
                    // If no entry was flagged, the main-domain row becomes the selection and is
                    // redrawn.
                    if (!foundSelectedSubdomain) {
                        mLastSelectedSubdomainIndex = 0;
                        domainBean.selected = true;
                        mSelectedDomain = domainBean;
                        mSubdomainAdapter.notifyItemChanged(0);
                    }
                }
                // add subdomain 按钮
                if (mSubdomainList.size() < MAX_SUBDOMAIN_COUNT && !TextUtils.equals(domainBean.domain, "instabio.cc")) {
                    mBtnAddSubdomain.setVisibility(View.VISIBLE);
                } else {
                    mBtnAddSubdomain.setVisibility(View.INVISIBLE);
                }
                // Reapplies the hint, shortcode text and preview for whichever entry ended up
                // selected.
                updateDomain(mSelectedDomain);
            } else {
                // In the radio layout the preview follows the record path whenever the record
                // field has text.
                if (TextUtils.isEmpty(mEtRecord.getText())) {
                    mTvFinalUrl.setText(String.format("https://%s%s", mTvDomain.getText(), mEtShortcode
                            .getText()));
                } else {
                    mTvFinalUrl.setText(String.format("https://%s%s%s", mEtRecord.getText(),
                            mTvDomain2.getText(), mEtShortcode2.getText()));
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Sets the shortcode field for the new target. If the text equals mBasic.link, it is cleared
     * when optional and kept otherwise. If the field is empty, it stays empty when optional and is
     * filled with mBasic.link otherwise. Any other text is kept. For example, link "abc123" in an
     * optional entry clears the field.
     */
    private void updateDomain(DomainBean domainBean) {
        mSelectedDomain = domainBean;
        boolean optional = isShortcodeOptional(domainBean);
        if (optional) {
            mEtShortcode3.setHint(R.string.optional);
        } else {
            mEtShortcode3.setHint(R.string.shortcode);
        }
        String shortcode = mEtShortcode3.getText().toString();
        if (TextUtils.equals(mBasic.link, shortcode)) {
            if (optional) {
                mEtShortcode3.setText("");
            } else {
                mEtShortcode3.setText(shortcode);
            }
        } else if (TextUtils.isEmpty(shortcode)) {
            if (optional) {
                mEtShortcode3.setText("");
            } else {
                mEtShortcode3.setText(mBasic.link);
            }
        } else {
            mEtShortcode3.setText(shortcode);
        }
        // Setting the text above already fired the preview watcher, using the old mTvDomain3. The
        // label is updated here and the preview redrawn afterwards so the two agree.
        if (TextUtils.isEmpty(domainBean.record)) {
            mTvDomain3.setText(String.format("%s/", domainBean.domain));
        } else {
            mTvDomain3.setText(String.format("%s.%s/", domainBean.record, domainBean.domain));
        }
        updatePreviewUrl();
    }

    @Override
    public void onLoadSuccess(Map<String, List<DomainBean>> result) {
        mLoadService.showSuccess();
        List<DomainBean> domains = result.get("domain");
        mSubdomainList = result.get("subdomain");

        // domain list
        if (CollectionUtils.isNotEmpty(domains)) {
            for (DomainBean domain : domains) {
                if (TextUtils.equals(domain.domain, mBasic.domain)) {
                    domain.checked = true;
                    mSelectedDomain = domain;
                    mLastSelectedDomainIndex = domains.indexOf(domain);
                }
            }
            mAdapter.replaceData(domains);
        }
        // has subdomain
        if (CollectionUtils.isNotEmpty(mSubdomainList) && CommonUtils.isPaidUser() && !CommonUtils.isStarter()) {
            mClSubdomainContainer.setVisibility(View.VISIBLE);
            // Hides the add button up front. Only the branch with no subdomains below can make it
            // visible again.
            if (mSubdomainList.size() >= MAX_SUBDOMAIN_COUNT || TextUtils.equals(getCurrentMainDomain(),
                    "instabio.cc")) {
                mBtnAddSubdomain.setVisibility(View.INVISIBLE);
            }
            hasSubdomain = true;
            mClHasSubdomain.setVisibility(View.VISIBLE);
            mLlNoSubdomain.setVisibility(View.GONE);
            if (mSubdomainAdapter == null) {
                setupSubdomainRecyclerView();
            }
            List<DomainBean> subdomains = getSubdomainsUnderMainDomain();
            // With no subdomains under the selected main domain, an empty placeholder replaces the
            // list.
            if (CollectionUtils.isEmpty(subdomains)) {
                mRvSubdomains.setVisibility(View.GONE);
                mFlNoSubdomain.setVisibility(View.VISIBLE);
                if (mSubdomainList.size() < MAX_SUBDOMAIN_COUNT && !TextUtils.equals(getCurrentMainDomain(),
                        "instabio.cc")) {
                    mBtnAddSubdomain.setVisibility(View.VISIBLE);
                } else {
                    mBtnAddSubdomain.setVisibility(View.INVISIBLE);
                }
            } else {
                mRvSubdomains.setVisibility(View.VISIBLE);
                mFlNoSubdomain.setVisibility(View.GONE);
            }
            int lastIndex = mLastSelectedDomainIndex;
            // The main domain is inserted as row 0. It is preselected when the link has no record.
            if (lastIndex != -1) {
                DomainBean domainBean = mAdapter.getItem(lastIndex);
                if (TextUtils.isEmpty(mBasic.record)) {
                    mLastSelectedSubdomainIndex = 0;
                    domainBean.selected = true;
                }
                subdomains.add(0, domainBean);
            }
            // The row matching both the link's domain and record becomes the selection. The first
            // match ends the search.
            for (DomainBean subdomain : subdomains) {
                if (TextUtils.equals(mBasic.domain, subdomain.domain) && TextUtils.equals(mBasic.record,
                        subdomain.record)) {
                    subdomain.selected = true;
                    mSelectedDomain = subdomain;
                    mLastSelectedSubdomainIndex = subdomains.indexOf(subdomain);
                    break;
                }
            }
            mSubdomainAdapter.replaceData(subdomains);
            // Applies the hint, shortcode and preview for the preselected entry.
            updateDomain(mSelectedDomain);
            // When suffix is 1, the link's shortcode is written back after updateDomain,
            // overriding any clearing done there.
            if (mBasic.suffix == 1) {
                mEtShortcode3.setText(mBasic.link);
            }
        }
        // no subdomain
        else {
            mClSubdomainContainer.setVisibility(View.GONE);
            mClHasSubdomain.setVisibility(View.GONE);
            mLlNoSubdomain.setVisibility(View.VISIBLE);
            // The radio layout is filled from mBasic. The grid entry for the link's domain is
            // checked again and redrawn so the grid shows it.
            if (mBasic != null) {
                mTvDomain.setText(String.format("%s/", mBasic.domain));
                mTvDomain2.setText(String.format(".%s/", mBasic.domain));
                for (DomainBean domainBean : mAdapter.getData()) {
                    if (TextUtils.equals(domainBean.domain, mBasic.domain)) {
                        domainBean.checked = true;
                        mLastSelectedDomainIndex = mAdapter.getData().indexOf(domainBean);
                        mAdapter.notifyItemChanged(mLastSelectedDomainIndex);
                    }
                }
                mEtShortcode.setText(mBasic.link);
                // The second shortcode field is prefilled only when the link has no record and
                // dnstate is 2.
                if (TextUtils.isEmpty(mBasic.record) && mBasic.dnstate == 2) {
                    mEtShortcode2.setText(mBasic.link);
                }
                // Setting the record fires its watcher and changes the preview. The next line then
                // resets the preview to the plain domain-plus-shortcode form.
                mEtRecord.setText(mBasic.record);
                mTvFinalUrl.setText(String.format("https://%s%s", mTvDomain.getText(), mEtShortcode.getText()));
            }
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        // Shows the message and switches to the error layout, whose retry view repeats getDomains.
        ToastUtils.showShort(msg);
        mLoadService.showCallback(ErrorCallback.class);
    }

    @Override
    public void onDomainUpdateSuccess(LinkBean response) {
        if (isCreateFlow) { // 创建 link
            new XPopup.Builder(this).
                    asCustom(new PublishSuccessBottomDialog(this, response)).show();
        } else { // 编辑 link
            if (fromDetail) { // 从 link 详情跳转过来
                // 更新 live data
                LinkDetail oldValue = LinkDetailLiveData.getInstance().getValue();
                LinkBean basic = oldValue.basic;
                basic.domainid = response.domainid;
                basic.domain = response.domain;
                basic.link = response.link;
                basic.record = response.record;
                basic.suffix = response.suffix;
                basic.dnstate = response.dnstate;
                LinkDetailLiveData.getInstance().setValue(oldValue);
            }
            if (position != -1) {
                // The row position travels back with the updated link so the caller can refresh
                // that row.
                setResult(RESULT_OK, new Intent().putExtra("BUNDLE_POSITION", position)
                        .putExtra("data", response)
                );
            }
            killMyself();
        }
    }

    @Override
    public void onDomainUpdateFailed(int code, String error) {
        // Known codes map to localized hints. Any other code shows the server's message.
        switch (code) {
            case 240: // 用户或链接封禁
                showMessage(getString(R.string.your_account_or_link_blocked));
                break;
            case 241: // 不允许修改 instabio.cc 链接
                showMessage(getString(R.string.hint_not_support_modify_instabio_domain));
                break;

            // Picks the hint by re-checking the record field's format.
            case 224: // 数据不合法
                if (!CommonUtils.isRecord(mEtRecord.getText())) {
                    showMessage(getString(R.string.subdomain_length_invalid_hint));
                } else {
                    showMessage(getString(R.string.shortcode_length_invalid_hint));
                }
                break;

            default:
                showMessage(error);
                break;
        }
        // 事件埋点
        String eventName = "edit_linkurl_fail_" + code;
        EventManager.INSTANCE.sendEvent(eventName, null);
    }

    /**
     * A press outside the focused EditText clears its focus and hides the keyboard. Clearing focus
     * on the record field also triggers its validation toast. The event still goes to super, so
     * the tapped view gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscriber(tag = "addSubdomain")
    public void onAddSubdomainEvent(DomainBean domainBean) {
        // 同步最新的子域名列表
        mSubdomainList.add(domainBean);
        // 超过 5 个子域名，就不能继续创建了
        if (mSubdomainList.size() >= MAX_SUBDOMAIN_COUNT || TextUtils.equals(getCurrentMainDomain(),
                "instabio.cc")) {
            // For example, five existing subdomains plus this one make six, which hides the
            // button.
            mBtnAddSubdomain.setVisibility(View.INVISIBLE);
        }
        String currentMainDomain = getCurrentMainDomain();
        // 子域名列表显示当前主域名下面的子域名
        if (TextUtils.equals(currentMainDomain, domainBean.domain)) {
            mSubdomainAdapter.addData(domainBean);
        }
        mFlNoSubdomain.setVisibility(View.GONE);
        mRvSubdomains.setVisibility(View.VISIBLE);
    }
}
