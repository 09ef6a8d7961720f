// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.request

/** HTTP methods; [name] is what OkHttp is given. */
enum class Method {
    GET,
    POST,
    HEAD,
    OPTIONS,
    TRACE,
    DELETE,
    PUT,
    PATCH,
}
