/*
 * Binds each contact-details row in a BRV list and picks the row kind (address, email, link or
 * phone) from the holder's layout id. Each row copies its values from its ContactDetailsContent
 * model into the fields and spinners. Its drag handle starts a drag through the adapter's
 * ItemTouchHelper. Each field gets a watcher built around the model, but the watcher is attached
 * only while that field has focus, so the setText calls made here run before any watcher is on the
 * field. The link row also shows an end icon while focused, which either opens a link-history
 * popup or clears the URL.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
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
 * The drag-handle touch listeners consume events without calling performClick, which is what this
 * lint check reports.
 */
@SuppressLint("ClickableViewAccessibility")
class ContactDetailsOnBind(private val adapter: BindingAdapter, private val fragment: ContactDetailsBasicsFragment) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The model is fetched once per bind, and the watchers and spinner listeners created below
        // capture it, so each rebind gives the row new instances tied to the current item.
        val model = holder.getModel<ContactDetailsContent>()
        when(holder.itemViewType) {
            R.layout.recycle_item_contact_details_address -> {
                val binding = holder.getBinding<RecycleItemContactDetailsAddressBinding>()
                // Touching the handle starts a drag at once, without a long press.
                binding.ivDragHandle.setOnTouchListener { _, event ->
                    addressDragTouch(adapter, holder, event)
                }

                // No watcher is on the field yet, so filling it here does not pass through
                // AddressTextWatcher.
                binding.tilAddress.editText?.setText(model.link)
                // The focus lambda captures this exact instance, so removeTextChangedListener gets
                // the same object that addTextChangedListener added.
                val addressWatcher = AddressTextWatcher(model)
                binding.tilAddress.editText?.setOnFocusChangeListener { _, hasFocus ->
                    addressFocusChange(binding.tilAddress.editText!!, addressWatcher, hasFocus)
                }
            }

            R.layout.recycle_item_contact_details_email -> {
                val binding = holder.getBinding<RecycleItemContactDetailsEmailBinding>()
                binding.ivDragHandle.setOnTouchListener { _, event ->
                    emailDragTouch(adapter, holder, event)
                }

                binding.tilEmail.editText?.setText(model.link)
                // The tag is matched case-insensitively, so "Work" selects index 1; a null or
                // unrecognized tag passes -1.
                binding.spinnerEmailType.selectItemByIndex(when(model.tag?.lowercase()) {
                    "work" -> 1
                    "personal" -> 0
                    "other" -> 2
                    else -> -1
                })
                val emailWatcher = EmailTextWatcher(model)
                binding.tilEmail.editText?.setOnFocusChangeListener { _, hasFocus ->
                    emailFocusChange(binding.tilEmail.editText!!, emailWatcher, hasFocus)
                }
                // Type changes are passed to a listener built around the same model.
                binding.spinnerEmailType.setOnSpinnerItemSelectedListener(EmailTypeSelectedListener(model))
            }

            R.layout.recycle_item_contact_details_link -> {
                val binding = holder.getBinding<RecycleItemContactDetailsLinkBinding>()
                binding.ivDragHandle.setOnTouchListener { _, event ->
                    linkDragTouch(adapter, holder, event)
                }

                // The end icon stays hidden until the URL field gains focus; linkUrlFocusChange
                // shows it and picks its drawable.
                binding.tilLinkUrl.setEndIconVisible(false)
                binding.tilLinkUrl.editText?.setText(model.link)
                binding.tilLinkTitle.editText?.setText(model.title)
                // Unlike the other watchers, this one also gets the row binding.
                val linkWatcher = LinkTextWatcher(model, binding)
                binding.tilLinkUrl.setEndIconOnClickListener {
                    linkEndIconClick(binding, fragment, it)
                }
                binding.tilLinkUrl.editText?.setOnFocusChangeListener { _, hasFocus ->
                    linkUrlFocusChange(binding, binding.tilLinkUrl.editText!!, linkWatcher, hasFocus)
                }
                val titleWatcher = TitleTextWatcher(model)
                binding.tilLinkTitle.editText?.setOnFocusChangeListener { _, hasFocus ->
                    titleFocusChange(binding.tilLinkTitle.editText!!, titleWatcher, hasFocus)
                }
            }

            R.layout.recycle_item_contact_details_phone -> {
                val binding = holder.getBinding<RecycleItemContactDetailsPhoneBinding>()
                binding.ivDragHandle.setOnTouchListener { _, event ->
                    phoneDragTouch(adapter, holder, event)
                }

                binding.tilPhoneNumber.editText?.setText(model.link)
                // Phone tags map mobile=0, work=1, home=2, other=3; a null or any other tag passes
                // -1.
                binding.spinnerPhoneType.selectItemByIndex(when(model.tag?.lowercase()) {
                    "mobile" -> 0
                    "work" -> 1
                    "home" -> 2
                    "other" -> 3
                    else -> -1
                })
                val phoneWatcher = PhoneTextWatcher(model)
                binding.tilPhoneNumber.editText?.setOnFocusChangeListener { _, hasFocus ->
                    phoneFocusChange(binding.tilPhoneNumber.editText!!, phoneWatcher, hasFocus)
                }
                binding.spinnerPhoneType.setOnSpinnerItemSelectedListener(PhoneTypeSelectedListener(model))
            }

        }
    }

    /**
     * These handlers keep no state: the adapter, holder, binding and watcher all arrive as
     * arguments, so one set serves every row.
     */
    companion object {
        private fun addressDragTouch(
            adapter: BindingAdapter,
            holder: BindingAdapter.BindingViewHolder,
            event: MotionEvent
        ): Boolean {
            // Only ACTION_DOWN starts the drag. Returning true consumes every event on the handle,
            // including moves and ups. If the adapter has no itemTouchHelper, nothing happens, but
            // the event is still consumed.
            if (event.action == MotionEvent.ACTION_DOWN) {
                adapter.itemTouchHelper?.startDrag(holder)
            }
            return true
        }

        /**
         * Adding the watcher on focus and removing it on blur limits it to edits made while the
         * field is focused.
         */
        private fun addressFocusChange(editText: EditText, addressWatcher: AddressTextWatcher, hasFocus: Boolean) {
            if (hasFocus) {
                editText.addTextChangedListener(addressWatcher)
            } else {
                editText.removeTextChangedListener(addressWatcher)
            }
        }

        /**
         * If the URL field has focus, its LinkTextWatcher also sees this text change.
         */
        private fun linkHistorySelected(itemBinding: RecycleItemContactDetailsLinkBinding, history: String) {
            itemBinding.tilLinkUrl.editText?.setText(history)
        }


        // An empty URL field opens the link history; otherwise the end icon clears the field.
        private fun linkEndIconClick(
            itemBinding: RecycleItemContactDetailsLinkBinding,
            fragment: ContactDetailsBasicsFragment,
            v: View
        ) {
            // This check matches the icon that linkUrlFocusChange chose: with an empty field the
            // history icon opens the popup, and with text, for example "a.com", the clear icon
            // empties it.
            if (itemBinding.tilLinkUrl.editText?.text.isNullOrEmpty()) {
                val historyPopup = LinkHistoryPopup(fragment.requireContext()) { history ->
                    linkHistorySelected(itemBinding, history)
                }
                XPopup.Builder(fragment.requireContext())
                    .asCustom(historyPopup).show()
            } else {
                // After clearing, the field is empty, so the next click opens the history popup.
                itemBinding.tilLinkUrl.editText?.setText("")
            }
        }

        private fun titleFocusChange(editText: EditText, titleWatcher: TitleTextWatcher, hasFocus: Boolean) {
            if (hasFocus) {
                editText.addTextChangedListener(titleWatcher)
            } else {
                editText.removeTextChangedListener(titleWatcher)
            }
        }

        /**
         * The drawable is chosen once, from the text at the moment focus is gained, and is not
         * updated here as the text changes.
         */
        private fun linkUrlFocusChange(
            itemBinding: RecycleItemContactDetailsLinkBinding,
            editText: EditText,
            linkWatcher: LinkTextWatcher,
            hasFocus: Boolean
        ) {
            if (hasFocus) {
                itemBinding.tilLinkUrl.setEndIconVisible(true)
                if (editText.text.isNullOrEmpty()) {
                    itemBinding.tilLinkUrl.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    itemBinding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
                }
                editText.addTextChangedListener(linkWatcher)

            } else {
                // On blur the icon is hidden, so clicks on it are only possible while the field is
                // focused.
                itemBinding.tilLinkUrl.setEndIconVisible(false)
                editText.removeTextChangedListener(linkWatcher)
            }
        }

        /**
         * Same drag behaviour as addressDragTouch: the drag starts on ACTION_DOWN and all handle
         * events are consumed.
         */
        private fun linkDragTouch(
            adapter: BindingAdapter,
            holder: BindingAdapter.BindingViewHolder,
            event: MotionEvent
        ): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                adapter.itemTouchHelper?.startDrag(holder)
            }
            return true
        }

        /**
         * Same drag behaviour as addressDragTouch, for phone rows.
         */
        private fun phoneDragTouch(
            adapter: BindingAdapter,
            holder: BindingAdapter.BindingViewHolder,
            event: MotionEvent
        ): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                adapter.itemTouchHelper?.startDrag(holder)
            }
            return true
        }

        private fun phoneFocusChange(editText: EditText, phoneWatcher: PhoneTextWatcher, hasFocus: Boolean) {
            if (hasFocus) {
                editText.addTextChangedListener(phoneWatcher)
            } else {
                editText.removeTextChangedListener(phoneWatcher)
            }
        }

        /**
         * Same drag behaviour as addressDragTouch, for email rows.
         */
        private fun emailDragTouch(
            adapter: BindingAdapter,
            holder: BindingAdapter.BindingViewHolder,
            event: MotionEvent
        ): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                adapter.itemTouchHelper?.startDrag(holder)
            }
            return true
        }

        /**
         * The watcher receives edits only while the email field is focused.
         */
        private fun emailFocusChange(editText: EditText, emailWatcher: EmailTextWatcher, hasFocus: Boolean) {
            if (hasFocus) {
                editText.addTextChangedListener(emailWatcher)
            } else {
                editText.removeTextChangedListener(emailWatcher)
            }
        }
    }
}
