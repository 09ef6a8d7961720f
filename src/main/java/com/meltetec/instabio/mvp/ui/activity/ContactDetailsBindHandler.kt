/*
 * Binds one contact-details row according to its layout type: link, phone, email or address. Every
 * kind wires its drag handle to the adapter's ItemTouchHelper and fills its fields from the row's
 * ContactDetailsContent. It also builds a text watcher around that model, which is attached while
 * the field has focus and removed on blur. Phone and email rows also map the model's tag to a
 * spinner index and hand the model to a selection listener. Link rows add an end icon that opens a
 * link-history popup when the field is empty and clears it otherwise.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.RecycleItemContactDetailsAddressBinding
import com.meltetec.instabio.databinding.RecycleItemContactDetailsEmailBinding
import com.meltetec.instabio.databinding.RecycleItemContactDetailsLinkBinding
import com.meltetec.instabio.databinding.RecycleItemContactDetailsPhoneBinding
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup

/**
 * The adapter supplies the ItemTouchHelper used to start drags, and the activity is the context
 * for the popups.
 */
class ContactDetailsBindHandler(private val adapter: BindingAdapter, private val activity: NewContactDetailsActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * The drag-handle touch listeners consume events without calling performClick, which this lint
     * warning flags.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Every listener below captures this model object. The focus, click, touch and spinner
        // setters used here replace the previous listener, so rebinding a recycled holder points
        // them at the new row's model.
        val contactDetailsContent = holder.getModel<ContactDetailsContent>()
        when (holder.itemViewType) {

            R.layout.recycle_item_contact_details_link -> {
                val itemBinding = holder.getBinding<RecycleItemContactDetailsLinkBinding>()

                // Starts the drag on the first touch rather than after a long press. Returning
                // true consumes every event on the handle. If the adapter has no ItemTouchHelper,
                // nothing happens.
                itemBinding.ivDragHandle.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        adapter.itemTouchHelper?.startDrag(holder)
                    }
                    return@setOnTouchListener true
                }
                // The icon stays hidden until the URL field gains focus, and the focus listener
                // below switches it on and off.
                itemBinding.tilLinkUrl.isEndIconVisible = false
                // The text is set before any watcher from this bind is attached, so filling the
                // fields is not fed through the new watchers.
                itemBinding.tilLinkUrl.editText?.setText(contactDetailsContent.link)
                itemBinding.tilLinkTitle.editText?.setText(contactDetailsContent.title)

                // Unlike the other watchers, this one also receives the row binding as well as the
                // model.
                val urlTextWatcher = LinkTextWatcher(contactDetailsContent, itemBinding)
                // One icon does two jobs: with an empty field it opens the link history and puts
                // the picked entry into the field, and with text present it clears the field.
                itemBinding.tilLinkUrl.setEndIconOnClickListener {
                    if (itemBinding.tilLinkUrl.editText?.text.isNullOrEmpty()) {
                        XPopup.Builder(activity).asCustom(LinkHistoryPopup(activity) { item: String ->
                            itemBinding.tilLinkUrl.editText?.setText(item)
                        }).show()
                    } else {
                        itemBinding.tilLinkUrl.editText?.setText("")
                    }
                }
                // The icon is chosen once, when focus arrives: the history icon for an empty
                // field, the clear icon otherwise. The watcher is added on focus and removed on
                // blur, so it is attached only while the user is editing this field.
                itemBinding.tilLinkUrl.editText?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        itemBinding.tilLinkUrl.isEndIconVisible = true
                        if (itemBinding.tilLinkUrl.editText?.text.isNullOrEmpty()) {
                            itemBinding.tilLinkUrl.setEndIconDrawable(R.drawable.ic_link_history)
                        } else {
                            itemBinding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
                        }
                        itemBinding.tilLinkUrl.editText?.addTextChangedListener(urlTextWatcher)
                    } else {
                        itemBinding.tilLinkUrl.isEndIconVisible = false
                        itemBinding.tilLinkUrl.editText?.removeTextChangedListener(urlTextWatcher)
                    }
                }

                // The title field uses the same pattern: its watcher is attached only while the
                // field has focus.
                val titleTextWatcher = TitleTextWatcher(contactDetailsContent)
                itemBinding.tilLinkTitle.editText?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        itemBinding.tilLinkTitle.editText?.addTextChangedListener(titleTextWatcher)
                    } else {
                        itemBinding.tilLinkTitle.editText?.removeTextChangedListener(titleTextWatcher)
                    }
                }
            }

            R.layout.recycle_item_contact_details_phone -> {
                val itemBinding = holder.getBinding<RecycleItemContactDetailsPhoneBinding>()

                itemBinding.ivDragHandle.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        adapter.itemTouchHelper?.startDrag(holder)
                    }
                    return@setOnTouchListener true
                }

                itemBinding.tilPhoneNumber.editText?.setText(contactDetailsContent.link)

                // The tag is matched case-insensitively, so "Work" or "WORK" both give 1, and a
                // null or unknown tag gives -1. The indices assume the spinner lists mobile, work,
                // home and other in that order.
                itemBinding.spinnerPhoneType.selectItemByIndex(
                    when (contactDetailsContent.tag?.lowercase()) {
                        "mobile" -> 0
                        "work" -> 1
                        "home" -> 2
                        "other" -> 3
                        else -> -1
                    }
                )
                val phoneNumberTextWatcher = PhoneTextWatcher(contactDetailsContent)
                itemBinding.tilPhoneNumber.editText?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        itemBinding.tilPhoneNumber.editText?.addTextChangedListener(phoneNumberTextWatcher)
                    } else {
                        itemBinding.tilPhoneNumber.editText?.removeTextChangedListener(phoneNumberTextWatcher)
                    }
                }
                // This listener is set after the initial selection above, so that selection is not
                // reported to this model's listener.
                itemBinding.spinnerPhoneType.setOnSpinnerItemSelectedListener(
                    PhoneTypeSelectedListener(
                        contactDetailsContent
                    )
                )
            }

            R.layout.recycle_item_contact_details_email -> {
                val itemBinding = holder.getBinding<RecycleItemContactDetailsEmailBinding>()

                itemBinding.ivDragHandle.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        adapter.itemTouchHelper?.startDrag(holder)
                    }
                    return@setOnTouchListener true
                }

                itemBinding.tilEmail.editText?.setText(contactDetailsContent.link)

                // Email tags use their own order: "Personal" gives 0, "work" 1 and "other" 2,
                // while a null or unknown tag gives -1.
                itemBinding.spinnerEmailType.selectItemByIndex(
                    when (contactDetailsContent.tag?.lowercase()) {
                        "personal" -> 0
                        "work" -> 1
                        "other" -> 2
                        else -> -1
                    }
                )
                val emailTextWatcher = EmailTextWatcher(contactDetailsContent)
                itemBinding.tilEmail.editText?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        itemBinding.tilEmail.editText?.addTextChangedListener(emailTextWatcher)
                    } else {
                        itemBinding.tilEmail.editText?.removeTextChangedListener(emailTextWatcher)
                    }
                }
                // As with phone rows, the listener is attached after the initial selection, so
                // that selection is not reported to it.
                itemBinding.spinnerEmailType.setOnSpinnerItemSelectedListener(
                    EmailTypeSelectedListener(
                        contactDetailsContent
                    )
                )
            }

            R.layout.recycle_item_contact_details_address -> {
                val itemBinding = holder.getBinding<RecycleItemContactDetailsAddressBinding>()

                itemBinding.ivDragHandle.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        adapter.itemTouchHelper?.startDrag(holder)
                    }
                    return@setOnTouchListener true
                }

                // Address rows have no spinner, so only the text and its focus-scoped watcher are
                // bound.
                itemBinding.tilAddress.editText?.setText(contactDetailsContent.link)

                val addressTextWatcher = AddressTextWatcher(contactDetailsContent)
                itemBinding.tilAddress.editText?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        itemBinding.tilAddress.editText?.addTextChangedListener(addressTextWatcher)
                    } else {
                        itemBinding.tilAddress.editText?.removeTextChangedListener(addressTextWatcher)
                    }
                }
            }
        }
    }

}
