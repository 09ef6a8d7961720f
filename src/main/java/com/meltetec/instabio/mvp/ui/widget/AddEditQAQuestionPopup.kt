/*
 * A centered popup lets the user create a new Q&A question or edit a given one, then passes the
 * result to a callback. On creation it binds the layout, prefills the fields when editing, wires
 * the close and done buttons, and attaches watchers. The watchers enable Done only while both the
 * question text and the answer type are non-empty. The answer type appears as a localized label in
 * a dropdown and is mapped to "input" or "textarea", both when prefilling and when building the
 * result.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupAddEditQaQuestionBinding
import com.meltetec.instabio.mvp.model.entity.Product

/**
 * A null question means add mode; a non-null one means edit mode and prefills the fields. The
 * callback receives a newly built Product.Question, so the passed question itself is not changed.
 */
class AddEditQAQuestionPopup(
    context: Context,
    private val question: Product.Question? = null,
    private val onDone: (Product.Question) -> Unit,

    ) : CenterPopupView(context) {

    private lateinit var binding: PopupAddEditQaQuestionBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_edit_qa_question
    }

    override fun onCreate() {
        super.onCreate()

        // The binding must be assigned before the three init methods run, since each of them reads
        // it.
        binding = PopupAddEditQaQuestionBinding.bind(popupImplView)

        initViews()
        onViewClicked()
        initEvents()
    }

    private fun initViews() {
        if (question != null) {
            binding.tvTitle.text = context.getString(R.string.edit_question)
            // The text watchers are attached only after initViews, so the prefilled setText calls
            // never trigger them. Done is therefore enabled explicitly here; in add mode it keeps
            // the layout's default state until both fields have text.
            binding.btnDone.isEnabled = true
            binding.btnDone.text = context.getString(R.string.save)
            binding.tilQuestion.editText?.setText(question.title)
            // Any type other than "input" is shown as the multi-line label.
            binding.tilAnswerType.editText?.setText(
                if (question.type == "input") context.getString(R.string.one_line_answer) else context.getString(
                    R.string.multi_line_answer
                )
            )
            // Required is stored as an int flag, and only 1 counts as checked.
            binding.cbRequired.isChecked = question.required == 1
        }

        val items = arrayOf(
            context.getString(R.string.one_line_answer),
            context.getString(R.string.multi_line_answer)
        )

        val et = binding.tilAnswerType.editText
        if (et is AutoCompleteTextView) {
            val adapter = ArrayAdapter<String>(et.getContext(), R.layout.simple_list_item, items)
            et.setAdapter(adapter)
            // The answer type is picked from the dropdown, so keep the keyboard hidden
            et.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    KeyboardUtils.hideSoftInput(et)
                }
            }
        }
    }

    private fun initEvents() {
        binding.tilQuestion.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Example: the question "Size?" with an empty answer type keeps Done disabled.
                // Picking a type then fires the other watcher, which enables Done.
                binding.btnDone.isEnabled =
                    !s?.toString().isNullOrEmpty() && !binding.tilAnswerType.editText?.text.isNullOrEmpty()
            }
        })

        binding.tilAnswerType.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.btnDone.isEnabled =
                    !s?.toString().isNullOrEmpty() && !binding.tilQuestion.editText?.text.isNullOrEmpty()
            }
        })
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }

        binding.btnDone.setOnClickListener {
            // The answer type label is compared with the multi-line string. Anything else,
            // including an empty field, becomes "input", and required maps back to 1 or 0.
            onDone(
                Product.Question(
                    binding.tilQuestion.editText?.text.toString(),
                    if (binding.tilAnswerType.editText?.text.toString() == context.getString(R.string.multi_line_answer)
                    ) "textarea" else "input",
                    if (binding.cbRequired.isChecked) 1 else 0
                )
            )
            // The popup closes only after the callback has run.
            dismiss()
        }

    }
}
