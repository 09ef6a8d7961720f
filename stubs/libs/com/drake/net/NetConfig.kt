// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

/** Global settings: the host relative paths are resolved against, the client, converter and request interceptor. */
object NetConfig {

    /** The application, set by [initialize]; the default error handler toasts through it. */
    @JvmStatic
    lateinit var app: Application

    /** Prefix of every relative path given to Get/Post/Delete. */
    @JvmStatic
    var host: String = ""

    /** The client every request runs on. */
    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()

    /** The converter of requests that set none of their own. */
    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT

    /** Runs on every request before it is built (headers, common params). */
    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null

    /** Sets the host and the application, then builds [okHttpClient] from [config]. */
    @JvmOverloads
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        NetConfig.host = host
        (context?.applicationContext as? Application)?.let { app = it }
        val builder = OkHttpClient.Builder()
        builder.config()
        okHttpClient = builder.build()
    }

    internal val appOrNull: Application?
        get() = if (::app.isInitialized) app else null
}
