// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

/** The Deferred returned by Get/Post/Delete: [await] rethrows the request's failure where it is awaited. */
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred {

    override suspend fun await(): M = deferred.await()
}
