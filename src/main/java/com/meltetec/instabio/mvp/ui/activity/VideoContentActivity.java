/*
 * Runs a screen that edits an ordered list of videos under one parent content item, opened from
 * either a tab or a content entry as given by the "from" extra. The parent id, title, state and
 * videos come from the intent extras. When no parent id is given, the presenter creates the parent
 * first. Reordering, saving and deleting go through the presenter, and results come back through
 * the View callbacks, which update mPid, the list and the upgrade prompt. New or edited videos
 * from the edit screen arrive as "edit_video" bus events. The steps in initData run in a fixed
 * order: the header views must exist before initDatas fills them, and mPid must be read before
 * loadNet decides whether to create a parent.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerVideoContentComponent;
import com.meltetec.instabio.mvp.contract.VideoContentContract;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.presenter.VideoContentPresenter;
import com.meltetec.instabio.mvp.ui.adapter.VideoDragAdapter;
import com.meltetec.instabio.mvp.ui.widget.BubblePopupWindow;
import com.meltetec.instabio.mvp.ui.widget.CommonDecoration;
import com.suke.widget.SwitchButton;
import com.vondear.rxtool.RxTextTool;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的视频
 */
public class VideoContentActivity extends BaseActivity<VideoContentPresenter> implements VideoContentContract.View {

    /**
     * These three views are assigned by the view binding class once the layout is set, so they can
     * be used from initData on.
     */
    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.rv_videos)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_upgrade)
    TextView mTvUpgrade;

    /**
     * Holds the draggable video rows; its data order is the order sent to the server.
     */
    private VideoDragAdapter mAdapter;
    /**
     * The title label, title field and switch live in the list header and are set in
     * inflateHeaderView.
     */
    private TextView mTvTitle;
    private EditText mEtTitle;
    private SwitchButton mTitleSwitch;
    /**
     * mFrom is "tab" or "content" and picks the header layout, the request fields and which create
     * call is made.
     */
    private String mLinkId, mFrom;
    /**
     * mPid is the parent content id; it stays empty until it is read from the extras or returned
     * by a create call.
     */
    private String mPid, mImage;
    private int mImgType;
    /**
     * Footer overlay, shown and hidden together with the upgrade prompt.
     */
    private View mViewMask;

    /**
     * Copies every extra from the bundle, so callers must put in the keys initDatas reads
     * ("linkId", "from" and optionally "video").
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VideoContentActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerVideoContentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout before initData runs.
        return R.layout.activity_video_content;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Header and footer are created inside initRecyclerView, so initViews and initDatas can
        // use mEtTitle, mTitleSwitch and mViewMask safely.
        initTopBar();
        initRecyclerView();
        initViews();
        initDatas();
        loadNet();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.videos);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> killMyself());
        // Save sends the full current order together with the title, and passes true as the last
        // argument, where the drag handler passes false.
        mTopBar.addRightTextButton(R.string.save, R.id.tv_save)
                .setOnClickListener(v -> {
                    if (mPresenter != null) {
                        try {
                            JSONObject object = new JSONObject();
                            JSONArray array = new JSONArray();
                            // Lists ids in adapter order; for example, rows with ids 5 then 3 give
                            // subs [{"id":5},{"id":3}].
                            for (ContentModel data : mAdapter.getData()) {
                                JSONObject o = new JSONObject();
                                o.put("id", data.id);
                                array.put(o);
                            }
                            // Only content entries carry a state: the switch on gives 1 and off
                            // gives 2.
                            if (TextUtils.equals("content", mFrom)) {
                                object.put("state", mTitleSwitch.isChecked() ? 1 : 2);
                            }
                            object.put("title", mEtTitle.getText().toString());
                            object.put("subs", array);
                            RequestBody body = CommonUtils.createRequestBody(object.toString());
                            mPresenter.orderSubContent(mLinkId, mPid, mFrom, body, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VideoDragAdapter(new ArrayList<>());
        mAdapter.addHeaderView(inflateHeaderView());
        mAdapter.addFooterView(inflateFooterView());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentModel item = (ContentModel) adapter.getItem(position);
            // Only taps on the more icon are handled; other child clicks are ignored.
            if (view.getId() == R.id.iv_more) {
                // popup more
                BubblePopupWindow window = new BubblePopupWindow(this);
                View popupView = LayoutInflater.from(this).inflate(R.layout.layout_more_bubble_popup, null);
                // Edit opens the edit screen with the same extras as a plain row tap.
                popupView.findViewById(R.id.tv_edit).setOnClickListener(v -> { //edit
                    window.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", mLinkId);
                    bundle.putString("pid", mPid);
                    bundle.putString("from", mFrom);
                    bundle.putParcelable("video", item);
                    VideoEditActivity.start(VideoContentActivity.this, bundle);

                });
                popupView.findViewById(R.id.tv_delete).setOnClickListener(v -> { // delete
                    window.dismiss();
                    // Delete asks for confirmation first, and the row is not removed here; the
                    // position is passed along so onVideoDeleteSuccess can remove it.
                    MessageDialog.show(R.string.delete_video, R.string.delete_video_prompt, R.string.delete, R.string.cancel)
                            .setOkButtonClickListener((baseDialog, v1) -> {
                                if (mPresenter != null) {
                                    mPresenter.deleteVideo(mLinkId, item.id, mFrom, position);
                                }
                                return false;
                            });
                });
                window.setBubbleView(popupView);
                // The popup is 120dp wide and is shown below the icon, offset by 80dp.
                window.setParam(SizeUtils.dp2px(120), ViewGroup.LayoutParams.WRAP_CONTENT);
                window.show(view, Gravity.BOTTOM, SizeUtils.dp2px(80));
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putString("pid", mPid);
            bundle.putString("from", mFrom);
            bundle.putParcelable("video", (ContentModel) adapter.getItem(position));
            VideoEditActivity.start(VideoContentActivity.this, bundle);
        });

        // The row being moved is marked selected while a drag or swipe is active, and clearView
        // unmarks it, so the selected style shows only on that row.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setSelected(true);
                }
            }

            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setSelected(false);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        // A drag starts only from the iv_drag handle; the false argument turns off starting a drag
        // with a long press on the row.
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, false);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            // Each drop sends the whole new order right away, with no title or state, and false as
            // the last argument.
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                try {
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray();
                    for (ContentModel data : mAdapter.getData()) {
                        JSONObject o = new JSONObject();
                        o.put("id", data.id);
                        array.put(o);
                    }
                    object.put("subs", array);
                    RequestBody body = CommonUtils.createRequestBody(object.toString());
                    if (mPresenter != null) {
                        mPresenter.orderSubContent(mLinkId, mPid, mFrom, body, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Draws a 1dp divider between rows.
        mRecyclerView.addItemDecoration(new CommonDecoration()
                .setColor(ContextCompat.getColor(this, R.color.color_all_e))
                .setDividerHeight(SizeUtils.dp2px(1)));
    }

    private void initViews() {
        //set prompt text and the click event of its upgrade part
        mTvUpgrade.setHighlightColor(Color.TRANSPARENT);
        mTvUpgrade.setMovementMethod(LinkMovementMethod.getInstance());
        // Tapping the upgrade word opens the purchase screen with the source tag for this screen.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent toPurchase = new Intent(VideoContentActivity.this, PurchaseActivity.class);
                toPurchase.putExtra("source", ProSource.LiteSiteContent.getValue());
                launchActivity(toPurchase);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                int color = ContextCompat.getColor(VideoContentActivity.this, R.color.colorAccent);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };
        // Only the first word "upgrade" is clickable; the text after it is plain grey.
        RxTextTool.
                getBuilder(getString(R.string.upgrade))
                .setClickSpan(clickableSpan)
                .append(" " + getString(R.string.add_more_videos))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_all_3))
                .into(mTvUpgrade);
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mFrom = bundle.getString("from");
            // A tab has no visibility switch, so the switch and its label are hidden, and the
            // label reads as the page title.
            if (TextUtils.equals(mFrom, "tab")) {
                // INVISIBLE hides the switch and its label but keeps their space in the header.
                mTitleSwitch.setVisibility(View.INVISIBLE);
                ((View) mTitleSwitch.getParent()).findViewById(R.id.tv_switch_title_label).setVisibility(View.INVISIBLE);
                mTvTitle.setText(R.string.page_title);
            }
            // Without a "video" extra, mPid stays null, the list stays empty and loadNet creates
            // the parent.
            if (bundle.containsKey("video")) {
                ContentTypeModel video = bundle.getParcelable("video");
                if (video != null) {
                    mPid = video.id;
                    mImage = video.image;
                    mImgType = video.type;
                    //init title
                    mEtTitle.setText(video.title);
                    //init list items
                    mAdapter.addData(video.subs);
                    //eight or more items for a non-pro account show upgrade prompt
                    User accountEntity = Hawk.get("account_info");
                    // A non-pro account with 8 videos shows the prompt and mask, while 7 leaves
                    // them as the layout sets them; pro == 1 never shows them here.
                    if (accountEntity.pro != 1 && mAdapter.getData().size() >= 8) {
                        mTvUpgrade.setVisibility(View.VISIBLE);
                        mViewMask.setVisibility(View.VISIBLE);
                    }
                    //set title switch state when opened from content
                    if (TextUtils.equals(mFrom, "content")) {
                        // State 1 turns the switch on, which also enables the title field through
                        // the header listener.
                        mTitleSwitch.setChecked(video.state == 1);
                    }
                }
            }
        }
    }

    private void loadNet() {
        //create video content when there is no pid yet
        if (mPresenter != null && TextUtils.isEmpty(mPid)) {
            if (TextUtils.equals("tab", mFrom)) {
                mPresenter.editVideoTab(mLinkId, mPid, "Videos", mImage, mImgType, 6, mFrom, mFrom, false);
            } else if (TextUtils.equals("content", mFrom)) {
                mPresenter.editVideoContent(mLinkId, mPid, 1, "Videos", 3, mFrom, mFrom, false);
            }
        }
    }

    private View inflateHeaderView() {
        View header = LayoutInflater.from(this).inflate(R.layout.layout_content_header, (ViewGroup) mRecyclerView.getParent(), false);
        mTvTitle = header.findViewById(R.id.tv_title_label);
        mEtTitle = header.findViewById(R.id.et_title);
        mTitleSwitch = header.findViewById(R.id.switch_title);
        // The title can be edited only while the switch is on.
        mTitleSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                mEtTitle.setEnabled(true);
            } else {
                mEtTitle.setEnabled(false);
            }
        });
        return header;
    }

    private View inflateFooterView() {
        View footer = LayoutInflater.from(this).inflate(R.layout.layout_content_footer, (ViewGroup) mRecyclerView.getParent(), false);
        mViewMask = footer.findViewById(R.id.view_alpha_mask);
        TextView tvFooter = footer.findViewById(R.id.tv);
        tvFooter.setText(R.string.add_video);
        footer.setOnClickListener(v -> {
            // Adding works only while the upgrade prompt is GONE; once the limit prompt is shown,
            // taps on the footer do nothing.
            if (mTvUpgrade.getVisibility() == View.GONE) {
                Intent toAddVideo = new Intent(this, VideoEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putString("from", mFrom);
                // No "video" extra is passed, so the edit screen opens for a new video under this
                // parent.
                bundle.putString("pid", mPid);
                toAddVideo.putExtras(bundle);
                launchActivity(toAddVideo);
            }
        });
        return footer;
    }


    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * After an edit, keeps the returned id and title so later saves target the same parent.
     */
    @Override
    public void onContentEditSuccess(ContentTypeModel data) {
        if (data != null) {
            mPid = data.id;
            mEtTitle.setText(data.title);
        }
    }

    @Override
    public void onVideoDeleteSuccess(int position) {
        // The prompt is checked both ways after removal; for example, going from 8 videos to 7
        // hides the prompt and mask again for a non-pro account.
        EventBus.getDefault().post("", "site_changed");
        mAdapter.remove(position);
        User accountEntity = Hawk.get("account_info");
        if (accountEntity.pro != 1 && mAdapter.getData().size() >= 8) {
            mTvUpgrade.setVisibility(View.VISIBLE);
            mViewMask.setVisibility(View.VISIBLE);
        } else {
            mTvUpgrade.setVisibility(View.GONE);
            mViewMask.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoCreateSuccess(ContentTypeModel data) {
        if (data != null) {
            mPid = data.id;
            mEtTitle.setText(data.title);
            if (TextUtils.equals("content", mFrom)) {
                mTitleSwitch.setChecked(data.state == 1);
            } else if (TextUtils.equals("tab", mFrom)) {
                EventBus.getDefault().post(data, "add_tab");
            }
        }
    }

    /**
     * A matching id replaces that row in place and returns without checking the limit; otherwise
     * the video is appended and the prompt is shown once a non-pro account reaches 8.
     */
    @Subscriber(tag = "edit_video")
    public void onEditVideoEvent(ContentModel data) {
        EventBus.getDefault().post("", "site_changed");
        for (ContentModel datum : mAdapter.getData()) {
            if (data.id == datum.id) {
                mAdapter.setData(mAdapter.getData().indexOf(datum), data); //editing
                return;
            }
        }
        mAdapter.addData(data); //adding
        User accountEntity = Hawk.get("account_info");
        if (accountEntity.pro != 1 && mAdapter.getData().size() >= 8) { //eight or more items for a non-pro account show upgrade prompt
            mTvUpgrade.setVisibility(View.VISIBLE);
            mViewMask.setVisibility(View.VISIBLE);
        }
    }
}
