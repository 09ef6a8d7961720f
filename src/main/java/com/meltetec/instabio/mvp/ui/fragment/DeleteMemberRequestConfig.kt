/*
 * Adds the member id as query id and the fragment's componentId as query pid to the delete
 * request.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.request.BodyRequest

class DeleteMemberRequestConfig(val memberId: String, val fragment: TeamBasicFragment) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.addQuery("id", memberId)
        request.addQuery("pid", fragment.componentId)
    }
}
