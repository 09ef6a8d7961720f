/*
 * Binds each row of the channel list by its view type: editable custom channels, predefined
 * default channels, and drag rows for reordering. Edits go straight into the row's Channel model
 * through text watchers, which are added when a field gains focus and removed when it loses focus.
 * A link picked from the history popup is written into the model, and the row is then rebound.
 * Drag rows start a drag through the adapter's item touch helper.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.RecycleItemOrderChannel2Binding
import com.meltetec.instabio.databinding.RecycleItemOrderChannelDefaultBinding
import com.meltetec.instabio.databinding.RecycleItemOrderChannelDragBinding
import com.meltetec.instabio.mvp.model.entity.Channel
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup

/**
 * Brv `onBind` callback for the channel list: binds each row according to
 * its layout type (editable channel, default channel or drag row).
 */
internal class ChannelRowBinder(
    private val activity: OrderChannelActivity,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    /**
     * The view type is the layout resource id, so each branch reads its own binding class.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val channel = holder.getModel<Channel>()
        when (holder.itemViewType) {
            R.layout.recycle_item_order_channel2 -> {
                val binding = holder.getBinding<RecycleItemOrderChannel2Binding>()
                // New watcher instances are made on every bind, and the focus listeners below
                // capture them. Removing a watcher on focus loss works only because it gets the
                // same instance that was added.
                val titleWatcher = ChannelTitleWatcher(channel)
                val urlWatcher = ChannelUrlWatcher(channel, binding, activity)

                binding.tilChannelTitle.editText?.setText(channel.title)
                binding.tilChannelUrl.editText?.setText(channel.link)
                // The end icon shows only while the URL field has focus. This matches what
                // onUrlFocusChange sets on later focus changes.
                binding.tilChannelUrl.isEndIconVisible =
                    binding.tilChannelUrl.editText?.hasFocus() == true

                if (!RegexUtil.isUrl(channel.link) && !RegexUtils.isEmail(
                        channel.link?.removePrefix(
                            "mailto:"
                        )
                    )
                    && !RegexUtil.isPhoneNumber(channel.link)
                ) {
                    binding.tilChannelUrl.error =
                        activity.getString(R.string.invalid_link_url_format)
                } else {
                    // Turning error display off also clears an error left from an earlier bind of
                    // this recycled view.
                    binding.tilChannelUrl.isErrorEnabled = false
                }

                // An uploaded icon path is turned into a load URL. A channel without one shows the
                // upload placeholder, which hints that the icon can be set.
                if (!channel.icon.isNullOrEmpty()) {
                    Glide.with(activity).load(CommonUtils.getImageLoadUrl(channel.icon))
                        .circleCrop().into(binding.ivChannelIcon)
                } else {
                    Glide.with(activity).load(R.drawable.ic_upload_image).circleCrop()
                        .into(binding.ivChannelIcon)
                }

                binding.tilChannelTitle.editText?.setOnFocusChangeListener { _, hasFocus ->
                    onTitleFocusChange(binding.tilChannelTitle.editText, titleWatcher, hasFocus)
                }

                binding.tilChannelUrl.editText?.setOnFocusChangeListener { _, hasFocus ->
                    onUrlFocusChange(binding, binding.tilChannelUrl.editText, urlWatcher, hasFocus)
                }

                binding.tilChannelUrl.setEndIconOnClickListener {
                    onUrlEndIconClick(binding, channel, holder)
                }
            }

            R.layout.recycle_item_order_channel_default -> {
                val binding = holder.getBinding<RecycleItemOrderChannelDefaultBinding>()
                val titleWatcher = ChannelDefaultTitleWatcher(channel)

                binding.tilLinkUrl.editText?.setText(channel.link)
                binding.tilButtonText.editText?.setText(channel.title)
                // The old listener is detached before isChecked is set. Otherwise a listener left
                // from an earlier bind of this recycled view would fire and write the new state
                // into that earlier channel. A fresh listener is attached below.
                binding.cbToggleDefaultLink.setOnCheckedChangeListener(null)
                binding.cbToggleDefaultLink.isChecked = channel.defaultChannelShow

                // Default channels take their icon from a URL built from the channel key, not from
                // channel.icon.
                Glide.with(activity)
                    .load("https://cdn.example/bio/links/icons/social/${channel.channel}.png")
                    .circleCrop()
                    .into(binding.ivChannelIcon)

                binding.cbToggleDefaultLink.setOnCheckedChangeListener { _, isChecked ->
                    onDefaultToggled(isChecked, channel)
                }

                binding.tilButtonText.editText?.setOnFocusChangeListener { _, hasFocus ->
                    onDefaultTitleFocusChange(
                        binding.tilButtonText.editText,
                        titleWatcher,
                        hasFocus
                    )
                }
            }

            R.layout.recycle_item_order_channel_drag -> {
                val binding = holder.getBinding<RecycleItemOrderChannelDragBinding>()
                binding.tvChannelTitle.text = channel.title
                // Icon priority is the uploaded icon, then the social icon for the channel key,
                // then none. Visibility is set in every branch because a recycled view may keep
                // the previous row's state.
                if (!channel.icon.isNullOrEmpty()) {
                    binding.ivChannelIcon.visibility = View.VISIBLE
                    Glide.with(activity).load(CommonUtils.getImageLoadUrl(channel.icon))
                        .circleCrop().into(binding.ivChannelIcon)
                } else {
                    // "manual" channels and channels without a key have no social icon, so the
                    // image is hidden.
                    if (!channel.channel.isNullOrEmpty() && channel.channel != "manual") {
                        binding.ivChannelIcon.visibility = View.VISIBLE
                        Glide.with(activity)
                            .load("https://cdn.example/bio/links/icons/social/${channel.channel}.png")
                            .circleCrop()
                            .into(binding.ivChannelIcon)
                    } else {
                        binding.ivChannelIcon.visibility = View.GONE
                    }
                }
                binding.ivDragHandle.setOnTouchListener { _, event ->
                    // Only start drag on ACTION_DOWN.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        adapter.itemTouchHelper?.startDrag(holder)
                    }
                    // Returning true consumes every touch on the handle, including ones that do
                    // not start a drag.
                    true
                }
            }
        }
    }

    private fun onTitleFocusChange(
        editText: EditText?,
        titleWatcher: ChannelTitleWatcher,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            editText?.addTextChangedListener(titleWatcher)
        } else {
            editText?.removeTextChangedListener(titleWatcher)
        }
    }

    private fun onUrlFocusChange(
        binding: RecycleItemOrderChannel2Binding,
        editText: EditText?,
        urlWatcher: ChannelUrlWatcher,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            binding.tilChannelUrl.isEndIconVisible = true
            // The same end icon works as two buttons. With empty text it shows link history, and
            // with text it shows clear. The click handling in onUrlEndIconClick uses the same
            // emptiness test.
            binding.tilChannelUrl.setEndIconDrawable(
                if (editText?.text.isNullOrEmpty()) {
                    R.drawable.ic_link_history
                } else {
                    R.drawable.icon_clear
                }
            )
            editText?.addTextChangedListener(urlWatcher)
        } else {
            binding.tilChannelUrl.isEndIconVisible = false
            editText?.removeTextChangedListener(urlWatcher)
        }
    }

    private fun onUrlEndIconClick(
        binding: RecycleItemOrderChannel2Binding,
        channel: Channel,
        holder: BindingAdapter.BindingViewHolder,
    ) {
        // Clicks are ignored unless the URL field has focus. A null edit text does not compare
        // equal to false, so it passes this check.
        if (binding.tilChannelUrl.editText?.hasFocus() == false) return
        if (binding.tilChannelUrl.editText?.text.isNullOrEmpty()) {
            XPopup.Builder(activity).asCustom(
                LinkHistoryPopup(activity) { onLinkPicked(it, channel, holder) }
            ).show()
        } else {
            // The model is cleared directly as well as the text, so the link is emptied even if no
            // watcher is attached.
            channel.link = ""
            binding.tilChannelUrl.editText?.text?.clear()
        }
    }

    private fun onLinkPicked(
        link: String,
        channel: Channel,
        holder: BindingAdapter.BindingViewHolder,
    ) {
        channel.link = link
        // Rebinding the row runs setText with the new link and re-runs the format check above.
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }

    private fun onDefaultToggled(
        isChecked: Boolean,
        channel: Channel,
    ) {
        channel.defaultChannelShow = isChecked
    }

    private fun onDefaultTitleFocusChange(
        editText: EditText?,
        titleWatcher: ChannelDefaultTitleWatcher,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            editText?.addTextChangedListener(titleWatcher)
        } else {
            editText?.removeTextChangedListener(titleWatcher)
        }
    }
}
