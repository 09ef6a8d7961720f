/*
 * Posts to a path in the coroutine scope and returns a deferred ContentWrapper result; tag and
 * block pass straight to Post.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun CoroutineScope.postContentWrapper(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Deferred<ContentWrapper> = Post(path, tag, block)
