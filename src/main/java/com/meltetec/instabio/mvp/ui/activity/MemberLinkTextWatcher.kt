package com.meltetec.instabio.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.RegexUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.RecycleItemMemberLinkBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel

/**
 * Writes the typed URL of a member link row into its model, re-checks the format as the binder
 * does, and switches the end icon between link history (empty) and clear.
 */
internal class MemberLinkTextWatcher(
    private val item: ContentModel,
    private val binding: RecycleItemMemberLinkBinding,
    private val activity: AddEditTeamMemberActivity,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        item.link = s?.toString()
        if (!RegexUtil.isUrl(item.link) && !RegexUtil.isPhoneNumber(item.link) && !RegexUtils.isEmail(item.link)) {
            binding.tilLinkUrl.error = activity.getString(R.string.invalid_link_url_format)
        } else {
            binding.tilLinkUrl.isErrorEnabled = false
        }
        if (s.isNullOrEmpty()) {
            binding.tilLinkUrl.setEndIconDrawable(R.drawable.ic_link_history)
        } else {
            binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
        }
    }
}
