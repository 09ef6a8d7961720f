/*
 * Shows a bubble menu anchored to the tapped view of a product row and runs the chosen action on
 * that row's product. The menu's entries depend on the product type, and the tapped index is
 * routed through the three index constants, so what index 1 means depends on the menu's length.
 * Editing opens an editor screen chosen by type. Copying a link uses the stored sku, or first
 * publishes the product on the server to get one. Deleting asks for confirmation, then passes the
 * id and row position to the activity.
 */
package com.meltetec.instabio.mvp.ui.activity

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup

/**
 * Handles click events for product items in the product library
 */
internal class ProductClickHandler(
    private val activity: MyShopActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    /**
     * The popup is anchored to the tapped view, and the product and holder are captured here so
     * the later menu callback acts on this row.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val product = holder.getModel<Product>()
        val productType = product.type

        XPopup.Builder(activity)
            .atView(holder.findView(viewId))
            .hasShadowBg(false)
            .asCustom(
                CustomBubbleAttachPopup(
                    activity,
                    buildMenuItems(productType)
                ) { menuIndex ->
                    when (menuIndex) {
                        // Indexes follow the order in buildMenuItems: in a three-entry menu 0 is
                        // edit, 1 copy and 2 delete; a two-entry menu never returns index 2.
                        EDIT_ACTION -> handleEditAction(product)
                        COPY_URL_ACTION -> handleCopyUrlAction(product, holder)
                        DELETE_ACTION -> handleDeleteAction(product, holder)
                    }
                }
            )
            .show()
    }

    // Only product types 2, 4 and 5 offer a "copy URL" entry
    private fun buildMenuItems(productType: Int?): List<Pair<Int, String>> {
        // Each pair is a drawable resource and a label, and the list order decides which index the
        // popup passes back.
        return when (productType) {
            2, 4, 5 -> {
                listOf(
                    Pair(R.drawable.ic_edit_24dp, activity.getString(R.string.edit)),
                    Pair(R.drawable.ic_copy_24dp, activity.getString(R.string.copy_url)),
                    Pair(R.drawable.ic_delete_24dp, activity.getString(R.string.delete))
                )
            }
            else -> {
                listOf(
                    Pair(R.drawable.ic_edit_24dp, activity.getString(R.string.edit)),
                    Pair(R.drawable.ic_delete_24dp, activity.getString(R.string.delete))
                )
            }
        }
    }

    /**
     * Types outside 1 to 5, including null, open nothing.
     */
    private fun handleEditAction(product: Product) {
        when (product.type) {
            // Type 1 receives only the product, without the activity's from value.
            1 -> {
                AddEditTikTokProductActivity.start(
                    activity,
                    bundleOf("product" to product)
                )
            }
            2 -> {
                AddEditDigitalProductActivity.start(
                    activity,
                    bundleOf(
                        "product" to product,
                        "from" to activity.from
                    )
                )
            }
            // Type 3's editor gets only the id rather than the product object, and the bottom
            // slide animation is applied right after starting it so it replaces the default
            // transition.
            3 -> {
                AddEditRequestProductActivity.start(
                    activity,
                    bundleOf("productId" to product.id)
                )
                activity.overridePendingTransition(
                    R.anim.bottom_in,
                    R.anim.bottom_silent
                )
            }
            4 -> {
                AddEditQAActivity.start(
                    activity,
                    bundleOf(
                        "product" to product,
                        "from" to activity.from
                    )
                )
            }
            5 -> {
                AddEditCustomProductActivity.start(
                    activity,
                    bundleOf(
                        "product" to product,
                        "from" to activity.from
                    )
                )
            }
        }
    }

    // The second menu entry is "copy URL" for types 2, 4 and 5, otherwise "delete"
    private fun handleCopyUrlAction(
        product: Product,
        holder: BindingAdapter.BindingViewHolder
    ) {
        val productType = product.type
        if (productType == 2 ||
            productType == 4 ||
            productType == 5
        ) {
            // A null or empty sku means no link exists yet, so the product is published first to
            // obtain one.
            if (product.sku.isNullOrEmpty()) {
                publishProductAndGetSku(product, holder)
            } else {
                copyProductUrl(product)
            }
        } else {
            showDeleteConfirmation(product, holder)
        }
    }

    private fun handleDeleteAction(
        product: Product,
        holder: BindingAdapter.BindingViewHolder
    ) {
        showDeleteConfirmation(product, holder)
    }

    private fun publishProductAndGetSku(
        product: Product,
        holder: BindingAdapter.BindingViewHolder
    ) {
        // scopeDialog runs the request in a coroutine scope that shows a loading dialog while it
        // waits; the returned product is used only for its sku.
        activity.scopeDialog {
            Post<Product>("plat/${CommonUtils.getUid()}/itgr/goods.qas/op/publish/") {
                addQuery("id", product.id)
            }.await().also { result ->
                val sku = result.sku
                if (sku.isNullOrEmpty()) {
                    ToastUtils.showShort("Error: SKU is empty")
                } else {
                    product.sku = sku
                    // The row position is read from the holder after the request finishes, so the
                    // redraw targets wherever the row currently sits.
                    activity.binding.rvSearchResult.bindingAdapter
                        .notifyItemChanged(holder.bindingAdapterPosition)
                    copyUrlToClipboard(sku)
                }
            }
        }
    }

    private fun copyProductUrl(product: Product) {
        ClipboardUtils.copyText("https://store.example/s/" + product.sku)
        ToastUtils.showShort(R.string.copied)
    }

    private fun copyUrlToClipboard(sku: String) {
        ClipboardUtils.copyText("https://store.example/s/$sku")
        ToastUtils.showShort(R.string.copied)
    }

    private fun showDeleteConfirmation(
        product: Product,
        holder: BindingAdapter.BindingViewHolder
    ) {
        // The confirm callback reads the holder's position only when the user confirms, so it uses
        // the row's position at that moment; cancel just closes the dialog, and a custom layout is
        // used.
        XPopup.Builder(activity).asConfirm(
            activity.getString(R.string.permanently_delete_from_library),
            activity.getString(R.string.delete_product_from_library_prompt),
            activity.getString(R.string.cancel),
            activity.getString(R.string.delete),
            { activity.removeProduct(product.id!!, holder.bindingAdapterPosition) },
            null,
            false,
            R.layout.layout_custom_delete_dialog
        ).show()
    }

    /**
     * Menu indexes as passed back by CustomBubbleAttachPopup, matching the order in which
     * buildMenuItems lists the entries.
     */
    companion object {
        private const val EDIT_ACTION = 0
        private const val COPY_URL_ACTION = 1
        private const val DELETE_ACTION = 2
    }
}
