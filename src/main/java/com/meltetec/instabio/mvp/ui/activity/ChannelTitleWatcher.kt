package com.meltetec.instabio.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.meltetec.instabio.mvp.model.entity.Channel

/**
 * Writes the typed title of an editable channel row into its channel.
 */
internal class ChannelTitleWatcher(private val channel: Channel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        channel.title = s?.toString()
    }
}
