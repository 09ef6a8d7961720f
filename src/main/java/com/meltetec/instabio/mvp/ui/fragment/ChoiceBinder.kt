/*
 * Binds one question row by filling its title and answer-type label, and wires the drag handle to
 * start a drag by hand through the adapter's item touch helper. That helper's callback switches
 * long-press dragging off.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.MotionEvent
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.RecycleItemQaQuestionBinding
import com.meltetec.instabio.mvp.model.entity.Product

internal class ChoiceBinder(
    private val fragment: QAContentDetailsFragment,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<RecycleItemQaQuestionBinding>()
        val item = holder.getModel<Product.Question>()
        binding.tvQuestion.text = item.title
        binding.tvAnswerType.text = buildString {
            // Any type other than "input" counts as multi-line. Any required value other than 1
            // counts as optional.
            append(fragment.getString(if (item.type == "input") R.string.one_line_answer else R.string.multi_line_answer))
            append(" (")
            append(fragment.getString(if (item.required == 1) R.string.required else R.string.optional))
            append(')')
        }
        binding.ivDragHandle.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // If the adapter has no touch helper attached, the safe call does nothing and
                // pressing the handle starts no drag.
                adapter.itemTouchHelper?.startDrag(holder)
            }
            true // consume the touch event
        }
    }

}
