/*
 * Screen for creating or editing one link button. It reads target ids from the intent extras and,
 * in edit mode, an existing ContentModel, then lets the user set the title, an optional icon name,
 * a thumbnail and a link whose kind (mBtnType 1–8) decides how the typed text is expanded into the
 * full URL shown as the link field's helper text. Text watchers rebuild that helper text on every
 * edit, and saving and the media-library step read it back as the full link. Saving validates the
 * fields, then either calls the presenter directly or first fetches credentials, uploads the
 * cropped local thumbnail and saves with the returned URL. Results leave through the EventBus tags
 * "update_button" and "delete_button", and a "changeIcon" event supplies an icon, title and link.
 */
package com.meltetec.instabio.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kedia.ogparser.OpenGraphCacheProvider;
import com.kedia.ogparser.OpenGraphCallback;
import com.kedia.ogparser.OpenGraphParser;
import com.kedia.ogparser.OpenGraphResult;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.databinding.ActivityButtonCmptEditBinding;
import com.meltetec.instabio.di.component.DaggerButtonCmptEditComponent;
import com.meltetec.instabio.di.module.CommonModule;
import com.meltetec.instabio.mvp.contract.ButtonCmptEditContract;
import com.meltetec.instabio.mvp.contract.CommonContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ImageMedia;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.presenter.ButtonCmptEditPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;
import com.meltetec.instabio.mvp.ui.widget.ButtonLinkTypePopup;
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import kotlin.Pair;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

// 编辑button 和插入新的button 都使用本activity
public class ButtonCmptEditActivity extends BaseActivity<ButtonCmptEditPresenter> implements ButtonCmptEditContract.View, CommonContract.View, OpenGraphCallback {

    /**
     * View binding inflated in initView; every other method reaches the widgets through it, so
     * nothing may touch it before initView has run.
     */
    private ActivityButtonCmptEditBinding mBinding;
    /**
     * Created lazily on the first end-icon click with an empty link field, then reused for later
     * clicks.
     */
    private LinkHistoryPopup linkHistoryPopup;

    /**
     * Injected in setupActivityComponent; used only after a successful save, to record the final
     * link.
     */
    @Inject
    CommonPresenter commonPresenter;

    /**
     * mLinkId and mLinkType come from the extras unchanged and are passed through to every
     * presenter call.
     */
    private String mLinkId;
    private int mLinkType;
    /**
     * Starts from the "COMPONENT_ID" extra but is overwritten by the id of a "data" Component when
     * one is present.
     */
    private String mContentId;
    /**
     * Value 2 shows the icon-name field and makes it required on save; no other value is checked.
     */
    private int mType;
    /**
     * Remote icon reference: from the edited model, a "changeIcon" event or derived from the URL.
     * The remove option sets it to "", which counts as empty, so a thumbnail can be derived again.
     */
    private String mIconUri;
    /**
     * Local path of a cropped gallery image. When non-empty, saving goes through credential fetch
     * and upload instead of saving directly.
     */
    private String mIconPath;
    /**
     * Link kind 1–8; 1 is the plain URL kind and the only one that gets a thumbnail and title
     * lookup. A model type of 0 leaves this default in place.
     */
    private int mBtnType = 1;
    /**
     * Stays null unless a "button" extra is given, so it tells a create from an edit in the
     * presenter calls and is the payload of "delete_button".
     */
    private String mBtnId;
    /**
     * Decides whether the thumbnail chooser offers the fourth "remove" entry.
     */
    private boolean hasIcon;
    /**
     * Built in initEvents with this activity as its callback, so results arrive in onPostResponse.
     */
    private OpenGraphParser openGraphParser;
    /**
     * Spinner shown as the link field's end icon during a lookup; made once in the timer task and
     * reused.
     */
    private CircularProgressDrawable progressDrawable;
    /**
     * A subtype containing "NoIcon" hides the whole thumbnail area.
     */
    private String mSubtype;
    /**
     * Passed through to the presenter unchanged; 1 unless the edited model carries its own state.
     */
    private int mState = 1;
    private int mOrder;
    /**
     * Debounce timer for the title lookup. A cancelled Timer cannot schedule again, so each new
     * lookup gets a fresh instance.
     */
    private Timer timer = new Timer();

    /**
     * Opens this screen with the caller's bundle as extras; initDatas reads keys such as "linkId",
     * "type", "data" and "button" from it.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ButtonCmptEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the Dagger component with this activity as the view and a CommonModule around it,
     * then injects this activity's fields, commonPresenter among them.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerButtonCmptEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .commonModule(new CommonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is set here directly from the binding instead of by resource id.
        mBinding = ActivityButtonCmptEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    /**
     * initEvents must run before initDatas: the watchers are then already attached when edit mode
     * fills the fields, so helper text, area-code URL and end icon are rebuilt from the loaded
     * values.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initEvents();
        initDatas();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        // Save handler. Checks run in a fixed order (title, icon name when mType is 2, empty link,
        // invalid link, email) and stop at the first failure by showing that field's error and
        // consuming the click.
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {

                String iconName = mBinding.etIconName.getText().toString();
                String title = mBinding.etButtonText.getText().toString();
                String link = mBinding.etLink.getText().toString();

                if (TextUtils.isEmpty(title)) {
                    mBinding.tilButtonText.setErrorEnabled(true);
                    mBinding.tilButtonText.setError(getString(R.string.input_btn_text));
                    return true;
                }

                if (mType == 2 && TextUtils.isEmpty(iconName)) {
                    mBinding.tilIconName.setErrorEnabled(true);
                    mBinding.tilIconName.setError(getString(R.string.input_icon_name));
                    return true;
                }

                if (TextUtils.isEmpty(link)) {
                    mBinding.tilLinkInput.setErrorEnabled(true);
                    mBinding.tilLinkInput.setError(getString(R.string.input_btn_link));
                    return true;
                }

                // Only reached with a non-empty link; RegexUtil decides what counts as invalid.
                if (RegexUtil.isInvalidLink(link)) {
                    mBinding.tilLinkInput.setErrorEnabled(true);
                    mBinding.tilLinkInput.setError(getString(R.string.link_url_invalid_hint));
                    return true;
                }

                // 选择 email地址 添加button时，没有输入有效邮箱地址
                if (mBtnType == 7 && !RegexUtils.isEmail(link.replace("mailto:", ""))) {
                    mBinding.tilLinkInput.setErrorEnabled(true);
                    mBinding.tilLinkInput.setError(getString(R.string.invalid_email_format));
                    return true;
                }

                if (mPresenter != null) {
                    // A pending local image must be uploaded first; the save then continues in
                    // onCredentialsGetSuccess with the uploaded URL in place of mIconUri.
                    if (!TextUtils.isEmpty(mIconPath)) {
                        mPresenter.getAWSCredentials();
                    } else {
                        // The helper text is sent as the full URL and the raw field text as the
                        // link. The area code is sent only while its field is visible, which only
                        // the WhatsApp kind (4) makes happen; otherwise null.
                        mPresenter.addOrUpdateCmptButton(mLinkId, mLinkType, mBtnId, mContentId, mBinding.etButtonText.getText().toString(), mBtnType, mIconUri, mBinding.etIconName.getText().toString(), mBinding.tilLinkInput.getHelperText().toString(), mSubtype, mOrder, link, mBinding.tilAreaCode.getVisibility() == View.VISIBLE ? mBinding.etAreaCode.getText().toString() : null, mState);
                    }
                }

                return true;
            }
            return false;
        });
    }

    /**
     * Wires the field listeners. Each watcher clears its field's error once the field is
     * non-empty, so a failed save's message goes away as soon as the user types.
     */
    private void initEvents() {
        // Runs on every layout pass: whenever the layout has more than one child, its second child
        // gets 5dp of top padding. The same is done for the icon-name and link layouts below.
        mBinding.tilButtonText.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mBinding.tilButtonText.getChildCount() > 1) {
                mBinding.tilButtonText.getChildAt(1).setPadding(0, SizeUtils.dp2px(5), 0, 0);
            }
        });
        mBinding.tilIconName.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mBinding.tilIconName.getChildCount() > 1) {
                mBinding.tilIconName.getChildAt(1).setPadding(0, SizeUtils.dp2px(5), 0, 0);
            }
        });
        mBinding.tilLinkInput.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mBinding.tilLinkInput.getChildCount() > 1) {
                mBinding.tilLinkInput.getChildAt(1).setPadding(0, SizeUtils.dp2px(5), 0, 0);
            }
        });
        mBinding.etButtonText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    mBinding.tilButtonText.setErrorEnabled(false);
                }
            }
        });
        mBinding.etIconName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    mBinding.tilIconName.setErrorEnabled(false);
                }
            }
        });
        mBinding.etAreaCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 修改可能国家编号后，更新helper text
                mBinding.tilLinkInput.setHelperText(String.format("https://wa.me/%s%s", s, mBinding.etLink.getText()));
            }
        });
        // The cache provider lets repeated lookups of the same URL come from the cache.
        openGraphParser = new OpenGraphParser(this, true, new OpenGraphCacheProvider(this));
        mBinding.etLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke cancels the pending lookup, so the parse runs only after a full
                // second with no edits. purge drops the cancelled task from the timer queue.
                timer.cancel();
                timer.purge();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String strLink = s.toString();
                if (!TextUtils.isEmpty(strLink)) {
                    mBinding.tilLinkInput.setErrorEnabled(false);
                    // matches() must cover the whole string, so text that already starts with a
                    // letters-only scheme, "://" and at least one non-space character is kept
                    // verbatim. "mailto:" has no "//" and falls through to the switch.
                    if (strLink.matches("[a-zA-Z]+://\\S+.*?")) {
                        mBinding.tilLinkInput.setHelperText(strLink);
                    } else {
                        switch (mBtnType) {
                            case 1 -> {
                                // Pasted embed code: the helper text becomes the iframe's src
                                // value instead of a prefixed string.
                                if (strLink.startsWith("<iframe")) {
                                    mBinding.tilLinkInput.setHelperText(getIframeSrc(strLink));
                                } else {
                                    mBinding.tilLinkInput.setHelperText(String.format("https://%s", strLink));
                                }
                            }
                            case 2 ->
                                    mBinding.tilLinkInput.setHelperText(String.format("https://www.instagram.com/%s", strLink));
                            case 3 ->
                                    mBinding.tilLinkInput.setHelperText(String.format("https://www.facebook.com/%s", strLink));
                            case 4 ->
                                    mBinding.tilLinkInput.setHelperText(String.format("https://wa.me/%s%s", mBinding.etAreaCode.getText(), strLink));
                            case 5 ->
                                    mBinding.tilLinkInput.setHelperText(String.format("https://t.me/%s", strLink));
                            case 6 ->
                                    mBinding.tilLinkInput.setHelperText(String.format("https://www.twitter.com/%s", strLink));
                            case 7 -> {
                                // Avoids doubling the prefix when the user typed it already.
                                if (strLink.contains("mailto:")) {
                                    mBinding.tilLinkInput.setHelperText(strLink);
                                } else {
                                    mBinding.tilLinkInput.setHelperText(String.format("mailto:%s", strLink));
                                }
                            }
                            case 8 ->
                                    mBinding.tilLinkInput.setHelperText(String.format("tel://%s", strLink));
                        }
                    }
                    // The end icon shows the state of the field: clear when text is present, link
                    // history when empty, and the spinner while a lookup runs.
                    mBinding.tilLinkInput.setEndIconDrawable(R.drawable.icon_clear);
                } else { // 如果输入框为空，显示link历史弹框按钮
                    mBinding.tilLinkInput.setEndIconDrawable(R.drawable.ic_link_history);
                    switch (mBtnType) {
                        case 1 -> mBinding.tilLinkInput.setHelperText("https://");
                        case 2 -> mBinding.tilLinkInput.setHelperText("https://www.instagram.com/");
                        case 3 -> mBinding.tilLinkInput.setHelperText("https://www.facebook.com/");
                        case 4 ->
                                mBinding.tilLinkInput.setHelperText(String.format("https://wa.me/%s", mBinding.etAreaCode.getText()));
                        case 5 -> mBinding.tilLinkInput.setHelperText("https://t.me/");
                        case 6 -> mBinding.tilLinkInput.setHelperText("https://www.twitter.com/");
                        case 7 -> mBinding.tilLinkInput.setHelperText("mailto:");
                        case 8 -> mBinding.tilLinkInput.setHelperText("tel://");
                    }
                }

                // Read back after the branches above, so it holds the URL just built, or only the
                // kind's bare prefix when the field is empty.
                String fullUrl = mBinding.tilLinkInput.getHelperText().toString();
                if (mBtnType == 1) {
                    // The lookup is only worth doing for plain links with no title yet and only
                    // for URLs that RegexUtil.isMatch accepts against the listed host fragments;
                    // with a title already typed, nothing is scheduled.
                    if (TextUtils.isEmpty(mBinding.etButtonText.getText().toString()) && RegexUtil.isMatch("(spotify\\.com|soundcloud\\.com|deezer\\.com|pandora\\.com|youtube\\.com|tidal\\.com|napster\\.com|audiomack\\.com|twitch\\.tv|vimeo\\.com|snapchat\\.com|linkedin\\.com|reddit\\.com|onlyfans\\.com|amazon\\.com|etsy\\.com|shopify\\.com|ebay\\.com|tokopedia\\.com|wish\\.com|music\\.apple\\.com|music\\.amazon\\.com|music\\.yandex\\.ru|shopee\\.|shp\\.ee|shope\\.ee|lazada\\.|instagram\\.com|dribbble\\.com|behance\\.net|x\\.com|threads\\.net|podcasts\\.apple\\.com|podcasts\\.google\\.com)", fullUrl)) {
                        // delay parse url until user stops typing in 1 second
                        timer = new Timer();
                        // The task runs on the timer's own thread, so the end-icon change is
                        // posted to the UI thread. fullUrl is captured when the task is scheduled,
                        // and parse is called from the timer thread.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (progressDrawable == null) {
                                    progressDrawable = new CircularProgressDrawable(ButtonCmptEditActivity.this);
                                    progressDrawable.setStyle(CircularProgressDrawable.DEFAULT);
                                    progressDrawable.setColorSchemeColors(ContextCompat.getColor(ButtonCmptEditActivity.this, R.color.colorAccent));
                                }
                                runOnUiThread(() -> {
                                    mBinding.tilLinkInput.setEndIconDrawable(progressDrawable);
                                    progressDrawable.start();
                                });
                                openGraphParser.parse(fullUrl);
                            }
                        }, 1000L);
                    }

                    // parse icon from link when no cropped icon found
                    if (TextUtils.isEmpty(mIconPath) && TextUtils.isEmpty(mIconUri)) {
                        // May return empty, in which case nothing is loaded and the next edit
                        // tries again. Once a non-empty value is stored, later link edits no
                        // longer change it.
                        mIconUri = CommonUtils.getButtonThumbnailByUrl(fullUrl);
                        if (!TextUtils.isEmpty(mIconUri)) {
                            // Loaded at 30dp, circle-cropped, into a custom target. The
                            // isDestroyed check keeps a late result from touching a finished
                            // screen.
                            Glide.with(ButtonCmptEditActivity.this).asDrawable().load(mIconUri).override(SizeUtils.dp2px(30), SizeUtils.dp2px(30)).circleCrop().into(new SimpleTarget<>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (!isDestroyed())
                                        mBinding.ivThumbnail.setImageDrawable(resource);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the extras. In edit mode, the title is set before the link, so the watcher sees a
     * non-empty title and schedules no lookup. mIconUri is set before the link as well, so no
     * thumbnail is derived over the stored one.
     */
    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("linkType");
            mContentId = bundle.getString("COMPONENT_ID");
            mOrder = bundle.getInt("order");
            mSubtype = bundle.getString("subtype");
            mType = bundle.getInt("type");
            // Only shows the field; the save handler enforces it through the same mType check.
            if (mType == 2) {
                mBinding.tilIconName.setVisibility(View.VISIBLE);
            }

            if (bundle.containsKey("data")) {
                Component component = bundle.getParcelable("data");
                if (component != null) {
                    mContentId = component.id;
                    mSubtype = component.subtype;
                }
            }

            if (!TextUtils.isEmpty(mSubtype) && mSubtype.contains("NoIcon")) {
                mBinding.clThumbnailContainer.setVisibility(View.GONE);
            }

            // Presence of this key is what switches the screen to edit mode: delete button visible
            // and the title changed.
            if (bundle.containsKey("button")) {
                mBinding.tvDeleteBtn.setVisibility(View.VISIBLE);
                mBinding.toolbar.setTitle(R.string.edit_button);
                ContentModel model = bundle.getParcelable("button");
                if (model != null) {
                    mState = model.state;
                    mBtnId = model.id;
                    mIconUri = model.icon;
                    if (model.type != 0) {
                        mBtnType = model.type;
                    }
                    // hasIcon is set only for an existing icon, which makes "remove" available in
                    // the chooser.
                    if (!TextUtils.isEmpty(mIconUri)) {
                        hasIcon = true;
                        Glide.with(this)
                                .load(CommonUtils.getImageLoadUrl(mIconUri))
                                .into(mBinding.ivThumbnail);
                    }
                    mBinding.etIconName.setText(model.icon_name);
                    mBinding.etButtonText.setText(model.title);
                    // Overwritten right after: setting etLink fires the watcher, which rebuilds
                    // the helper text from mBtnType and the loaded link text.
                    mBinding.tilLinkInput.setHelperText(model.link);
                    // link1 holds the text as typed when present; otherwise the full stored link
                    // is shown in the field.
                    if (TextUtils.isEmpty(model.link1)) {
                        mBinding.etLink.setText(model.link);
                    } else {
                        mBinding.etLink.setText(model.link1);
                    }
                    // Restores the hint and the kind label for the loaded kind. Unlike the kind
                    // popup, it sets no input type and clears nothing.
                    switch (mBtnType) {
                        case 1 -> {
                            mBinding.tilLinkInput.setHint(R.string.link_url);
                            mBinding.tvLinkType.setText(R.string.link_url);
                        }
                        case 2 -> {
                            mBinding.tilLinkInput.setHint(R.string.instagram_id);
                            mBinding.tvLinkType.setText(R.string.instagram);
                        }
                        case 3 -> {
                            mBinding.tilLinkInput.setHint(R.string.facebook_id);
                            mBinding.tvLinkType.setText(R.string.facebook);
                        }
                        case 4 -> {
                            mBinding.tilAreaCode.setVisibility(View.VISIBLE);
                            // Set after etLink, so the area-code watcher rebuilds the wa.me helper
                            // text from both parts; the earlier etLink watcher ran while the area
                            // code was still empty.
                            mBinding.etAreaCode.setText(model.link2);
                            mBinding.tilLinkInput.setHint(R.string.phone_number);
                            mBinding.tvLinkType.setText(R.string.whatsapp);
                        }
                        case 5 -> {
                            mBinding.tilLinkInput.setHint(R.string.telegram_id);
                            mBinding.tvLinkType.setText(R.string.telegram);
                        }
                        case 6 -> {
                            mBinding.tilLinkInput.setHint(R.string.twitter_id);
                            mBinding.tvLinkType.setText(R.string.twitter);
                        }
                        case 7 -> {
                            mBinding.tilLinkInput.setHint(R.string.email_address);
                            mBinding.tvLinkType.setText(R.string.email);
                        }
                        case 8 -> {
                            mBinding.tilLinkInput.setHint(R.string.phone_number);
                            mBinding.tvLinkType.setText(R.string.phone);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the click handlers for the thumbnail chooser, delete, link-kind selection and the link
     * field's end icon.
     */
    private void onViewClicked() {
        mBinding.clThumbnailContainer.setOnClickListener(view -> {
            List<Pair<Integer, String>> list = new ArrayList<>();
            list.add(new Pair<>(R.drawable.ic_thumbnail_library, getString(R.string.thumbnail_library)));
            list.add(new Pair<>(R.drawable.ic_media_library, getString(R.string.media_library)));
            list.add(new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album)));
            // The popup reports positions, so cases 0–3 below follow this list order; position 3
            // exists only when hasIcon is true.
            if (hasIcon) {
                list.add(new Pair<>(R.drawable.ic_remove, getString(R.string.remove)));
            }
            new XPopup.Builder(ButtonCmptEditActivity.this).asCustom(new MediaChooserPopup(this, getString(R.string.thumbnail_library), list, item -> {
                switch (item) {
                    case 0 -> ArmsUtils.startActivity(IconLibraryActivity.class);
                    case 1 -> {
                        Intent intent = new Intent(ButtonCmptEditActivity.this, MediaLibraryActivity.class);
                        intent.putExtra("mediaType", MediaType.THUMBNAIL);
                        ArmsUtils.startActivity(intent);
                    }
                    // Gallery pick cropped to 1:1 at no more than 400×400. Only the local path is
                    // stored here; the upload waits until save.
                    case 2 -> CommonUtils.openGalleryForSingle(ButtonCmptEditActivity.this, new UCropOptionsBuilder().withAspectRatio(1, 1).withMaxResultSize(400, 400).build(), path -> {
                        mIconPath = path;
                        // The callback can arrive after the activity has gone, so the image load
                        // is skipped then, though the path is still recorded.
                        if (ActivityUtils.isActivityAlive(ButtonCmptEditActivity.this)) {
                            Glide.with(ButtonCmptEditActivity.this)
                                    .load(mIconPath)
                                    .into(mBinding.ivThumbnail);
                        }
                    });
                    case 3 -> {
                        // Clears both the remote and the local icon so save sends neither.
                        // mIconUri becomes "" and not null, which still counts as empty for the
                        // derivation in the link watcher.
                        hasIcon = false;
                        mIconUri = "";
                        mIconPath = null;
                        Glide.with(ButtonCmptEditActivity.this)
                                .load(R.drawable.ic_upload_image)
                                .into(mBinding.ivThumbnail);
                    }
                }
                // The popup callback is a function that returns a value, so null is returned as
                // its unit result.
                return null;
            })).show();
        });

        mBinding.tvDeleteBtn.setOnClickListener(view -> {
            new MaterialAlertDialogBuilder(ButtonCmptEditActivity.this)
                    .setTitle(R.string.delete_button)
                    .setMessage(R.string.delete_button_prompt)
                    .setPositiveButton(R.string.delete, (di, i) -> {
                        // Needs mBtnId, which is set only in edit mode, the only case in which
                        // this button is shown. The outcome comes back through
                        // onButtonDeleteSuccess.
                        mPresenter.deleteButton(mLinkId, mLinkType, mBtnId, mContentId);
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });
        mBinding.tvLinkType.setOnClickListener(view -> {
            new XPopup.Builder(this).asCustom(new ButtonLinkTypePopup(this, mBtnType, item -> {
                // A null item means no kind was picked, and the current kind and link are kept.
                if (item != null) {
                    mBinding.tvLinkType.setText(item.title);
                    // Set before the fields are cleared, so the watcher fired by each clear()
                    // already builds the empty-field helper text and history end icon for the new
                    // kind.
                    mBtnType = item.type;
                    switch (mBtnType) {
                        case 1 -> {
                            mBinding.tilAreaCode.setVisibility(View.GONE);
                            mBinding.tilLinkInput.setHelperText("https://");
                            mBinding.tilLinkInput.setHint(R.string.link_url);
                            mBinding.etLink.getText().clear();
                            mBinding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        case 2 -> {
                            mBinding.tilAreaCode.setVisibility(View.GONE);
                            mBinding.tilLinkInput.setHelperText("https://www.instagram.com/");
                            mBinding.tilLinkInput.setHint(R.string.instagram_id);
                            mBinding.etLink.getText().clear();
                            mBinding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        case 3 -> {
                            mBinding.tilAreaCode.setVisibility(View.GONE);
                            mBinding.tilLinkInput.setHelperText("https://www.facebook.com/");
                            mBinding.tilLinkInput.setHint(R.string.facebook_id);
                            mBinding.etLink.getText().clear();
                            mBinding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        case 4 -> {
                            mBinding.tilAreaCode.setVisibility(View.VISIBLE);
                            // Cleared before the link, firing the area-code watcher while the old
                            // link text is still present; clearing the link then leaves only the
                            // wa.me prefix.
                            mBinding.etAreaCode.getText().clear();
                            mBinding.tilLinkInput.setHelperText("https://wa.me/");
                            mBinding.tilLinkInput.setHint(R.string.phone_number);
                            mBinding.etLink.getText().clear();
                            // Kinds 4 and 8 take phone input and kind 7 takes email input; every
                            // other kind takes plain text.
                            mBinding.etLink.setInputType(InputType.TYPE_CLASS_PHONE);
                        }
                        case 5 -> {
                            mBinding.tilAreaCode.setVisibility(View.GONE);
                            mBinding.tilLinkInput.setHelperText("https://t.me/");
                            mBinding.tilLinkInput.setHint(R.string.telegram_id);
                            mBinding.etLink.getText().clear();
                            mBinding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        case 6 -> {
                            mBinding.tilAreaCode.setVisibility(View.GONE);
                            mBinding.tilLinkInput.setHelperText("https://www.twitter.com/");
                            mBinding.tilLinkInput.setHint(R.string.twitter_id);
                            mBinding.etLink.getText().clear();
                            mBinding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        case 7 -> {
                            mBinding.tilAreaCode.setVisibility(View.GONE);
                            mBinding.tilLinkInput.setHelperText("mailto:");
                            mBinding.tilLinkInput.setHint(R.string.email_address);
                            mBinding.etLink.getText().clear();
                            mBinding.etLink.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        }
                        case 8 -> {
                            mBinding.tilAreaCode.setVisibility(View.GONE);
                            mBinding.tilLinkInput.setHelperText("tel://");
                            mBinding.tilLinkInput.setHint(R.string.phone_number);
                            mBinding.etLink.getText().clear();
                            mBinding.etLink.setInputType(InputType.TYPE_CLASS_PHONE);
                        }
                    }
                }
            })).show();
        });
        mBinding.tilLinkInput.setEndIconOnClickListener(view -> {
            // Same end icon, two roles decided by the field content, matching the drawable the
            // link watcher sets.
            if (TextUtils.isEmpty(mBinding.etLink.getText())) {
                if (linkHistoryPopup == null) {
                    // Picking a history entry sets the link text, which runs the link watcher as
                    // if it had been typed.
                    linkHistoryPopup = new LinkHistoryPopup(this, o -> mBinding.etLink.setText(o));
                }
                new XPopup.Builder(this).asCustom(linkHistoryPopup).show();
            } else { // 如果输入框不为空，则允许删除内容
                mBinding.etLink.getText().clear();
            }
        });
    }

    /**
     * Replaces the matched iframe with its src value: an input of <iframe src="X"></iframe> gives
     * X. The pattern needs src to be the first attribute; input that doesn't match comes back
     * unchanged.
     */
    private String getIframeSrc(String iframe) {
        String regex = "<iframe +src=\"(.*?)\".*?> *</iframe>";
        return iframe.replaceAll(regex, "$1");
    }

    /**
     * Second half of a save with a local image: uploads mIconPath as a thumbnail and saves only
     * after the upload succeeds. On failure the message is shown and nothing is saved.
     */
    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials) {
        CommonUtils.uploadImage2AWS(this, credentials, mIconPath, MediaType.THUMBNAIL, new OnUploadListener() {
            @Override
            public void onUploadSuccess(String url) {
                if (ActivityUtils.isActivityAlive(ButtonCmptEditActivity.this) && mPresenter != null) {
                    // The form is read again at upload completion, not at the click, so edits made
                    // during the upload are what get saved. The uploaded URL takes the place of
                    // mIconUri.
                    mPresenter.addOrUpdateCmptButton(mLinkId, mLinkType, mBtnId, mContentId, mBinding.etButtonText.getText().toString(), mBtnType, url, mBinding.etIconName.getText().toString(), mBinding.tilLinkInput.getHelperText().toString(), mSubtype, mOrder, mBinding.etLink.getText().toString(), mBinding.tilAreaCode.getVisibility() == View.VISIBLE ? mBinding.etAreaCode.getText().toString() : null, mState);
                }
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void onButtonUpdateSuccess(ContentModel model) {
        if (!TextUtils.isEmpty(mBinding.tilLinkInput.getHelperText())) {
            commonPresenter.addLink2MediaLib(mBinding.tilLinkInput.getHelperText().toString());
        }
        EventBus.getDefault().post(model, "update_button");
        killMyself();
    }

    @Override
    public void onButtonDeleteSuccess() {
        // Listeners receive only the id of the deleted button.
        EventBus.getDefault().post(mBtnId, "delete_button");
        killMyself();
    }

    /**
     * Receives an icon chosen outside this screen. mIconPath is cleared so a pending cropped image
     * is no longer uploaded, and hasIcon turns on the remove option.
     */
    @Subscriber(tag = "changeIcon")
    public void onChangeIconEvent(@NonNull Bundle bundle) {
        ImageMedia media = bundle.getParcelable("icon");
        hasIcon = true;
        mIconUri = media.img;
        mIconPath = null;
        Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(mIconUri))
                .into(mBinding.ivThumbnail);
        // Only fills empty fields. The title is filled before the link, so when media.title is
        // non-empty the link watcher sees a title and schedules no lookup.
        if (TextUtils.isEmpty(mBinding.etButtonText.getText())) {
            mBinding.etButtonText.setText(media.title);
        }
        if (TextUtils.isEmpty(mBinding.etLink.getText())) {
            mBinding.etLink.setText(media.link);
        }
    }

    @Override
    public void onError(String error) {
        showMessage(error);
        // Restores the clear icon, which also replaces the lookup spinner if one was showing.
        mBinding.tilLinkInput.setEndIconDrawable(R.drawable.icon_clear);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onPostResponse(OpenGraphResult openGraphResult) {
        // A found title overwrites the button text, which was empty when the lookup started. With
        // no title, the end icon goes back to the one matching the link field.
        if (!TextUtils.isEmpty(openGraphResult.getTitle())) {
            // Filling the title also fires its watcher, which clears any "enter text" error left
            // on the title field.
            mBinding.etButtonText.setText(openGraphResult.getTitle());
            mBinding.tilLinkInput.setEndIconDrawable(R.drawable.icon_clear);
        } else {
            mBinding.tilLinkInput.setEndIconDrawable(TextUtils.isEmpty(mBinding.etLink.getText()) ? R.drawable.ic_link_history : R.drawable.icon_clear);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
