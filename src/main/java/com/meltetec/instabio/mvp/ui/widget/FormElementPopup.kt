/*
 * Shows a bottom sheet listing the given form elements in a three-column grid and hands the tapped
 * element to the caller. The popup base class inflates the layout named by getImplLayoutId, then
 * onCreate binds it and wires the adapter, and the callback runs only once the dismissal has
 * finished.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupFormElementBinding
import com.meltetec.instabio.mvp.model.entity.FormElement
import com.meltetec.instabio.mvp.ui.adapter.FormElementAdapter

class FormElementPopup(context: Context,
                       private val elements: List<FormElement>,
                       private val onItemClick: (element: FormElement) -> Unit) : BottomPopupView(context){

    private lateinit var binding: PopupFormElementBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_form_element
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupFormElementBinding.bind(popupImplView)

        val adapter = FormElementAdapter(elements)
        // The item is looked up by position only when the dismissal completes, and the non-null
        // assertion throws if that position has no item.
        adapter.setOnItemClickListener { _, _, position ->
            dismissWith {
                onItemClick(adapter.getItem(position)!!)
            }
        }

        binding.rvElements.apply {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
        }
    }
}
