/*
 * Shows the account's top-level domains and subdomains in two lists and lets the user open applied
 * links and add, edit or delete subdomains. Each onResume and each "refreshSubdomain" event asks
 * the presenter for domains. The presenter answers through onDomainsLoadSuccess, which replaces
 * both lists and then recomputes the limit warning. On every tap, the account flags stored in Hawk
 * under "account_info" decide whether an action goes ahead or opens the purchase screen with the
 * AddSubDomain source. The warning text and add button live in the subdomain footer, so
 * updateStatus relies on initSubdomainRv having run.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerDomainComponent;
import com.meltetec.instabio.mvp.contract.DomainContract;
import com.meltetec.instabio.mvp.model.entity.AccountEntity;
import com.meltetec.instabio.mvp.model.entity.DomainBean;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.presenter.DomainPresenter;
import com.meltetec.instabio.mvp.ui.adapter.DomainQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AddSubdomainPopup;
import com.meltetec.instabio.mvp.ui.widget.CommonDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 域名管理
 */
public class DomainActivity extends BaseActivity<DomainPresenter> implements DomainContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.rv_domain)
    RecyclerView mRvDomain;
    @BindView(R.id.rv_subdomain)
    RecyclerView mRvSubdomain;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    /**
     * Taken from the subdomain footer. It stays null until inflateSubdomainFooterView runs, and
     * mBtnAddSubdomain does the same.
     */
    private TextView mTvWarning;
    private Button mBtnAddSubdomain;

    /**
     * Both adapters start with empty lists and get their rows only from onDomainsLoadSuccess. The
     * third constructor argument is false for the domain list and true for the subdomain list.
     */
    private DomainQuickAdapter mDomainQuickAdapter, mSubdomainQuickAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_domain;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDomainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only builds views and listeners. The first fetch comes from onResume, which calls
        // loadNet.
        initTopBar();
        initDomainRv();
        initSubdomainRv();
        initViews();
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> killMyself());
        mTopBar.setTitle(R.string.domain);
    }

    private void initDomainRv() {
        mRvDomain.setLayoutManager(new LinearLayoutManager(this));
        mRvDomain.setNestedScrollingEnabled(false);
        mDomainQuickAdapter = new DomainQuickAdapter(R.layout.recycle_item_domain, new ArrayList<>(), false);
        mDomainQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            DomainBean bean = mDomainQuickAdapter.getItem(position);
            // Only domains whose count is above zero open the applied-links screen, and a count of
            // zero or less makes the tap do nothing. Domain rows pass the numeric id and the
            // domain name.
            if (bean.count > 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("domain_id", bean.id);
                bundle.putString("domain", bean.domain);
                Intent intent = new Intent(this, AppliedLinksActivity.class);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        });
        mDomainQuickAdapter.addHeaderView(createDomainHeaderView());
        mRvDomain.setAdapter(mDomainQuickAdapter);
        // The divider is 1dp high in color_all_e and inset 15dp. The subdomain list gets the same
        // decoration.
        mRvDomain.addItemDecoration(new CommonDecoration()
                .setDividerHeight(SizeUtils.dp2px(1))
                .setColor(ContextCompat.getColor(this, R.color.color_all_e))
                .setMargin(SizeUtils.dp2px(15)));
    }

    private void initSubdomainRv() {
        mRvSubdomain.setLayoutManager(new LinearLayoutManager(this));
        mRvSubdomain.setNestedScrollingEnabled(false);
        mSubdomainQuickAdapter = new DomainQuickAdapter(R.layout.recycle_item_domain, new ArrayList<>(), true);
        mSubdomainQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            DomainBean bean = mSubdomainQuickAdapter.getItem(position);
            // Like the domain list, rows with a count of zero do nothing. A subdomain row passes
            // the domain and record instead of an id.
            if (bean.count > 0) {
                Intent intent = new Intent(this, AppliedLinksActivity.class);
                Bundle b = new Bundle();
                b.putString("domain", bean.domain);
                b.putString("record", bean.record);
                intent.putExtras(b);
                launchActivity(intent);
            }
        });
        // The edit and delete buttons inside a subdomain row both require accountEntity.pro == 1.
        // Any other value sends the user to the purchase screen, for delete as well as edit.
        mSubdomainQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DomainBean bean = mSubdomainQuickAdapter.getItem(position);
            // Read fresh on each tap, so the latest stored account is used. The handlers assume an
            // entry exists under this key.
            AccountEntity accountEntity = Hawk.get("account_info");
            switch (view.getId()) {
                case R.id.tv_edit:
                    if (accountEntity.pro == 1) {
                        MessageDialog.show(R.string.edit_subdomain, R.string.edit_domain_prompt, R.string.edit, R.string.cancel)
                                .setOkButtonClickListener((dialog, v) -> {
                                    // Editing opens AddSubdomainPopup built from the tapped row's
                                    // bean. Returning false lets the confirm dialog close as
                                    // usual.
                                    new XPopup.Builder(this).asCustom(new AddSubdomainPopup(this, bean)).show();
                                    return false;
                                });
                    } else {
                        Intent intent = new Intent(this, PurchaseActivity.class);
                        intent.putExtra("source", ProSource.AddSubDomain.getValue());
                        launchActivity(intent);
                    }
                    break;
                case R.id.tv_delete:
                    if (accountEntity.pro == 1) {
                        MessageDialog.show(R.string.delete_subdomain, R.string.delete_subdomain_prompt, R.string.delete, R.string.cancel)
                                .setOkButtonClickListener((dialog, v) -> {
                                    // The position travels along with the domain, record and id.
                                    // onSubdomainDeleteSuccess later removes the row at the
                                    // position it receives.
                                    mPresenter.deleteSubdomain(bean.domain, bean.record, bean.id, position);
                                    return false;
                                });
                    } else {
                        Intent intent = new Intent(this, PurchaseActivity.class);
                        intent.putExtra("source", ProSource.AddSubDomain.getValue());
                        launchActivity(intent);
                    }
                    break;
            }
        });
        mSubdomainQuickAdapter.addHeaderView(createSubdomainHeaderView());
        mSubdomainQuickAdapter.addFooterView(inflateSubdomainFooterView());
        mRvSubdomain.setAdapter(mSubdomainQuickAdapter);
        mRvSubdomain.addItemDecoration(new CommonDecoration()
                .setDividerHeight(SizeUtils.dp2px(1))
                .setColor(ContextCompat.getColor(this, R.color.color_all_e))
                .setMargin(SizeUtils.dp2px(15)));
    }

    private void initViews() {
        // Tips appear only for pro accounts, and otherwise the layout's own visibility stays. The
        // footer does the reverse and hides group_tips for pro accounts.
        if (CommonUtils.isPro()) {
            mTvTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the section title in code: 13sp text, 15dp side padding, 40dp height, vertically
     * centered. createSubdomainHeaderView is identical except for its string.
     */
    private View createDomainHeaderView() {
        TextView tvDomain = new TextView(this);
        tvDomain.setText(R.string.domain);
        tvDomain.setTextSize(13);
        tvDomain.setTextColor(ContextCompat.getColor(this, R.color.color_all_7));
        tvDomain.setTypeface(ResourcesCompat.getFont(this, R.font.maven_pro_medium));
        tvDomain.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        tvDomain.setHeight(SizeUtils.dp2px(40));
        tvDomain.setGravity(Gravity.CENTER_VERTICAL);

        return tvDomain;
    }

    private View createSubdomainHeaderView() {
        TextView tvDomain = new TextView(this);
        tvDomain.setText(R.string.subdomain);
        tvDomain.setTextSize(13);
        tvDomain.setTextColor(ContextCompat.getColor(this, R.color.color_all_7));
        tvDomain.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        tvDomain.setTypeface(ResourcesCompat.getFont(this, R.font.maven_pro_medium));
        tvDomain.setHeight(SizeUtils.dp2px(40));
        tvDomain.setGravity(Gravity.CENTER_VERTICAL);

        return tvDomain;
    }

    private View inflateSubdomainFooterView() {
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied.
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_subdomain_footer_view, null);
        // Both views are kept so updateStatus can change the warning text and the button's enabled
        // state.
        mTvWarning = footerView.findViewById(R.id.tv_warning);
        mBtnAddSubdomain = footerView.findViewById(R.id.btn_add_subdomain);
        footerView.findViewById(R.id.btn_add_subdomain).setOnClickListener(v -> {
            AccountEntity accountEntity = Hawk.get("account_info");
            // Three outcomes. A non-pro account goes to purchase. A pro account with pg 1 and two
            // or more subdomains also goes to purchase: for example, 2 subdomains opens purchase
            // while 1 opens the popup. Every other pro case opens the add popup here, and for pg 2
            // updateStatus disables this button at six subdomains.
            if (accountEntity.pro == 1) { // pro version
                if (accountEntity.pg == 1 && mSubdomainQuickAdapter.getData().size() >= 2) {
                    Intent intent = new Intent(this, PurchaseActivity.class);
                    intent.putExtra("source", ProSource.AddSubDomain.getValue());
                    launchActivity(intent);
                } else {
                    // The popup receives every top-level domain name currently in the domain list,
                    // in list order.
                    List<String> domains = new ArrayList<>();
                    for (DomainBean bean : mDomainQuickAdapter.getData()) {
                        domains.add(bean.domain);
                    }

                    new XPopup.Builder(this).asCustom(new AddSubdomainPopup(this, domains, true)).show();
                }
            } else {
                Intent intent = new Intent(this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.AddSubDomain.getValue());
                launchActivity(intent);
            }
        });

        if (CommonUtils.isPro()) {
            footerView.findViewById(R.id.group_tips).setVisibility(View.GONE);
        }

        return footerView;
    }

    @Override
    public void onDomainsLoadSuccess(Map<String, List<DomainBean>> domainsMap) {
        // The map carries top-level domains under "domain" and subdomains under "subdomain". Each
        // load replaces both lists rather than appending.
        mDomainQuickAdapter.replaceData(domainsMap.get("domain"));
        mSubdomainQuickAdapter.replaceData(domainsMap.get("subdomain"));

        // The warning and the button depend on the new subdomain count, so they are recomputed
        // after every replace.
        updateStatus();
    }

    /**
     * 更新状态
     */
    private void updateStatus() {
        // This method is gated by CommonUtils.isPro, while the click handlers read
        // accountEntity.pro directly. For pg 1, two or more subdomains show the pro warning, but
        // the button stays enabled because its click handler redirects to purchase. For pg 2, six
        // or more subdomains show the premium warning and disable adding: 6 disables, 5
        // re-enables. Any other pg value leaves both views unchanged.
        if (CommonUtils.isPro()) {
            AccountEntity accountEntity = Hawk.get("account_info");
            if (accountEntity.pg == 1) { // pro
                if (mSubdomainQuickAdapter.getData().size() >= 2) {
                    mTvWarning.setVisibility(View.VISIBLE);
                    mTvWarning.setText(R.string.pro_account_warning);
                } else {
                    mTvWarning.setVisibility(View.GONE);
                }
            } else if (accountEntity.pg == 2) { // premium pro
                if (mSubdomainQuickAdapter.getData().size() >= 6) {
                    mTvWarning.setVisibility(View.VISIBLE);
                    mTvWarning.setText(R.string.premium_account_warning);

                    mBtnAddSubdomain.setEnabled(false);
                } else {
                    mTvWarning.setVisibility(View.GONE);

                    mBtnAddSubdomain.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void onDomainsLoadFailed(String msg) {
        // TextUtils.isEmpty covers both null and "", so such failures show nothing.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
    }

    @Override
    public void onSubdomainDeleteSuccess(int position) {
        // The row is removed locally instead of reloading, then the limit warning is recounted.
        mSubdomainQuickAdapter.remove(position);
        updateStatus();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    protected void onResume() {
        super.onResume();
        // The lists are fetched every time the screen comes to the foreground, including the first
        // time after creation.
        loadNet();
    }

    private void loadNet() {
        mPresenter.getDomains();
    }

    /**
     * The string payload is ignored. Any "refreshSubdomain" event reloads both lists in full.
     */
    @Subscriber(tag = "refreshSubdomain")
    public void onRefreshSubdomainEvent(String tag) {
        loadNet();
    }

}
