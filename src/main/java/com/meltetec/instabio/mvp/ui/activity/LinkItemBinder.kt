/*
 * Binds one editable member link row: it fills the URL field and icon from the row's ContentModel,
 * flags text that is neither a URL, phone number nor email, and wires the end icon, focus and drag
 * handle. A new MemberLinkTextWatcher is made on each bind and kept in the field's tag, so the
 * next bind of a recycled view can detach it before calling setText.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.RecycleItemMemberLinkBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup

internal class LinkItemBinder(
    private val activity: AddEditTeamMemberActivity,
    private val adapter: BindingAdapter,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<ContentModel>()
        val binding = holder.getBinding<RecycleItemMemberLinkBinding>()
        (binding.etLinkUrl.tag as? MemberLinkTextWatcher)?.let { binding.etLinkUrl.removeTextChangedListener(it) }
        // The old watcher was detached just above, so the watcher left from a previous bind does
        // not see this setText.
        binding.etLinkUrl.setText(item.link)
        // Type 0 loads the item's own image through CommonUtils, and any other type loads a fixed
        // icon whose file name is built from the type number.
        if (item.type == 0) {
            Glide.with(activity).load(CommonUtils.getImageLoadUrl(item.image))
                .circleCrop()
                .into(binding.ivIcon)
        } else {
            Glide.with(activity).load("https://cdn.example/links/icons/0123/${item.type}_1.png")
                .circleCrop()
                .into(binding.ivIcon)
        }
        // The end icon starts hidden here and is shown only by the focus listener.
        binding.tilLinkUrl.isEndIconVisible = false
        // The error text is set only when all three checks fail, and passing any one of them turns
        // the error area off.
        if (!RegexUtil.isUrl(item.link) && !RegexUtil.isPhoneNumber(item.link) && !RegexUtils.isEmail(item.link)) {
            binding.tilLinkUrl.error = activity.getString(R.string.invalid_link_url_format)
        } else {
            binding.tilLinkUrl.isErrorEnabled = false
        }

        // Empty field opens the link history, otherwise the end icon clears the field
        binding.tilLinkUrl.setEndIconOnClickListener {
            // Clicks are ignored unless the field has focus, which matches the icon being visible
            // only while it is focused.
            if (!binding.etLinkUrl.hasFocus()) return@setEndIconOnClickListener
            if (TextUtils.isEmpty(binding.etLinkUrl.text)) {
                XPopup.Builder(activity)
                    .asCustom(LinkHistoryPopup(activity){ url ->
                        item.link = url
                        // The picked URL is stored in the model and the row is rebound, so the
                        // text is set again with the watcher detached.
                        holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
                    })
                    .show()
            } else {
                item.link = ""
                binding.etLinkUrl.text?.clear()
            }
        }

        // The watcher is attached only while the field has focus and detached on blur or rebind,
        // so it is never added twice.
        val textWatcher = MemberLinkTextWatcher(item, binding, activity)
        binding.etLinkUrl.tag = textWatcher
        if (binding.etLinkUrl.hasFocus()) binding.etLinkUrl.addTextChangedListener(textWatcher)
        binding.etLinkUrl.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tilLinkUrl.isEndIconVisible = true
                // The icon is chosen once, when focus arrives, from the model's link: the history
                // icon if it is empty, the clear icon otherwise.
                if (TextUtils.isEmpty(item.link)) {
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
                }
                binding.etLinkUrl.addTextChangedListener(textWatcher)
            } else {
                binding.etLinkUrl.removeTextChangedListener(textWatcher)
                binding.tilLinkUrl.isEndIconVisible = false
            }
        }

        // Touching the handle starts a drag at once through the adapter's item touch helper, and
        // returning true consumes every touch event on the handle.
        binding.ivDragHandle.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    adapter.itemTouchHelper?.startDrag(holder)
                }
            }
            return@setOnTouchListener true
        }
    }
}
