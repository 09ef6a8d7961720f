/*
 * Binds LinkBean rows for a link picker. Each row shows the alias or title, the link URL, a
 * radio-style selection mark, a type label and a cover image. The item's part code picks both the
 * label and the cover shape: circular for parts 1, 3 and 9, and 4dp rounded corners for parts 2,
 * 4, 5, 6, 7 and 8. For any other part value, neither the label nor the cover is set here.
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

public class LinkListQuickAdapter extends BaseQuickAdapter<LinkBean, BaseViewHolder> {

    public LinkListQuickAdapter(List<LinkBean> data) {
        super(R.layout.recycle_item_link_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkBean item) {
        // An empty alias falls back to the title; TextUtils.isEmpty treats null and an empty
        // string alike.
        helper.setText(R.id.tv_link_title, TextUtils.isEmpty(item.getAlias()) ? item.title : item.getAlias())
                .setText(R.id.tv_link_url, CommonUtils.getLinkUrl(item))
                .setImageResource(R.id.iv_selected, item.selected ? R.drawable.language_radio_checked : R.drawable.language_radio_def);
        // Each case sets the type label first and then loads the cover from logo, resolved through
        // getImageLoadUrl.
        switch (item.part) {
            case 1:
                helper.setText(R.id.tv_link_type, R.string.bio_link);
                // CenterCrop runs before CircleCrop, so the image first fills the square view and
                // is then masked to a circle. image_def shows while loading and again if the load
                // fails.
                Glide.with(mContext)
                        .load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions()
                                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def))
                        .into((ImageView) helper.getView(R.id.iv_cover));
                break;
            // Part 2 gets a rounded cover: RoundedCornersTransformation with a 4dp radius and 0
            // margin rounds every corner after CenterCrop fills the view.
            case 2:
                helper.setText(R.id.tv_link_type, R.string.bio_page);
                Glide.with(mContext)
                        .load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions()
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(4), 0)))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def))
                        .into((ImageView) helper.getView(R.id.iv_cover));
                break;
            // Part 8 is handled exactly like part 2 except for the portfolio label.
            case 8:
                helper.setText(R.id.tv_link_type, R.string.portfolio);
                Glide.with(mContext)
                        .load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions()
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(4), 0)))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def))
                        .into((ImageView) helper.getView(R.id.iv_cover));
                break;
            // Parts 3 and 9 share the profile label and the circular cover used for part 1.
            case 3:
            case 9:
                helper.setText(R.id.tv_link_type, R.string.profile);
                Glide.with(mContext)
                        .load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions()
                                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def))
                        .into((ImageView) helper.getView(R.id.iv_cover));
                break;
            // Parts 4, 5 and 6 all fall through to the lite site label with a rounded cover.
            case 4:
            case 5:
            case 6:
                helper.setText(R.id.tv_link_type, R.string.lite_site);
                Glide.with(mContext)
                        .load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions()
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(4), 0)))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def))
                        .into((ImageView) helper.getView(R.id.iv_cover));
                break;
            // Part 7 gets the landing page label with the same rounded cover as part 2.
            case 7:
                helper.setText(R.id.tv_link_type, R.string.landing_page);
                Glide.with(mContext)
                        .load(CommonUtils.getImageLoadUrl(item.logo))
                        .apply(new RequestOptions()
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(4), 0)))
                                .placeholder(R.drawable.image_def)
                                .error(R.drawable.image_def))
                        .into((ImageView) helper.getView(R.id.iv_cover));
                break;
        }
    }

}
