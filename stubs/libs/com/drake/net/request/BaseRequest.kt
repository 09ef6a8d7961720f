// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.convert.NetConverter
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.reflect.KType
import kotlin.reflect.javaType

/**
 * A request being built: URL (a relative path is put after [NetConfig.host], an absolute URL is used as is),
 * query, headers, method, converter; [buildRequest] makes the OkHttp request, [okHttpClient] runs it.
 */
abstract class BaseRequest {

    /** The URL being built. */
    open var httpUrl: HttpUrl.Builder = HttpUrl.Builder()

    /** The converter of this request's response. */
    var converter: NetConverter = NetConfig.converter
        @JvmName("getConverterValue") get
        @JvmName("setConverterValue") set

    open var method: Method = Method.GET

    /** The OkHttp builder that takes the headers and tags. */
    open var okHttpRequest: Request.Builder = Request.Builder()

    /** The client that runs this request. */
    open var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    private var pathValue: String? = null
    private var groupValue: Any? = null

    /** The path or URL given last; setting it is [setPath]. */
    var path: String?
        @JvmName("getPathValue") get() = pathValue
        @JvmName("setPathValue") set(value) {
            setPath(value)
        }

    /** The group id; setting it is [setGroup]. */
    var group: Any?
        @JvmName("getGroupValue") get() = groupValue
        @JvmName("setGroupValue") set(value) {
            setGroup(value)
        }

    /** Sets the URL: [path] when it is absolute, else [NetConfig.host] followed by [path]. */
    open fun setPath(path: String?) {
        pathValue = path
        val url = path?.toHttpUrlOrNull()
        httpUrl = url?.newBuilder() ?: joinHost(NetConfig.host, path.orEmpty()).toHttpUrl().newBuilder()
    }

    /** Puts the request in a group (the app passes the launching scope's exception handler). */
    fun setGroup(id: Any?) {
        groupValue = id
        okHttpRequest.setGroup(id)
    }

    /** Attaches [tag] to the OkHttp request. */
    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    /** Sets the converter of this request's response. */
    fun setConverter(converter: NetConverter) {
        this.converter = converter
    }

    fun setQuery(name: String, value: String?) {
        httpUrl.setQueryParameter(name, value)
    }

    fun setQuery(name: String, value: Number?) = setQuery(name, value?.toString())

    fun setQuery(name: String, value: Boolean?) = setQuery(name, value?.toString())

    fun addQuery(name: String, value: String?) {
        httpUrl.addQueryParameter(name, value)
    }

    fun addQuery(name: String, value: Number?) = addQuery(name, value?.toString())

    fun addQuery(name: String, value: Boolean?) = addQuery(name, value?.toString())

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    /** The OkHttp request: method, URL, headers and tags (converter included). */
    open fun buildRequest(): Request {
        return okHttpRequest.method(method.name, null)
            .url(httpUrl.build())
            .setConverter(converter)
            .build()
    }

    /**
     * Runs the global interceptor, builds the request, executes it on [okHttpClient] and converts the
     * response to [type]; a failure of the converter other than [NetException] becomes a [ConvertException].
     */
    @PublishedApi
    @OptIn(ExperimentalStdlibApi::class)
    internal fun <M> execute(type: KType): M {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(type)
        val request = buildRequest()
        val response = okHttpClient.newCall(request).execute()
        try {
            @Suppress("UNCHECKED_CAST")
            return response.request.converter().onConvert<M>(type.javaType, response) as M
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

    private fun joinHost(host: String, path: String): String = when {
        host.endsWith("/") && path.startsWith("/") -> host + path.substring(1)
        host.isNotEmpty() && !host.endsWith("/") && path.isNotEmpty() && !path.startsWith("/") -> "$host/$path"
        else -> host + path
    }
}
