/*
 * Binds editable purchase-button rows: each BuyChannelModel shows a channel name, title and link
 * fields, an icon and an on/off switch. Text typed into the two EditTexts is written straight back
 * into the bound item, and the switch flips item.state between 1 (on) and 2 (off). Holders are
 * recycled, so each bind first detaches the watchers that the previous bind stored in each field's
 * tag. It then creates fresh watchers that stay attached only while their field has focus. Any row
 * after the first needs a pro account to toggle; a non-pro tap opens PurchaseActivity instead.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;

import java.util.List;

public class BuyButtonQuickAdapter extends BaseQuickAdapter<BuyChannelModel, BaseViewHolder> {

    public BuyButtonQuickAdapter(@Nullable List<BuyChannelModel> data) {
        super(R.layout.recycle_item_buy_button, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyChannelModel item) {
        // pos is read once at bind time, and the click lambda below uses that captured value. A
        // row that moves without being rebound keeps its old position for that check.
        int pos = helper.getAdapterPosition();
        // The tag keyed by the field's own id holds the watcher added by the last bind of this
        // holder. Removing it stops text shown for the new item from being written into the
        // previous item.
        Object boundTitleWatcher = helper.getView(R.id.et_button_title).getTag(R.id.et_button_title);
        if (boundTitleWatcher instanceof TextWatcher) {
            ((EditText) helper.getView(R.id.et_button_title)).removeTextChangedListener((TextWatcher) boundTitleWatcher);
        }
        Object boundUrlWatcher = helper.getView(R.id.et_button_url).getTag(R.id.et_button_url);
        if (boundUrlWatcher instanceof TextWatcher) {
            ((EditText) helper.getView(R.id.et_button_url)).removeTextChangedListener((TextWatcher) boundUrlWatcher);
        }
        // These setText calls run after the old watchers are removed, so filling the fields does
        // not change any item. The pro badge's visibility flag is pos > 0. The delete button's
        // flag is state == 1, except for the channel named "Default".
        helper.setText(R.id.tv_channel, item.icon_name)
                .setText(R.id.et_button_title, item.title)
                .setText(R.id.et_button_url, item.link)
                .setGone(R.id.iv_pro_flag, pos > 0)
                .setGone(R.id.group, item.state == 1)
                .setGone(R.id.tv_delete, item.state == 1 && !TextUtils.equals("Default", item.icon_name))
                .addOnClickListener(R.id.tv_delete, R.id.iv_channel_icon);

        // With no image, add_more is shown as it is. With an image, add_more is also the
        // placeholder and the error image, and the loaded picture is circle-cropped.
        if (TextUtils.isEmpty(item.image)) {
            Glide.with(mContext).load(R.drawable.add_more).into((ImageView) helper.getView(R.id.iv_channel_icon));
        } else {
            Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image)).placeholder(R.drawable.add_more)
                    .error(R.drawable.add_more).circleCrop().into((ImageView) helper.getView(R.id.iv_channel_icon));
        }

        ImageView switchButton = helper.getView(R.id.switchButton);
        switchButton.setSelected(item.state == 1);
        switchButton.setOnClickListener(v -> {
            // The first row can always be toggled. For other rows the stored "account_info" User
            // is read from Hawk on each click, so a later change to pro is honored without a
            // rebind.
            if (pos == 0 || (pos > 0 && Hawk.<User>get("account_info").pro == 1)) {
                // Turning off sets state 2 and collapses the title/url group and the delete
                // button.
                if (item.state == 1) {
                    switchButton.setSelected(false);
                    item.state = 2;
                    helper.setGone(R.id.group, false)
                            .setGone(R.id.tv_delete, false);
                } else {
                    // Turning on restores state 1 and shows the group again. Delete stays hidden
                    // for "Default", matching the rule used at bind time.
                    v.setSelected(true);
                    item.state = 1;
                    helper.setGone(R.id.group, true)
                            .setGone(R.id.tv_delete, !TextUtils.equals("Default", item.icon_name));
                }
            } else {
                // The purchase screen receives the LiteSiteBuyButton source value. The switch and
                // item.state are left unchanged.
                Intent intent = new Intent(mContext, PurchaseActivity.class);
                intent.putExtra("source", ProSource.LiteSiteBuyButton.getValue());
                ArmsUtils.startActivity(intent);
            }
        });

        EditText titleEdit = (EditText) helper.getView(R.id.et_button_title);

        // Copies each finished edit into item.title; only afterTextChanged does any work.
        TextWatcher titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.title = s.toString();
            }
        };

        // The watcher is attached only while the field is focused, so a programmatic setText on an
        // unfocused field leaves the item untouched. Setting a new focus listener on each bind
        // also replaces the previous bind's listener and the watcher it captured.
        titleEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                titleEdit.addTextChangedListener(titleWatcher);
            } else {
                titleEdit.removeTextChangedListener(titleWatcher);
            }
        });
        // Stored so the next bind of this holder can find this watcher and remove it.
        titleEdit.setTag(R.id.et_button_title, titleWatcher);
        // A field that already has focus when bound gets no focus-gained callback, so the watcher
        // is attached here instead.
        if (titleEdit.hasFocus()) {
            titleEdit.addTextChangedListener(titleWatcher);
        }

        EditText urlEdit = helper.getView(R.id.et_button_url);

        // Same as the title watcher, but it writes item.link.
        TextWatcher urlWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.link = s.toString();
            }
        };

        urlEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                urlEdit.addTextChangedListener(urlWatcher);
            } else {
                urlEdit.removeTextChangedListener(urlWatcher);
            }
        });
        // Uses the same tag and focus handling as the title field, so the same recycling rules
        // apply.
        urlEdit.setTag(R.id.et_button_url, urlWatcher);
        if (urlEdit.hasFocus()) {
            urlEdit.addTextChangedListener(urlWatcher);
        }
    }
}
