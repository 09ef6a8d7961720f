/*
 * Request configurer that adds the popup tab's id and relateid as the tabid and pageid query
 * parameters.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.drake.net.request.BodyRequest

internal class DisconnectPageRequestBlock(
    private val popup: TabMenuEditPopup,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        popup.run {
            request.addQuery("tabid", tabModel.id)
            request.addQuery("pageid", tabModel.relateid)
        }
    }
}
