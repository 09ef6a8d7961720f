/*
 * Binds a card for each LinkBean. The card shows the URL, creation date, title, a styled visit
 * count, a verification badge, and a status line driven by state and promote_state. It also shows
 * an optional blur overlay, plus a type label and logo chosen by part. The click listeners
 * registered in convert reach the host through the base adapter's item-child click callback. Two
 * private loaders draw the logo and re-pin the badge over it, with a larger inset for circular
 * logos than for rounded ones. The hideActions flag, fixed at construction, controls the action
 * group on every row.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.LinkBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LinkQuickAdapter extends BaseQuickAdapter<LinkBean, BaseViewHolder> {

    /**
     * Set once in the constructor; when true, the action button group is hidden on every row.
     */
    private final boolean hideActions;

    public LinkQuickAdapter(int layoutResId, List<LinkBean> data) {
        // Defaults to showing the action group.
        this(layoutResId, data, false);
    }

    public LinkQuickAdapter(int layoutResId, List<LinkBean> data, boolean hideActions) {
        super(layoutResId, data);
        this.hideActions = hideActions;
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkBean item) {
        // An empty created value leaves the date label empty instead of being parsed. Otherwise
        // the value is parsed with TimeUtils' default pattern and reformatted as yyyy-MM-dd in the
        // device locale.
        helper.setText(R.id.tv_link_url, CommonUtils.getLinkUrl(item))
                .setText(R.id.tv_create_date, TextUtils.isEmpty(item.created) ? "" : TimeUtils.date2String(TimeUtils.string2Date(item.created), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
                .setText(R.id.tv_title, TextUtils.isEmpty(item.getAlias()) ? item.title : item.getAlias())
                .setGone(R.id.group_actions, !hideActions)
                .addOnClickListener(R.id.btn_insights, R.id.btn_copy, R.id.btn_more, R.id.tv_link_state, R.id.tv_link_url, R.id.btn_activate, R.id.blur_content);

        // Builds one spannable string. The formatted pv comes first in 18sp medium Poppins (the
        // true argument means sp), then a space and the localized visits word in 12sp regular
        // Poppins.
        SpanUtils.with(helper.getView(R.id.tv_visit_count))
                .append(CommonUtils.formatNumber(item.pv))
                .setFontSize(18, true)
                .setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium))
                .append(" ")
                .append(mContext.getString(R.string.visits))
                .setFontSize(12, true)
                .setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins))
                .create();

        var verifiedBadgeIv = helper.<ImageView>getView(R.id.iv_verified_badge);

        // The badge shows only when verified contains one of four platform names, checked in
        // order: instagram, twitter, facebook, tiktok. The first match wins, so a value containing
        // both instagram and twitter shows the Instagram icon. Any other non-empty value hides the
        // badge.
        if (TextUtils.isEmpty(item.verified)) {
            verifiedBadgeIv.setVisibility(View.GONE);
        } else {
            verifiedBadgeIv.setVisibility(View.VISIBLE);
            if (item.verified.contains("instagram")) {
                verifiedBadgeIv.setImageResource(R.drawable.ins_icon);
            } else if (item.verified.contains("twitter")) {
                verifiedBadgeIv.setImageResource(R.drawable.twitter_icon);
            } else if (item.verified.contains("facebook")) {
                verifiedBadgeIv.setImageResource(R.drawable.fb_icon);
            } else if (item.verified.contains("tiktok")) {
                verifiedBadgeIv.setImageResource(R.drawable.tiktok_icon);
            } else {
                verifiedBadgeIv.setVisibility(View.GONE);
            }
        }

        ((TextView) helper.getView(R.id.tv_link_url)).getPaint().setUnderlineText(true);

        TextView linkStateTv = helper.getView(R.id.tv_link_state);
        // Anti-aliasing is set on the status paint before the state switch changes that paint's
        // flags.
        linkStateTv.getPaint().setAntiAlias(true);

        // Every branch sets the overlay and the status visibility, because holders are recycled.
        // In state 1, setFlags(0) clears any underline that state 41 or the default branch left on
        // this paint. The status text shows only for promote_state 1 or 2.
        switch (item.state) {
            case 1:
                helper.setGone(R.id.group_blur_overlay, false);
                linkStateTv.getPaint().setFlags(0);
                if (item.promote_state == 1) {
                    linkStateTv.setVisibility(View.VISIBLE);
                    linkStateTv.setText(R.string.in_promotion);
                    linkStateTv.setTextColor(Color.parseColor("#FF6541"));
                    linkStateTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_promoted, 0, 0, 0);
                } else if (item.promote_state == 2) {
                    linkStateTv.setVisibility(View.VISIBLE);
                    linkStateTv.setText(R.string.under_review);
                    linkStateTv.setTextColor(Color.parseColor("#E19F38"));
                    linkStateTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_promoting, 0, 0, 0);
                } else {
                    linkStateTv.setVisibility(View.GONE);
                }
                break;
            // State 41 shows an underlined in-review status with its own color and icon.
            case 41:
                helper.setGone(R.id.group_blur_overlay, false);
                linkStateTv.setVisibility(View.VISIBLE);
                linkStateTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                linkStateTv.setText(R.string.in_review);
                linkStateTv.setTextColor(Color.parseColor("#F4B122"));
                linkStateTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_inreview, 0, 0, 0);
                break;
            // State 42 is the only case that shows the blur overlay; it also hides the status
            // text.
            case 42:
                helper.setGone(R.id.group_blur_overlay, true);
                linkStateTv.setVisibility(View.GONE);
                break;
            // Every other state value, including 0, shows an underlined deactivate status with its
            // own color and icon.
            default:
                helper.setGone(R.id.group_blur_overlay, false);
                linkStateTv.setVisibility(View.VISIBLE);
                linkStateTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                linkStateTv.setText(R.string.deactivate_link);
                linkStateTv.setTextColor(Color.parseColor("#D81E06"));
                linkStateTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_deacativate, 0, 0, 0);
                helper.setGone(R.id.group_blur_overlay, false);
                break;
        }


        ((TextView) helper.getView(R.id.tv_link_url)).getPaint().setAntiAlias(true);

        // Parts 1, 3 and 9 get a circular logo; parts 2, 4, 5, 6, 7 and 8 get a rounded one. Any
        // other part value sets no type label, logo or badge position.
        switch (item.part) {
            case 1:
                helper.setText(R.id.tv_link_type, R.string.bio_link);
                loadCircleLogo(helper, item);
                break;
            case 2:
                helper.setText(R.id.tv_link_type, R.string.bio_page);
                loadRoundLogo(helper, item);
                break;
            case 8:
                helper.setText(R.id.tv_link_type, R.string.portfolio);
                loadRoundLogo(helper, item);
                break;
            case 3:
                helper.setText(R.id.tv_link_type, R.string.profile);
                loadCircleLogo(helper, item);
                break;
            case 4:
                helper.setText(R.id.tv_link_type, R.string.lite_site);
                loadRoundLogo(helper, item);
                break;
            case 9:
                helper.setText(R.id.tv_link_type, R.string.personal);
                loadCircleLogo(helper, item);
                break;
            case 5:
                helper.setText(R.id.tv_link_type, R.string.web_app);
                loadRoundLogo(helper, item);
                break;
            case 6:
                helper.setText(R.id.tv_link_type, R.string.card);
                loadRoundLogo(helper, item);
                break;
            case 7:
                helper.setText(R.id.tv_link_type, R.string.landing_page);
                loadRoundLogo(helper, item);
                break;
        }
    }

    /**
     * Loads the logo center-cropped into a circle, then pins the badge's end and bottom edges to
     * the logo's with a 5dp margin.
     */
    private void loadCircleLogo(BaseViewHolder helper, LinkBean item) {
        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(item.logo))
                .apply(new RequestOptions()
                        .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                        .placeholder(R.drawable.image_def)
                        .error(R.drawable.image_def))
                .into((ImageView) helper.getView(R.id.iv_logo));

        // Cloning the current constraints means only the two badge connections change when the set
        // is applied back to cl_content.
        var constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) helper.getView(R.id.cl_content));
        constraintSet.connect(R.id.iv_verified_badge, ConstraintSet.END, R.id.iv_logo, ConstraintSet.END, SizeUtils.dp2px(5));
        constraintSet.connect(R.id.iv_verified_badge, ConstraintSet.BOTTOM, R.id.iv_logo, ConstraintSet.BOTTOM, SizeUtils.dp2px(5));
        constraintSet.applyTo((ConstraintLayout) helper.getView(R.id.cl_content));
    }

    /**
     * Works like the circular loader, but with 5dp rounded corners and a 3dp badge margin, so the
     * badge sits closer to the logo's corner than it does on a circle.
     */
    private void loadRoundLogo(BaseViewHolder helper, LinkBean item) {
        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(item.logo))
                .apply(new RequestOptions()
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(5), 0)))
                        .placeholder(R.drawable.image_def)
                        .error(R.drawable.image_def))
                .into((ImageView) helper.getView(R.id.iv_logo));

        var constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) helper.getView(R.id.cl_content));
        constraintSet.connect(R.id.iv_verified_badge, ConstraintSet.END, R.id.iv_logo, ConstraintSet.END, SizeUtils.dp2px(3));
        constraintSet.connect(R.id.iv_verified_badge, ConstraintSet.BOTTOM, R.id.iv_logo, ConstraintSet.BOTTOM, SizeUtils.dp2px(3));
        constraintSet.applyTo((ConstraintLayout) helper.getView(R.id.cl_content));
    }
}
