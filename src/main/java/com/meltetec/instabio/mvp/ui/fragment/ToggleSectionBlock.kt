/*
 * Adds the section id, the fragment's componentId and the new state to a request; it fits the
 * block parameter of postToggleSection.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.request.BodyRequest

internal class ToggleSectionBlock(
    private val sectionId: String,
    private val fragment: MenuBasicFragment,
    private val state: Int
) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.run {
            addQuery("id", sectionId)
            addQuery("pid", fragment.componentId)
            param("state", state)
        }
    }
}
