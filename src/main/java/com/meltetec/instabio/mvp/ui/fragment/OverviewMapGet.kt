/*
 * Runs a synchronous GET and converts the body into a Map from String to Int. It builds the
 * request the same way as the location request, applies the global interceptor and executes the
 * call on the calling thread. Conversion errors that are neither cancellation nor NetException
 * become ConvertException.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.getOverviewMap(
  path: String,
  tag: Any?,
  block: (UrlRequest.() -> Unit)?
): Map<String, Int> {
  coroutineContext.ensureActive()
  val request = UrlRequest().apply {
    setPath(path)
    method = Method.GET
    setGroup(coroutineContext[CoroutineExceptionHandler])
    tag(tag)
    // Runs after the defaults, so the caller's settings win.
    block?.invoke(this)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<Map<String, Int>>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  try {
    // If the converter returns null, the non-null cast throws inside the try, and that exception
    // is wrapped as ConvertException. The type arguments are erased, so mismatched value types are
    // not caught here.
    return response.request.converter()
      .onConvert<Map<String, Int>>(typeOf<Map<String, Int>>().javaType, response) as Map<String, Int>
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
