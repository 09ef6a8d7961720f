/*
 * Deletes a product on the server through deleteRequest, with RemoveProductQuery as its block. It
 * then drops that row from the search list and shows the empty state if no rows remain.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.meltetec.instabio.app.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope

suspend fun MyShopActivity.removeProductFromList(scope: CoroutineScope, position:Int,productId: String) {
    val url = "plat/" + CommonUtils.getUid() + "/itgr/bl.product/op/one/"
    val result = scope.deleteRequest(url, block = RemoveProductQuery(productId))
    // If the request fails, await throws and the list stays unchanged.
    result.await()
    binding.rvSearchResult.run {
        mutable.removeAt(position)
        bindingAdapter.notifyItemRemoved(position)
        if (models.isNullOrEmpty()) {
            binding.refreshLayout.showEmpty()
        }

    }
}
