package com.meltetec.instabio.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;

/**
 * One page of the product image banner: loads the image URL into iv_product_image. Product
 * blocks whose subtype is a list show the image cropped to the page; the others show it whole.
 */
public class ProductImageViewHolder extends Holder<String> {

    private final Context mContext;
    private final String mSubtype;
    private ImageView mIvProductImage;

    public ProductImageViewHolder(View itemView, Context context, String subtype) {
        super(itemView);
        this.mContext = context;
        this.mSubtype = subtype;
    }

    @Override
    protected void initView(View itemView) {
        mIvProductImage = itemView.findViewById(R.id.iv_product_image);
        itemView.findViewById(R.id.iv_remove).setVisibility(View.GONE);   // the editor's remove mark: a banner page only shows the picture
    }

    @Override
    public void updateUI(String data) {
        mIvProductImage.setScaleType(!TextUtils.isEmpty(mSubtype) && mSubtype.contains("list")
                ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(data)).into(mIvProductImage);
    }
}
