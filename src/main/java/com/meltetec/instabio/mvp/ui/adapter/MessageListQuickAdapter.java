/*
 * Renders form messages as rows with a letter avatar, sender, local relative time, a one-line
 * preview and the sending platform. The item's state drives styling. State 1 gets primary text
 * color, a medium font and a dark_grey icon tint. Any other state gets secondary color, the
 * regular font and a boulder tint. Private helpers choose the preview text, color, font, and the
 * platform label and icon.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.color.MaterialColors;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.DateUtil;
import com.meltetec.instabio.mvp.model.entity.FormMsgField;
import com.meltetec.instabio.mvp.model.entity.FormMsgModel;
import com.meltetec.instabio.mvp.ui.widget.CharAvatarView;

import java.util.List;

public class MessageListQuickAdapter extends BaseQuickAdapter<FormMsgModel, BaseViewHolder> {

    public MessageListQuickAdapter(List<FormMsgModel> data) {
        super(R.layout.recycle_item_message_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormMsgModel item) {
        CharAvatarView avatarView = helper.getView(R.id.cav_avatar);
        // An empty or null username falls back to "Subscriber" for both the avatar and the sender
        // line.
        String avatarName = TextUtils.isEmpty(item.username)?"Subscriber" : item.username;
        avatarView.setText(avatarName);
        // created is read as a UTC yyyy-MM-dd HH:mm:ss string, converted to local time in the same
        // pattern and parsed to a Date before being shortened for display. The preview view is
        // hidden when getMessage returns empty.
        helper.setText(R.id.tv_sender, !TextUtils.isEmpty(item.username) ? item.username : "Subscriber")
                .setText(R.id.tv_created_time, CommonUtils.getTimeStringAutoShort(TimeUtils.string2Date(
                        DateUtil.utc2Local(item.created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")), false
                ))
                .setText(R.id.tv_msg_content, getMessage(item))
                .setGone(R.id.tv_msg_content, !TextUtils.isEmpty(getMessage(item)))
                .setTextColor(R.id.tv_sender, getTxtColor(item.state))
                .setTextColor(R.id.tv_msg_content, getTxtColor(item.state))
                .setTextColor(R.id.tv_created_time, getTxtColor(item.state));

        // The platform view is hidden when platform is empty, but its color and text are still set
        // so the recycled row is fully rebound.
        helper.setGone(R.id.tv_platform, !TextUtils.isEmpty(item.platform))
                .setTextColor(R.id.tv_platform, getTxtColor(item.state))
                .setText(R.id.tv_platform, getSpecificPlatform(item.platform));

        helper.<TextView>getView(R.id.tv_sender).setTypeface(getTxtFont(item.state));
        helper.<TextView>getView(R.id.tv_msg_content).setTypeface(getTxtFont(item.state));
        helper.<TextView>getView(R.id.tv_created_time).setTypeface(getTxtFont(item.state));

        // The icon goes in the left compound slot, which is the drawable read back below.
        helper.<TextView>getView(R.id.tv_platform)
                .setCompoundDrawablesWithIntrinsicBounds(getPlatformIconResId(item.platform), 0, 0, 0);
        // mutate comes before setTint so the tint stays on this row's drawable instead of the
        // shared one loaded from resources.
        Drawable drawable = helper.<TextView>getView(R.id.tv_platform).getCompoundDrawables()[0].mutate();
        drawable.setTint(ContextCompat.getColor(mContext, item.state == 1 ? R.color.dark_grey : R.color.boulder));
    }

    /**
     * Picks the preview in priority order: the top-level email, then phone, then the fields list.
     * It returns an empty string when all are missing, which hides the preview view.
     */
    private String getMessage(FormMsgModel item) {
        if (!TextUtils.isEmpty(item.email)) {
            return item.email;
        } else if (!TextUtils.isEmpty(item.phone)) {
            return item.phone;
        } else if (CollectionUtils.isNotEmpty(item.fields)) {
            // The first email or phone field wins, otherwise the first field
            for (FormMsgField field : item.fields) {
                if ("email".equals(field.getKey())) {
                    return field.getValue();
                } else if ("phone".equals(field.getKey())) {
                    return field.getValue();
                }
            }
            // Reached only when fields is non-empty, so index 0 exists; for fields name then
            // phone, the phone value is returned, while name then city returns name.
            return item.fields.get(0).getValue();
        }
        // Null or empty fields with no email or phone ends up here.
        return "";
    }

    /**
     * Falls back to the dark_grey or boulder color resource when the theme does not resolve the
     * matching text color attribute.
     */
    private int getTxtColor(int state) {
        return state == 1 ?
                MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)) :
                MaterialColors.getColor(mContext, android.R.attr.textColorSecondary, ContextCompat.getColor(mContext, R.color.boulder));
    }

    /**
     * Matching is case-insensitive, so "IOS" and "ios" both give "iOS". Mac os and windows both
     * show as Web, and anything else, or an empty value, shows the localized other string.
     */
    private String getSpecificPlatform(String platform) {
        if (TextUtils.isEmpty(platform)) return mContext.getString(R.string.other);
        switch (platform.toLowerCase()) {
            case "android":
                return "Android";
            case "ios":
                return "iOS";
            case "mac os":
            case "windows":
                return "Web";
            default:
                return mContext.getString(R.string.other);
        }
    }

    /**
     * Looks up the bundled font on each call; state 1 gets the medium weight, every other state
     * the regular one.
     */
    private Typeface getTxtFont(int state) {
        return state == 1 ? ResourcesCompat.getFont(mContext, R.font.poppins_medium) : ResourcesCompat.getFont(mContext, R.font.poppins);
    }

    /**
     * Uses the same cases as getSpecificPlatform, so the icon matches the label text for every
     * input.
     */
    @DrawableRes
    private int getPlatformIconResId(String platform) {
        if (TextUtils.isEmpty(platform)) return R.drawable.ic_platform_other;

        switch (platform.toLowerCase()) {
            case "android":
                return R.drawable.ic_platform_android;
            case "ios":
                return R.drawable.ic_platform_ios;
            case "mac os":
            case "windows":
                return R.drawable.ic_platform_web;
            default:
                return R.drawable.ic_platform_other;
        }
    }
}
