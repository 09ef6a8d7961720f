/*
 * Adds a newly created question to the end of the list, shows the list toggle, and updates the
 * count label and the add button. It then stores the list's questions in the view model's product.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.meltetec.instabio.mvp.model.entity.Product

internal class QuestionAddedHandler(private val fragment: QAContentDetailsFragment) : (Product.Question) -> Unit {
    override fun invoke(it: Product.Question) {
        fragment.binding.rvQuestions.addModels(listOf(it))
        fragment.binding.ibToggleQuestions.visibility = View.VISIBLE
        fragment.binding.tvQuestionCount.text =
            "(${fragment.binding.rvQuestions.bindingAdapter.modelCount}/10)"
        // Adding the tenth question shows "(10/10)" and disables the add button.
        fragment.binding.btnAddQuestion.isEnabled = fragment.binding.rvQuestions.bindingAdapter.modelCount < 10
        fragment.viewModel.updateProduct((fragment.viewModel.product.value!!).copy(questions = fragment.binding.rvQuestions.models?.filterIsInstance<Product.Question>()))
    }
}
