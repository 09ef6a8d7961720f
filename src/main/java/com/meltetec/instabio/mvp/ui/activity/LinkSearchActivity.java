/*
 * Lets the user search their links by text and act on each result. The keyboard's search action or
 * a pull-to-refresh asks the presenter for page 1 with mode 1, and a pull-up asks for the current
 * mPage with mode 2. onSearchSuccess replaces or appends rows and advances mPage only after a
 * non-empty page. It then limits how many results can be loaded according to the cached account's
 * plan, showing an upgrade footer at the limit. Tapping a row opens link detail. The row's child
 * buttons copy the link, share it, show insights, open it, or explain its state in popups.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerLinkSearchComponent;
import com.meltetec.instabio.mvp.contract.LinkSearchContract;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.LinkSearchPresenter;
import com.meltetec.instabio.mvp.ui.adapter.LinkQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.ActiveLinkPopup;
import com.meltetec.instabio.mvp.ui.widget.InvalidLinkPopup;
import com.meltetec.instabio.mvp.ui.widget.LinkExpiredPopup;
import com.meltetec.instabio.mvp.ui.widget.LinkMoreActionBottomSheet;
import com.meltetec.instabio.mvp.ui.widget.ShareLinkBottomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LinkSearchActivity extends BaseActivity<LinkSearchPresenter> implements LinkSearchContract.View {

    /**
     * These views are bound by ButterKnife against the layout id returned from initView.
     */
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_search_container)
    LinearLayout mLlSearchContainer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private LinkQuickAdapter mAdapter;
    private int mPage = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_link_search;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLinkSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the search bar clear of the status bar, and opens the keyboard at once so the user
        // can type.
        ImmersionBar.with(this).titleBar(mLlSearchContainer).init();
        KeyboardUtils.showSoftInput(mEtSearch);

        initRecyclerView();
        initEvents();
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        DefaultItemAnimator animator = (DefaultItemAnimator) mRecyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        mAdapter = new LinkQuickAdapter(R.layout.recycle_item_home_link, new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LinkBean linkBean = (LinkBean) adapter.getItem(position);
            // An expired link (state 42) only gets the expiry popup and never opens the detail
            // screen.
            if (linkBean.state == 42) {//显示链接过期弹窗
                new XPopup.Builder(this).asCustom(new LinkExpiredPopup(this)).show();
                return;
            }
            Intent intent = new Intent(this, LinkDetailActivity.class);
            Bundle bundle = new Bundle();
            // The detail screen receives the id, the part as linkType, the state, the full URL and
            // the type under these keys.
            bundle.putString("linkId", linkBean.id);
            bundle.putInt("linkType", linkBean.part);
            bundle.putInt("link_state", linkBean.state);
            bundle.putString("url", CommonUtils.getLinkUrl(linkBean));
            bundle.putInt("type", linkBean.type);
            intent.putExtras(bundle);
            launchActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LinkBean linkBean = (LinkBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.btn_activate:
                    new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(new ActiveLinkPopup(this)).show();
                    break;
                case R.id.btn_copy: {
                    ClipboardUtils.copyText(CommonUtils.getLinkUrl(linkBean));
                    showMessage(getString(R.string.link_copied));
                    break;
                }
                case R.id.btn_insights:
                    Intent intent = new Intent(this, InsightActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", linkBean.id);
                    bundle.putInt("linkType", linkBean.part);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;
                case R.id.btn_more:
                    XPopup.Builder builder = new XPopup.Builder(this);
                    // Takes four callbacks. The first inserts the link it receives at the top of
                    // the list, and the second opens the share sheet for a link. The third removes
                    // the row at the tapped position, and the fourth stores a new alias on the
                    // bean and redraws that row.
                    LinkMoreActionBottomSheet bottomSheet = new LinkMoreActionBottomSheet(this, linkBean, (l) -> {
                        mAdapter.addData(0, l);
                        return null;
                    }, (l) -> {
                        ShareLinkBottomDialog dialog = new ShareLinkBottomDialog(this, l);
                        new XPopup.Builder(this).asCustom(dialog).show();
                        return null;
                    }, () -> {
                        mAdapter.remove(position);
                        return null;
                    }, aLong -> {
                        linkBean.setAlias(aLong);
                        mAdapter.notifyItemChanged(position);
                        return null;
                    });
                    builder.asCustom(bottomSheet).show();
                    break;
                case R.id.tv_link_state: {
                    if (linkBean == null)
                        break;
                    // State 1 does nothing, 41 shows the review notice, 42 shows the expiry popup,
                    // and every other state shows the invalid-link popup.
                    if (linkBean.state == 1 || linkBean.state == 41
                        || linkBean.state == 42) {
                        if (linkBean.state == 41) {//显示审核弹窗
                            new XPopup.Builder(this).asConfirm(getString(R.string.submitted_for_review), getString(R.string.review_hint), getString(R.string.cancel), getString(R.string.got_it), null, null, true, R.layout.layout_custom_alert_dialog).show();
                        } else if (linkBean.state == 42) {//显示链接过期弹窗
                            new XPopup.Builder(this).asCustom(new LinkExpiredPopup(this)).show();
                        }
                    } else {
                        new XPopup.Builder(this).asCustom(new InvalidLinkPopup(this, linkBean)).show();
                    }
                }
                break;
                case R.id.tv_link_url: {
                    // Opens the link in a browser with query parameters naming the app as source
                    // and the link's type as medium.
                    CommonUtils.openBrowser(CommonUtils.getLinkUrl(linkBean) + "?utm_source=instabio&utm_medium=" + CommonUtils.getLinkType(linkBean.part));
                }
                default:
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = SizeUtils.dp2px(15);
                outRect.left = SizeUtils.dp2px(15);
                outRect.right = SizeUtils.dp2px(15);
                // Only the first row gets top space, so neighbouring rows are separated by one
                // 15dp gap rather than two.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(15);
                }
            }
        });
    }

    private void initEvents() {
        // Returning false lets the editor also run its default handling of the action.
        mEtSearch.setOnEditorActionListener((TextView.OnEditorActionListener) (TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this);
                // A new search restarts at page 1 with mode 1, so its results replace the list.
                mPage = 1;
                mPresenter.searchLinks(mEtSearch.getText().toString(), mPage, 1);
            }
            return false;
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is not incremented here because onSearchSuccess already advanced it. For
                // example, after page 1 returned rows, this asks for page 2.
                mPresenter.searchLinks(mEtSearch.getText().toString(), mPage, 2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.searchLinks(mEtSearch.getText().toString(), mPage, 1);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * 点击EditText以外的View，隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so each gesture is tested once. The event is always passed
        // on, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//MotionEvent当前的点击事件
            View v = getCurrentFocus();//获得当前焦点
            if (isShouldHideKeyboard(v, ev)) {//判断是否要隐藏键盘
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否要隐藏(通过焦点view的位置与当前点击事件的位置比较)
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // Only a focused EditText can trigger hiding; any other focused view, or none, returns
        // false.
        if (v instanceof EditText) {
            int[] location = new int[]{0, 0};
            // The field's window position is compared with the event's x and y. For example, a
            // field at (40,100) sized 300x50 spans x 40..340 and y 100..150, so a touch at
            // (200,400) is outside and the keyboard hides. Touches exactly on an edge also count
            // as outside because the checks are strict.
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSearchSuccess(List<LinkBean> linkBeans, int mode) {
        // A null or empty result becomes an empty list, so the size checks below always have a
        // list to read.
        if (CollectionUtils.isEmpty(linkBeans)) {
            linkBeans = new ArrayList<>();
        }
        switch (mode) {
            case 1:
                mSmartRefreshLayout.finishRefresh(true);
                mAdapter.replaceData(linkBeans);
                break;
            case 2:
                mSmartRefreshLayout.finishLoadMore(true);
                mAdapter.addData(linkBeans);
                break;
        }

        // mPage moves forward only when this page had rows and the list is non-empty. An empty
        // load-more therefore asks for the same page next time.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(inflateEmptyView());
        } else {
            if (linkBeans.size() != 0) {
                mPage++;
            }
        }
        // A pro user with pg 1 or 3 is capped at 10 rows, other pro users are uncapped, and free
        // users are capped at 2. For example, a free user whose first page returns 5 rows gets the
        // upgrade footer, and load-more is switched off.
        User user = Hawk.get("account_info");
        if (user.pro == 1) {//pro
            if (user.pg == 1 || user.pg == 3) {
                if (mAdapter.getData().size() >= 10) {//达到上限
                    mAdapter.setFooterView(inflateFooterView());
                    mSmartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.removeAllFooterView();
                    mSmartRefreshLayout.setEnableLoadMore(true);
                }
            } else {
                mAdapter.removeAllFooterView();
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
        } else {//free
            if (mAdapter.getData().size() >= 2) {//达到上限
                mAdapter.setFooterView(inflateFooterView());
                mSmartRefreshLayout.setEnableLoadMore(false);
            } else {
                mAdapter.removeAllFooterView();
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
        }
    }

    private View inflateEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_common_search_empty_view, null);
    }

    private View inflateFooterView() {
        TextView tvFooter = new TextView(this);
        // A transparent highlight hides the tap flash on the span, and LinkMovementMethod is what
        // lets the ClickableSpan receive taps.
        tvFooter.setHighlightColor(Color.TRANSPARENT);
        tvFooter.setMovementMethod(LinkMovementMethod.getInstance());
        tvFooter.setTextSize(12);
        tvFooter.setGravity(Gravity.END);
        tvFooter.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40)));

        // Only the upgrade text is clickable; it opens the purchase screen tagged with the
        // create-more-links source.
        ClickableSpan clickSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LinkSearchActivity.this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.CreateMoreLink.getValue());
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the span in the accent colour without an underline.
                ds.setColor(ContextCompat.getColor(LinkSearchActivity.this, R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };
        SpanUtils.with(tvFooter)
                .append(getString(R.string.upgrade))
                .setClickSpan(clickSpan)
                .append(" ")
                .append(getString(R.string.create_more_links))
                .create();

        return tvFooter;
    }

    @Override
    public void onError(String msg) {
        showMessage(msg);
        // The failed mode isn't passed in, so both refresh and load-more are ended. mPage is left
        // unchanged, so a retry asks for the same page.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }
}
