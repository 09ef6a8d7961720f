/*
 * Runs a synchronous GET with the Net library and converts the body into a nullable LocationResp.
 * The request is built from the path, tag and optional block, then passed through the global
 * request interceptor. It is executed on the calling thread with OkHttp's execute. Cancellation
 * and NetException propagate unchanged, and any other converter failure is wrapped in
 * ConvertException together with the response.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.meltetec.instabio.mvp.model.entity.LocationResp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.getOverviewLocation(
  path: String,
  tag: Any?,
  block: (UrlRequest.() -> Unit)?
): LocationResp? {
  // Stop before any network work if the coroutine is already cancelled.
  coroutineContext.ensureActive()
  val request = UrlRequest().apply {
    setPath(path)
    method = Method.GET
    setGroup(coroutineContext[CoroutineExceptionHandler])
    tag(tag)
    // The caller's block runs last, so it can override the path, method or tag set above.
    block?.invoke(this)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  // The target type is attached before the call is built, so it travels with response.request into
  // the converter.
  request.okHttpRequest.setKType(typeOf<LocationResp?>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  try {
    return response.request.converter()
      .onConvert<LocationResp>(typeOf<LocationResp?>().javaType, response)
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
