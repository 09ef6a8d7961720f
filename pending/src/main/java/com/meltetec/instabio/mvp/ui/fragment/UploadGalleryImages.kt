/*
 * Uploads each image path in turn using one fetched AWSCredentials token and wraps each returned
 * URL in a ContentModel. Once all have uploaded, it syncs them through the fragment, posts them to
 * the gallery items endpoint and shows the returned sub-components in the fragment's image list.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.utils.models
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.meltetec.instabio.app.utils.AWSUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentModel
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.uploadGalleryImages(fragment: BiolinkGalleryImagesFragment, result: List<String>) {
    // Fetched once per call and reused for every image in the batch.
    val qiniuToken: AWSCredentials = Get<AWSCredentials>("app/s3/upt/token/").await()
    val uploadedList = mutableListOf<ContentModel>()
    for (item in result) {
        // A null URL from any upload returns from the whole function, so none of this batch is
        // posted or shown.
        val url =
            AWSUtils.uploadImage2AWS(fragment.requireContext(), qiniuToken, item, false) ?: return

        val contentModel = ContentModel()
        contentModel.image = url
        uploadedList.add(contentModel)
        // once every image is uploaded, submit them all as gallery items
        if (uploadedList.size == result.size) {
            // This launches in its own scope, so the Post below does not wait for it.
            fragment.scopeNetLife {
                fragment.syncWithLoading(*uploadedList.toTypedArray())
            }

            val url =
                "bl/${CommonUtils.getUid()}/link/${fragment.linkId}/op/service.bio.gallery.items/part/1/"
            val dataWrapper: ComponentWrapper = Post<ComponentWrapper>(url) {
                componentWrapper(fragment, uploadedList)
            }.await()
            fragment.binding.rvImages.models = dataWrapper.cmpt.subs
            // The content view is shown only when the response holds at least one item.
            if (!fragment.binding.rvImages.models.isNullOrEmpty()) {
                fragment.binding.stateLayout.showContent()
            }
            fragment.syncData()
        }
    }
}
