/*
 * Shows a site's home page contents as a list that the user can edit, delete, reorder and add to,
 * and holds back adding more items behind an upgrade prompt for non-pro accounts. The list header
 * carries the sort toggle, and the footer carries the upgrade text, a mask and the add button;
 * tapping a row or its Edit action opens an editor chosen by the item's type. Each resume asks the
 * presenter for the link detail, and results come back through onContentLoadSuccess,
 * onContentDeleteSuccess and onContentSortSuccess, which update the shared adapter and the isSort
 * flag. Sorting is a two-tap cycle: the first tap shows drag handles, the second sends the new
 * order, and only the success callback leaves sort mode.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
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
import com.meltetec.instabio.di.component.DaggerLiteSiteHomePageComponent;
import com.meltetec.instabio.mvp.contract.LiteSiteHomePageContract;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.presenter.LiteSiteHomePagePresenter;
import com.meltetec.instabio.mvp.ui.adapter.ContentTypeDragAdapter;
import com.meltetec.instabio.mvp.ui.widget.BubblePopupWindow;
import com.meltetec.instabio.mvp.ui.widget.ContentTypeBotPpw;
import com.vondear.rxtool.RxTextTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 单页网站主页
 */
public class LiteSiteHomePageActivity extends BaseActivity<LiteSiteHomePagePresenter> implements LiteSiteHomePageContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.rv_contents)
    RecyclerView mRecyclerView;
    /**
     * These header and footer views are looked up in inflateHeaderView and inflateFooterView,
     * which run from initRecyclerView, so they stay null until initData has run; the load and
     * payment callbacks depend on that order.
     */
    private TextView mTvSort, mTvUpgrade;
    private View mViewMask;
    /**
     * Read from the intent extra "linkId" and passed to every presenter call and every editor
     * bundle; it is null if the extra is missing.
     */
    private String mLinkId;
    private int mLinkType;
    private ContentTypeDragAdapter mAdapter;
    /**
     * True from the first tap on the sort button until onContentSortSuccess; if a submission fails
     * it stays true, so the next tap resubmits instead of re-entering sort mode.
     */
    private boolean isSort;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiteSiteHomePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners built in initRecyclerView read mLinkId only when they fire, so reading the
        // extra afterwards in initDatas still reaches them.
        initTopBar();
        initRecyclerView();
        initDatas();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.home_page);

        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> killMyself());
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; rows arrive only after the load triggered from onResume.
        mAdapter = new ContentTypeDragAdapter(new ArrayList<>());
        mAdapter.addHeaderView(inflateHeaderView());
        mAdapter.addFooterView(inflateFooterView());
        // Only the more icon reacts here: it opens a 120dp-wide bubble with Edit and Delete, both
        // acting on the item and position captured at tap time.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentTypeModel item = (ContentTypeModel) adapter.getItem(position);
            if (view.getId() == R.id.iv_more) {
                BubblePopupWindow bubblePopupWindow = new BubblePopupWindow(this);
                View moreContentPopup = LayoutInflater.from(this).inflate(R.layout.layout_more_bubble_popup, null);
                moreContentPopup.findViewById(R.id.tv_edit).setOnClickListener(v -> {
                    bubblePopupWindow.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", mLinkId);
                    bundle.putString("from", "content");
                    // Same dispatch as a row tap: type 3 opens the video editor, 4 the gallery
                    // editor, 6 the product editor and 9 the form editor with "what" set to 6; any
                    // other type only closes the bubble.
                    switch (item.type) {
                        case 3:
                            bundle.putParcelable("video", item);
                            VideoContentActivity.start(LiteSiteHomePageActivity.this, bundle);
                            break;
                        case 4:
                            bundle.putParcelable("gallery", item);
                            GalleryContentActivity.start(LiteSiteHomePageActivity.this, bundle);
                            break;
                        case 6:
                            bundle.putParcelable("product", item);
                            ProductContentActivity.start(LiteSiteHomePageActivity.this, bundle);
                            break;
                        case 9:
                            Intent intent = new Intent(this, FormEditActivity.class);
                            bundle.putParcelable("form", item);
                            bundle.putInt("what", 6);
                            intent.putExtras(bundle);
                            launchActivity(intent);
                            break;
                        default:
                            break;
                    }
                });
                moreContentPopup.findViewById(R.id.tv_delete).setOnClickListener(v -> {
                    bubblePopupWindow.dismiss();
                    MessageDialog.show(R.string.delete_content, R.string.delete_content_prompt, R.string.delete, R.string.cancel)
                            .setOkButtonClickListener((baseDialog, v1) -> {
                                if (mPresenter != null) {
                                    // The captured adapter position is sent with the delete, and
                                    // onContentDeleteSuccess later removes that same index from
                                    // the adapter.
                                    mPresenter.deleteContent(mLinkId, item.id, position);
                                }
                                return false;
                            });
                });
                bubblePopupWindow.setBubbleView(moreContentPopup);
                // set width
                bubblePopupWindow.setParam(SizeUtils.dp2px(120f), ViewGroup.LayoutParams.WRAP_CONTENT);
                // set x,y offset
                bubblePopupWindow.show(view, Gravity.BOTTOM, SizeUtils.dp2px(80f));
            }
        });
        // A row tap skips the bubble and opens the editor directly; every bundle carries linkId
        // and from="content" plus the item under a type-specific key.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //编辑内容
            ContentTypeModel item = (ContentTypeModel) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putString("from", "content");
            switch (item.type) {
                case 3:
                    bundle.putParcelable("video", item);
                    VideoContentActivity.start(LiteSiteHomePageActivity.this, bundle);
                    break;
                case 4:
                    bundle.putParcelable("gallery", item);
                    GalleryContentActivity.start(LiteSiteHomePageActivity.this, bundle);
                    break;
                case 6:
                    bundle.putParcelable("product", item);
                    ProductContentActivity.start(LiteSiteHomePageActivity.this, bundle);
                    break;
                case 9:
                    Intent intent = new Intent(this, FormEditActivity.class);
                    bundle.putParcelable("form", item);
                    bundle.putInt("what", 6);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;
                default:
                    break;
            }
        });
        // Drags reorder the adapter's data list, and that list order is exactly what the sort
        // button submits.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        //只允许拖动图标的时候开始拖动
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, false);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Items whose view type is 273 get no spacing; every other item gets a 15dp bottom
                // gap, so consecutive content rows sit 15dp apart.
                if (Objects.requireNonNull(parent.getAdapter()).getItemViewType(parent.getChildAdapterPosition(view)) != 273) {
                    outRect.bottom = SizeUtils.dp2px(15f);
                }
            }
        });
    }

    private void initDatas() {
        mLinkId = getIntent().getStringExtra("linkId");
    }

    private View inflateHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_home_page_header, null);
        mTvSort = headerView.findViewById(R.id.tv_sort);
        // First tap enters sort mode locally; the second tap only submits, and the UI stays in
        // sort mode until the success callback arrives.
        mTvSort.setOnClickListener(v -> {
            if (isSort) {
                //完成
                try {
                    // The body lists ids in current display order, for example three rows dragged
                    // into the order b, a, c give {"subs":[{"id":b},{"id":a},{"id":c}]}.
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    List<ContentTypeModel> data = mAdapter.getData();
                    for (ContentTypeModel model : data) {
                        JSONObject order = new JSONObject();
                        order.put("id", model.id);
                        jsonArray.put(order);
                    }
                    jsonObject.put("subs", jsonArray);
                    mPresenter.orderContent(mLinkId, CommonUtils.createRequestBody(jsonObject.toString()));
                } catch (Exception e) {
                    // A JSON failure is only printed, leaving the screen in sort mode with the
                    // done label.
                    e.printStackTrace();
                }
            } else {
                isSort = true;
                mTvSort.setText(R.string.done);
                //排序
                for (ContentTypeModel model : mAdapter.getData()) {
                    model.showDrag = true;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        return headerView;
    }

    private View inflateFooterView() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_home_page_footer, null);
        mTvUpgrade = footerView.findViewById(R.id.tv_upgrade);
        // A transparent highlight stops the tap flash on the link text, and LinkMovementMethod is
        // what delivers touches to the ClickableSpan.
        mTvUpgrade.setHighlightColor(Color.TRANSPARENT);
        mTvUpgrade.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LiteSiteHomePageActivity.this, PurchaseActivity.class);
                // The purchase screen is told the LiteSiteContent source.
                intent.putExtra("source", ProSource.LiteSiteContent.getValue());
                launchActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LiteSiteHomePageActivity.this, R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };
        // Only the upgrade word is clickable and drawn in the accent colour without underline; the
        // rest of the sentence is plain text in color_all_3.
        RxTextTool.getBuilder(getString(R.string.upgrade))
                .setClickSpan(clickableSpan)
                .append(" " + "to add more content on home page")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_all_3))
                .into(mTvUpgrade);

        mViewMask = footerView.findViewById(R.id.view_alpha_mask);

        footerView.findViewById(R.id.btn_add_content).setOnClickListener(v -> {
            // The mask doubles as a gate: while it is visible the add button ignores taps.
            if (mViewMask.getVisibility() == View.GONE) {
                //添加内容
                boolean hasForm = false; //已添加表单
                for (ContentTypeModel model : mAdapter.getData()) {
                    if (model.type == 9) {
                        hasForm = true;
                        break;
                    }
                }
                new XPopup.Builder(this)
                        .asCustom(new ContentTypeBotPpw(this, 1, mLinkId, hasForm))
                        .show();
            }
        });
        return footerView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs on every return to the front, including the first show after creation, so
            // changes made in the editors opened from here are reloaded.
            mPresenter.getLinkDetail(mLinkId, mLinkType);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // checkNotNull throws on a null intent before anything is started.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onContentLoadSuccess(List<ContentTypeModel> contents) {
        // A null list leaves the current rows and upgrade state untouched.
        if (contents != null) {
            for (ContentTypeModel model : contents) {
                // Copying the current sort mode into the new items keeps drag handles visible if a
                // reload lands mid-sort.
                model.showDrag = isSort;
            }
            mAdapter.replaceData(contents);
            // The pro flag comes from the account cached in Hawk under "account_info"; pro equal
            // to 1 means pro.
            boolean isPro = ((User) Hawk.get("account_info")).pro == 1;
            // The test reduces to pro or fewer than two items: pro with 5 items hides the prompt,
            // non-pro with 1 item hides it, non-pro with 2 items shows the prompt and the mask,
            // which blocks the add button.
            if (isPro || (!isPro && mAdapter.getData().size() < 2)) {
                mTvUpgrade.setVisibility(View.GONE);
                mViewMask.setVisibility(View.GONE);
            } else {
                mTvUpgrade.setVisibility(View.VISIBLE);
                mViewMask.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onContentDeleteSuccess(int pos) {
        // Removes the row at the position sent with the delete request.
        mAdapter.remove(pos);
    }

    @Override
    public void onContentSortSuccess() {
        // Leaves sort mode: label back to sort, handles hidden on every item, whole list redrawn.
        isSort = false;
        mTvSort.setText(R.string.sort);
        for (ContentTypeModel model : mAdapter.getData()) {
            model.showDrag = false;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent(String s) {
        // On the "paymentSuccess" event the prompt and mask disappear at once, re-enabling the add
        // button before any reload.
        mTvUpgrade.setVisibility(View.GONE);
        mViewMask.setVisibility(View.GONE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lite_site_home_page;
    }


}
