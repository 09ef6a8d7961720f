/*
 * Binds ContentModel buttons into a drag-reorderable list; each row shows a label, an on/off
 * switch, a warning or schedule line, an optional icon and a link-or-type flag. Row state comes
 * from the item's type, subtype and state, a JSON schedule in other, a JSON provider block in
 * text, and the payset of the shared LinkDetailLiveData value. convert calls the private helpers
 * on every bind. isShowWarning controls both the switch's enabled state and the schedule line, and
 * isShowScheduledInfo writes the schedule text into its view as a side effect. Items flagged
 * shouldAnimate get one border pulse, and the flag is then cleared.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ButtonListDragAdapter extends BaseItemDraggableAdapter<ContentModel, BaseViewHolder> {

    /**
     * Optional display variant: when it contains "NoIcon" the button icon is hidden even if the
     * item has one. Null or empty leaves icon visibility to item.icon alone.
     */
    private final String mSubtype;
    /**
     * When 2, the row label is icon_name instead of title; the short constructor passes 0.
     */
    private final int mType;

    /**
     * Passes no subtype and type 0, so rows show item.title and show an icon whenever the item has
     * one.
     */
    public ButtonListDragAdapter(int layoutResId, List<ContentModel> data) {
        this(layoutResId, data, null, 0);
    }

    public ButtonListDragAdapter(int layoutResId, List<ContentModel> data, String subtype, int type) {
        super(layoutResId, data);
        this.mSubtype = subtype;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModel item) {
        // The schedule line is shown only when no warning is shown. Because && short-circuits,
        // isShowScheduledInfo is not called at all in that case, so its text is not updated. Taps
        // on the switch and on the row content go to the adapter's item-child click listener.
        helper.setText(R.id.tv_button_text, mType == 2 ? item.icon_name : item.title)
                .setEnabled(R.id.iv_switch, isEnableSwitch(item))
                .setImageResource(R.id.iv_switch, getSwitchIcon(item))
                .addOnClickListener(R.id.iv_switch, R.id.content)
                .setGone(R.id.tv_warning, isShowWarning(item))
                .setGone(R.id.tv_scheduled_info, !isShowWarning(item) && isShowScheduledInfo(item, helper.getView(R.id.tv_scheduled_info)))
                .setText(R.id.tv_warning, getWarningText(item))
                .setGone(R.id.iv_button_icon, !TextUtils.isEmpty(item.icon) && (TextUtils.isEmpty(mSubtype) || !mSubtype.contains("NoIcon")))
                .setGone(R.id.tv_button_link, showLinkOrFlag(item));
        // setButtonFlag runs even when the link view is hidden. Every branch sets both the text
        // and the start drawable, so a recycled row never keeps another button's flag.
        TextView linkView = helper.getView(R.id.tv_button_link);
        setButtonFlag(linkView, item);
        // When icon is empty no request is made, and the visibility rule above already hides the
        // view.
        if (!TextUtils.isEmpty(item.icon)) {
            Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(item.icon))
                    .transform(new RoundedCorners(SizeUtils.dp2px(5)))
                    .into(((ImageView) helper.getView(R.id.iv_button_icon)));
        }
        // Clearing the flag after the pulse starts means later rebinds of the same item, such as
        // after scrolling, do not replay it.
        if (item.shouldAnimate) {
            animateItemView(((MaterialCardView) helper.itemView));
            item.shouldAnimate = false;
        }
    }

    /**
     * Decides whether the switch accepts taps. A row with a warning is never enabled and a row
     * without schedule JSON always is. A scheduled row is enabled only once the current time
     * reaches startTS, which is compared directly with System.currentTimeMillis and so read as
     * milliseconds.
     */
    private boolean isEnableSwitch(ContentModel contentModel) {
        if (isShowWarning(contentModel)) return false;

        if (TextUtils.isEmpty(contentModel.other)) return true;

        try {
            JSONObject timeObject = new JSONObject(contentModel.other);
            int isScheduled = timeObject.getInt("scheduled");
            long currentTime = System.currentTimeMillis();
            long startTime = timeObject.getLong("startTS");
            // Example: scheduled = 1 with startTS one hour ahead gives false; scheduled = 0 gives
            // true whatever startTS holds.
            return isScheduled != 1 || currentTime >= startTime;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when the JSON is malformed or lacks scheduled or startTS, so such rows stay
        // enabled.
        return true;
    }

    /**
     * Picks the switch drawable from state: 1 means on unless a schedule overrides it, and 2 and 4
     * mean off. Every other state, including 3 and 5 that raise warnings, gets the disabled
     * drawable.
     */
    private int getSwitchIcon(ContentModel contentModel) {
        if (contentModel.state == 1) {
            if (TextUtils.isEmpty(contentModel.other)) return R.drawable.ic_switch_on;

            // All three keys are read before any check, so a schedule without endTS throws and
            // falls through to the on drawable, even before its start time.
            try {
                JSONObject timeObject = new JSONObject(contentModel.other);
                int isScheduled = timeObject.getInt("scheduled");
                long currentTime = System.currentTimeMillis();
                long startTime = timeObject.getLong("startTS");
                long endTime = timeObject.getLong("endTS");
                // With scheduled = 1, the switch shows disabled before startTS and off after a
                // positive endTS. An endTS of 0 or less means no expiry, so the switch stays on
                // once started. Example: startTS = now - 1h and endTS = now - 1min gives off.
                if (isScheduled == 1) {
                    if (currentTime < startTime) {
                        return  R.drawable.ic_switch_disabled;
                    } else if (endTime > 0 && currentTime > endTime) {
                        return R.drawable.ic_switch_off;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return R.drawable.ic_switch_on;
        } else if (contentModel.state == 2 || contentModel.state == 4) {
            return R.drawable.ic_switch_off;
        }else {
            return R.drawable.ic_switch_disabled;
        }
    }

    /**
     * Returns whether to show the schedule line and, when true, writes its text into
     * scheduledTextView. The text uses the readable start or end strings plus the timezone from
     * the JSON, not the timestamps.
     */
    private boolean isShowScheduledInfo(ContentModel contentModel, TextView scheduledTextView) {
        if (TextUtils.isEmpty(contentModel.other)) return false;

        // All six keys must be present; a missing key or malformed JSON makes the method return
        // false without touching the view.
        try {
            JSONObject timeObject = new JSONObject(contentModel.other);
            int isScheduled = timeObject.getInt("scheduled");
            long currentTime = System.currentTimeMillis();
            long startTime = timeObject.getLong("startTS");
            long endTime = timeObject.getLong("endTS");
            String start = timeObject.getString("start");
            String end = timeObject.getString("end");
            String timezone = timeObject.getString("timezone");
            // Before startTS the line shows the scheduled start, and strictly between startTS and
            // endTS it shows the expiry. Nothing is shown at exactly startTS, after endTS, or when
            // endTS is 0, since the current time is never below 0.
            if (isScheduled == 1) {
                if (currentTime < startTime) {
                    scheduledTextView.setText(String.format("%s %s %s", mContext.getString(R.string.scheduled), start, timezone));
                    return true;
                } else if (currentTime > startTime && currentTime < endTime) {
                    scheduledTextView.setText(String.format("%s: %s %s", mContext.getString(R.string.expires), end, timezone));
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Decides whether a row shows a warning. Type 13 with state 1 warns unless a payment provider
     * is active, either account-wide through the payset of LinkDetailLiveData's current value or
     * per button through provider.state in the item's text JSON.
     */
    private boolean isShowWarning(ContentModel contentModel) {
        if (contentModel.type == 13 && contentModel.state == 1) {
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            // A null LiveData value or a null payset skips this shortcut and falls through to the
            // item's own JSON.
            if (linkDetail != null && linkDetail.payset != null && linkDetail.payset.state == 1) return false;

            if (!TextUtils.isEmpty(contentModel.text)) {
                try {
                    JSONObject object = new JSONObject(contentModel.text);
                    JSONObject provider = object.optJSONObject("provider");
                    if (provider != null && provider.optInt("state") == 1) {
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Also reached when text is empty, cannot be parsed, or has no provider with state 1.
            return true;
        }
        // Every other type, and type 13 in any state but 1, warns only for states 3 and 5.
        return contentModel.state == 3 || contentModel.state == 5;
    }

    /**
     * Builds the warning text from type and, for type 1, from subtype; unlisted types and subtypes
     * get an empty string. It runs on every bind, though the text is visible only when
     * isShowWarning is true.
     */
    private String getWarningText(ContentModel contentModel) {
        String warningString = "";

        if (contentModel.type == 21) {
            warningString = mContext.getString(R.string.contact_button_not_configured_warning);
        } else if (contentModel.type == 20) {
            warningString = mContext.getString(R.string.file_button_warning);
        } else if (contentModel.type == 19) {
            warningString = mContext.getString(R.string.presave_button_warning);
        } else if (contentModel.type == 18) {
            warningString = mContext.getString(R.string.music_button_warning);
        } else if (contentModel.type == 17) {
            warningString = mContext.getString(R.string.tiktok_button_warning);
        } else if (contentModel.type == 13) {
            // A null linkDetail selects the no-option text, not the payment setup text, because
            // the first branch requires a non-null value.
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            if (linkDetail != null && (linkDetail.payset == null || linkDetail.payset.state != 1)) {
                warningString = mContext.getString(R.string.not_set_up_payment_warning);
            } else {
                warningString = mContext.getString(R.string.support_no_option_warning);
            }
        } else if (contentModel.type == 1) {
            // Subtypes 2, 3, 11 and 12 have no case and keep the empty string. The payment
            // subtypes share one formatted resource with the provider name inserted.
            switch (contentModel.subtype) {
                case 0:
                    warningString = mContext.getString(R.string.button_link_warning);
                    break;
                case 4:
                case 5:
                case 6:
                    warningString = mContext.getString(R.string.twitter_button_warning);
                    break;
                case 7:
                    warningString = mContext.getString(R.string.pinterest_button_warning);
                    break;
                case 1:
                    warningString = mContext.getString(R.string.video_button_warning);
                    break;
                case 8:
                    warningString = mContext.getString(R.string.feed_button_warning);
                    break;
                case 10:
                    warningString = mContext.getString(R.string.twitch_button_warning);
                    break;
                case 14:
                case 15:
                    warningString = mContext.getString(R.string.instagram_button_warning);
                    break;
                case 9:
                    warningString = mContext.getString(R.string.threads_button_warning);
                    break;
                case 18:
                    warningString = mContext.getString(R.string.bonfire_button_warning);
                    break;
                case 13:
                    warningString = mContext.getString(R.string.spring_button_warning);
                    break;
                case 17:
                    warningString = mContext.getString(R.string.provecho_button_warning);
                    break;
                case 16:
                    warningString = mContext.getString(R.string.podcast_button_warning);
                    break;
                case 20:
                    warningString = mContext.getString(R.string.enter_something_to_enable_this_feature, mContext.getString(R.string.paypal));
                    break;
                case 19:
                    warningString = mContext.getString(R.string.gofundme_button_warning);
                    break;
                case 21:
                    warningString = mContext.getString(R.string.enter_something_to_enable_this_feature, mContext.getString(R.string.venmo));
                    break;
                case 24:
                    warningString = mContext.getString(R.string.enter_something_to_enable_this_feature, mContext.getString(R.string.stripe));
                    break;
                case 22:
                    warningString = mContext.getString(R.string.enter_something_to_enable_this_feature, mContext.getString(R.string.cashapp));
                    break;
                case 23:
                    warningString = mContext.getString(R.string.enter_something_to_enable_this_feature, mContext.getString(R.string.zelle));
                    break;
            }
        }
        return warningString;
    }

    /**
     * Decides whether the link-or-flag view is visible. Any non-empty link shows it, every type
     * from 10 up shows its flag, and type 1 shows it for subtype 1 or subtypes 4 through 24.
     * Example: type 1 with subtype 2 and an empty link gives false, and so does type 5 with an
     * empty link.
     */
    private boolean showLinkOrFlag(ContentModel contentModel) {
        if (!TextUtils.isEmpty(contentModel.link)) {
            return true;
        } else if (contentModel.type >= 10) {
            return true;
        } else if (contentModel.type == 1) {
            return contentModel.subtype == 1
                    || contentModel.subtype == 4
                    || contentModel.subtype == 5
                    || contentModel.subtype == 6
                    || contentModel.subtype == 7
                    || contentModel.subtype == 8
                    || contentModel.subtype == 9
                    || contentModel.subtype == 10
                    || contentModel.subtype == 11
                    || contentModel.subtype == 12
                    || contentModel.subtype == 13
                    || contentModel.subtype == 14
                    || contentModel.subtype == 15
                    || contentModel.subtype == 16
                    || contentModel.subtype == 17
                    || contentModel.subtype == 18
                    || contentModel.subtype == 19
                    || contentModel.subtype == 20
                    || contentModel.subtype == 21
                    || contentModel.subtype == 22
                    || contentModel.subtype == 23
                    || contentModel.subtype == 24;
        }
        return false;
    }

    /**
     * Fills the link view with either a type label plus a start drawable, or the raw link with no
     * drawable. Type 1 is further split by subtype, types 12 and 21 share the contact label, and
     * unlisted types fall to the default.
     */
    private void setButtonFlag(TextView linkView, ContentModel contentModel) {
        switch (contentModel.type) {
            case 1: {
                switch (contentModel.subtype) {
                    case 1:
                        linkView.setText(R.string.video);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video_button_flag, 0, 0, 0);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        linkView.setText(R.string.twitter);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_twitter_button_flag, 0, 0, 0);
                        break;
                    case 8:
                        linkView.setText(R.string.feed);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_feed_button_flag, 0, 0, 0);
                        break;
                    case 7:
                        linkView.setText(R.string.pinterest);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pinterest_button_flag, 0, 0, 0);
                        break;
                    case 9:
                        linkView.setText(R.string.threads);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_threads_flag, 0, 0, 0);
                        break;
                    case 10:
                    case 11:
                    case 12:
                        linkView.setText(R.string.twitch);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_twitch_flag, 0, 0, 0);
                        break;
                    case 14:
                    case 15:
                        linkView.setText(R.string.instagram);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_instagram_flag, 0, 0, 0);
                        break;
                    case 18:
                        linkView.setText(R.string.bonfire);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bonfire_flag, 0, 0, 0);
                        break;
                    case 13:
                        linkView.setText(R.string.spring);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_spring_flag, 0, 0, 0);
                        break;
                    case 17:
                        linkView.setText(R.string.provecho);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_provecho_flag, 0, 0, 0);
                        break;
                    case 19:
                        linkView.setText(R.string.gofundme);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gofundme_flag, 0, 0, 0);
                        break;
                    case 16:
                        linkView.setText(R.string.podcast);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_podcast_flag, 0, 0, 0);
                        break;
                    case 20:
                        linkView.setText(R.string.paypal);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paypal_button_flag, 0, 0, 0);
                        break;
                    case 21:
                        linkView.setText(R.string.venmo);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_venmo_button_flag, 0, 0, 0);
                        break;
                    case 24:
                        linkView.setText(R.string.stripe);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_stripe_button_flag, 0, 0, 0);
                        break;
                    case 22:
                        linkView.setText(R.string.cashapp);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cashapp_button_flag, 0, 0, 0);
                        break;
                    case 23:
                        linkView.setText(R.string.zelle);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_zelle_button_flag, 0, 0, 0);
                        break;
                    // Type 1 subtypes 0, 2 and 3, and any other unlisted subtype, show the raw
                    // link.
                    default:
                        linkView.setText(contentModel.link);
                        linkView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                break;
            }
            case 10: {
                linkView.setText(R.string.form);
                linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_form_button_flag, 0, 0, 0);
                break;
            }
            case 12:
            case 21: {
                linkView.setText(R.string.contact_details);
                linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_contact_button_flag, 0, 0, 0);
                break;
            }
            case 11: {
                linkView.setText(R.string.header);
                linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_header_button_flag, 0, 0, 0);
                break;
            }
            case 13: {
                linkView.setText(R.string.tip_jar);
                linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_support_button_flag, 0, 0, 0);
                break;
            }
            case 14: {
                linkView.setText(R.string.carousel_service);
                linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_product_button_flag, 0, 0, 0);
                break;
            }
            case 15: {
                linkView.setText(R.string.carousel_video);
                linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_youtube_button_flag, 0, 0, 0);
                break;
            }
            case 16: {
                linkView.setText(R.string.carousel_portfolio);
                linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_portfolio_button_flag, 0, 0, 0);
                break;
            }
            case 19: {
                linkView.setText(R.string.presave);
                linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_presave_flag, 0, 0, 0);
                break;
            }
            case 20: {
                linkView.setText(R.string.file);
                linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_file_button_flag, 0, 0, 0);
                break;
            }
            case 18: {
                linkView.setText(R.string.music_release);
                linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_music_release_flag, 0, 0, 0);
                break;
            }
            case 17: {
                linkView.setText(R.string.tiktok);
                linkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tiktok_button_flag, 0, 0, 0);
                break;
            }
            // Types without a flag show their raw link; below type 10 with an empty link,
            // showLinkOrFlag keeps the view hidden.
            default:
                linkView.setText(contentModel.link);
                linkView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
    }

    /**
     * Pulses the card border by animating MaterialCardView's strokeWidth property from 2dp down to
     * 0.
     */
    private void animateItemView(MaterialCardView view) {
        ObjectAnimator animator = ObjectAnimator.ofInt(view, "strokeWidth", SizeUtils.dp2px(2), 0);
        // A repeat count of 1 with RESTART plays the 2dp-to-0 shrink twice. With a 300 ms delay
        // and 1000 ms per run, the pulse ends about 2.3 s after start.
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1000);
        animator.setStartDelay(300);
        animator.start();
    }

}
