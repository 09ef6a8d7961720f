// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.request

/** A request without a body (GET, HEAD...): [param] goes into the query. */
open class UrlRequest : BaseRequest() {

    fun param(name: String, value: String?) {
        setQuery(name, value)
    }

    fun param(name: String, value: Number?) = setQuery(name, value)

    fun param(name: String, value: Boolean?) = setQuery(name, value)
}
