/*
 * Binds form submissions as rows with an avatar, a sender name, a one-line summary and a check
 * box. When the username is missing, both the avatar and the name fall back to "Subscriber".
 * getMessage chooses the summary in a fixed order of priority, and getPhoneNumber formats phone
 * fields.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.FormMsgField;
import com.meltetec.instabio.mvp.model.entity.FormMsgModel;
import com.meltetec.instabio.mvp.ui.widget.CharAvatarView;

import java.util.List;

public class ExportMessageAdapter extends BaseQuickAdapter<FormMsgModel, BaseViewHolder> {
    public ExportMessageAdapter(@Nullable List<FormMsgModel> data) {
        super(R.layout.recycle_item_export_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormMsgModel item) {
        CharAvatarView charAvatarView = helper.getView(R.id.cav_avatar);
        charAvatarView.setText(TextUtils.isEmpty(item.username) ? "Subscriber" : item.username);
        helper.setText(R.id.tv_sender, !TextUtils.isEmpty(item.username) ? item.username : "Subscriber")
                .setText(R.id.tv_msg_content, getMessage(item))
                .setChecked(R.id.check_box, item.selected);
    }

    /**
     * Order of priority: the top-level email, then the top-level phone, then the first field keyed
     * "email" or "phone" in list order, then the first field's value; the result is an empty
     * string when none of these exist.
     */
    private String getMessage(FormMsgModel model) {
        String message = "";
        if (!TextUtils.isEmpty(model.email)) {
            return model.email;
        }
        if (!TextUtils.isEmpty(model.phone)) {
            return model.phone;
        }
        if(CollectionUtils.isNotEmpty(model.fields)) {
            for (FormMsgField field : model.fields) {
                if("email".equals(field.getKey())) {
                    return field.getValue();
                } else if("phone".equals(field.getKey())) {
                    // For example, a phone field with dial "+44" and value "1234" gives "+44
                    // 1234".
                    return getPhoneNumber(field);
                }
            }
            // Reached only when no field has an email or phone key.
            return model.fields.get(0).getValue();
        }
        return message;
    }

    private String getPhoneNumber(FormMsgField field) {
        if(TextUtils.isEmpty(field.getDial())) {
            return field.getValue();
        } else {
            return field.getDial() + " " + field.getValue();
        }
    }
}
