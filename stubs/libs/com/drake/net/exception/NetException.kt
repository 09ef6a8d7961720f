// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.exception

import okhttp3.Request
import java.io.IOException

/** Base of every failure of a request; [getLocalizedMessage] adds the request's URL. */
open class NetException @JvmOverloads constructor(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause) {

    override fun getLocalizedMessage(): String? {
        return if (message == null) null else "$message ${request.url}"
    }
}
