/*
 * Drives the home screen that lists the signed-in account's links in a paged, pull-to-refresh
 * list. initData builds the status view, the list and its listeners, asks the presenter for
 * location info and the first page, and starts fetching a store review handle. The presenter
 * answers through onLinkListLoadSuccess or onLinkListLoadFailed with the same loadType it was
 * given: 1 replaces the list and 2 appends to it. mPage, mSort and mLinkType are shared by
 * refresh, load-more, resume, unhide and sort events. The account cached in Hawk under
 * "account_info" decides the banner headers, the create-link limits, the expired-plan dialogs and
 * the review prompt.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.DateUtil;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.LayoutHomeEmptyViewBinding;
import com.meltetec.instabio.di.component.DaggerHomeComponent;
import com.meltetec.instabio.mvp.contract.HomeContract;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;
import com.meltetec.instabio.mvp.model.entity.LocationInfo;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.HomePresenter;
import com.meltetec.instabio.mvp.ui.activity.InsightActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkDetailActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkSearchActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.adapter.LinkQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AccountBannedPopup;
import com.meltetec.instabio.mvp.ui.widget.ActiveLinkPopup;
import com.meltetec.instabio.mvp.ui.widget.InvalidLinkPopup;
import com.meltetec.instabio.mvp.ui.widget.LinkMoreActionBottomSheet;
import com.meltetec.instabio.mvp.ui.widget.LinkSortPopup;
import com.meltetec.instabio.mvp.ui.widget.ShareLinkBottomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tendcloud.tenddata.TCAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Implements the home contract's view side; mPresenter is injected through setupFragmentComponent
 * and receives every list, email, location and expiry request.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_links)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_centered_title)
    TextView mTvCenteredTitle;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_sort)
    ImageView mIvSort;
    @BindView(R.id.iv_create)
    ImageView mIvCreate;
    @BindView(R.id.ll_action_container)
    LinearLayout mLlActionContainer;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_try_pro)
    ImageView mIvTryPro;
    /**
     * Placeholder rows drawn over the list until the first successful refresh hides them.
     */
    private SkeletonScreen mSkeletonScreen;

    private LinkQuickAdapter mAdapter;

    /**
     * Sort key sent with every list request; clearLinkType restores this default.
     */
    private String mSort = "updated";
    /**
     * Link-type filter; an empty string means no filter is set. Several visibility checks hide
     * sort and search only when it is empty, so a short filtered list keeps the controls needed to
     * change the filter.
     */
    private String mLinkType = "";
    /**
     * One-based page index. It is reset to 1 on refresh, resume and unhide, raised before a
     * load-more, and lowered again when a load-more fails.
     */
    private int mPage = 1;
    /**
     * Only compared against the size of each returned page; a shorter page ends load-more.
     */
    private static final int PAGE_SIZE = 12;
    /**
     * Set by setData("guide"); it switches the empty view to its first-link variant.
     */
    private boolean fromGuide;
    /**
     * Counts taps on the resend link; the second tap adds the support header.
     */
    private int mResendCount;
    private ReviewManager mReviewManager;
    /**
     * Stays null until requestReviewFlow succeeds; launchReview does nothing while it is null.
     */
    private ReviewInfo mReviewInfo;
    /**
     * Counts resumes for accounts whose check.state is 1; the review prompt is considered only on
     * the fifth.
     */
    private int mEnterCount;
    /**
     * Guards the one-time hiding of the skeleton after the first refresh.
     */
    private boolean isFirstLoad = true;

    public static HomeFragment newInstance() {

        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reset on every view setup, because a new skeleton is bound in setupRecyclerView and must
        // be hidden by the next successful refresh.
        isFirstLoad = true;
        // Dark status-bar icons in day mode, light ones in night mode; titleBar pads the toolbar
        // below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(!CommonUtils.isNightMode(requireContext()))
                .titleBar(mToolbar)
                .init();

        initStatusView();

        setupRecyclerView();

        initEvents();

        // A successful answer lands in onLocationInfoFetchSuccess, which then registers the push
        // token.
        mPresenter.getLocationInfo();

        // 1 = refresh, 2 = load more
        fetchLinks(1);

        // Fetched early and asynchronously so that ReviewInfo is usually ready by the fifth
        // onResume.
        getReviewInfo();
    }


    private void initStatusView() {
        // Content is shown at first because the skeleton covers the loading phase; the error view
        // appears only from onLinkListLoadFailed.
        mStatusView.showContent();
        mStatusView.setOnRetryClickListener(v -> {
            // Retry requests as a refresh with the current mPage value.
            mStatusView.showLoading();
            fetchLinks(1);
        });
    }


    private void setupRecyclerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new LinkQuickAdapter(R.layout.recycle_item_home_link, new ArrayList<>());
        // Keeps header views visible together with the empty view, so the verify banner stays
        // above the empty state.
        mAdapter.setHeaderAndEmpty(true);


        User user = Hawk.get("account_info");
        // The verify-email banner is added only when the cached account's other.state equals 2;
        // onEmailVerified and the ACCOUNT_TRUSTED event remove it.
        if (user != null && user.other != null && user.other.state == 2) {
            mAdapter.addHeaderView(inflateHeaderView());
        }

        // The upgrade footer is present from the start; onLinkListLoadSuccess removes it for paid
        // users or for lists longer than two links.
        mAdapter.setFooterView(inflateFooterView());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter position excludes headers, so getItem returns the tapped link even while
            // a banner is shown.
            LinkBean item = (LinkBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, LinkDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", item.id);
            bundle.putInt("linkType", item.part);
            bundle.putInt("link_state", item.state);
            bundle.putString("url", CommonUtils.getLinkUrl(item));
            bundle.putInt("type", item.type);
            intent.putExtras(bundle);
            launchActivity(intent);
        });

        // Child-view clicks are told apart by view id; each branch uses the LinkBean at the tapped
        // position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LinkBean item = (LinkBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.btn_insights -> {
                    EventManager.INSTANCE.sendEvent("home_anl", null);
                    Intent intent = new Intent(mContext, InsightActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", item.id);
                    bundle.putInt("linkType", item.part);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                case R.id.btn_copy -> {
                    ClipboardUtils.copyText(CommonUtils.getLinkUrl(item));
                    showMessage(getString(R.string.link_copied));
                    EventManager.INSTANCE.sendEvent("home_copy", null);
                }
                case R.id.btn_more -> {
                    // The sheet gets four callbacks, in order: insert a link it returns at the
                    // top, open the share dialog, remove the item, and set a new alias. Each
                    // returns null to satisfy the function types the sheet expects.
                    new XPopup.Builder(mContext)
                            .asCustom(new LinkMoreActionBottomSheet(mContext, item, linkBean -> {
                                        mAdapter.addData(0, linkBean);
                                        // Above five links the sort icon appears; search appears
                                        // only while the collapsed centered title is visible, the
                                        // same rule the scroll listener uses.
                                        if (mAdapter.getData().size() > 5) {
                                            mIvSort.setVisibility(View.VISIBLE);
                                            if (mTvCenteredTitle.getVisibility() == View.VISIBLE) {
                                                mIvSearch.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        return null;
                                    },
                                    data -> {
                                        new XPopup.Builder(mContext)
                                                .asCustom(new ShareLinkBottomDialog(mContext, data))
                                                .show();
                                        return null;
                                    },
                                    () -> {
                                        // Removes by the position captured when the sheet opened.
                                        // An emptied list gets an empty view only if none is
                                        // already attached, so repeated deletes don't stack views.
                                        mAdapter.remove(position);
                                        if (CollectionUtils.isEmpty(mAdapter.getData())) {
                                            if (mAdapter.getEmptyViewCount() == 0) {
                                                mAdapter.setEmptyView(inflateEmptyView());
                                            }
                                        } else {
                                            // Dropping to five or fewer unfiltered links hides
                                            // sort and search again, matching
                                            // onLinkListLoadSuccess.
                                            if (mAdapter.getData().size() <= 5 && TextUtils.isEmpty(mLinkType)) {
                                                mIvSort.setVisibility(View.GONE);
                                                mIvSearch.setVisibility(View.GONE);
                                            }
                                        }
                                        return null;
                                    },
                                    data -> {
                                        item.setAlias(data);
                                        // Redraws only this row; the alias change is made on the
                                        // shared LinkBean in place.
                                        mAdapter.notifyItemChanged(position);
                                        return null;
                                    }))
                            .show();
                }
                // Opens the link with utm_source and utm_medium query parameters appended; the
                // medium comes from CommonUtils.getLinkType for the link's part.
                case R.id.tv_link_url -> CommonUtils.openBrowser(CommonUtils.getLinkUrl(item) + "?utm_source=instabio&utm_medium=" + CommonUtils.getLinkType(item.part));
                case R.id.tv_link_state -> {
                    // 41 = submitted for review
                    if (item.state == 41) {
                        new XPopup.Builder(mContext)
                                .asConfirm(getString(R.string.submitted_for_review),
                                        getString(R.string.review_hint),
                                        getString(R.string.cancel), getString(R.string.got_it), null, null, true, R.layout.layout_custom_alert_dialog)
                                .show();
                        // Leaves the lambda so the invalid-link popup below is skipped for links
                        // under review.
                        return;
                    }
                    new XPopup.Builder(mContext)
                            .asCustom(new InvalidLinkPopup(mContext, item))
                            .show();
                }
                case R.id.btn_activate -> new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(new ActiveLinkPopup(mContext))
                        .show();
                default -> {
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // Without a header, each row gets 16dp on the left, right and bottom, and adapter position
        // 0 also gets 16dp on top. With a header, the header row gets no side or bottom space, and
        // position 1, the first link, gets the 16dp top gap.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (mAdapter.getHeaderLayoutCount() == 0) {
                    outRect.right = SizeUtils.dp2px(16f);
                    outRect.left = SizeUtils.dp2px(16f);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = SizeUtils.dp2px(16f);
                    }
                    outRect.bottom = SizeUtils.dp2px(16f);
                } else {
                    if (parent.getLayoutManager().getItemViewType(view) != BaseQuickAdapter.HEADER_VIEW) {
                        outRect.right = SizeUtils.dp2px(16f);
                        outRect.left = SizeUtils.dp2px(16f);
                        outRect.bottom = SizeUtils.dp2px(16f);
                    }
                    if (parent.getChildAdapterPosition(view) == 1) {
                        outRect.top = SizeUtils.dp2px(16f);
                    }
                }
            }
        });

        // Shows the skeleton layout in place of the adapter's rows until onLinkListLoadSuccess
        // calls hide on the first refresh.
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(mAdapter)
                .load(R.layout.layout_skeleton_home)
                .show();
    }

    private View inflateHeaderView() {
        @SuppressLint("InflateParams") View header = LayoutInflater.from(mContext).inflate(R.layout.layout_verify_email_banner, mRecyclerView, false);
        TextView tvVerifyHint = header.findViewById(R.id.tv_verify_hint);
        // The email is captured when the header is built; it is used both in the hint text and for
        // every resend request.
        final String email = ((User) Hawk.get("account_info")).email;
        tvVerifyHint.setText(getString(R.string.resend_verify_email_hint, email));
        TextView tvResend = header.findViewById(R.id.tv_resend);
        tvResend.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvResend.setOnClickListener(v -> {
            mResendCount++;
            // Equality rather than ">=" makes only the second tap add the support header; every
            // tap still sends the email.
            if (mResendCount == 2) {
                mAdapter.addHeaderView(inflateHeaderView2());
            }
            mPresenter.sendVerificationEmail(email);
        });
        // An ACTION_UP whose raw x falls within the end compound drawable's width from the view's
        // right edge opens a help article and returns true, so the click listener does not also
        // fire; other touches return false and fall through to the resend click.
        tvResend.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (tvResend.getRight() - tvResend.getCompoundDrawablesRelative()[2].getBounds().width())) {
                    // 点击事件在问号上
                    CommonUtils.openBrowser("https://help.example/article/verify-your-account");
                    return true;
                }
            }
            return false;
        });
        return header;
    }

    /**
     * Passes the current filter, sort and page; loadType is handed back unchanged so the callbacks
     * know whether to replace or append.
     */
    private void fetchLinks(int loadType) {
        mPresenter.getLinkList(mLinkType, mSort, mPage, loadType);
    }

    private void getReviewInfo() {
        mReviewManager = ReviewManagerFactory.create(mContext);
        Task<ReviewInfo> request = mReviewManager.requestReviewFlow();
        // The listener runs later on completion; failure only logs and leaves mReviewInfo null.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                mReviewInfo = task.getResult();
            } else {
                Timber.tag(TAG).d("reviewInfo 获取失败");
            }
        });
    }

    private View inflateEmptyView() {
        LayoutHomeEmptyViewBinding binding = LayoutHomeEmptyViewBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.layout_home_empty_view, mRecyclerView, false));
        // A list reached from the guide shows the celebration variant, with the subtitle hidden
        // and the first-link button text.
        if (fromGuide) {
            binding.tvTitle.setText(R.string.home_empty_hint);
            binding.tvSubtitle.setVisibility(View.GONE);
            binding.btnCreate.setText(R.string.create_your_first_biolink);
            binding.ivEmptyIcon.setImageResource(R.drawable.img_celebrate);
        }
        // Posts SHOW_THEME_FRAGMENT directly, unlike the toolbar create button, which first checks
        // ban state and link limits in createLink.
        binding.btnCreate.setOnClickListener(v -> EventBus.getDefault().post("", "SHOW_THEME_FRAGMENT"));
        return binding.getRoot();
    }

    @Override
    public void showMessage(String s) {
        // Empty or null messages are dropped, so failure callbacks can pass blank text without
        // showing an empty snackbar.
        if (!TextUtils.isEmpty(s)) {
            ArmsUtils.snackbarText(s);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        ((AppCompatActivity) mContext).finish();
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    /**
     * Second banner, added after repeated resends: its close icon removes only this header, and
     * the underlined span opens a mail composer with the cached account email as body text.
     */
    private View inflateHeaderView2() {
        @SuppressLint("InflateParams") View header = LayoutInflater.from(mContext).inflate(R.layout.layout_support_header, mRecyclerView, false);
        header.findViewById(R.id.iv_close).setOnClickListener(v -> mAdapter.removeHeaderView(header));
        SpanUtils.with(header.findViewById(R.id.tv_support_email))
                .append(getString(R.string.contact_for_support))
                .append("support@mail.example")
                .setUnderline()
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"));
                        intent.putExtra(Intent.EXTRA_TEXT, ((User) Hawk.get("account_info")).email);
                        startActivity(intent);
                    }

                })
                .create();
        return header;
    }

    private void initEvents() {
        // Load-more raises mPage before fetching and refresh resets it to 1; a failed load-more is
        // rolled back in onLinkListLoadFailed.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                fetchLinks(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                fetchLinks(1);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the list has scrolled past the toolbar's height, the centered title
                // replaces the large one and search appears if more than five links are loaded;
                // near the top, search is always hidden.
                if (recyclerView.computeVerticalScrollOffset() > mToolbar.getHeight()) {
                    mTvCenteredTitle.setVisibility(View.VISIBLE);
                    mTvTitle.setVisibility(View.GONE);
                    if (mAdapter.getData().size() > 5) {
                        mIvSearch.setVisibility(View.VISIBLE);
                    }
                } else {
                    mTvCenteredTitle.setVisibility(View.GONE);
                    mTvTitle.setVisibility(View.VISIBLE);
                    mIvSearch.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only the exact string "guide" sets fromGuide; other data is ignored and never clears the
        // flag.
        if (data instanceof String && TextUtils.equals((String) data, "guide")) {
            fromGuide = true;
        }
    }

    /**
     * Resets filter and sort without fetching; the next refresh, resume or unhide uses the
     * defaults.
     */
    public void clearLinkType() {
        mLinkType = "";
        mSort = "updated";
    }

    @OnClick({R.id.iv_sort, R.id.iv_create, R.id.iv_search, R.id.iv_try_pro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The popup receives the current sort and filter; its choice comes back through the
            // "linkSort" event handled by onSortEvent.
            case R.id.iv_sort -> new XPopup.Builder(mContext)
                    .asCustom(new LinkSortPopup(mContext, mSort, mLinkType))
                    .show();
            case R.id.iv_create -> createLink();
            case R.id.iv_search -> ArmsUtils.startActivity(LinkSearchActivity.class);
            case R.id.iv_try_pro -> PurchaseActivity.start(requireContext(), ProSource.HomeTryPro.getValue());
            default -> {
            }
        }
    }

    /**
     * Checks are applied in order: no cached account, then ban state, then plan link limits. Only
     * a request passing all of them posts SHOW_THEME_FRAGMENT.
     */
    private void createLink() {
        EventManager.INSTANCE.sendEvent("createlink_plus", null);
        User user = Hawk.get("account_info");
        if (user == null) {
            return;
        }

        // check.state 0 or 10 shows the banned popup and stops the request.
        if (user.check != null && (user.check.state == 0 || user.check.state == 10)) {
            new XPopup.Builder(mContext).asCustom(new AccountBannedPopup(mContext, ((User) Hawk.get("account_info")).email)).show();
            return;
        }


        // Counts loaded items only, not result.total, so links on pages not yet loaded are not
        // included.
        final int linkCount = mAdapter.getData().size();
        if (user.pro == 1) {
            // For pro accounts, pg 1 allows up to 10 links and pg 3 up to 2; other pg values get
            // no limit here. With pg 3 and two loaded links, 2 >= 2 holds and the upgrade dialog
            // opens.
            if ((user.pg == 1 && linkCount >= 10) || (user.pg == 3 && linkCount >= 2)) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asConfirm(null, getString(R.string.pro_link_limit_hint),
                                getString(R.string.cancel), getString(R.string.upgrade), () -> PurchaseActivity.start(mContext, ProSource.CreateMoreLink.getValue()), null, false, R.layout.layout_custom_alert_dialog)
                        .show();
                return;
            }
        } else {
            // Non-pro accounts are blocked as soon as one link is loaded.
            if (linkCount >= 1) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asConfirm(null, getString(R.string.free_link_limit_hint),
                                getString(R.string.cancel), getString(R.string.upgrade), () -> PurchaseActivity.start(mContext, ProSource.CreateMoreLink.getValue()), null, false, R.layout.layout_custom_alert_dialog)
                        .show();
                return;
            }
        }
        EventBus.getDefault().post("", "SHOW_THEME_FRAGMENT");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again always reloads the first page.
        if (!hidden) {
            mPage = 1;
            fetchLinks(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The try-pro icon is shown only to users CommonUtils.isPaidUser reports as unpaid.
        mIvTryPro.setVisibility(CommonUtils.isPaidUser() ? View.GONE : View.VISIBLE);
        TCAgent.onPageStart(mContext, "Home");
        // A hidden fragment skips this reload; it refreshes in onHiddenChanged when shown.
        if (isVisible()) {
            mPage = 1;
            fetchLinks(1);
        }
        User user = Hawk.get("account_info");
        if (user != null && user.check != null && user.check.state == 1) {

            mEnterCount++;
            // Only the fifth resume in this fragment instance qualifies. An account never marked
            // reviewed is prompted; otherwise at least 120 days must have passed since
            // KEY_REVIEWED_TIME and the stored KEY_REVIEWED_VERSION must differ from the current
            // version name.
            if (mEnterCount == 5) {
                if (!Hawk.get("KEY_IS_REVIEWED", false)) {
                    launchReview();
                } else {
                    int days = getTimeInterval(Hawk.get("KEY_REVIEWED_TIME"));
                    if (days >= 120 && !TextUtils.equals(Hawk.get("KEY_REVIEWED_VERSION"), AppUtils.getAppVersionName())) {
                        launchReview();
                    }
                }
            }
        }
    }


    private void launchReview() {
        // Without a fetched ReviewInfo, the prompt is silently skipped for this instance.
        if (mReviewInfo != null) {

            Task<Void> flow = mReviewManager.launchReviewFlow(requireActivity(), mReviewInfo);
            flow.addOnCompleteListener(task -> {
                // The flow has finished. The API does not indicate whether the user
                // reviewed or not, or even whether the review dialog was shown. Thus, no
                // matter the result, we continue our app flow.
                Timber.tag(TAG).d("评价流程完成");

                // Marks the account reviewed whatever the outcome, and stores the time through
                // TimeUtils.date2String for getTimeInterval to read back.
                Hawk.put("KEY_IS_REVIEWED", true);
                Hawk.put("KEY_REVIEWED_TIME", TimeUtils.date2String(new Date()));
                if (mPresenter != null) {
                    mPresenter.uploadReviewInfo();
                }
            });
        }
    }


    /**
     * Returns whole days between now and time, parsed as "yyyy-MM-dd HH:mm:ss" in UTC. A null,
     * empty or unparsable value gives 0, which never reaches the 120-day threshold. Integer
     * division truncates: 2 days and 23 hours gives 2.
     */
    private int getTimeInterval(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return 0;
        }
        return (int) ((new Date().getTime() - date.getTime()) / 1000 / 60 / 60 / 24);
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(mContext, "Home");
    }

    //=================================================================================================

    @Override
    public void onLinkListLoadSuccess(LinksWrapper result, int loadType) {
        // Stores the server's total link count, which can exceed the number of items loaded here.
        Hawk.put("link_count", result.total); // persist link count
        final List<LinkBean> links = result.links;
        mStatusView.showContent();
        switch (loadType) {
            case 1 -> {
                // Hides the skeleton only on the first successful refresh after initData.
                if (isFirstLoad) {
                    isFirstLoad = false;
                    mSkeletonScreen.hide();
                }
                mSmartRefreshLayout.finishRefresh(true);
                // A refresh replaces the whole list, then checks whether an expired-plan dialog is
                // due; load-more never runs that check.
                mAdapter.replaceData(links);
                displayProExpiredDialog();
            }
            case 2 -> {
                mAdapter.addData(links);
                mSmartRefreshLayout.finishLoadMore(true);
            }
            default -> {
            }
        }


        // A page shorter than 12 disables further load-more; for example, 7 links end paging. A
        // full page of exactly 12 keeps it enabled until an empty or short page arrives.
        if (links.size() < PAGE_SIZE) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // With an empty list, the sort and create actions are hidden only when no filter is
        // active, so a filtered empty list can still change its filter.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            if (TextUtils.isEmpty(mLinkType)) {
                mLlActionContainer.setVisibility(View.GONE);
            }
            mAdapter.setEmptyView(inflateEmptyView());
            if (mAdapter.getHeaderLayoutCount() > 0) {
                // Posted so heights are measured first; the empty view then fills the space below
                // the header minus 30dp. For a 1600px list and a 200px header, that is 1400px
                // minus 30dp.
                mRecyclerView.post(() -> {
                    View emptyView = mAdapter.getEmptyView();
                    ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
                    lp.height = mRecyclerView.getHeight() - mAdapter.getHeaderLayout().getHeight() - SizeUtils.dp2px(30f);
                    emptyView.setLayoutParams(lp);
                });
            }
        } else {
            // Up to five unfiltered links hide sort and search; otherwise sort is shown and search
            // follows the centered title, as in the scroll listener.
            if (mAdapter.getData().size() <= 5 && TextUtils.isEmpty(mLinkType)) {
                mIvSearch.setVisibility(View.GONE);
                mIvSort.setVisibility(View.GONE);
            } else {
                mIvSort.setVisibility(View.VISIBLE);
                mIvSearch.setVisibility(mTvCenteredTitle.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            }
            // Paid users, or lists longer than two links, lose the upgrade footer and get the
            // create icon. Others get the footer back at most once, checked by footer count.
            if (CommonUtils.isPaidUser() || mAdapter.getData().size() > 2) {
                mAdapter.removeAllFooterView();
                mIvCreate.setVisibility(View.VISIBLE);
            } else {
                mIvCreate.setVisibility(View.GONE);
                if (mAdapter.getFooterLayoutCount() == 0) {
                    mAdapter.addFooterView(inflateFooterView());
                }
            }
        }
    }

    /**
     * Applies only to non-pro accounts whose loaded links exceed maxFreeLinks (other.initLnkCnt,
     * or 1 without it). pt is treated as seconds. Between pt and the cutoff
     * DateUtil.getFutureTimestamp gives for pt and 7 the first dialog applies; after the cutoff
     * the second one does.
     */
    private void displayProExpiredDialog() {
        User user = Hawk.get("account_info");
        User.OtherBean other = user.other;
        final int maxFreeLinks = other != null ? other.initLnkCnt : 1;

        if (user.pro != 0 || mAdapter.getData().size() <= maxFreeLinks) {
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis > user.pt * 1000L && currentTimeMillis <= DateUtil.getFutureTimestamp(user.pt * 1000L, 7)) {
            // Each dialog has its own Hawk flag, defaulting to true. Only Cancel clears it, so
            // choosing Upgrade lets the dialog return on the next refresh.
            if (Hawk.get("displayExpiredDialog", true)) {
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.links_unavailable)
                        .setMessage(R.string.pro_expired_in_seven_days)
                        .setPositiveButton(R.string.upgrade, (dialogInterface, i) -> PurchaseActivity.start(mContext, ProSource.ProExpired.getValue()))
                        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> Hawk.put("displayExpiredDialog", false))
                        .setCancelable(false)
                        .show();

                // Both dialogs report the same analytics event name.
                EventManager.INSTANCE.sendEvent("pop_expired_days", null);
            }
        } else if (currentTimeMillis > DateUtil.getFutureTimestamp(user.pt * 1000L, 7)) {
            if (Hawk.get("displayExpiredDialog2", true)) {
                final int limit = maxFreeLinks;
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.some_links_inaccessible)
                        .setMessage(R.string.pro_expired_more_than_seven_days)
                        .setPositiveButton(R.string.upgrade, (dialogInterface, i) -> PurchaseActivity.start(mContext, ProSource.ProExpired.getValue()))
                        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                            // Cancel on the second dialog marks the first link, or the first two
                            // ids joined by a comma, as expired; success triggers autoRefresh
                            // through onMarkExpiredSuccess.
                            Hawk.put("displayExpiredDialog2", false);
                            if (mPresenter != null) {
                                if (limit == 1) {
                                    mPresenter.markLinkExpired(mAdapter.getData().get(0).id);
                                } else {
                                    mPresenter.markLinkExpired(String.format("%s,%s", mAdapter.getData().get(0).id, mAdapter.getData().get(1).id));
                                }
                            }
                        })
                        .setCancelable(false)
                        .show();

                EventManager.INSTANCE.sendEvent("pop_expired_days", null);
            }
        }
    }

    private View inflateFooterView() {
        // Inflated without a parent, so the adapter's footer layout supplies the layout params.
        View footer = LayoutInflater.from(mContext).inflate(R.layout.layout_need_more_links_footer, null);
        footer.findViewById(R.id.btn_need_more).setOnClickListener(v -> PurchaseActivity.start(mContext, ProSource.CreateMoreLink.getValue()));
        return footer;
    }

    @Override
    public void onLinkListLoadFailed(String errorMsg, int loadType) {
        if (!TextUtils.isEmpty(errorMsg)) {
            showMessage(errorMsg);
        }
        // Both indicators are finished because one callback serves refresh and load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (loadType == 2) {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again.
            mPage--;
        }
        // The error view replaces the list only when a refresh fails with nothing loaded;
        // otherwise existing links stay on screen.
        if (loadType == 1 && mAdapter.getData().size() == 0) {
            mStatusView.showError();
        }
    }

    @Override
    public void onMarkExpiredSuccess() {
        // autoRefresh runs onRefresh, which resets mPage to 1 and reloads, so expired links show
        // their new state.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onEmailSentSuccessfully() {
        ((TextView) mAdapter.getHeaderLayout().getChildAt(0).findViewById(R.id.tv_verify_hint)).setText(R.string.after_send_verification_email);
    }

    /**
     * Removes every header, including the support banner, once the email is verified.
     */
    public void onEmailVerified() {
        if (mAdapter.getHeaderLayoutCount() > 0) {
            mAdapter.removeAllHeaderView();
        }
    }

    @Override
    public void onLocationInfoFetchSuccess(LocationInfo locationInfo) {
        // Stores the location as JSON, then registers the push token (the Hawk "fcm_token" in the
        // formatted string) with the language code, the default time-zone id and that stored JSON.
        Hawk.put("ipgeo", GsonUtils.toJson(locationInfo));
        String platform = String.format("blfcm-%s", (String) Hawk.get("fcm_token"));
        mPresenter.bindRegId(platform, CommonUtils.getCurrentLangcode(), TimeZone.getDefault().getID(), (String) Hawk.get("ipgeo"));
    }

    //=================================================================================================

    @Subscriber(tag = "ACCOUNT_TRUSTED")
    public void onAccountTrusted(String event) {
        // A trusted account no longer needs the verify and support banners, so all headers are
        // dropped.
        if (mAdapter.getHeaderLayoutCount() > 0) {
            mAdapter.removeAllHeaderView();
        }
    }

    @Subscriber(tag = "linkSort")
    public void onSortEvent(Bundle bundle) {
        // Both values come from the sort popup. autoRefresh goes through onRefresh, so the reload
        // restarts at page 1.
        mSort = bundle.getString("sort");
        mLinkType = bundle.getString("type");
        mSmartRefreshLayout.autoRefresh();
    }

    @Subscriber(tag = "paymentSuccess")
    public void onSubscriptionSuccess(String event) {
        // After payment the upgrade footer goes at once, without waiting for the next refresh.
        mAdapter.removeAllFooterView();
    }
}
