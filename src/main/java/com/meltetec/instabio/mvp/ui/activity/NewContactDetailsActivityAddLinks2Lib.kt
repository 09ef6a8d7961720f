/*
 * Posts every given link to the current user's media link endpoint, with one async request per
 * link in the receiver scope, and suspends until all have finished.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.Post
import com.meltetec.instabio.app.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import timber.log.Timber

internal suspend fun CoroutineScope.addLinks2Lib(validLinks: MutableList<String>) {
    // Post each link to the media library concurrently
    val deferredTasks = validLinks.map { url ->
        async {
            try {
                val path = "plat/${CommonUtils.getUid()}/media/link/op/add/"
                Post<Any?>(path) {
                    param("link", url)
                }.await()

                Timber.d("Successfully posted link: $url")
            } catch (e: Exception) {
                Timber.d("Failed to post link: $url, error: ${e.message}")
            }
        }
    }

    // Wait for all tasks to complete
    deferredTasks.awaitAll()
}
