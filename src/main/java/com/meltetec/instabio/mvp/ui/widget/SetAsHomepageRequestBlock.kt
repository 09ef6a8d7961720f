/*
 * Request configurer that sends the popup tab's id as the id request parameter.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.drake.net.request.BodyRequest

internal class SetAsHomepageRequestBlock(private val popup: TabMenuEditPopup) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("id", popup.tabModel.id)
    }
}
