/*
 * Configures a request by adding the given product id as the id query parameter. It serves as
 * deleteRequest's block.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.request.BodyRequest

/**
 * 删除产品
 */
class RemoveProductQuery(private val productId: String) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        p1.addQuery("id", productId)

    }
}
