/*
 * Lists saved link strings, each with a platform icon loaded through Glide. The icon is looked up
 * by platform name in a JSON asset bundled with the app, with a default drawable as fallback.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.RegexUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LinkHistoryAdapter(List<String> data) {
        super(R.layout.recycle_item_link_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_link, item);
        try {
            // The asset is read and parsed for each bound row. Its top-level keys are platform
            // names, and each maps to an object holding an icon path.
            var json = ResourceUtils.readAssets2String("supported_link_history_platform.json");
            var jsonObject = new JSONObject(json);
            var platformName = RegexUtil.getPlatformName(item);
            var icon = jsonObject.get(platformName);
            // The asset's icon path is appended to a fixed base address to form the full image
            // URL.
            var iconUrl = String.format("%s%s", "https://assets.example/", ((JSONObject) icon).get("icon"));

            // The placeholder shows while loading and the error drawable if the load fails; both
            // are the default icon, cropped to a circle.
            Glide.with(mContext)
                    .load(iconUrl)
                    .placeholder(R.drawable.ic_link_history_default)
                    .error(R.drawable.ic_link_history_default)
                    .circleCrop()
                    .into((ImageView) helper.getView(R.id.iv_icon));
        } catch (JSONException e) {
            // A JSONException lands here, for example when the platform name is not a key in the
            // asset. The row then shows the circle-cropped default icon without a network load.
            Glide.with(mContext)
                    .load(R.drawable.ic_link_history_default)
                    .circleCrop()
                    .into((ImageView) helper.getView(R.id.iv_icon));
        }

    }

}
