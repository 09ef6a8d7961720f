/*
 * Builds a POST request on the caller's coroutine, runs it synchronously and converts the
 * response, keeping no result. sendEmailVerifyCode calls it with a SendEmailVerifyCodeBody setter.
 * The setter runs before the global interceptor, so interceptor changes come last.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.sendEmailVerifyCodePost(
    url: String,
    tag: Any? = null,
    noinline setter: (BodyRequest.() -> Unit)?
): Unit {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // Passes the context's exception handler as the request group, or null if the context has
    // none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setter?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Unit>())
    // execute() blocks the thread, which is why sendEmailVerifyCode runs this on Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // The result is cast to Unit, so only whether conversion succeeds or throws matters.
        return response.request.converter.onConvert<Unit>(typeOf<Unit>().javaType, response) as Unit
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any failure that is neither cancellation nor a network error is wrapped with the
        // response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
