/*
 * Sends each link to the current user's add-link endpoint as its own POST. All requests run at
 * once inside one coroutine scope, and the function returns only after every request has finished.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.Post
import com.meltetec.instabio.app.utils.CommonUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

/**
 * Post links to media library
 * @param validLinks list of valid links
 */
internal suspend fun ContactDetailsBasicsFragment.addLinksTask(validLinks: List<String>) {
    coroutineScope {
        validLinks.map { link ->
            async {
                // Each failure is caught and logged for its own link, so one failed request
                // neither fails its siblings nor reaches the caller.
                try {
                    Post<Any?>("plat/${CommonUtils.getUid()}/media/link/op/add/") {
                        param("link", link)
                    }.await()
                    Timber.d("Successfully posted link: $link")
                } catch (e: Exception) {
                    Timber.d("Failed to post link: $link, error: ${e.message}")
                }
            }
        }.awaitAll()
    }
}
