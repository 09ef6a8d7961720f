/*
 * Handles a newly created extra choice. It appends the choice to the choices list, then updates
 * the add button, the count label and the toggle from the new list size. Finally it writes the
 * whole list back into the view model's product.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.core.view.isVisible
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.Product

class AddChoiceAction(private val fragment: CustomProductContentDetailsFragment) :
    Function1<Product.ExtraChoice, Unit> {
    override fun invoke(choice: Product.ExtraChoice) {
        // The list models are read after this append, so the size and contents used below already
        // include the new choice.
        fragment.binding.rvChoices.addModels(listOf(choice))
        // at most 10 extra choices can be added
        fragment.binding.btnAddChoice.isVisible = (fragment.binding.rvChoices.models?.size
            ?: 0) < 10
        // The label shows the count after the append; a null model list counts as 0.
        fragment.binding.tvChoiceCount.text =
            fragment.getString(
                R.string.provide_extra_choices,
                fragment.binding.rvChoices.models?.size ?: 0
            )
        fragment.binding.ibToggleChoices.isVisible = true

        // Rebuilds the product's choices from every list model of type ExtraChoice, so the view
        // model matches what the list shows.
        fragment.viewModel.updateProduct(
            fragment.viewModel.product.value.copy(
                choices = fragment.binding.rvChoices.models?.filterIsInstance(
                    Product.ExtraChoice::class.java
                )
            )
        )
    }
}
