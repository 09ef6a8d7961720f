package com.meltetec.instabio.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.jess.arms.base.BaseActivity;
import com.kedia.ogparser.OpenGraphCacheProvider;
import com.kedia.ogparser.OpenGraphCallback;
import com.kedia.ogparser.OpenGraphParser;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.databinding.ActivityButtonEditBinding;
import com.meltetec.instabio.databinding.LayoutContactButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutFeedButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutFileButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutFormButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutMusicButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutPortfolioCarouselButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutPresaveButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutServiceCarouselButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutSupportButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutTiktokButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutVideoCarouselButtonSettingBinding;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.contract.CommonContract;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.presenter.ButtonEditPresenter;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 添加/编辑 按钮
 */
public class ButtonEditActivity extends BaseActivity<ButtonEditPresenter> implements ButtonEditContract.View, CommonContract.View, OpenGraphCallback, GiphyDialogFragment.GifSelectionListener {
    private int mButtonType = 1; // 默认普通按钮

    private ActivityButtonEditBinding binding;
    private CircularProgressDrawable progressDrawable;

    private LayoutFormButtonSettingBinding mFormBinding;  // 表单相关
    private LayoutSupportButtonSettingBinding mSupportBinding;  // 打赏相关
    private LayoutContactButtonSettingBinding mContactBinding;  // 联系相关
    private LayoutFeedButtonSettingBinding mFeedBinding;  // feed相关
    private LayoutVideoCarouselButtonSettingBinding mVideoCarouselBinding; // 视频轮播按钮相关
    private LayoutServiceCarouselButtonSettingBinding mServiceCarouselBinding; // 服务轮播按钮相关
    private LayoutPortfolioCarouselButtonSettingBinding mPortfolioCarouselBinding; // 作品集轮播按钮相关
    private LayoutTiktokButtonSettingBinding mTikTokBinding; // TikTok按钮相关
    private LayoutMusicButtonSettingBinding mMusicBinding; // 音乐按钮相关
    private LayoutPresaveButtonSettingBinding mPresaveBinding; // 预存按钮相关
    private LayoutFileButtonSettingBinding mFileBinding; // 文件下载按钮相关

    private int mSubtype; // 子按钮类型

    private String mIconPath;
    private String mIconUri;
    /**
     * Set by the Glide callbacks below, true only after a thumbnail has loaded.
     */
    private boolean hasThumbnail;

    private OpenGraphParser openGraphParser;
    private boolean isContentModified;

    private String mOriginalButtonTitle;
    private String mOriginalButtonLink;
    /**
     * A timer exists from the start so the first text change has one to cancel.
     */
    private Timer timer = new Timer();


    /**
     * Wires every listener on the edit form. It must run after the binding exists, and
     * onViewClicked() runs last, after all watchers and stub listeners are attached.
     */
    private void initEvents() {
        // A keyboard height of 0 means the soft keyboard has closed. Validation and the TikTok
        // lookup wait until then, so no error flashes while the user is still typing.
        KeyboardUtils.registerSoftInputChangedListener(this, keyboardHeight -> {
            String link = binding.etLink.getText().toString();
            if (keyboardHeight == 0) {
                if (mButtonType == 7) {
                    // An empty field counts as valid, so clearing it also clears the email error.
                    if (RegexUtils.isEmail(link) || TextUtils.isEmpty(link)) {
                        binding.tilLinkInput.setErrorEnabled(false);
                    } else {
                        binding.tilLinkInput.setErrorEnabled(true);
                        binding.tilLinkInput.setError(getString(R.string.invalid_email_format));
                    }
                } else if (mButtonType == 1) {
                    // Short share links such as "vm.tiktok.com/abc" or "tiktok.com/t/abc" are
                    // resolved only while the link field still has focus.
                    if (RegexUtil.isMatch("((vm|vt)\\.)?tiktok\\.com/(t/)?.+", link) && binding.etLink.hasFocus()) {
                        getTikTokUrl(link);
                    }
                }
            }
        });

        binding.etAreaCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tilLinkInput.setHelperText(String.format("https://wa.me/%s%s", s, binding.etLink.getText()));
            }
        });

        openGraphParser = new OpenGraphParser(this, false, new OpenGraphCacheProvider(this));

        binding.etLink.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling on every change drops any fetch still waiting from earlier input.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the link container is hidden, no preview, modified flag, fetch or option
                // row is updated.
                if (binding.clLinkButtonContainer.getVisibility() == View.GONE) {
                    return;
                }
                // The flag is compared against the link the editor opened with, so typing a change
                // and then undoing it clears the flag again.
                isContentModified = !TextUtils.equals(s.toString(), mOriginalButtonLink);

                String link = s.toString();

                if (!TextUtils.isEmpty(link)) {
                    if (CommonUtils.isIframeEmbedCode(link)) {
                        String src = CommonUtils.extractIframeSrc(s.toString());

                        if (!TextUtils.isEmpty(src)) {
                            // setText inside afterTextChanged fires this watcher again with the
                            // pasted embed code replaced by the extracted URL. That nested pass
                            // handles the plain URL. This outer pass keeps going with link set to
                            // the same value.
                            binding.etLink.setText(src);
                            link = src;
                        }
                    } else if (CommonUtils.isBlockquoteEmbedCode(link)) {
                        if (link.contains("instagram-media") && link.contains("data-instgrm-permalink")) {
                            String permalink = CommonUtils.extractBlockquote("data-instgrm-permalink", link);

                            if (!TextUtils.isEmpty(permalink)) {
                                binding.etLink.setText(permalink);
                                link = permalink;
                            }
                        } else if (link.contains("tiktok-embed") && link.contains("cite")) {
                            String url = CommonUtils.extractBlockquote("cite", link);

                            if (!TextUtils.isEmpty(url)) {
                                binding.etLink.setText(url);
                                link = url;
                            }
                        } else if (link.contains("text-post-media") && link.contains("text-post-permalink")) {
                            String url = CommonUtils.extractBlockquote("text-post-permalink", link);
                            if (!TextUtils.isEmpty(url)) {
                                binding.etLink.setText(url);
                                link = url;
                            }
                        } else if (link.contains("twitter-tweet")) {
                            // The first anchor whose href is a status URL wins. Other links inside
                            // the blockquote, such as profile links, are skipped.
                            Pattern pattern = Pattern.compile("<a href=\"([^\"]+)\">");

                            Matcher matcher = pattern.matcher(link);

                            while (matcher.find()) {
                                String url = matcher.group(1);

                                if (RegexUtil.isMatch("(twitter|x)\\.com\\/[a-zA-Z0-9_]+(\\/status\\/.+)$", url)) {
                                    binding.etLink.setText(url);
                                    link = url;
                                    break;
                                }
                            }

                        }
                    }

                    // This runs on every non-empty input, after any embed code has been reduced to
                    // a URL.
                    String url = CommonUtils.extractGofundmeUrl(link);
                    if (!TextUtils.isEmpty(url)) {
                        binding.etLink.setText(url);
                        link = url;
                    }

                    binding.tilLinkInput.setErrorEnabled(false);

                    String helperText = "";

                    // Input that already carries a scheme is shown as is. Only bare input gets a
                    // site prefix from the button type.
                    if (RegexUtil.isMatch("^[a-zA-z]+://[^\\s]+.*?", link)) {
                        helperText = link;
                        binding.tilLinkInput.setHelperText(helperText);
                    } else {
                        switch (mButtonType) {
                            case 1:
                                switch (mSubtype) {
                                    case 20: // PayPal
                                        helperText = String.format("https://www.paypal.me/%s", link);
                                        break;
                                    case 21: // Venmo
                                        helperText = String.format("https://venmo.com/%s", link);
                                        break;
                                    case 22: // Cash App
                                        String cashName = link;
                                        if (!cashName.startsWith("$")) {
                                            cashName = "$" + cashName;
                                        }
                                        helperText = String.format("https://cash.app/%s", cashName);
                                        break;
                                    case 23: // Zelle
                                        helperText = String.format("https://zellepay.com/%s", link);
                                        break;
                                    case 24: // Stripe
                                        helperText = String.format("https://buy.stripe.com/%s", link);
                                        break;
                                    default:
                                        helperText = String.format("https://%s", link);
                                        break;
                                }
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 2:
                                helperText = String.format("https://www.instagram.com/%s", link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 3:
                                helperText = String.format("https://www.facebook.com/%s", link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 4:
                                helperText = String.format("https://wa.me/%s%s", binding.etAreaCode.getText(), link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 5:
                                helperText = String.format("https://t.me/%s", link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 6:
                                helperText = String.format("https://www.twitter.com/%s", link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 7:
                                // Input already containing "mailto:" is kept unchanged, so the
                                // preview never reads "mailto:mailto:".
                                if (link.contains("mailto:")) {
                                    helperText = link;
                                } else {
                                    helperText = String.format("mailto:%s", link);
                                }
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 8:
                                helperText = String.format("tel://%s", link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            default:
                                break;
                        }
                    }

                    // A non-empty field shows the clear icon, and an empty field shows the
                    // link-history icon.
                    binding.tilLinkInput.setEndIconDrawable(R.drawable.icon_clear);
                } else {
                    binding.tilLinkInput.setErrorEnabled(false);
                    binding.tilLinkInput.setEndIconDrawable(R.drawable.ic_link_history);
                    switch (mButtonType) {
                        case 1:
                            // With an empty field the preview shows only the prefix the typed
                            // value will be added to.
                            binding.tilLinkInput.setHelperText("https://");
                            break;
                        case 2:
                            binding.tilLinkInput.setHelperText("https://www.instagram.com/");
                            break;
                        case 3:
                            binding.tilLinkInput.setHelperText("https://www.facebook.com/");
                            break;
                        case 4:
                            binding.tilLinkInput.setHelperText(String.format("https://wa.me/%s", binding.etAreaCode.getText()));
                            break;
                        case 5:
                            binding.tilLinkInput.setHelperText("https://t.me/");
                            break;
                        case 6:
                            binding.tilLinkInput.setHelperText("https://www.twitter.com/");
                            break;
                        case 7:
                            binding.tilLinkInput.setHelperText("mailto:");
                            break;
                        case 8:
                            binding.tilLinkInput.setHelperText("tel://");
                            break;
                        default:
                            break;
                    }
                }

                String fullUrl = !TextUtils.isEmpty(binding.tilLinkInput.getHelperText())
                        ? binding.tilLinkInput.getHelperText().toString() : "";
                // The Open Graph fetch, thumbnail guess and embed options apply only to button
                // type 1.
                if (mButtonType == 1) {
                    // 标题为空或为默认值时，对支持的站点自动抓取 Open Graph 信息
                    if ((TextUtils.isEmpty(binding.etButtonTitle.getText().toString()) || TextUtils.equals(binding.etButtonTitle.getText().toString(), getString(R.string.button_name))) && RegexUtil.isMatch("(spotify\\.com|soundcloud\\.com|deezer\\.com|pandora\\.com|youtube\\.com|tidal\\.com|napster\\.com|audiomack\\.com|twitch\\.tv|vimeo\\.com|snapchat\\.com|linkedin\\.com|reddit\\.com|onlyfans\\.com|amazon\\.com|etsy\\.com|shopify\\.com|ebay\\.com|tokopedia\\.com|wish\\.com|music\\.apple\\.com|music\\.amazon\\.com|music\\.yandex\\.ru|shopee\\.|shp\\.ee|shope\\.ee|lazada\\.|instagram\\.com|dribbble\\.com|behance\\.net|x\\.com|threads\\.net|podcasts\\.apple\\.com|podcasts\\.google\\.com)", fullUrl)) {
                        // A new Timer is needed here because onTextChanged cancels the old one,
                        // and a cancelled java.util.Timer throws IllegalStateException if it is
                        // scheduled again. Every keystroke cancels the pending task, so the Open
                        // Graph fetch only runs after 1000 ms with no further edits.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // The TimerTask runs on the timer thread. The spinner is created
                                // once there and reused across fetches, while the view changes are
                                // posted to the UI thread.
                                if (progressDrawable == null) {
                                    progressDrawable = new CircularProgressDrawable(ButtonEditActivity.this);
                                    progressDrawable.setStyle(CircularProgressDrawable.DEFAULT);
                                    progressDrawable.setColorSchemeColors(ContextCompat.getColor(ButtonEditActivity.this, R.color.colorAccent));
                                }
                                runOnUiThread(() -> {
                                    binding.tilLinkInput.setEndIconDrawable(progressDrawable);
                                    progressDrawable.start();
                                });
                                // The result comes back through this activity's OpenGraphCallback
                                // methods.
                                openGraphParser.parse(fullUrl);
                            }
                        }, 1000);
                    }

                    // A thumbnail is guessed from the link only when the user has no icon path or
                    // URI. Once mIconUri is set, later link edits keep that thumbnail. A failed
                    // load resets mIconUri to "" so the next edit tries again.
                    if ((TextUtils.isEmpty(mIconPath) && TextUtils.isEmpty(mIconUri))) {
                        // For type 1 both branches above always set a helper text, so toString()
                        // is called on a value.
                        mIconUri = CommonUtils.getButtonThumbnailByUrl(binding.tilLinkInput.getHelperText().toString());

                        if (!TextUtils.isEmpty(mIconUri)) {
                            Glide.with(ButtonEditActivity.this)
                                    .asDrawable()
                                    .load(mIconUri)
                                    .override(SizeUtils.dp2px(30), SizeUtils.dp2px(30))
                                    .transform(new RoundedCorners(SizeUtils.dp2px(5)))
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            // Glide can deliver the result after the activity is
                                            // gone, so views are left untouched then.
                                            if (isDestroyed()) {
                                                return;
                                            }
                                            hasThumbnail = true;
                                            binding.ivThumbnail.setImageDrawable(resource);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            hasThumbnail = false;
                                            mIconUri = "";
                                        }
                                    });
                        }
                    }

                    // Only one embed option row is shown at a time, and the first matching branch
                    // wins, so the order of these checks is their priority. A new option row has
                    // to be hidden in every other branch as well.
                    if (RegexUtil.isUrl(link)) {
                        if (isSupportVideoEmbed(link)) {
                            binding.llVideoOption.setVisibility(View.VISIBLE);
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
                        } else if (RegexUtil.isMatch("(twitter|x)\\.com/([a-zA-Z0-9_@]+?)(/status/(.+))?(\\?.*)?$", link)) {
                            binding.llTweetOption.setVisibility(View.VISIBLE);
                            // A bare profile link such as "x.com/name" hides "display this tweet",
                            // since there is no single tweet to show.
                            if (RegexUtil.isMatch("(twitter|x)\\.com/[0-9A-Za-z@_]+($|\\?)", link)) {
                                binding.rbDisplayThisTweet.setVisibility(View.GONE);
                            } else {
                                binding.rbDisplayThisTweet.setVisibility(View.VISIBLE);
                            }
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isPinterestUrl(link)) {
                            binding.llPinterestOption.setVisibility(View.VISIBLE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isMatch("(?:https?://)?(?:www\\.)?threads\\.net/@[^/]+/post/[^/?]+", link)) {
                            binding.llThreadsOption.setVisibility(View.VISIBLE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isTwitchChannel(link)) {
                            binding.llTwitchOption.setVisibility(View.VISIBLE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isSpringStore(link)) {
                            binding.llSpringOption.setVisibility(View.VISIBLE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isInstagramPost(link) || RegexUtil.isInstagramProfile(link)) {
                            binding.llInstagramOption.setVisibility(View.VISIBLE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);

                            // One radio button is reused for posts and profiles, so its label
                            // follows the link kind.
                            if (RegexUtil.isInstagramPost(link)) {
                                binding.rbInstagramPopup.setText(R.string.display_instagram_post);
                            } else {
                                binding.rbInstagramPopup.setText(R.string.display_instagram_profile);
                            }
                        } else if (RegexUtil.isPodcastUrl(link)) {
                            binding.llPodcastOption.setVisibility(View.VISIBLE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isProvechoUrl(link)) {
                            binding.llProvechoOption.setVisibility(View.VISIBLE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isBonfireUrl(link)) {
                            binding.llBonfireOption.setVisibility(View.VISIBLE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isGoFundMeUrl(link)) {
                            binding.llGofundmeOption.setVisibility(View.VISIBLE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                        } else {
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
                        }
                    } else {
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
                    }
                }
            }
        });

        binding.etButtonTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tilButtonText.setErrorEnabled(false);
                // The flag is compared against the title the editor opened with.
                isContentModified = !TextUtils.equals(s.toString(), mOriginalButtonTitle);
            }
        });

        // The view stubs inflate lazily, so each settings binding stays null until its stub is
        // inflated. These listeners must be attached before any inflate() call, or the binding
        // field is never filled.
        binding.formSettingStub.setOnInflateListener((stub, inflated) -> mFormBinding = LayoutFormButtonSettingBinding.bind(inflated));
        binding.contactSettingStub.setOnInflateListener((stub, inflated) -> mContactBinding = LayoutContactButtonSettingBinding.bind(inflated));
        binding.supportSettingStub.setOnInflateListener((stub, inflated) -> mSupportBinding = LayoutSupportButtonSettingBinding.bind(inflated));
        binding.feedSettingStub.setOnInflateListener((stub, inflated) -> mFeedBinding = LayoutFeedButtonSettingBinding.bind(inflated));
        binding.serviceCarouselSettingStub.setOnInflateListener((stub, inflated) -> mServiceCarouselBinding = LayoutServiceCarouselButtonSettingBinding.bind(inflated));
        binding.videoCarouselSettingStub.setOnInflateListener((stub, inflated) -> mVideoCarouselBinding = LayoutVideoCarouselButtonSettingBinding.bind(inflated));
        binding.portfolioCarouselSettingStub.setOnInflateListener((stub, inflated) -> mPortfolioCarouselBinding = LayoutPortfolioCarouselButtonSettingBinding.bind(inflated));
        binding.tiktokSettingStub.setOnInflateListener((stub, inflated) -> mTikTokBinding = LayoutTiktokButtonSettingBinding.bind(inflated));
        binding.musicSettingStub.setOnInflateListener((stub, inflated) -> mMusicBinding = LayoutMusicButtonSettingBinding.bind(inflated));
        binding.presaveSettingStub.setOnInflateListener((stub, inflated) -> mPresaveBinding = LayoutPresaveButtonSettingBinding.bind(inflated));
        binding.fileSettingStub.setOnInflateListener((stub, inflated) -> mFileBinding = LayoutFileButtonSettingBinding.bind(inflated));
        // Scheduling is offered only to paid users.
        binding.cbSchedule.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (CommonUtils.isPaidUser()) {
                    binding.groupSchedule.setVisibility(View.VISIBLE);
                } else {
                    // For other users the purchase screen opens and the box is unchecked again.
                    // That re-enters this listener with false and hides the schedule group.
                    PurchaseActivity.start(this, ProSource.ButtonSchedule.getValue());
                    binding.cbSchedule.setChecked(false);
                }
            } else {
                binding.groupSchedule.setVisibility(View.GONE);
            }
        });

        onViewClicked();
    }

}
