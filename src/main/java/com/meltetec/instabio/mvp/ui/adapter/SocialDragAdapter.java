/*
 * Binds a drag-sortable list of social links, each row showing an icon and an editable link field
 * inside a TextInputLayout. Each bind loads the icon and sets the initial error state. It then
 * wires the field so that the end icon and a text watcher are active only while the field has
 * focus. The watcher writes edits back into the bound item, and it is kept in the field's tag so
 * the next bind of a recycled row can detach it first.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

public class SocialDragAdapter extends BaseItemDraggableAdapter<ContentModel, BaseViewHolder> {

    /**
     * Receives the adapter position when the end icon is tapped while its focused field is empty.
     */
    private Consumer<Integer> mConsumer;

    public SocialDragAdapter(List<ContentModel> data, Consumer<Integer> consumer) {
        super(R.layout.recycle_item_social_edit, data);
        this.mConsumer = consumer;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContentModel item) {
        // Clicks on the change-icon and delete views are forwarded to the adapter's item-child
        // click listener rather than handled here.
        helper.addOnClickListener(R.id.tv_change_icon, R.id.iv_delete);

        // Type 0 loads the item's own image; any other type picks a stock icon by number, so type
        // 5 loads 5_1.png.
        if (item.type == 0) {
            Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(item.image))
                    .placeholder(R.drawable.ic_upload_image)
                    .error(R.drawable.ic_upload_image)
                    .circleCrop()
                    .into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            Glide.with(mContext)
                    .load(String.format(Locale.getDefault(), "https://bio.linkcdn.cc/bio/links/icons/0123/%d_1.png", item.type))
                    .placeholder(R.drawable.ic_upload_image)
                    .error(R.drawable.ic_upload_image)
                    .circleCrop()
                    .into((ImageView) helper.getView(R.id.iv_icon));
        }

        TextInputLayout tilSocialUrl = helper.getView(R.id.til_social_url);
        // The end icon stays hidden until the focus listener below shows it; the error is then set
        // from the stored link, which passes if it matches a URL, a phone number or an email
        // address.
        tilSocialUrl.setEndIconVisible(false);
        //设置初始化状态的错误提示
        if (RegexUtil.isUrl(item.link) || RegexUtil.isPhoneNumber(item.link) || RegexUtils.isEmail(item.link)) {
            tilSocialUrl.setErrorEnabled(false);
        } else {
            tilSocialUrl.setError(mContext.getString(R.string.invalid_link_url_format));
        }
        EditText editText = tilSocialUrl.getEditText();
        // A tap on an empty field hands the row position to the consumer; a tap on a non-empty
        // field empties both the item's link and the text. Taps without focus do nothing.
        tilSocialUrl.setEndIconOnClickListener(v -> {
            if (!editText.hasFocus()) {
                return;
            }
            if (TextUtils.isEmpty(editText.getText())) {
                mConsumer.accept(helper.getBindingAdapterPosition());
            } else {
                item.link = "";
                editText.getText().clear();
            }
        });

        // Runs after any watcher from an earlier binding is removed and before this binding's
        // watcher is attached, so filling the field while binding never writes back into an item
        // or changes the end icon.
        Object oldWatcher = editText.getTag(R.id.til_social_url);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(item.link);

        //链接输入框文本监听
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so " a.com " is kept as "a.com", and swaps the end icon
                // and error state to match it.
                String url = s.toString().trim();
                item.link = url;
                //设置动态图标
                if (TextUtils.isEmpty(url)) {
                    tilSocialUrl.setEndIconDrawable(R.drawable.ic_link_history);
                } else {
                    tilSocialUrl.setEndIconDrawable(R.drawable.icon_clear);
                }
                //设置错误提示
                if (RegexUtil.isUrl(url) || RegexUtil.isPhoneNumber(url) || RegexUtils.isEmail(url)) {
                    tilSocialUrl.setErrorEnabled(false);
                } else {
                    tilSocialUrl.setError(mContext.getString(R.string.invalid_link_url_format));
                }
            }
        };
        // The tag, keyed by the layout id, is how the next bind of this recycled view finds and
        // removes this watcher.
        editText.setTag(R.id.til_social_url, mTextWatcher);

        // Replaces any focus listener from an earlier bind, so only this item's watcher is added
        // on focus and removed on blur.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tilSocialUrl.setEndIconVisible(true);
                //设置结尾图标
                if (TextUtils.isEmpty(item.link)) {
                    tilSocialUrl.setEndIconDrawable(R.drawable.ic_link_history);
                } else {
                    tilSocialUrl.setEndIconDrawable(R.drawable.icon_clear);
                }
                //给输入框设置内容监听
                editText.addTextChangedListener(mTextWatcher);
            } else {
                //输入框失去焦点时移除文本监听
                editText.removeTextChangedListener(mTextWatcher);
                tilSocialUrl.setEndIconVisible(false);
            }
        });
        // If the field already has focus at bind time, no focus change will fire, so the watcher
        // is attached here instead.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(mTextWatcher);
        }
    }
}
