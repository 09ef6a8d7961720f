/*
 * A request block that copies the popup's tabModel fields into same-named body parameters; the
 * values are read each time it is invoked, not when it is constructed.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.drake.net.request.BodyRequest

internal class TabModelParams(
    private val popup: TabMenuEditPopup
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.param("id", popup.tabModel.id)
        post.param("type", popup.tabModel.type)
        post.param("tabtype", popup.tabModel.tabtype)
        post.param("title", popup.tabModel.title)
        post.param("link", popup.tabModel.link)
        post.param("image", popup.tabModel.image)
    }
}
