package com.meltetec.instabio.mvp.ui.activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.WheelTime;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.Giphy;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.kedia.ogparser.OpenGraphCallback;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.databinding.ActivityButtonEditBinding;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.contract.CommonContract;
import com.meltetec.instabio.mvp.presenter.ButtonEditPresenter;
import com.meltetec.instabio.mvp.ui.widget.ButtonLinkTypePopup;
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

/**
 * Screen for editing one bio-link button: link type, target, thumbnail and an optional start/end
 * time window. It serves as the view for both the button-edit and common contracts, receives Open
 * Graph results and receives GIFs picked in the Giphy dialog.
 */
public class ButtonEditActivity extends BaseActivity<ButtonEditPresenter> implements ButtonEditContract.View, CommonContract.View, OpenGraphCallback, GiphyDialogFragment.GifSelectionListener {

    /**
     * button_type: 1 - Link, 2 - Instagram, 3 - Facebook, 4 - WhatsApp, 5 - Telegram, 6 - Twitter, 7 - Email, 8 - Phone
     */
    private int mButtonType = 1;

    private ActivityButtonEditBinding binding;
    private LinkHistoryPopup linkHistoryPopup;
    /**
     * mIconPath holds the local file picked from the album. mIconUri is set to an empty string,
     * not null, when the thumbnail is removed.
     */
    private String mButtonId, mLinkId, mIconPath, mContentId, mIconUri;
    private boolean hasThumbnail;
    /**
     * Epoch milliseconds. Each is meaningful only while its matching time field is non-empty; the
     * pickers check the field text, not these values.
     */
    private long startTimestamp, endTimestamp;

    /**
     * Created on first use and reused for later lookups, so the client is attached only once.
     */
    private WebView mWebView;


    /**
     * Loads the URL in an off-screen WebView and writes the URL of the finished page back into the
     * link field. This lets redirects be followed before the link is saved.
     */
    private void getTikTokUrl(String url) {
        if (mWebView == null) {
            mWebView = new WebView(this);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    showLoading();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    hideLoading();
                    // This is the url passed to this callback, which is the page that actually
                    // finished loading, not the one requested.
                    binding.etLink.setText(url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    hideLoading();
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    hideLoading();
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // The default handling cancels the load, so only the loading indicator needs
                    // clearing.
                    super.onReceivedSslError(view, handler, error);
                    hideLoading();
                }
            });
        }
        mWebView.loadUrl(url);
    }

    private boolean isSupportVideoEmbed(String url) {
        return RegexUtil.isYoutubeVideo(url) || url.startsWith("https://vimeo.com/") ||
                url.startsWith("https://vimeo.com/album/") ||
                url.startsWith("https://vimeo.com/channels/") ||
                url.startsWith("https://vimeo.com/groups/") ||
                url.startsWith("https://vimeo.com/ondemand/") ||
                url.contains("player.vimeo.com/") ||
                RegexUtil.isTwitchVideo(url) ||
                RegexUtil.isMatch("www.tiktok.com/@[a-zA-Z0-9_]+/video/[a-zA-Z0-9_]+", url) ||
                RegexUtil.isMatch("((facebook\\.com/(([a-zA-Z0-9_@\\.]+?)/(videos/(.+))|watch\\?(.*)?v=.*))|((fb\\.gg/v|fb\\.watch)/([a-zA-Z0-9_@\\.]{2,}?)/))", url) ||
                url.contains("player.bilibili.com") ||
                url.contains("player.xinpianchang.com") ||
                url.contains("bilibili.com/video") ||
                url.contains("facebook.com/plugins/video.php");
    }

    public void onViewClicked() {
        // The delete runs only after the user confirms. All three ids are passed so the presenter
        // can find the button within its link and content.
        binding.tvDeleteBtn.setOnClickListener(v -> {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.delete_link)
                    .setMessage(R.string.delete_link_prompt)
                    .setPositiveButton(R.string.delete, (dialog, which) -> mPresenter.deleteBiolinkButton(mLinkId, mButtonId, mContentId))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });

        binding.clThumbnailContainer.setOnClickListener(v -> {
            List<Pair<Integer, String>> data = new ArrayList<>();
            data.add(new Pair<>(R.drawable.ic_thumbnail_library, getString(R.string.thumbnail_library)));
            data.add(new Pair<>(R.drawable.ic_media_library, getString(R.string.media_library)));
            data.add(new Pair<>(R.drawable.ic_giphy, getString(R.string.choose_from_giphy)));
            data.add(new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album)));
            // "Remove" is offered only when a thumbnail exists, so index 4 can never be picked
            // without one.
            if (hasThumbnail) {
                data.add(new Pair<>(R.drawable.ic_remove, getString(R.string.remove)));
            }
            new XPopup.Builder(this)
                    .asCustom(new MediaChooserPopup(this, getString(R.string.add_thumbnail), data, selectedIndex -> {
                        // These indexes follow the order the entries were added to data above.
                        // Reordering that list means renumbering these cases.
                        switch (selectedIndex) {
                            case 0:
                                ArmsUtils.startActivity(IconLibraryActivity.class);
                                break;
                            case 1:
                                MediaLibraryActivity.start(this, ImageProvider.ButtonThumbnail.INSTANCE);
                                break;
                            case 2:
                                String giphyKey = "YOUR_GIPHY_API_KEY";
                                Giphy.INSTANCE.configure(this, giphyKey);
                                GPHSettings gphSettings = new GPHSettings();
                                gphSettings.setMediaTypeConfig(new GPHContentType[]{GPHContentType.gif});
                                GiphyDialogFragment gif = GiphyDialogFragment.Companion.newInstance(gphSettings);
                                gif.show(getSupportFragmentManager(), "giphy_dialog");
                                break;
                            case 3:
                                // Crops to a 1:1 square of at most 400×400 before
                                // onThumbnailPicked receives the path.
                                CommonUtils.openGalleryForSingle(this, new UCropOptionsBuilder()
                                        .withAspectRatio(1, 1)
                                        .withMaxResultSize(400, 400)
                                        .build(), this::onThumbnailPicked);
                                break;
                            case 4:
                                // Shows the upload placeholder again. The cleared state is what
                                // gets saved, not a deleted file.
                                hasThumbnail = false;
                                mIconUri = "";
                                Glide.with(this).load(R.drawable.ic_upload_image).into(binding.ivThumbnail);
                                break;
                            default:
                                break;
                        }
                        return null;
                    }))
                    .show();
        });

        binding.tvLinkType.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .asCustom(new ButtonLinkTypePopup(this, mButtonType, pickedType -> {
                        // A null pick means the popup closed without a choice, so the current type
                        // and input stay untouched.
                        if (pickedType == null) {
                            return;
                        }
                        // Every type-specific option panel is hidden first. Any type, including
                        // one outside 1–8, then starts with no leftover panels.
                        binding.llVideoOption.setVisibility(View.GONE);
                        binding.llTweetOption.setVisibility(View.GONE);
                        binding.llPinterestOption.setVisibility(View.GONE);
                        binding.llThreadsOption.setVisibility(View.GONE);
                        binding.llTwitchOption.setVisibility(View.GONE);
                        binding.llSpringOption.setVisibility(View.GONE);
                        binding.llInstagramOption.setVisibility(View.GONE);
                        binding.llPodcastOption.setVisibility(View.GONE);
                        binding.llProvechoOption.setVisibility(View.GONE);
                        binding.llBonfireOption.setVisibility(View.GONE);
                        binding.llGofundmeOption.setVisibility(View.GONE);

                        binding.tvLinkType.setText(pickedType.title);
                        // mButtonType changes before the inputs do, so a later save uses the new
                        // type even for a type the switch does not handle.
                        mButtonType = pickedType.type;
                        switch (pickedType.type) {
                            case 1:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("https://");
                                binding.tilLinkInput.setHint(R.string.link_url);
                                // The field is cleared on each type change because the helper
                                // prefix changes. A value typed for one type would be wrong under
                                // another.
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                break;
                            case 2:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("https://www.instagram.com/");
                                binding.tilLinkInput.setHint(R.string.instagram_id);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                break;
                            case 3:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("https://www.facebook.com/");
                                binding.tilLinkInput.setHint(R.string.facebook_id);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                break;
                            case 4:
                                // Only WhatsApp (type 4) shows the area code field. It is cleared
                                // too, so a code from an earlier pick is not kept.
                                binding.tilAreaCode.setVisibility(View.VISIBLE);
                                binding.etAreaCode.getText().clear();
                                binding.tilLinkInput.setHelperText("https://wa.me/");
                                binding.tilLinkInput.setHint(R.string.phone_number);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_PHONE);
                                break;
                            case 5:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("https://t.me/");
                                binding.tilLinkInput.setHint(R.string.telegram_id);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                break;
                            case 6:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("https://www.twitter.com/");
                                binding.tilLinkInput.setHint(R.string.twitter_id);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                break;
                            case 7:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("mailto:");
                                binding.tilLinkInput.setHint(R.string.email_address);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                break;
                            case 8:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("tel://");
                                binding.tilLinkInput.setHint(R.string.phone_number);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_PHONE);
                                break;
                        }
                    }))
                    .show();
        });

        binding.tilLinkInput.setEndIconOnClickListener(v -> {
            // The end icon does two jobs: on an empty field it offers past links, otherwise it
            // clears the field. The history popup is built once and reused.
            if (TextUtils.isEmpty(binding.etLink.getText())) {
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = new LinkHistoryPopup(this, s -> binding.etLink.setText(s));
                }
                new XPopup.Builder(this)
                        .asCustom(linkHistoryPopup)
                        .show();
            } else {
                binding.etLink.getText().clear();
            }
        });

        binding.tilStartTime.getEditText().setOnClickListener(v -> {
            // This is a static field of the picker library, so it is set again before each picker
            // is built. The end-time picker does the same.
            WheelTime.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, tv) -> {
                // The start must be strictly before the end, but only when an end has been chosen.
                // The picker range below already limits this, and this check catches a start equal
                // to the end.
                if (!TextUtils.isEmpty(binding.tilEndTime.getEditText().getText()) &&
                        date.getTime() >= endTimestamp) {
                    ToastUtils.showShort(R.string.end_time_must_after_start_time);
                    return;
                }
                startTimestamp = date.getTime();
                // Written with the locale's MEDIUM date-time format. The start value is later
                // parsed back with this same format, so the two must stay in step.
                binding.tilStartTime.getEditText().setText(TimeUtils.date2String(date, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)));
            })
                    .setSubCalSize(14)
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                    .setSubmitText(getString(R.string.done))
                    .setSubmitColor(MaterialColors.getColor(this, R.attr.colorPrimary, ContextCompat.getColor(this, R.color.colorPrimary)))
                    .setTitleText(getString(R.string.start_time))
                    .setTitleSize(14)
                    .setTitleColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                    .setTitleBgColor(MaterialColors.getColor(this, R.attr.colorGrayContainer, Color.GRAY))
                    .setBgColor(MaterialColors.getColor(this, R.attr.colorBackgroundFloating, Color.WHITE))
                    .setTextColorCenter(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
                    .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                    .setContentTextSize(14)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("Y", "M", "D", "H", "M", "")
                    .isCenterLabel(true);

            //range calendar time
            Calendar calendarNow = Calendar.getInstance();
            if (!TextUtils.isEmpty(binding.tilEndTime.getEditText().getText())) {
                Calendar endDateCal = Calendar.getInstance();
                endDateCal.setTime(TimeUtils.string2Date(binding.tilEndTime.getEditText().getText().toString(), DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)));
                // The latest allowed start is one minute before the end. For example, an end of
                // 10:30 allows starts up to 10:29.
                endDateCal.add(Calendar.MINUTE, -1);
                // If that minute has already passed, the range shrinks to the single instant "now"
                // instead of becoming inverted.
                if (calendarNow.getTimeInMillis() > endDateCal.getTimeInMillis()) {
                    builder.setRangDate(calendarNow, calendarNow);
                } else {
                    builder.setRangDate(calendarNow, endDateCal);
                }
            } else {
                Calendar endDateCal = Calendar.getInstance();
                // Without an end, a start can be picked from now up to two years ahead, less one
                // minute.
                endDateCal.add(Calendar.YEAR, 2);
                endDateCal.add(Calendar.MINUTE, -1);
                builder.setRangDate(calendarNow, endDateCal);
            }

            // Re-opening the picker preselects the earlier start, parsed from the field text in
            // the format it was written in.
            if (!TextUtils.isEmpty(binding.tilStartTime.getEditText().getText())) {
                Calendar currentCal = Calendar.getInstance();
                currentCal.setTime(TimeUtils.string2Date(binding.tilStartTime.getEditText().getText().toString(), DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)));
                builder.setDate(currentCal);
            }
            TimePickerView view = builder.build();
            view.getDialogContainerLayout().setOnClickListener(null);
            view.show();
        });

        binding.tilEndTime.getEditText().setOnClickListener(v -> {
            WheelTime.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, tv) -> {
                // No comparison with the start here: the range set below already makes the
                // earliest end one minute after the start.
                endTimestamp = date.getTime();
                binding.tilEndTime.getEditText().setText(TimeUtils.date2String(date, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)));
            })
                    .setSubCalSize(14)
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                    .setSubmitText(getString(R.string.done))
                    .setSubmitColor(MaterialColors.getColor(this, R.attr.colorPrimary, ContextCompat.getColor(this, R.color.colorPrimary)))
                    .setTitleText(getString(R.string.end_time))
                    .setTitleSize(14)
                    .setTitleColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                    .setTitleBgColor(MaterialColors.getColor(this, R.attr.colorGrayContainer, Color.GRAY))
                    .setBgColor(MaterialColors.getColor(this, R.attr.colorBackgroundFloating, Color.WHITE))
                    .setTextColorCenter(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
                    .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                    .setContentTextSize(14)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("Y", "M", "D", "H", "M", "")
                    .isCenterLabel(true);

            //range calendar time
            Calendar startDateCal = Calendar.getInstance();
            if (!TextUtils.isEmpty(binding.tilStartTime.getEditText().getText())) {
                Calendar startDateCal2 = Calendar.getInstance();
                startDateCal2.setTime(TimeUtils.millis2Date(startTimestamp));
                // The earliest end is one minute after the start. For example, a start of 10:00
                // gives 10:01. Without a start, the earliest end is now.
                startDateCal2.add(Calendar.MINUTE, 1);
                startDateCal.setTime(startDateCal2.getTime());
            }

            Calendar endDateCal = Calendar.getInstance();
            // The end range reaches a full two years from now, one minute more than the start
            // range allows.
            endDateCal.add(Calendar.YEAR, 2);
            builder.setRangDate(startDateCal, endDateCal);

            if (!TextUtils.isEmpty(binding.tilEndTime.getEditText().getText())) {
                Calendar currentCal = Calendar.getInstance();
                // Preselects from endTimestamp, not from the field text as the start picker does.
                currentCal.setTime(TimeUtils.millis2Date(endTimestamp));
                builder.setDate(currentCal);
            }
            TimePickerView view = builder.build();
            view.getDialogContainerLayout().setOnClickListener(null);
            view.show();
        });
    }

    /**
     * Choose from device album
     *
     * @param result path of the picked image
     */
    void onThumbnailPicked(String result) {
        // The path is stored even when the screen is gone. Only the preview and upload steps are
        // skipped.
        mIconPath = result;
        // The crop result can arrive after the activity is destroyed. Glide refuses to start a
        // load for a destroyed activity.
        if (!isDestroyed()) {
            Glide.with(this).load(mIconPath).transform(new RoundedCorners(SizeUtils.dp2px(5))).into(binding.ivThumbnail);
            // Asks for upload credentials for an image. The upload of mIconPath continues once the
            // presenter returns them.
            mPresenter.getAWSCredentials("image");
        }
    }

}
