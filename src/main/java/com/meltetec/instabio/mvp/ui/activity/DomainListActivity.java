/*
 * Shows the user's domains and subdomains in two lists. From here the user can open a domain's
 * links, add, edit or delete subdomains, or go to the purchase page. initData builds the toolbar,
 * the load-state wrapper, both adapters with their headers, and the subdomain footer. Every
 * onResume and every refreshSubdomain event asks the presenter for domains, and it answers with
 * onDomainsLoadSuccess or onDomainsLoadFailed. On success both adapters are filled from one map,
 * and updateStatus then sets the footer warning and add button from the subdomain count and the
 * stored account's pro and pg values. Deletes go through the presenter and come back as
 * onSubdomainDeleteSuccess with the same position.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.divider.MaterialDividerItemDecoration;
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
import com.meltetec.instabio.databinding.ActivityDomainListBinding;
import com.meltetec.instabio.di.component.DaggerDomainComponent;
import com.meltetec.instabio.mvp.contract.DomainContract;
import com.meltetec.instabio.mvp.model.entity.DomainBean;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.DomainPresenter;
import com.meltetec.instabio.mvp.ui.adapter.DomainQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AddSubdomainPopup;
import com.meltetec.instabio.mvp.ui.widget.ReminderDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class DomainListActivity extends BaseActivity<DomainPresenter> implements DomainContract.View {
    /**
     * Layout binding, set in initView and used by every init step after it.
     */
    private ActivityDomainListBinding mBinding;
    private DomainQuickAdapter mDomainQuickAdapter;
    /**
     * Same adapter class as the domain list, but built with true where the domain list passes
     * false.
     */
    private DomainQuickAdapter mSubdomainQuickAdapter;
    private LoadService mLoadService;
    /**
     * Both footer views are assigned only in inflateSubdomainFooterView, and updateStatus depends
     * on that having run.
     */
    private TextView mTvWarning;
    private Button mBtnAddSubdomain;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDomainComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is set here from the view binding, so the returned 0 supplies no layout
        // resource id.
        setContentView((mBinding = ActivityDomainListBinding.inflate(getLayoutInflater())).getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the adapters and footer views must exist before any load result reaches
        // onDomainsLoadSuccess and updateStatus.
        initToolbar();
        initLoadSir();
        initDomainRv();
        initSubdomainRv();
        initViews();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initLoadSir() {
        // Wraps the scrolling content so it can be swapped for loading or error states. The retry
        // view inside the error layout switches to loading and reloads.
        mLoadService = LoadSir.getDefault().register(mBinding.nsvContent, null)
                .setCallBack(ErrorCallback.class, (context, view) -> {
            View errorRetryView = view.findViewById(R.id.error_retry_view);
            errorRetryView.setOnClickListener(v -> {
                mLoadService.showCallback(LoadingCallback.class);
                loadNet();
            });
        });
    }

    private void initDomainRv() {
        mBinding.rvDomain.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvDomain.setNestedScrollingEnabled(false);
        mDomainQuickAdapter = new DomainQuickAdapter(R.layout.recycle_item_domain, new ArrayList<>(), false);
        // Only domains with a positive count open AppliedLinksActivity, passing domain_id and
        // domain. With a count of 0 the tap does nothing.
        mDomainQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            DomainBean item = (DomainBean) adapter.getItem(position);
            if (item.count > 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("domain_id", item.id);
                bundle.putString("domain", item.domain);
                Intent intent = new Intent(this, AppliedLinksActivity.class);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        });
        mDomainQuickAdapter.addHeaderView(createDomainHeaderView());
        mBinding.rvDomain.setAdapter(mDomainQuickAdapter);

        MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(this, MaterialDividerItemDecoration.VERTICAL);
        materialDividerItemDecoration.setLastItemDecorated(false);
        materialDividerItemDecoration.setDividerInsetStart(SizeUtils.dp2px(16));
        materialDividerItemDecoration.setDividerInsetEnd(SizeUtils.dp2px(16));
        mBinding.rvDomain.addItemDecoration(materialDividerItemDecoration);
    }

    private void initSubdomainRv() {
        mBinding.rvSubdomain.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSubdomain.setNestedScrollingEnabled(false);
        mSubdomainQuickAdapter = new DomainQuickAdapter(R.layout.recycle_item_domain, new ArrayList<>(), true);
        // Subdomain taps also need a positive count, but they pass domain and record rather than
        // domain_id.
        mSubdomainQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            DomainBean item = (DomainBean) adapter.getItem(position);
            if (item.count > 0) {
                Intent intent = new Intent(this, AppliedLinksActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("domain", item.domain);
                bundle.putString("record", item.record);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        });
        // Both child buttons require pro == 1. Any other value sends the user to the purchase page
        // with the AddSubDomain source instead.
        mSubdomainQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DomainBean item = (DomainBean) adapter.getItem(position);
            User user = Hawk.get("account_info");
            switch (view.getId()) {
                case R.id.tv_delete: {
                    if (user.pro == 1) {
                        // Deleting runs only after confirmation. The adapter position goes to the
                        // presenter and returns in onSubdomainDeleteSuccess to remove the row.
                        new MaterialAlertDialogBuilder(this)
                                .setTitle(R.string.delete_subdomain)
                                .setMessage(R.string.delete_subdomain_prompt)
                                .setPositiveButton(R.string.delete, (dialog, which) -> mPresenter.deleteSubdomain(item.domain, item.record, item.id, position))
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                    } else {
                        Intent intent = new Intent(this, PurchaseActivity.class);
                        intent.putExtra("source", ProSource.AddSubDomain.getValue());
                        launchActivity(intent);
                    }
                }
                break;
                case R.id.tv_edit: {
                    // A subdomain on instabio.cc cannot be edited: a reminder is shown and the
                    // handler returns before the pro check, so this applies even to pro users.
                    if (TextUtils.equals(item.domain, "instabio.cc")) {
                        ReminderDialog reminderDialog = new ReminderDialog(this, getString(R.string.hint_edit_instabio_domain), () -> null);
                        new XPopup.Builder(this)
                                .asCustom(reminderDialog)
                                .show();
                        return;
                    }
                    if (user.pro == 1) {
                        new MaterialAlertDialogBuilder(this)
                                .setTitle(R.string.edit_subdomain)
                                .setMessage(R.string.edit_domain_prompt)
                                .setPositiveButton(R.string.edit, (dialog, which) -> {
                                    // The edit popup gets the existing item, unlike the footer's
                                    // add popup, which gets a list of domain names.
                                    new XPopup.Builder(this)
                                            .asCustom(new AddSubdomainPopup(this, item))
                                            .show();
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                    } else {
                        Intent intent = new Intent(this, PurchaseActivity.class);
                        intent.putExtra("source", ProSource.AddSubDomain.getValue());
                        launchActivity(intent);
                    }
                }
                break;
            }
        });
        // The footer holds the add button and the warning text, so it is attached here, before any
        // data arrives.
        mSubdomainQuickAdapter.addHeaderView(createSubdomainHeaderView());
        mSubdomainQuickAdapter.addFooterView(inflateSubdomainFooterView());
        mBinding.rvSubdomain.setAdapter(mSubdomainQuickAdapter);

        MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(this, MaterialDividerItemDecoration.VERTICAL);
        materialDividerItemDecoration.setLastItemDecorated(false);
        materialDividerItemDecoration.setDividerInsetStart(SizeUtils.dp2px(16));
        materialDividerItemDecoration.setDividerInsetEnd(SizeUtils.dp2px(16));
        mBinding.rvSubdomain.addItemDecoration(materialDividerItemDecoration);
    }

    /**
     * The tips line is shown only for paid users. The footer hides its own tips group on the same
     * condition.
     */
    private void initViews() {
        if (CommonUtils.isPaidUser()) {
            mBinding.tvTips.setVisibility(View.VISIBLE);
        }
    }

    private void loadNet() {
        mPresenter.getDomains();
    }

    /**
     * A label 40 dp tall with 15 dp side padding. If the theme does not resolve
     * textColorSecondary, the text colour falls back to the boulder colour.
     */
    private View createDomainHeaderView() {
        TextView textView = new TextView(this);
        textView.setText(R.string.domain);
        textView.setTextAppearance(this, R.style.TextAppearance_Instabio_Subtitle2);
        textView.setTextColor(MaterialColors.getColor(this, android.R.attr.textColorSecondary, ContextCompat.getColor(this, R.color.boulder)));
        textView.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        textView.setHeight(SizeUtils.dp2px(40));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /**
     * Styled exactly like the domain header; only the text differs.
     */
    private View createSubdomainHeaderView() {
        TextView textView = new TextView(this);
        textView.setText(R.string.subdomain);
        textView.setTextAppearance(this, R.style.TextAppearance_Instabio_Subtitle2);
        textView.setTextColor(MaterialColors.getColor(this, android.R.attr.textColorSecondary, ContextCompat.getColor(this, R.color.boulder)));
        textView.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        textView.setHeight(SizeUtils.dp2px(40));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    private View inflateSubdomainFooterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_subdomain_footer_view, null);
        mTvWarning = view.findViewById(R.id.tv_warning);
        mBtnAddSubdomain = view.findViewById(R.id.btn_add_subdomain);
        view.findViewById(R.id.btn_add_subdomain).setOnClickListener(v -> {
            User user = Hawk.get("account_info");
            // Non-pro users always go to purchase. For pro users, pg 3 always goes to purchase,
            // and pg 1 does once two subdomains exist. For example, pg 1 with 1 subdomain reaches
            // the add popup, but with 2 it does not.
            if (user.pro == 1) {
                // plan limit reached: send the user to the purchase page instead
                if ((user.pg == 1 && mSubdomainQuickAdapter.getData().size() >= 2) || user.pg == 3) {
                    Intent intent = new Intent(this, PurchaseActivity.class);
                    intent.putExtra("source", ProSource.AddSubDomain.getValue());
                    launchActivity(intent);
                    return;
                }
                // The add popup lists every loaded domain except instabio.cc, and touching outside
                // it does not dismiss it.
                List<String> domains = new ArrayList<>();
                for (DomainBean domainBean : mDomainQuickAdapter.getData()) {
                    if (!"instabio.cc".equals(domainBean.domain)) {
                        domains.add(domainBean.domain);
                    }
                }
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new AddSubdomainPopup(this, domains, true))
                        .show();
            } else {
                Intent intent = new Intent(this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.AddSubDomain.getValue());
                launchActivity(intent);
            }
        });
        if (CommonUtils.isPaidUser()) {
            view.findViewById(R.id.group_tips).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDomainsLoadSuccess(Map<String, List<DomainBean>> map) {
        mLoadService.showSuccess();
        // Both lists come from one map, under the keys domain and subdomain. The wrapper switches
        // to content before the data is placed.
        mDomainQuickAdapter.replaceData(map.get("domain"));
        mSubdomainQuickAdapter.replaceData(map.get("subdomain"));
        updateStatus();
    }

    /**
     * Only paid users are affected. For pg 1 and 3, the pro warning shows from 2 subdomains up,
     * but the add button is left as it is. For pg 2, the premium warning shows and the button is
     * disabled from 6 up. For example, 6 subdomains disable it, and deleting one to reach 5
     * enables it again. Other pg values change nothing.
     */
    private void updateStatus() {
        if (CommonUtils.isPaidUser()) {
            User user = Hawk.get("account_info");
            if (user.pg == 1 || user.pg == 3) {
                if (mSubdomainQuickAdapter.getData().size() >= 2) {
                    mTvWarning.setVisibility(View.VISIBLE);
                    mTvWarning.setText(R.string.pro_account_warning);
                } else {
                    mTvWarning.setVisibility(View.GONE);
                }
            } else if (user.pg == 2) {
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
    public void onSubdomainDeleteSuccess(int position) {
        // This is the position captured when the delete dialog was confirmed. The warning and
        // button are then rechecked against the smaller count.
        mSubdomainQuickAdapter.remove(position);
        updateStatus();
    }

    @Override
    public void onDomainsLoadFailed(String msg) {
        // The error layout replaces the content. A message is shown only when the presenter
        // supplied a non-empty one.
        mLoadService.showCallback(ErrorCallback.class);
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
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
    public void killMyself() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, so changes made in screens
        // opened from here appear on return.
        loadNet();
    }

    /**
     * Any event posted with the tag refreshSubdomain reloads both lists. The event string itself
     * is not used.
     */
    @Subscriber(tag = "refreshSubdomain")
    public void onRefreshSubdomainEvent(String event) {
        loadNet();
    }
}
