// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Changes every request (headers, params) before it is built. */
fun interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
