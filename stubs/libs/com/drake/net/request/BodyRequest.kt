// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http.HttpMethod
import org.json.JSONArray
import org.json.JSONObject

/** A request with a body (POST, DELETE...): [param] fills a form, [json] sets a JSON body instead. */
open class BodyRequest : BaseRequest() {

    /** The body set by [json]; when null the form of [param] is sent. */
    open var body: RequestBody? = null

    open var formBody: FormBody.Builder = FormBody.Builder()

    open var mediaType: MediaType? = "application/json; charset=utf-8".toMediaType()

    override var method: Method = Method.POST

    /** Adds a form field; a null value is left out. */
    fun param(name: String, value: String?) {
        formBody.add(name, value ?: return)
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    fun json(body: JSONObject?) {
        this.body = body?.toString()?.toRequestBody(mediaType)
    }

    fun json(body: JSONArray?) {
        this.body = body?.toString()?.toRequestBody(mediaType)
    }

    /** A JSON text sent as it is. */
    fun json(body: String?) {
        this.body = body?.toRequestBody(mediaType)
    }

    fun json(body: Map<String, Any?>?) {
        this.body = body?.let { JSONObject(it).toString() }?.toRequestBody(mediaType)
    }

    fun json(vararg body: Pair<String, Any?>) {
        this.body = JSONObject(body.toMap()).toString().toRequestBody(mediaType)
    }

    override fun buildRequest(): Request {
        val requestBody = if (HttpMethod.permitsRequestBody(method.name)) body ?: formBody.build() else null
        return okHttpRequest.method(method.name, requestBody)
            .url(httpUrl.build())
            .setConverter(converter)
            .build()
    }
}
