/*
 * Shows the slides of one slideshow component as a reorderable list. From there the user can open
 * a slide for editing, delete it, or add a new one. Slides arrive once from the launching extras.
 * Later edits come back as EventBus events tagged "update_slide" and "delete_slide". Dropping a
 * dragged row sends the full order to the presenter, and the presenter's delete and order
 * callbacks then refresh the owning page. That refresh either posts a render event or writes the
 * list into LinkDetailLiveData at mIndex. The footer "add slide" row is hidden for paid users once
 * there are 5 slides, while free users get an upgrade prompt and a mask from 2 slides on.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivitySlideshowListBinding;
import com.meltetec.instabio.di.component.DaggerSlideshowListComponent;
import com.meltetec.instabio.mvp.contract.SlideshowListContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.SlideshowListPresenter;
import com.meltetec.instabio.mvp.ui.adapter.SlideshowDragAdapter;
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SlideshowListActivity extends BaseActivity<SlideshowListPresenter> implements SlideshowListContract.View {

    private ActivitySlideshowListBinding mBinding;
    private SlideshowDragAdapter mAdapter;
    /**
     * Link and component identifiers read in initDatas and forwarded unchanged in every bundle
     * handed to SlideshowEditActivity.
     */
    private String mLinkId;
    private int mLinkType;
    private String mContentId;
    /**
     * Position of this component inside LinkDetail.content, used to write the slide list back when
     * mPersistence is set and mFrom is not 2.
     */
    private int mIndex;
    /**
     * Both are assigned in inflateFooterView, so they are null until initRecyclerView has run.
     */
    private View mFooterView, mViewMask;
    private String mPageId;
    /**
     * When mFrom is not 2, chooses between updating LinkDetailLiveData (true) and posting
     * "render_tab_page" (false).
     */
    private boolean mPersistence;
    /**
     * A value of 2 routes refreshes to "render_page" and makes back navigation open
     * CreatePageActivity.
     */
    private int mFrom;
    /**
     * Built lazily by getActions; entry 0 is edit and entry 1 is delete, matching the switch cases
     * in the popup callback.
     */
    private List<Pair<Integer, String>> actions;
    /**
     * Slide whose delete request is in flight; onSlideDeleteSuccess matches it by id, then clears
     * it.
     */
    private ContentModel mDeletingSlide;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSlideshowListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The binding's root is set as content directly, and 0 is returned in place of a layout
        // resource id.
        mBinding = ActivitySlideshowListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initDatas adds to mAdapter and toggles mFooterView and mViewMask, and all
        // of these are created in initRecyclerView.
        initToolbar();
        initRecyclerView();
        initViews();
        initDatas();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initRecyclerView() {
        mBinding.rvImages.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) mBinding.rvImages.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new SlideshowDragAdapter(new ArrayList<>());
        // Inflating the footer also assigns mFooterView and mViewMask as a side effect.
        mAdapter.addFooterView(inflateFooterView());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentModel item = (ContentModel) adapter.getItem(position);
            int id = view.getId();
            // Only the overflow icon is handled; it opens a bubble popup offering edit and delete.
            if (id == R.id.iv_more) {
                new XPopup.Builder(SlideshowListActivity.this)
                        .atView(view)
                        .hasShadowBg(false)
                        .asCustom(new CustomBubbleAttachPopup(SlideshowListActivity.this, getActions(), action -> {
                            // Action indexes follow the order of getActions, so reordering that
                            // list would swap what the two cases do.
                            switch (action) {
                                case 0:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("linkId", mLinkId);
                                    bundle.putString("COMPONENT_ID", mContentId);
                                    bundle.putInt("linkType", mLinkType);
                                    bundle.putInt("BUNDLE_INDEX", mIndex);
                                    bundle.putBoolean("persistence", mPersistence);
                                    bundle.putInt("from", mFrom);
                                    bundle.putString("BUNDLE_PAGE_ID", mPageId);
                                    bundle.putParcelable("slide", item);
                                    SlideshowEditActivity.start(this, bundle);
                                    break;
                                case 1:
                                    new MaterialAlertDialogBuilder(this)
                                            .setTitle(R.string.delete_slide)
                                            .setMessage(R.string.delete_slide_prompt)
                                            .setPositiveButton(R.string.delete, (dialog, which) -> {
                                                if (null != mPresenter && null != item) {
                                                    // onSlideDeleteSuccess later removes the row holding
                                                    // this slide, wherever it sits by then.
                                                    mDeletingSlide = item;
                                                    // Position is sent only as a fallback;
                                                    // onSlideDeleteSuccess prefers looking the slide up
                                                    // by id.
                                                    mPresenter.deleteSlide(mLinkId, mLinkType, item.id, mContentId, position);
                                                }
                                            })
                                            .setNegativeButton(R.string.cancel, null)
                                            .show();
                                    break;
                            }
                            return null;
                        })).show();
            }
        });
        // Tapping the row itself opens the editor for that slide, with the same extras as the
        // popup's edit action.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putString("COMPONENT_ID", mContentId);
            bundle.putInt("linkType", mLinkType);
            bundle.putInt("BUNDLE_INDEX", mIndex);
            bundle.putBoolean("persistence", mPersistence);
            bundle.putInt("from", mFrom);
            bundle.putString("BUNDLE_PAGE_ID", mPageId);
            bundle.putParcelable("slide", (ContentModel) adapter.getItem(position));
            SlideshowEditActivity.start(this, bundle);
        });

        // Raises the dragged row with a white background and elevation, and resets both when it is
        // released.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(mAdapter) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Any non-idle state means a drag or swipe is in progress.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.WHITE);
                    viewHolder.itemView.setTranslationZ(30f);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // A color of 0 is fully transparent, so the row falls back to its normal
                // background.
                viewHolder.itemView.setBackgroundColor(0);
                viewHolder.itemView.setTranslationZ(0f);
            }
        };
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mBinding.rvImages);
        // Dragging starts only from the iv_drag handle, and the false flag means a plain touch
        // starts it without a long press.
        mAdapter.enableDragItem(touchHelper, R.id.iv_drag, false);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // After each drop, the whole current order goes to the server, even if the row
                // ended where it started.
                mPresenter.orderSlides(mLinkId, mLinkType, mContentId, getRequestBody());
            }
        });
        mBinding.rvImages.setAdapter(mAdapter);
        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(SlideshowListActivity.this, MaterialDividerItemDecoration.VERTICAL);
        // Dividers go between rows only, with none under the last one.
        dividerItemDecoration.setLastItemDecorated(false);
        mBinding.rvImages.addItemDecoration(dividerItemDecoration);
    }

    private void initViews() {
        // LinkMovementMethod is required for the ClickableSpan to receive taps, and the
        // transparent highlight hides the press flash.
        mBinding.tvUpgrade.setHighlightColor(Color.TRANSPARENT);
        mBinding.tvUpgrade.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SlideshowListActivity.this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.PageSlide.getValue());
                launchActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(SlideshowListActivity.this, R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };
        // The "upgrade" word opens the purchase screen, and the rest of the sentence is plain dark
        // grey text.
        SpanUtils.with(mBinding.tvUpgrade)
                .append(getString(R.string.upgrade))
                .setClickSpan(clickSpan)
                .append(" " + getString(R.string.add_more_slide))
                .setForegroundColor(ContextCompat.getColor(this, R.color.dark_grey))
                .create();
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("linkType");
            mContentId = bundle.getString("COMPONENT_ID");
            mPageId = bundle.getString("BUNDLE_PAGE_ID");
            mIndex = bundle.getInt("BUNDLE_INDEX");
            mFrom = bundle.getInt("from");
            mPersistence = bundle.getBoolean("persistence");
            Component component = bundle.getParcelable("data");
            if (null != component) {
                // A non-empty page id on the component overrides the "BUNDLE_PAGE_ID" extra.
                if (!TextUtils.isEmpty(component.pageid)) {
                    mPageId = component.pageid;
                }
                List<ContentModel> subs = component.subs;
                if (!CollectionUtils.isEmpty(subs)) {
                    mAdapter.addData(subs);
                    // Sets the initial gating. For example, a free user with 2 slides sees the
                    // upgrade prompt and mask, and a paid user with 5 slides loses the footer.
                    // With no slides, the layout defaults are left as they are.
                    if (CommonUtils.isPaidUser()) { // Paid user
                        if (mAdapter.getData().size() >= 5) {
                            mFooterView.setVisibility(View.GONE);
                        }
                    } else {
                        if (mAdapter.getData().size() >= 2) {
                            mBinding.tvUpgrade.setVisibility(View.VISIBLE);
                            mViewMask.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    private View inflateFooterView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve without adding the view there.
        mFooterView = LayoutInflater.from(this).inflate(R.layout.layout_content_footer, (ViewGroup) mBinding.rvImages.getParent(), false);
        mViewMask = mFooterView.findViewById(R.id.view_alpha_mask);
        ((TextView) mFooterView.findViewById(R.id.tv)).setText(R.string.add_slide);
        mFooterView.setOnClickListener(v -> {
            // Adding is allowed only while the upgrade prompt is hidden. No "slide" extra is put
            // in the bundle, which sets this launch apart from editing an existing slide.
            if (mBinding.tvUpgrade.getVisibility() == View.GONE) {
                Intent intent = new Intent(SlideshowListActivity.this, SlideshowEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putString("COMPONENT_ID", mContentId);
                bundle.putInt("linkType", mLinkType);
                bundle.putInt("BUNDLE_INDEX", mIndex);
                bundle.putInt("from", mFrom);
                bundle.putBoolean("persistence", mPersistence);
                bundle.putString("BUNDLE_PAGE_ID", mPageId);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        });
        return mFooterView;
    }

    private List<Pair<Integer, String>> getActions() {
        if (actions == null) {
            actions = new ArrayList<>();
            actions.add(new Pair<>(R.drawable.ic_edit_24dp, getString(R.string.edit)));
            actions.add(new Pair<>(R.drawable.ic_delete_24dp, getString(R.string.delete)));
        }
        return actions;
    }

    /**
     * Builds {"subs":[{"id":...},...]} in the adapter's current row order. If any exception
     * occurs, it falls back to a body of "[]".
     */
    private RequestBody getRequestBody() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray subs = new JSONArray();
            List<ContentModel> data = mAdapter.getData();
            for (ContentModel model : data) {
                JSONObject jsonModel = new JSONObject();
                jsonModel.put("id", model.id);
                subs.put(jsonModel);
            }
            jsonObject.put("subs", subs);
            return CommonUtils.createRequestBody(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return CommonUtils.createRequestBody("[]");
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent makes this throw before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The caller's bundle supplies every extra that initDatas reads.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SlideshowListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onSlideDeleteSuccess(int position) {
        // Locates the deleted row by id in case rows moved while the request ran. For example, a
        // delete sent for position 3, whose row was then dragged to 1, removes row 1. If the id is
        // no longer present, the index stays -1 and nothing is removed. Without a pending slide,
        // the reported position is used as is.
        int index = position;
        if (mDeletingSlide != null) {
            index = -1;
            List<ContentModel> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i).id, mDeletingSlide.id)) {
                    index = i;
                    break;
                }
            }
            mDeletingSlide = null;
        }
        if (index >= 0) {
            mAdapter.remove(index);
        }
        // For a paid account, the footer is shown again after any delete whatever the count. For
        // other accounts, the prompt and mask follow the 2-slide threshold.
        if (((User) Hawk.get("account_info")).pro == 1) { // Paid user
            mFooterView.setVisibility(View.VISIBLE);
        } else {
            // For example, 2 remaining slides keep the prompt and mask visible, and 1 remaining
            // slide hides them.
            if (mAdapter.getData().size() >= 2) {
                mBinding.tvUpgrade.setVisibility(View.VISIBLE);
                mViewMask.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvUpgrade.setVisibility(View.GONE);
                mViewMask.setVisibility(View.GONE);
            }
        }
        // Tells whichever screen owns this component to redraw with the new slide list.
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else {
            if (mPersistence) {
                // The adapter's live list is stored into content[mIndex].subs, and setValue is
                // called again so observers are notified.
                LinkDetail value = LinkDetailLiveData.getInstance().getValue();
                List<ContentModel> list = mAdapter.getData();
                value.content.get(mIndex).subs = list;
                LinkDetailLiveData.getInstance().setValue(value);
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
    }

    @Override
    public void onOrderSuccess() {
        // Uses the same refresh routing as onSlideDeleteSuccess, but with no change to gating.
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else {
            if (mPersistence) {
                LinkDetail value = LinkDetailLiveData.getInstance().getValue();
                List<ContentModel> list = mAdapter.getData();
                value.content.get(mIndex).subs = list;
                LinkDetailLiveData.getInstance().setValue(value);
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
    }

    /**
     * A slide whose id is already listed is replaced in place, and any other slide is appended.
     */
    @Subscriber(tag = "update_slide")
    public void onEditSlideEvent(ContentModel slide) {
        for (ContentModel model : mAdapter.getData()) {
            if (TextUtils.equals(slide.id, model.id)) {
                // Stops after the first id match, so duplicate ids only ever update the first row.
                int index = mAdapter.getData().indexOf(model);
                mAdapter.getData().set(index, slide);
                mAdapter.notifyItemChanged(index);
                return;
            }
        }

        mAdapter.addData(slide);
        // After appending, footer and prompt visibility are recomputed; the paid footer can
        // reappear below 5 slides.
        if (CommonUtils.isPaidUser()) { // Paid user
            if (mAdapter.getData().size() >= 5) {
                mFooterView.setVisibility(View.GONE);
            } else {
                mFooterView.setVisibility(View.VISIBLE);
            }
        } else {
            if (mAdapter.getData().size() >= 2) {
                mBinding.tvUpgrade.setVisibility(View.VISIBLE);
                mViewMask.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes the first row with the given id, if one exists, and always recomputes footer and
     * prompt visibility.
     */
    @Subscriber(tag = "delete_slide")
    public void onDeleteSlideEvent(String id) {
        for (ContentModel model : mAdapter.getData()) {
            if (TextUtils.equals(id, model.id)) {
                int position = mAdapter.getData().indexOf(model);
                mAdapter.remove(position);
                break;
            }
        }

        if (CommonUtils.isPaidUser()) { // Paid user
            if (mAdapter.getData().size() >= 5) {
                mFooterView.setVisibility(View.GONE);
            } else {
                mFooterView.setVisibility(View.VISIBLE);
            }
        } else {
            // Free users see the prompt and mask at 2 or more slides and lose them below 2, which
            // re-enables the footer's add action.
            if (mAdapter.getData().size() >= 2) {
                mBinding.tvUpgrade.setVisibility(View.VISIBLE);
                mViewMask.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvUpgrade.setVisibility(View.GONE);
                mViewMask.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // When mFrom is 2, CreatePageActivity is opened and the default back handling is skipped.
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            super.onBackPressed();
        }
    }

}
