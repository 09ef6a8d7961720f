/*
 * Screen for adding or editing one video block of a page: the user pastes a link, picks an
 * alignment and, depending on the block subtype, a title and description, then saves through the
 * presenter. Launch extras and an optional ContentTypeModel seed the fields in initDatas. The
 * soft-keyboard listener sorts the link by prefix, checks the matching platform button and asks
 * the presenter for Vimeo or TikTok metadata, whose callbacks fill the description and thumbnail.
 * Saving either creates the content and then updates it in onContentCreateSuccess, or updates it
 * directly. The success callbacks then patch the shared LinkDetailLiveData, post a page refresh on
 * EventBus, or open CreatePageActivity, depending on the launch extras.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerVideoEditComponent;
import com.meltetec.instabio.mvp.contract.VideoEditContract;
import com.meltetec.instabio.mvp.model.entity.AlignModel;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.TiktokResp;
import com.meltetec.instabio.mvp.model.entity.VimeoModel;
import com.meltetec.instabio.mvp.presenter.VideoEditPresenter;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

import java.util.List;

import org.simple.eventbus.EventBus;

public class VideoEditActivity extends BaseActivity<VideoEditPresenter> implements VideoEditContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;

    @BindView(R.id.rg_video_source)
    RadioGroup mRadioGroup;

    @BindView(R.id.et_video_url)
    ClearEditText mEtVideoUrl;

    @BindView(R.id.tv_link_hint)
    TextView mTvLinkHint;

    @BindView(R.id.et_video_title)
    TextView mEtVideoTitle;

    @BindView(R.id.et_video_desc)
    EditText mEtVideoDesc;

    @BindView(R.id.cl_text_container)
    ConstraintLayout mClTextContainer;

    @BindView(R.id.rg_align)
    RadioGroup mRgAlign;

    @BindView(R.id.tv_delete_content)
    TextView mTvDeleteContent;

    /**
     * Platform key sent on save. Only the source radio group listener writes it, so it stays null
     * until a button in that group is checked.
     */
    private String mPlatform;
    private String mPageId;
    private String mLinkId;
    /**
     * Thumbnail url sent on save. It comes from the stored content, the YouTube id, or the Vimeo
     * or TikTok response, whichever wrote last.
     */
    private String mImage;
    /**
     * Alignment key, one of "left", "center" or "right", set by the alignment listener; it stays
     * null if no button was checked.
     */
    private String mAlign;
    private String mContentId;
    /**
     * Read from the "linkType" extra and passed as the part argument to every presenter request.
     */
    private int mPart;
    private boolean isValidVideoUrl;
    /**
     * Last link the keyboard listener sorted, so the same text is not checked or fetched twice.
     * initDatas seeds it with the stored link, so opening an existing video sends no metadata
     * request.
     */
    private String mCheckedLink;
    /**
     * 1 means save must create the content before updating it, and that success appends to the
     * cached list instead of replacing an entry.
     */
    private int mCreateContent;
    /**
     * 2 makes the update and delete callbacks open CreatePageActivity without closing this screen.
     */
    private int mFrom;
    private String mSubtype;
    /**
     * Position of this block in the cached content list, used to replace or remove it.
     */
    private int mIndex;
    /**
     * When true, results are written into LinkDetailLiveData; otherwise a "render_tab_page" event
     * is posted so the page is redrawn.
     */
    private boolean mPersistence;

    /**
     * Copies every extra of data into the intent. initDatas reads the keys "linkId", "linkType",
     * "index", "from", "page_id", "persistence" and "data".
     */
    public static void start(Context context, Bundle data) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component around the app component and this view; inject sets the presenter
        // that the save button and callbacks use.
        DaggerVideoEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initEvents must run before initDatas, because the checks initDatas makes on both radio
        // groups fire these listeners, and that is what sets mPlatform, mAlign and the field
        // gravity for stored content.
        initTopBar();
        initEvents();
        initDatas();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.add_video);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> {
            killMyself();
        });
        mTopBar.addRightTextButton(R.string.save, R.id.tv_save).setOnClickListener(v -> {
            final String videoUrl = mEtVideoUrl.getText().toString();
            if (TextUtils.isEmpty(videoUrl)) {
                ToastUtils.showShort(R.string.video_url_empty_hint);
                return;
            }
            // isValidVideoUrl is set by the soft-input listener, or by initDatas for a stored link
            // with a known platform.
            if (!isValidVideoUrl) {
                ToastUtils.showShort(R.string.video_url_not_supported);
                return;
            }
            // For content that does not exist yet, only the create request goes out here. The
            // field values are sent afterwards by onContentCreateSuccess.
            if (mCreateContent == 1) {
                mPresenter.createContent(mLinkId, mPart, mContentId, mPageId, 3, mSubtype);
            } else if (mPresenter != null) {
                mPresenter.updateContentVideo(mLinkId, mPart, mContentId, mPageId, mImage, mEtVideoTitle.getText().toString(), mEtVideoDesc.getText().toString(),
                        videoUrl, mPlatform, mEtVideoUrl.getText().toString(), mAlign, mSubtype);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    private void initEvents() {
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_youtube:
                    mPlatform = "youtube";
                    break;
                case R.id.rb_vimeo:
                    mPlatform = "vimeo";
                    break;
                case R.id.rb_tiktok:
                    mPlatform = "tiktok";
                    break;
                case R.id.rb_twitch:
                    mPlatform = "twitch";
                    break;
                default:
                    break;
            }
        });
        // Records the key and mirrors it in the gravity of the three text fields. The description
        // keeps TOP so that multi-line text starts at the top.
        mRgAlign.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_align_left:
                    mAlign = "left";
                    mEtVideoUrl.setGravity(Gravity.START);
                    mEtVideoTitle.setGravity(Gravity.START);
                    mEtVideoDesc.setGravity(Gravity.START | Gravity.TOP);
                    break;
                case R.id.rb_align_center:
                    mAlign = "center";
                    mEtVideoUrl.setGravity(Gravity.CENTER);
                    mEtVideoTitle.setGravity(Gravity.CENTER);
                    mEtVideoDesc.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                    break;
                case R.id.rb_align_right:
                    mAlign = "right";
                    mEtVideoUrl.setGravity(Gravity.END);
                    mEtVideoTitle.setGravity(Gravity.END);
                    mEtVideoDesc.setGravity(Gravity.END | Gravity.TOP);
                default:
                    break;
            }
        });
        // Validate the link once the keyboard is hidden or the url field has lost focus
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // This runs when the keyboard closes while the url field has focus, or on any keyboard
            // change while it lacks focus. Opening the keyboard for the title field therefore
            // re-checks the link if it changed since the last check.
            if ((height == 0 && mEtVideoUrl.hasFocus()) || !mEtVideoUrl.hasFocus()) {
                final String link = mEtVideoUrl.getText().toString();
                if (TextUtils.isEmpty(link) || link.equals(mCheckedLink)) {
                    return;
                }
                mCheckedLink = link;
                // Prefixes are tried in the order Vimeo, YouTube, Twitch, TikTok, and the first
                // match wins. Anything else marks the link invalid, hides the hint and shows a
                // toast. Only Vimeo and TikTok send a metadata request; the YouTube thumbnail is
                // built locally.
                if (link.startsWith("https://vimeo.com/") || link.startsWith("https://vimeo.com/album/") || link.startsWith("https://vimeo.com/channels/") || link.startsWith("https://vimeo.com/groups/") || link.startsWith("https://vimeo.com/ondemand/")) {
                    isValidVideoUrl = true;
                    mRadioGroup.check(R.id.rb_vimeo);
                    mTvLinkHint.setVisibility(View.VISIBLE);
                    if (mPresenter != null) {
                        mPresenter.getVimeoResp(link);
                    }
                } else if (link.startsWith("https://youtu.be/") || link.startsWith("https://youtube.com/embed/") || link.startsWith("https://www.youtube.com/watch?v=") || link.startsWith("https://www.youtube.com/embed/")) {
                    isValidVideoUrl = true;
                    mRadioGroup.check(R.id.rb_youtube);
                    String videoId = "";
                    if (link.startsWith("https://youtu.be/")) {
                        videoId = link.replace("https://youtu.be/", "");
                    } else if (link.startsWith("https://www.youtube.com/watch?v=")) {
                        // For a watch link ending in v=abc123&t=10, the id is the text between the
                        // prefix and the first '&', which is abc123. Without an '&', the id is
                        // everything after the prefix.
                        if (link.contains("&")) { // standard link contains parameters
                            videoId = link.substring("https://www.youtube.com/watch?v=".length(), link.indexOf('&'));
                        } else {
                            videoId = link.replace("https://www.youtube.com/watch?v=", "");
                        }
                    } else if (link.startsWith("https://youtube.com/embed/")) {
                        videoId = link.replace("https://youtube.com/embed/", "");
                    } else {
                        videoId = link.replace("https://www.youtube.com/embed/", "");
                    }
                    // A bare prefix with nothing after it leaves the id empty. The link still
                    // counts as valid, but the hint stays hidden and mImage keeps its old value.
                    if (!TextUtils.isEmpty(videoId)) {
                        mTvLinkHint.setVisibility(View.VISIBLE);
                        mImage = getYoutubeThumbnailUrl(videoId);
                    }
                } else if (link.startsWith("https://www.twitch.tv/") || link.startsWith("https://clips.twitch.tv/") || link.startsWith("https://www.twitch.tv/videos")) {
                    isValidVideoUrl = true;
                    mRadioGroup.check(R.id.rb_twitch);
                    mTvLinkHint.setVisibility(View.VISIBLE);
                } else if (link.startsWith("https://www.tiktok.com/")) {
                    isValidVideoUrl = true;
                    mRadioGroup.check(R.id.rb_tiktok);
                    mTvLinkHint.setVisibility(View.VISIBLE);
                    if (mPresenter != null) {
                        mPresenter.getTiktokResp(link);
                    }
                } else {
                    isValidVideoUrl = false;
                    mTvLinkHint.setVisibility(View.GONE);
                    ToastUtils.showShort(R.string.video_url_not_supported);
                }
            }
        });
    }

    private void initDatas() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            mPart = extras.getInt("linkType");
            mIndex = extras.getInt("index");
            mFrom = extras.getInt("from");
            mPageId = extras.getString("page_id");
            mPersistence = extras.getBoolean("persistence");
            ContentTypeModel model = extras.getParcelable("data");
            // A non-empty id means existing content is being edited, so the title changes and the
            // delete button appears.
            if (model != null) {
                mContentId = model.id;
                if (!TextUtils.isEmpty(mContentId)) {
                    mTopBar.setTitle(R.string.edit_video);
                    mTvDeleteContent.setVisibility(View.VISIBLE);
                }
                // The model's page id overrides the "page_id" extra only when it is non-empty.
                if (!TextUtils.isEmpty(model.pageid)) {
                    mPageId = model.pageid;
                }
                mSubtype = model.subtype;
                if (!TextUtils.isEmpty(mSubtype)) {
                    // The subtype decides which text fields show: the plain video hides the whole
                    // text container, and the two title variants hide only the description.
                    switch (mSubtype) {
                        case "cmpt-video-video":
                            mClTextContainer.setVisibility(View.GONE);
                            break;
                        case "cmpt-video-videoTitle":
                        case "cmpt-video-titleVideo":
                            mEtVideoDesc.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
                mCreateContent = model.create_content;
                List<ContentModel> models = model.subs;
                // Only the first sub entry is read.
                if (!CollectionUtils.isEmpty(models)) {
                    ContentModel contentModel = models.get(0);
                    mImage = contentModel.image;
                    mEtVideoTitle.setText(contentModel.title);
                    mEtVideoDesc.setText(contentModel.desc);
                    mEtVideoUrl.setText(contentModel.link);
                    mCheckedLink = contentModel.link;
                    // Each check fires the listener set in initEvents, which sets mPlatform, and
                    // the validity line below relies on that. An unknown platform leaves saving
                    // blocked until the link text changes, because the keyboard listener skips
                    // text equal to mCheckedLink.
                    switch (contentModel.platform) {
                        case "vimeo":
                            mRadioGroup.check(R.id.rb_vimeo);
                            break;
                        case "youtube":
                            mRadioGroup.check(R.id.rb_youtube);
                            break;
                        case "tiktok":
                            mRadioGroup.check(R.id.rb_tiktok);
                            break;
                        case "twitch":
                            mRadioGroup.check(R.id.rb_twitch);
                            break;
                        default:
                            break;
                    }
                    isValidVideoUrl = mPlatform != null;
                    // The text holds JSON whose align field selects the alignment button, which in
                    // turn sets mAlign and the gravity.
                    if (!TextUtils.isEmpty(contentModel.text)) {
                        AlignModel alignModel = GsonUtils.fromJson(contentModel.text, AlignModel.class);
                        switch (alignModel.align) {
                            case "left":
                                mRgAlign.check(R.id.rb_align_left);
                                break;
                            case "center":
                                mRgAlign.check(R.id.rb_align_center);
                                break;
                            case "right":
                                mRgAlign.check(R.id.rb_align_right);
                                break;

                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the id into the %s slot of the sddefault thumbnail address; for example, abc123 fills
     * the slot.
     */
    private String getYoutubeThumbnailUrl(String videoId) {
        return String.format("https://img.youtube.com/vi/%s/sddefault.jpg", videoId);
    }

    /**
     * Asks for confirmation first. The delete request uses the same link, part, content and page
     * ids as save.
     */
    @OnClick(R.id.tv_delete_content)
    public void onViewClicked() {
        MessageDialog.show(R.string.delete_content, R.string.delete_content_prompt, R.string.delete, R.string.cancel)
                .setOkButtonClickListener((baseDialog, v) -> {
                    mPresenter.deleteContent(mLinkId, mPart, mContentId, mPageId);
                    return false;
                });
    }

    /**
     * On each touch-down, hides the keyboard when the touch lands outside the focused text field.
     * The event is still dispatched afterwards, so the tap also reaches its target. Hiding the
     * keyboard fires the soft-input listener, so tapping elsewhere also checks the link.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when focus is on an EditText and the touch falls outside its screen
     * bounds. The comparisons are strict, so the border counts as outside: a field at left 100
     * with width 200 ends at 300, and raw x 300 returns true. A null or non-text view returns
     * false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }


    @Override
    public void showMessage(@NonNull String message) {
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
    public void onVimeoRespGetSuccess(VimeoModel vimeoModel) {
        // Vimeo metadata overwrites the description field and the thumbnail; a null model leaves
        // both unchanged.
        if (vimeoModel != null) {
            mEtVideoDesc.setText(vimeoModel.description);
            mImage = vimeoModel.thumbnail_url;
        }
    }

    @Override
    public void onContentCreateSuccess(ContentTypeModel model) {
        // Keeps the created id and page id, then sends the same update the save button sends for
        // existing content. New content therefore takes two requests.
        if (model != null) {
            mContentId = model.id;
            mPageId = model.pageid;
            if (mPresenter != null) {
                mPresenter.updateContentVideo(mLinkId, mPart, mContentId, mPageId, mImage, mEtVideoTitle.getText().toString(), mEtVideoDesc.getText().toString(), mEtVideoUrl.getText().toString(), mPlatform, mEtVideoUrl.getText().toString(), mAlign, mSubtype);
            }
        }
    }

    @Override
    public void onVideoUpdateSuccess(ContentTypeModel model) {
        // 2 opens CreatePageActivity and leaves this screen open.
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            if (mPersistence) {
                if (model != null) {
                    // Copies the subtype into the returned model before it is converted.
                    model.subtype = mSubtype;
                }
                LinkDetail previousModel = LinkDetailLiveData.getInstance().getValue();
                if (mCreateContent == 1) {
                    if (previousModel != null && previousModel.content != null) {
                        // A JSON round trip turns the ContentTypeModel into a Component. Created
                        // content is appended and the component list screen is closed; edited
                        // content replaces the entry at mIndex. setValue republishes the same
                        // object so that LiveData observers are notified.
                        previousModel.content.add(GsonUtils.fromJson(GsonUtils.toJson(model), Component.class));
                        LinkDetailLiveData.getInstance().setValue(previousModel);
                    }
                    ActivityUtils.finishActivity(ComponentListActivity.class);
                } else {
                    if (previousModel != null && previousModel.content != null) {
                        previousModel.content.set(mIndex, GsonUtils.fromJson(GsonUtils.toJson(model), Component.class));
                        LinkDetailLiveData.getInstance().setValue(previousModel);
                    }
                }
            } else {
                if (mCreateContent == 1) {
                    ActivityUtils.finishActivity(ComponentListActivity.class);
                }
                // Posts the page id under the tag "render_tab_page" for subscribers that redraw
                // that page.
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
            killMyself();
        }
    }

    @Override
    public void onContentDeleteSuccess() {
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            if (mPersistence) {
                LinkDetail previousModel = LinkDetailLiveData.getInstance().getValue();
                if (previousModel != null && previousModel.content != null) {
                    // Removes the entry at position mIndex, the slot this screen was opened for.
                    previousModel.content.remove(mIndex);
                    LinkDetailLiveData.getInstance().setValue(previousModel);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
            killMyself();
        }
    }

    @Override
    public void onTiktokRespGetSuccess(TiktokResp tiktokResp) {
        if (tiktokResp != null) {
            // The TikTok title goes into the description field, not the title field.
            mEtVideoDesc.setText(tiktokResp.title);
            mImage = tiktokResp.thumbnail_url;
        }
    }
}
