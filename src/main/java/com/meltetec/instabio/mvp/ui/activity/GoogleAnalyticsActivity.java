/*
 * Edits one tracking identifier for a link, for one of seven integrations (GA4, Google Tag
 * Manager, Facebook, TikTok, VK, Snap or Pinterest) chosen by the integer "from" intent extra,
 * which every handler here switches on. initData wires the toolbar, then fills title, hint, saved
 * value, suggestion balloon and help text from the extras, and only then attaches the input
 * listeners. The save item hands the field text to the matching presenter update method. On
 * success the presenter calls onUpdateSuccess, which logs an analytics event, posts the new value
 * on the EventBus and closes the screen. onResume decides, from the stored account, whether the
 * field is editable or an upgrade link is shown in its place.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.color.MaterialColors;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.AnalyticsTracker;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.databinding.ActivityGoogleAnalyticsBinding;
import com.meltetec.instabio.di.component.DaggerGoogleAnalyticsComponent;
import com.meltetec.instabio.mvp.contract.GoogleAnalyticsContract;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.GoogleAnalyticsPresenter;
import com.skydoves.balloon.Balloon;

import org.simple.eventbus.EventBus;

/**
 * The presenter is injected into mPresenter through setupActivityComponent and receives the save
 * requests, while this class answers the contract's View callbacks.
 */
public class GoogleAnalyticsActivity extends BaseActivity<GoogleAnalyticsPresenter> implements GoogleAnalyticsContract.View {
    /**
     * Link type read from the "linkType" extra and passed unchanged to every presenter update
     * call; it is 0 when the extra is absent.
     */
    private int mPart;
    /**
     * Id of the link from the "basic" parcelable, also used as the id in the analytics event; it
     * stays null when that extra is missing.
     */
    private String mLinkId;
    /**
     * Integration code from the "from" extra: 1 GA4, 2 Facebook, 3 TikTok, 4 VK, 8 Snap, 9 GTM, 10
     * Pinterest. Any other value (0 when absent) matches no branch, so saving sends nothing.
     */
    private int mFrom;
    /**
     * Suggested value for the field, taken from the integration's refer field; it is shown in the
     * balloon and copied into the input when the balloon is tapped.
     */
    private String mRefer;
    /**
     * Built only when mRefer is non-empty, so every use first checks it for null.
     */
    private Balloon mBalloon;
    /**
     * Save menu item; disabled until initDatas or the text watcher enables it.
     */
    private MenuItem mActionSave;

    /**
     * Detects a TikTok load call: "ttq.load", an optional space, "(", a quote, then the
     * alphanumeric ID as group 1. The class ['|"] also accepts a bar as the quote.
     */
    private static final String TIKTOK_PIXEL_REG_EXP = "ttq\\.load ?\\(['|\"]([a-zA-Z0-9]+)";
    /**
     * Same as the detector but also requires the closing quote and ")", so replaceAll swaps the
     * whole call for group 1: "ttq.load('AB12')" becomes "AB12". Text around the call stays, and a
     * call lacking the closing part is left as is.
     */
    private static final String TIKTOK_PIXEL_REPLACE_REG_EXP = "ttq\\.load ?\\(['|\"]([a-zA-Z0-9]+)['|\"]\\)";

    /**
     * View binding inflated in initView; every other method reads views through it, so none of
     * them may run before initView.
     */
    private ActivityGoogleAnalyticsBinding mBinding;

    /**
     * Builds the Dagger component from the app component and this view; inject fills mPresenter,
     * which the save handler needs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoogleAnalyticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityGoogleAnalyticsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The content view is already set from the binding, so no layout resource id is returned.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initDatas enables mActionSave, so the toolbar must be set up first. The
        // text watcher is attached last so that filling in the saved value does not fire it and
        // enable save whatever the account status.
        initToolbar();
        initDatas();
        initEvents();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        // Kept in a field because initDatas and the text watcher toggle it; onResume looks the
        // same item up again to change its visibility.
        mActionSave = mBinding.toolbar.getMenu().findItem(R.id.action_save);
        // Starts disabled so an untouched empty field cannot be saved.
        mActionSave.setEnabled(false);
        mActionSave.setOnMenuItemClickListener(menuItem -> {
            String content = mBinding.etInput.getText().toString();
            // The branches mirror initDatas; a code outside the listed ones falls through, and the
            // click does nothing but return true.
            if (mFrom == 1) {
                mPresenter.updateGoogleAnalytics(mLinkId, mPart, content);
            } else if (mFrom == 2) {
                mPresenter.updateFacebookPixel(mLinkId, mPart, content);
            } else if (mFrom == 3) {
                // For TikTok a pasted load call is reduced to its ID before sending; a bare ID
                // does not match and is sent unchanged.
                if (RegexUtil.isMatch(TIKTOK_PIXEL_REG_EXP, content)) {
                    content = content.replaceAll(TIKTOK_PIXEL_REPLACE_REG_EXP, "$1");
                }
                mPresenter.updateTiktokPixel(mLinkId, mPart, content);
            } else if (mFrom == 4) {
                mPresenter.updateVKPixel(mLinkId, mPart, content);
            } else if (mFrom == 8) {
                mPresenter.updateSnapPixel(mLinkId, mPart, content);
            } else if (mFrom == 9) {
                mPresenter.updateGoogleTagManager(mLinkId, mPart, content);
            } else if (mFrom == 10) {
                mPresenter.updatePinterestTag(mLinkId, mPart, content);
            }
            // Returning true marks the click as handled.
            return true;
        });
    }

    private void initDatas() {
        // With no extras at all nothing is set up: no title, hint or description, and mFrom stays
        // 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String desc = "";
            String help_url = "";
            // getInt gives 0 when a key is absent.
            mPart = bundle.getInt("linkType");
            LinkBean linkBean = bundle.getParcelable("basic");
            if (linkBean != null) {
                mLinkId = linkBean.id;
            }
            mFrom = bundle.getInt("from");
            // Each branch sets the title, hint, description and help link, then reads its
            // integration's saved value and refer field from a parcelable. It fills the input with
            // the saved value, cursor at its end, and enables save for accounts with pro == 1 and
            // pg == 2 when either a saved value or a suggestion exists.
            if (mFrom == 1) {
                // google analytics
                desc = getString(R.string.ga4_desc);
                mBinding.toolbar.setTitle(R.string.google_analytics);
                mBinding.tilInput.setHint("GA4 ID");
                LinkDetail.GstagBean gstag = bundle.getParcelable("gstag");
                if (gstag != null) {
                    if (!TextUtils.isEmpty(gstag.refer)) {
                        mRefer = gstag.refer;
                    }
                    if (!TextUtils.isEmpty(gstag.gstag)) {
                        mBinding.etInput.setText(gstag.gstag);
                        // Moves the cursor after the last character so typing appends.
                        mBinding.etInput.setSelection(gstag.gstag.length());
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    } else if (!TextUtils.isEmpty(gstag.refer)) {
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    }
                }
                help_url = "https://help.biopage.example/article/google-analytics-url-builder?utm_medium=advance&utm_source=ga4";
            } else if (mFrom == 9) {
                // google tag manager
                desc = getString(R.string.gtm_desc);
                mBinding.toolbar.setTitle(R.string.google_tag_manager);
                mBinding.tilInput.setHint("GTM ID");
                // Same "gstag" parcelable as GA4, but its gtagm and refer_gtagm fields.
                LinkDetail.GstagBean gstag = bundle.getParcelable("gstag");
                if (gstag != null) {
                    if (!TextUtils.isEmpty(gstag.refer_gtagm)) {
                        mRefer = gstag.refer_gtagm;
                    }
                    if (!TextUtils.isEmpty(gstag.gtagm)) {
                        mBinding.etInput.setText(gstag.gtagm);
                        mBinding.etInput.setSelection(gstag.gtagm.length());
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    } else if (!TextUtils.isEmpty(gstag.refer_gtagm)) {
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    }
                }
                help_url = "https://help.biopage.example/article/google-tag-manager?utm_medium=advance&utm_source=gtm";
            } else if (mFrom == 2) {
                // facebook pixel
                desc = getString(R.string.facebook_pixel_desc);
                mBinding.toolbar.setTitle(R.string.facebook_pixel);
                mBinding.tilInput.setHint("Facebook Pixel ID");
                // The remaining integrations share the "pixel" parcelable, each reading its own
                // pair of value and refer fields.
                LinkDetail.PixelBean pixel = bundle.getParcelable("pixel");
                if (pixel != null) {
                    if (!TextUtils.isEmpty(pixel.refer)) {
                        mRefer = pixel.refer;
                    }
                    if (!TextUtils.isEmpty(pixel.pixel)) {
                        mBinding.etInput.setText(pixel.pixel);
                        mBinding.etInput.setSelection(pixel.pixel.length());
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    } else if (!TextUtils.isEmpty(pixel.refer)) {
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    }
                }
                help_url = "https://help.biopage.example/article/facebook-pixel-integration?utm_medium=advance&utm_source=fbpixel";
            } else if (mFrom == 3) {
                // tiktok pixel
                desc = getString(R.string.tiktok_pixel_desc);
                mBinding.toolbar.setTitle(R.string.tiktok_pixel);
                mBinding.tilInput.setHint("TikTok Pixel ID");
                LinkDetail.PixelBean pixel = bundle.getParcelable("pixel");
                if (pixel != null) {
                    if (!TextUtils.isEmpty(pixel.refer_tikpixel)) {
                        mRefer = pixel.refer_tikpixel;
                    }
                    if (!TextUtils.isEmpty(pixel.tikpixel)) {
                        mBinding.etInput.setText(pixel.tikpixel);
                        mBinding.etInput.setSelection(pixel.tikpixel.length());
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    } else if (!TextUtils.isEmpty(pixel.refer_tikpixel)) {
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    }
                }
                help_url = "https://help.biopage.example/article/how-to-add-tiktok-pixel?utm_medium=advance&utm_source=tiktokpixel";
            } else if (mFrom == 4) {
                // vk pixel
                desc = getString(R.string.vk_pixel_desc);
                mBinding.toolbar.setTitle(R.string.vk_pixel);
                mBinding.tilInput.setHint("Vkontakte Pixel ID");
                LinkDetail.PixelBean pixel = bundle.getParcelable("pixel");
                if (pixel != null) {
                    if (!TextUtils.isEmpty(pixel.refer_vkpixel)) {
                        mRefer = pixel.refer_vkpixel;
                    }
                    if (!TextUtils.isEmpty(pixel.vkpixel)) {
                        mBinding.etInput.setText(pixel.vkpixel);
                        mBinding.etInput.setSelection(pixel.vkpixel.length());
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    } else if (!TextUtils.isEmpty(pixel.refer_vkpixel)) {
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    }
                }
                help_url = "https://help.biopage.example/article/how-to-add-vk-pixel?utm_medium=advance&utm_source=vkpixel";
            } else if (mFrom == 8) {
                // snap pixel
                desc = getString(R.string.snap_pixel_desc);
                mBinding.toolbar.setTitle(R.string.snap_pixel);
                mBinding.tilInput.setHint("Snap Pixel ID");
                LinkDetail.PixelBean pixel = bundle.getParcelable("pixel");
                if (pixel != null) {
                    if (!TextUtils.isEmpty(pixel.refer_snappixel)) {
                        mRefer = pixel.refer_snappixel;
                    }
                    if (!TextUtils.isEmpty(pixel.snappixel)) {
                        mBinding.etInput.setText(pixel.snappixel);
                        mBinding.etInput.setSelection(pixel.snappixel.length());
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    } else if (!TextUtils.isEmpty(pixel.refer_snappixel)) {
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    }
                }
                help_url = "https://help.biopage.example/article/snap-pixel?utm_medium=advance&utm_source=snappixel";
            } else if (mFrom == 10) {
                // pinterest tag
                desc = getString(R.string.pinterest_tag_desc);
                mBinding.toolbar.setTitle(R.string.pinterest_tag);
                mBinding.tilInput.setHint("Tag ID");
                LinkDetail.PixelBean pixel = bundle.getParcelable("pixel");
                if (pixel != null) {
                    if (!TextUtils.isEmpty(pixel.refer_pintag)) {
                        mRefer = pixel.refer_pintag;
                    }
                    if (!TextUtils.isEmpty(pixel.pintag)) {
                        mBinding.etInput.setText(pixel.pintag);
                        mBinding.etInput.setSelection(pixel.pintag.length());
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    } else if (!TextUtils.isEmpty(pixel.refer_pintag)) {
                        User user = Hawk.get("account_info");
                        // If user has a pro account, the save button should be light up
                        if (user.pro == 1 && user.pg == 2) {
                            mActionSave.setEnabled(true);
                        }
                    }
                }
                help_url = "https://help.biopage.example/article/how-to-add-pinterest-tag?utm_medium=advance&utm_source=pintag";
            }
            // Built only for a non-empty suggestion: an arrowless tooltip at 85% width with the
            // suggestion as text and theme colours, with black and white fallbacks. It has this
            // activity as lifecycle owner so the library can dismiss it along with the activity.
            if (!TextUtils.isEmpty(mRefer)) {
                mBalloon = new Balloon.Builder(this)
                        .setIsVisibleArrow(false)
                        .setWidthRatio(0.85f)
                        .setPadding(14)
                        .setCornerRadius(4f)
                        .setText(mRefer)
                        .setTextSize(12f)
                        .setTextGravity(Gravity.START)
                        .setTextColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
                        .setBackgroundColor(MaterialColors.getColor(this, R.attr.colorTooltipBackground, Color.WHITE))
                        .setOnBalloonClickListener(view -> {
                            // Setting the text fires the watcher, which enables save; the balloon
                            // is then dismissed directly.
                            mBinding.etInput.setText(mRefer);
                            mBalloon.dismiss();
                        })
                        .setLifecycleOwner(this)
                        .build();
            }
            // Shown at once only when no saved value filled the field. It is posted so it runs
            // after the layout pass, when the anchor has a size and position to align to.
            if (mBalloon != null && TextUtils.isEmpty(mBinding.etInput.getText())) {
                // show balloon
                mBinding.tilInput.post(() -> mBalloon.showAlignBottom(mBinding.tilInput));
            }

            // description with a "learn more" link to the help article
            mBinding.tvDesc.setHighlightColor(Color.TRANSPARENT);
            // help_url is reassigned in the branches, so the lambda needs this effectively final
            // copy.
            String finalHelp_url = help_url;
            // Builds "<description> <learn more>", where only the learn-more part is clickable and
            // opens the help page in Html5Activity; the transparent highlight set above hides the
            // tap highlight.
            SpanUtils.with(mBinding.tvDesc)
                    .append(desc)
                    .append(" ")
                    .append(getString(R.string.learn_more))
                    .setClickSpan(MaterialColors.getColor(this, android.R.attr.textColorSecondary, Color.GRAY), true, v -> {
                        Html5Activity.start(this, finalHelp_url);
                    })
                    .create();
        }
    }

    private void initEvents() {
        // Only afterTextChanged does work; the other two callbacks are required by the interface.
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save follows the text from now on: any non-empty text enables it, clearing the
                // field disables it.
                mActionSave.setEnabled(!TextUtils.isEmpty(s));
                if (mBalloon == null) {
                    return;
                }
                // Clearing the field brings the suggestion back; any typed text hides it.
                if (TextUtils.isEmpty(s) && !TextUtils.isEmpty(mRefer)) {
                    mBalloon.showAlignBottom(mBinding.tilInput);
                } else {
                    mBalloon.dismiss();
                }
            }
        });
        // Re-shows the suggestion when an empty field regains focus, for example after a tap
        // outside cleared its focus.
        mBinding.etInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (mBalloon == null) {
                return;
            }
            if (hasFocus && TextUtils.isEmpty(mBinding.etInput.getText().toString()) && !TextUtils.isEmpty(mRefer)) {
                mBalloon.showAlignBottom(mBinding.tilInput);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                // The field's on-screen rectangle, compared with the raw touch position, which is
                // in the same screen coordinates.
                view.getGlobalVisibleRect(outRect);
                // A tap outside the focused field drops its focus and hides the soft keyboard.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        // Always passes the event on, so the tapped view still receives it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so returning from PurchaseActivity after an upgrade refreshes the
        // screen; the check matches the one initDatas uses for the save item.
        User user = Hawk.get("account_info");
        if (user.pro == 1 && user.pg == 2) {
            // If user has a pro account, the save button should be visible
            mBinding.toolbar.getMenu().findItem(R.id.action_save).setVisible(true);
            // Qualifying accounts see no upgrade line and an enabled field with a transparent box.
            mBinding.tvUpgrade.setVisibility(View.GONE);
            mBinding.tilInput.setEnabled(true);
            mBinding.tilInput.setBoxBackgroundColor(Color.TRANSPARENT);
        } else {
            // Otherwise the save item is hidden, the field is disabled and greyed, and an upgrade
            // line is shown instead.
            mBinding.toolbar.getMenu().findItem(R.id.action_save).setVisible(false);
            mBinding.tilInput.setEnabled(false);
            mBinding.tilInput.setBoxBackgroundColor(ContextCompat.getColor(this, R.color.light_grey));
            mBinding.tvUpgrade.setVisibility(View.VISIBLE);
            mBinding.tvUpgrade.setHighlightColor(Color.TRANSPARENT);
            // Needed for the ClickableSpan in tvUpgrade to receive taps.
            mBinding.tvUpgrade.setMovementMethod(LinkMovementMethod.getInstance());
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Maps the integration to the ProSource value passed to PurchaseActivity as
                    // "source"; an unlisted mFrom sends 0.
                    int source = 0;
                    switch (mFrom) {
                        case 1:
                            // ga4
                            source = ProSource.GoogleAnalytics.getValue();
                            break;
                        case 2:
                            // fb pixel
                            source = ProSource.FacebookPixel.getValue();
                            break;
                        case 3:
                            // tiktok pixel
                            source = ProSource.TiktokPixel.getValue();
                            break;
                        case 4:
                            // vk pixel
                            source = ProSource.VKPixel.getValue();
                            break;
                        case 8:
                            // snap pixel
                            source = ProSource.SnapPixel.getValue();
                            break;
                        case 9:
                            // gtm
                            source = ProSource.GTM.getValue();
                            break;
                        case 10:
                            // pinterest tag
                            source = ProSource.PinterestTag.getValue();
                            break;
                    }
                    // Opens the purchase screen through launchActivity, which rejects a null
                    // intent.
                    Intent intent = new Intent(GoogleAnalyticsActivity.this, PurchaseActivity.class);
                    intent.putExtra("source", source);
                    launchActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Draws the link in the accent colour without the default underline.
                    ds.setColor(ContextCompat.getColor(GoogleAnalyticsActivity.this, R.color.colorAccent));
                    ds.setUnderlineText(false);
                }
            };
            // Short name for the upgrade line; TikTok (3) and Snap (8) fall to the default and use
            // the toolbar title set in initDatas.
            String featureName;
            switch (mFrom) {
                case 1:
                    featureName = "GA4";
                    break;
                case 2:
                    featureName = "FB Pixel";
                    break;
                case 4:
                    featureName = "VK Pixel";
                    break;
                case 9:
                    featureName = "GTM";
                    break;
                case 10:
                    featureName = "Pinterest Tag";
                    break;
                default:
                    featureName = mBinding.toolbar.getTitle().toString();
                    break;
            }
            // setClickSpan applies to the text appended just before it and setForegroundColor to
            // the suffix, so for mFrom 9 the line reads the clickable upgrade string followed by "
            // to use GTM" in dark grey. The line and its span are rebuilt on each resume.
            SpanUtils.with(mBinding.tvUpgrade)
                    .append(getString(R.string.upgrade_premium))
                    .setClickSpan(clickSpan)
                    .append(String.format(" to use %s", featureName))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.dark_grey))
                    .create();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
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

    /**
     * Called back by the presenter after an update succeeds; the field still holds the text that
     * was sent.
     */
    @Override
    public void onUpdateSuccess() {
        // Read before the screen closes.
        String content = mBinding.etInput.getText().toString();
        if (mFrom == 1) {
            AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "marketGA4", null);
        } else if (mFrom == 2) {
            AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "marketPixelFB", null);
        } else if (mFrom == 9) {
            AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "marketGTagM", null);
        } else if (mFrom == 10) {
            AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "marketPinTag", null);
        } else if (mFrom == 4) {
            AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "marketPixelVk", null);
        } else if (mFrom == 8) {
            AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "marketPixelSnap", null);
        } else if (mFrom == 3) {
            AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "marketPixelTikTok", null);
            // Repeats the save handler's reduction, so the value posted matches what was sent to
            // the presenter.
            if (RegexUtil.isMatch(TIKTOK_PIXEL_REG_EXP, content)) {
                content = content.replaceAll(TIKTOK_PIXEL_REPLACE_REG_EXP, "$1");
            }
        }
        // Subscribers with the "UPDATE_ADVANCED_FEATURE" tag receive the integration code under
        // "from" and the saved value under "data".
        Bundle bundle = new Bundle();
        bundle.putInt("from", mFrom);
        bundle.putString("data", content);
        EventBus.getDefault().post(bundle, "UPDATE_ADVANCED_FEATURE");
        // Closes only after the result has been posted.
        killMyself();
    }
}
