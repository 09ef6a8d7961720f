package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.request.BodyRequest

/**
 * Adds the section id and its parent component id to the delete request.
 */
internal class DeleteSectionRequestBlock(private val sectionId: String, private val fragment: MenuBasicFragment) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.apply {
            addQuery("id", sectionId)
            // Here "pid" is the parent component id, read from the fragment when the request is
            // built.
            addQuery("pid", fragment.componentId)
        }
    }

}
