/*
 * Passes the path, the tag and the request-configuring block to a Delete call within this scope.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.drake.net.Delete
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.disconnectPageDelete(
    path: String,
    tag: Any?,
    block: BodyRequest.() -> Unit
) = Delete<Any?>(path, tag, block = block)
