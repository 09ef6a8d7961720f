/*
 * Binds each ButtonEntity to a draggable list row drawn as a rounded button, with an optional icon
 * beside it. convert restyles the row's QMUI round-button drawable from the entity's radius,
 * border and colour strings. It then picks one of three Glide transformations for the icon based
 * on iconStyle. Dragging itself comes from BaseItemDraggableAdapter; this adapter only switches
 * which handle is shown.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ButtonEntity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemDragAdapter extends BaseItemDraggableAdapter<ButtonEntity, BaseViewHolder> {


    public ItemDragAdapter(List<ButtonEntity> data) {
        super(R.layout.recycle_item_button, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ButtonEntity item) {
        // setGone shows the view when its flag is true, so showDrag puts the drag handle in and
        // takes the next arrow out, and the reverse when it is false.
        helper.setGone(R.id.iv_drag, item.showDrag)
                .setGone(R.id.iv_next, !item.showDrag);
        QMUIRoundButton roundButton = helper.getView(R.id.roundButton);
        // The cast relies on the layout giving the QMUIRoundButton a QMUIRoundButtonDrawable as
        // its background; all shape and colour styling goes onto that drawable rather than the
        // view.
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) roundButton.getBackground();
        background.setCornerRadius(item.radius);
        // An empty borderColor gives a transparent stroke of borderWidth, so the border takes
        // space but is not seen. A non-empty value goes through Color.parseColor, which throws on
        // text it cannot parse.
        background.setStroke(item.borderWidth, TextUtils.isEmpty(item.borderColor) ? Color.TRANSPARENT : Color.parseColor(item.borderColor));
        background.setBgData(ColorStateList.valueOf(ColorUtils.string2Int(item.bcolor)));
        roundButton.setTextColor(ColorUtils.string2Int(item.tcolor));
        roundButton.setText(item.title);


        ImageView iconView = helper.getView(R.id.iv_icon);
        if (!TextUtils.isEmpty(item.icon)) {
            iconView.setVisibility(View.VISIBLE);
            // iconStyle 0 crops the icon to a circle, 1 loads it unchanged, and 2 rounds its
            // corners with radius 12 and no margin. Any other value leaves the icon visible
            // without starting a new load.
            switch (item.iconStyle) {
                case 0:
                    Glide.with(mContext)
                            .load(CommonUtils.getImageLoadUrl(item.icon))
                            .apply(new RequestOptions().circleCrop())
                            .into(iconView);
                    break;
                case 1:
                    Glide.with(mContext)
                            .load(CommonUtils.getImageLoadUrl(item.icon))
                            .into(iconView);
                    break;
                case 2:
                    Glide.with(mContext)
                            .load(CommonUtils.getImageLoadUrl(item.icon))
                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(12, 0)))
                            .into(iconView);
                    break;
            }
        } else {
            iconView.setVisibility(View.GONE);
        }

    }
}
