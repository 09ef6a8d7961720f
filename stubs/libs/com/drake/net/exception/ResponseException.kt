// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.exception

import okhttp3.Response

/** The server answered with an error code; [tag] carries what the converter put there. */
class ResponseException @JvmOverloads constructor(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : HttpResponseException(response, message, cause)
