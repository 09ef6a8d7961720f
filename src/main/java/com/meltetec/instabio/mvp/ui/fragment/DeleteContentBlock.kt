/*
 * Adds the content model's id and the fragment's component id as query parameters to a body
 * request, so it can be passed as a request block.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.ContentModel

class DeleteContentBlock(
    private val model: ContentModel,
    private val fragment: BiolinkGalleryImagesFragment
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.addQuery("id", model.id)
        request.addQuery("contentid", fragment.componentId)
    }

}
