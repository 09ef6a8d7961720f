/*
 * Handles a tap on a gallery image by asking for confirmation and, once the user confirms,
 * deleting the image on the server and then from the adapter's list. The network call runs inside
 * the fragment's loading-dialog scope. It is awaited before any list change, so the item
 * disappears only after the request returns without throwing. After that, the empty state is
 * checked and the fragment's syncData runs.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.ContentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class DeleteImageClickListener(
    private val fragment: BiolinkGalleryImagesFragment,
    private val adapter: BindingAdapter
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit>{
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, i: Int) {
        val model = onClick.getModel<ContentModel>()
        val xPopupBuilder = XPopup.Builder(fragment.requireContext())
        xPopupBuilder.asConfirm(
            fragment.getString(R.string.delete_image),
            fragment.getString(R.string.delete_img_prompt),
            fragment.getString(R.string.cancel),
            fragment.getString(R.string.delete),
            OnConfirmListener {
                fragment.scopeDialog(fragment.loadingDialog) {
                    // deleteRequest executes the call synchronously, so it is moved to
                    // Dispatchers.IO. The SupervisorJob becomes the parent of this async, so a
                    // failure surfaces through await instead of cancelling the scope's job
                    // directly.
                    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        deleteRequest<Any?>(
                            "bl/${CommonUtils.getUid()}/link/${fragment.linkId}/op/service.sub/part/1/",
                            null,
                            DeleteContentBlock(model, fragment)
                        )
                    }).await()
                    // This is reached only if await returned normally. A thrown request or
                    // conversion error leaves the scope block before the list is touched.
                    adapter.mutable.removeAt(onClick.bindingAdapterPosition)
                    adapter.notifyItemRemoved(onClick.bindingAdapterPosition)
                    // Shows the empty state when no models remain or the list is null.
                    if(adapter.models?.size ?: 0 < 1){
                        fragment.binding.stateLayout.showEmpty()
                    }
                    fragment.syncData()
                }
            }, null, false, R.layout.layout_custom_delete_dialog
        ).show()
    }
}
