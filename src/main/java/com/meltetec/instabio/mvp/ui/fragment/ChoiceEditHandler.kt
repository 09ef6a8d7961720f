/*
 * Opens an edit popup for a question row. When the popup returns an edited question, it copies the
 * title, type and required flag onto the existing model, redraws that row and pushes the list into
 * the view model's product.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.ui.widget.AddEditQAQuestionPopup

internal class ChoiceEditHandler(private val fragment: QAContentDetailsFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<Product.Question>()
        XPopup.Builder(fragment.requireContext())
            .asCustom(
                AddEditQAQuestionPopup(fragment.requireContext(), item) {
                    // The fields are copied into the bound model instead of swapping the model, so
                    // the list keeps the same object and a change notice for its row is enough to
                    // redraw it.
                    item.title = it.title
                    item.type = it.type
                    item.required = it.required
                    fragment.binding.rvQuestions.bindingAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                    fragment.viewModel.updateProduct(
                        (fragment.viewModel.product.value!!).copy(
                            questions = fragment.binding.rvQuestions.models?.filterIsInstance<Product.Question>()
                        )
                    )
                }
            ).show()
    }
}
