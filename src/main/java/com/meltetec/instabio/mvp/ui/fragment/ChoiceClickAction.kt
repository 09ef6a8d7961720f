/*
 * Opens an edit popup for the tapped extra choice. When the popup returns edited values, they are
 * copied onto the existing model, the row is redrawn, and the full choices list is written back to
 * the view model's product.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.ui.widget.AddEditCustomProductChoicePopup

class ChoiceClickAction(private val fragment: CustomProductContentDetailsFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // autoFocusEditText(false) keeps the popup from focusing a text field when it opens.
        XPopup.Builder(fragment.requireContext()).autoFocusEditText(false).asCustom(
            AddEditCustomProductChoicePopup(fragment.requireContext(),
                holder.getModel<Product.ExtraChoice>()) {
                    // The model is changed in place, so the adapter's list keeps the same object
                    // at the same position.
                    holder.getModel<Product.ExtraChoice>().let { choice ->
                        choice.title = it.title
                        choice.price = it.price
                        choice.displayPrice = it.displayPrice
                    }
                    // bindingAdapterPosition is read when the popup callback runs, not taken from
                    // the click position, so it follows any move made while the popup was open.
                    fragment.binding.rvChoices.bindingAdapter.notifyItemChanged(holder.bindingAdapterPosition)

                    // Copies the product with its choices rebuilt from the list models, so the
                    // edit reaches the view model.
                    fragment.viewModel.updateProduct(
                        fragment.viewModel.product.value.copy(
                            choices = fragment.binding.rvChoices.models?.filterIsInstance(
                                Product.ExtraChoice::class.java
                            )
                        )
                    )
                }
        ).show()
    }
}
