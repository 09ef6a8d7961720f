/*
 * Shows a centered dialog with five kinds of item to add and passes the choice back through the
 * matching constructor callback. onCreate binds the layout and then attaches the click listeners.
 * Each option container closes the dialog and then calls its callback, while the close button only
 * closes it.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupAddProductBinding

class AddProductPopup(context: Context, private val addPhysicalGoods: () -> Unit, private val addDigitalProduct: () -> Unit,
                      private val addRequest: () -> Unit, private val addQA: () -> Unit, private val addCustomProduct: () -> Unit)
    : CenterPopupView(context) {

    private lateinit var binding: PopupAddProductBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopupAddProductBinding.bind(popupImplView)
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }
        // Every option follows the same order: dismiss() first, then the callback directly in the
        // listener. Nothing waits for the dismissal to finish.
        binding.clPhysicalContainer.setOnClickListener {
            dismiss()
            addPhysicalGoods.invoke()
        }
        binding.clDigitalContainer.setOnClickListener {
            dismiss()
            addDigitalProduct.invoke()
        }
        binding.clRequestContainer.setOnClickListener {
            dismiss()
            addRequest.invoke()
        }
        binding.clQaContainer.setOnClickListener {
            dismiss()
            addQA.invoke()
        }
        binding.clCustomContainer.setOnClickListener {
            dismiss()
            addCustomProduct.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_product
    }
}
