/*
 * Binds theme snapshots with a free badge, a default-or-current label, and an image whose height
 * is computed from the screen width.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.Template;

import java.util.List;

public class ThemeQuickAdapter extends BaseQuickAdapter<Template, BaseViewHolder> {

    public ThemeQuickAdapter(int layoutResId, List<Template> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Template item) {
        // The label shows for the default theme (id 1) or the current one; id 1 is checked first,
        // so a current theme with id 1 reads as default.
        helper.setGone(R.id.free_flag, item.fee == 0)
                .setGone(R.id.tv_label, item.id == 1 || item.current)
                .setText(R.id.tv_label, item.id == 1 ? R.string._default : R.string.current);
        ImageView ivThemeSnapshot = helper.getView(R.id.iv_theme_snapshot);
        ViewGroup.LayoutParams layoutParams = ivThemeSnapshot.getLayoutParams();
        // The height is half of the screen width less 40 dp, times 2.16, and the halving is
        // integer division. At 1080 px wide with 40 dp = 120 px: 960 / 2 = 480, times 2.16 =
        // 1036.8, cast to 1036.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) / 2 * 2.16);
        ivThemeSnapshot.setLayoutParams(layoutParams);

        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(item.img))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivThemeSnapshot);
    }
}
