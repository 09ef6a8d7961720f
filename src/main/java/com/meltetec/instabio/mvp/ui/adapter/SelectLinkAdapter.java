/*
 * Binds a single-choice list of links. Each row shows the alias or title, the link URL, a radio
 * icon and a type label with a logo chosen by the item's part value. Parts 1, 3 and 9 get
 * circle-cropped logos, while parts 2 and 4 through 8 get logos with 5dp rounded corners. All
 * logos load through CommonUtils.getImageLoadUrl, with a default image shown while loading or on
 * failure. Selection lives in each item's selected flag, and the adapter only draws it.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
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

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SelectLinkAdapter extends BaseQuickAdapter<LinkBean, BaseViewHolder> {

    public SelectLinkAdapter(List<LinkBean> data) {
        super(R.layout.recycle_item_select_link, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkBean item) {
        // The alias wins over the title when it is non-empty. The logo view is visible only when
        // logo is non-empty.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getAlias()) ? item.title : item.getAlias())
                .setText(R.id.tv_link, CommonUtils.getLinkUrl(item))
                .setGone(R.id.iv_logo, !TextUtils.isEmpty(item.logo))
                .setImageResource(R.id.iv_selected, item.selected ? R.drawable.language_radio_checked : R.drawable.language_radio_def);

        // Each part value picks a label string and a crop style. A value outside 1 to 9 sets
        // neither, so the type text and logo keep whatever the view last showed.
        switch (item.part) {
            // Part 1 is labelled as a bio link with a circular logo.
            case 1:
                helper.setText(R.id.tv_link_type, R.string.bio_link);
                // CenterCrop runs first to fill the view, then CircleCrop cuts the circle from
                // that result.
                Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def)
                        )
                        .into((ImageView) helper.getView(R.id.iv_logo));
                break;
            // Part 2 is labelled as a bio page with a rounded logo.
            case 2:
                helper.setText(R.id.tv_link_type, R.string.bio_page);
                // RoundedCornersTransformation gets 5dp converted to pixels as the radius and a
                // margin of 0.
                Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(5), 0)))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def)
                        )
                        .into((ImageView) helper.getView(R.id.iv_logo));
                break;
            // Parts 3 and 9 share the profile label and circular logo.
            case 3:
            case 9:
                helper.setText(R.id.tv_link_type, R.string.profile);
                Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def)
                        )
                        .into((ImageView) helper.getView(R.id.iv_logo));
                break;
            // Parts 4, 5 and 6 share the lite site label and rounded logo.
            case 4:
            case 5:
            case 6:
                helper.setText(R.id.tv_link_type, R.string.lite_site);
                Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(5), 0)))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def)
                        )
                        .into((ImageView) helper.getView(R.id.iv_logo));
                break;
            // Part 7 is labelled as a landing page with a rounded logo.
            case 7:
                helper.setText(R.id.tv_link_type, R.string.landing_page);
                Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(5), 0)))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def)
                        )
                        .into((ImageView) helper.getView(R.id.iv_logo));
                break;
            // Part 8 is labelled as a portfolio with a rounded logo.
            case 8:
                helper.setText(R.id.tv_link_type, R.string.portfolio);
                Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(5), 0)))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def)
                        )
                        .into((ImageView) helper.getView(R.id.iv_logo));
                break;
        }


    }
}
