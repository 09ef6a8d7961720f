/*
 * A bottom popup previews a product's request form, with its title, a list of options showing
 * title, formatted price and a radio state, and an action button. onCreate binds the inflated
 * layout first, since the close handler, list setup and text setup all read binding. The list sets
 * isSelected on the product's own option objects rather than on copies.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupRequestPreviewBinding
import com.meltetec.instabio.databinding.RecycleItemRequestPreviewOptionBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.formatPrice

class RequestPreviewPopup(
    context: Context,
    private val product: Product
) : BottomPopupView(context) {

    private lateinit var binding: PopupRequestPreviewBinding


    override fun onCreate() {
        super.onCreate()
        binding = PopupRequestPreviewBinding.bind(popupImplView)
        onViewClicked()
        setupRecyclerView()
        initViews()
    }

    /**
     * Caps the popup at the screen height minus the status bar, so 2400 px minus 80 px gives 2320
     * px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_request_preview
    }

    private fun setupRecyclerView() {
        binding.rvOptions.linear().setup {
            // Options are the only item type registered, and each row's radio reflects the
            // isSelected flag set below.
            addType<Product.RequestForm.Option>(R.layout.recycle_item_request_preview_option)
            onBind {
                val binding = getBinding<RecycleItemRequestPreviewOptionBinding>()
                val model = getModel<Product.RequestForm.Option>()

                binding.apply {
                    tvOptionTitle.text = model.title
                    tvOptionPrice.text = model.formatPrice()
                    rbSelected.isChecked = model.isSelected
                }

            }
        }.models = product.request_form?.options?.mapIndexed { index, option ->
            // Only the first option starts out selected
            option.apply {
                isSelected = index == 0
            }
        }
    }

    private fun initViews() {
        binding.tvRequestTitle.text = product.title

        // A null request_form and an empty option list both fall to the plain button text.
        if (!product.request_form?.options.isNullOrEmpty()) {
            // The !! is reached only after the non-empty check, so the label reads as btntext
            // followed by the first option's price in parentheses.
            binding.btnRequestButtonText.text = "${product.btntext} (${product.request_form?.options?.first()!!.formatPrice()})"
        } else {
            binding.btnRequestButtonText.text = product.btntext
        }
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }
    }
}
