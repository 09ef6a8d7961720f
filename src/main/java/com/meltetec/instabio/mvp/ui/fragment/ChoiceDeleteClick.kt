/*
 * Handles a click on an extra-choice row by asking for confirmation in a custom delete dialog,
 * then deleting that choice. On confirm, deleteChoice removes the row from the choices list and
 * refreshes the collapse toggle, the add button and the count label from the remaining models. It
 * then writes the remaining ExtraChoice list into a copy of the view model's product. It needs the
 * fragment's binding and a non-null product when the user confirms.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.Product

internal class ChoiceDeleteClick(private val fragment: CustomProductContentDetailsFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val data = holder.getModel<Product.ExtraChoice>()
        val popup = XPopup.Builder(fragment.requireContext())
        val title = fragment.getString(R.string.delete_choice)
        // The content reads as the placeholder text, a space, the choice title in bold, then a
        // question mark.
        val content = buildSpannedString {
            append(fragment.getString(R.string.delete_something_placeholder))
            append(" ")
            bold {
                append(data.title)
            }
            append("?")
        }
        val cancelText: String = fragment.getString(R.string.cancel)
        val sureText: String = fragment.getString(R.string.delete)

        // Only the confirm button gets a listener, and the dialog is inflated from the custom
        // delete layout.
        popup.asConfirm(
            title,
            content,
            cancelText,
            sureText,
            { deleteChoice(fragment, holder) },
            null,
            false,
            R.layout.layout_custom_delete_dialog
        ).show()
    }

    private fun deleteChoice(
        fragment: CustomProductContentDetailsFragment,
        holder: BindingAdapter.BindingViewHolder
    ) {
        fragment.binding.rvChoices.apply {
            // The index is read from the holder when the user confirms, and removal comes before
            // the notify, so both calls get the same index.
            mutable.removeAt(holder.bindingAdapterPosition)
            bindingAdapter.notifyItemRemoved(holder.bindingAdapterPosition)
            if (models.isNullOrEmpty()) {
                fragment.binding.ibToggleChoices.isVisible = false
            }
            // The add button shows only while fewer than 10 choices remain: deleting one of 10
            // leaves 9 and shows it again.
            fragment.binding.btnAddChoice.isVisible = (models?.size ?: 0) < 10

            fragment.binding.tvChoiceCount.text =
                fragment.getString(R.string.provide_extra_choices, models?.size ?: 0)
            fragment.binding.tvChoiceCount.text = fragment.getString(
                R.string.provide_extra_choices, models?.size ?: 0
            )
        }
        // The choices come from the list after removal, and product.value must be non-null here or
        // the call throws.
        fragment.viewModel.updateProduct(
            fragment.viewModel.product.value!!.copy(
                choices = fragment.binding.rvChoices.models?.filterIsInstance<Product.ExtraChoice>()
            )
        )
    }
}
