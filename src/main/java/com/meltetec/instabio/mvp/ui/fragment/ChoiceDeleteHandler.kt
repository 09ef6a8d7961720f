/*
 * Deletes a question row after the user confirms in a popup whose message shows the question title
 * in bold. Cancelling changes nothing. On confirm it removes the model, refreshes the list toggle,
 * the counter and the add button, and then writes the remaining questions back into the view
 * model's product.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.Product

internal class ChoiceDeleteHandler(private val fragment: QAContentDetailsFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<Product.Question>()
        XPopup.Builder(fragment.requireContext())
            .asConfirm(
                fragment.getString(R.string.delete_question),
                buildSpannedString {
                    append(fragment.getString(R.string.delete_something_placeholder))
                    append(" ")
                    bold { append(item.title) }
                    append("?")
                },
                fragment.getString(R.string.cancel),
                fragment.getString(R.string.delete),
                {
                    // The model is removed before the notify call and before the count reads, so
                    // modelCount and models already reflect the shorter list.
                    fragment.binding.rvQuestions.mutable.removeAt(holder.bindingAdapterPosition)
                    fragment.binding.rvQuestions.bindingAdapter.notifyItemRemoved(holder.bindingAdapterPosition)
                    // Deleting the last question leaves an empty list, which hides the toggle.
                    fragment.binding.ibToggleQuestions.visibility =
                        if (fragment.binding.rvQuestions.models.isNullOrEmpty()) View.GONE else View.VISIBLE
                    fragment.binding.tvQuestionCount.text =
                        "(${fragment.binding.rvQuestions.bindingAdapter.modelCount}/10)"
                    // Lists are capped at 10 questions, so deleting one from a list of 10 leaves 9
                    // and enables adding again.
                    fragment.binding.btnAddQuestion.isEnabled =
                        fragment.binding.rvQuestions.bindingAdapter.modelCount < 10
                    // The product value is assumed non-null. The copy replaces its questions with
                    // the Question models still in the list.
                    fragment.viewModel.updateProduct(
                        (fragment.viewModel.product.value!!).copy(
                            questions = fragment.binding.rvQuestions.models?.filterIsInstance<Product.Question>()
                        )
                    )
                },
                null,
                false,
                com.meltetec.instabio.R.layout.layout_custom_delete_dialog
            ).show()
    }
}
