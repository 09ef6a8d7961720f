/*
 * Binds one price-variant row of the menu item editor. It fills the name and price fields from the
 * row's Variant, attaches watchers that write edits back to that model, and lets the drag handle
 * start a reorder. Rows are recycled, so each field keeps its current watcher in its tag, and that
 * watcher is removed before setText so that filling a reused row never writes into another model.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.drake.brv.BindingAdapter
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.PriceInputFilter
import com.meltetec.instabio.app.utils.stripTrailingZeros
import com.meltetec.instabio.databinding.RecycleItemMenuItemPriceBinding
import com.meltetec.instabio.mvp.model.entity.MenuSectionItem
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol

internal class PriceVariantBinder(
    private val activity: AddEditMenuItemActivity,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<MenuSectionItem.Price.Variant>()
        val binding = holder.getBinding<RecycleItemMenuItemPriceBinding>()

        // Set up name field
        binding.tilVariantName.hint = "${activity.getString(R.string.variant_name)}*"
        // The watcher is tied to this row's model, so a reused row needs a new watcher on each
        // bind.
        val nameWatcher = NameTextWatcher(model)
        val nameEditText = binding.tilVariantName.editText
        (nameEditText?.tag as? TextWatcher)?.let { nameEditText?.removeTextChangedListener(it) }
        // The text is set while no watcher is attached, so loading the value is not written back
        // into a model.
        nameEditText?.setText(model.name)
        nameEditText?.addTextChangedListener(nameWatcher)
        nameEditText?.tag = nameWatcher
        // The watcher is attached when the field gains focus and detached when it loses focus, so
        // text changes made while the field is unfocused skip it.
        nameEditText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                nameEditText?.addTextChangedListener(nameWatcher)
            } else {
                nameEditText?.removeTextChangedListener(nameWatcher)
            }
        }

        // Set up price field
        binding.tilPrice.hint = "${activity.getString(R.string.price)}*"
        // This is the stored account, or null if none is saved; in that case a null currency goes
        // to getCurrencySymbol.
        val user = Hawk.get<User>("account_info")
        binding.tilPrice.prefixText = getCurrencySymbol(user?.other?.currency)
        val priceWatcher = PriceTextWatcher(model, binding.tilPrice, activity)
        val priceEditText = binding.tilPrice.editText
        (priceEditText?.tag as? TextWatcher)?.let { priceEditText?.removeTextChangedListener(it) }
        priceEditText?.setText(model.displayAmount?.stripTrailingZeros())
        // Assigning this array replaces any filters already on the field, leaving PriceInputFilter
        // as the only one.
        priceEditText?.filters = arrayOf<InputFilter>(PriceInputFilter())
        priceEditText?.addTextChangedListener(priceWatcher)
        priceEditText?.tag = priceWatcher
        priceEditText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                priceEditText?.addTextChangedListener(priceWatcher)
            } else {
                priceEditText?.removeTextChangedListener(priceWatcher)
            }
        }

        // Pressing the handle starts a drag when the adapter has an ItemTouchHelper, and returning
        // true consumes every touch on the handle.
        binding.ivDragHandle.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                adapter.itemTouchHelper?.startDrag(holder)
            }
            true
        }
    }

}
