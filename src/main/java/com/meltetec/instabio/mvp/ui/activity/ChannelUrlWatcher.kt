package com.meltetec.instabio.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.RegexUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.RecycleItemOrderChannel2Binding
import com.meltetec.instabio.mvp.model.entity.Channel

/**
 * Writes the typed URL of an editable channel row into its channel, re-checks the format as
 * ChannelRowBinder does, and switches the end icon between link history (empty) and clear.
 */
internal class ChannelUrlWatcher(
    private val channel: Channel,
    private val binding: RecycleItemOrderChannel2Binding,
    private val activity: OrderChannelActivity,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        channel.link = s?.toString()
        if (!RegexUtil.isUrl(channel.link) && !RegexUtils.isEmail(channel.link?.removePrefix("mailto:"))
            && !RegexUtil.isPhoneNumber(channel.link)
        ) {
            binding.tilChannelUrl.error = activity.getString(R.string.invalid_link_url_format)
        } else {
            binding.tilChannelUrl.isErrorEnabled = false
        }
        if (s.isNullOrEmpty()) {
            binding.tilChannelUrl.setEndIconDrawable(R.drawable.ic_link_history)
        } else {
            binding.tilChannelUrl.setEndIconDrawable(R.drawable.icon_clear)
        }
    }
}
