/*
 * Sends a POST with a form body to the given path and returns whatever the converter produces,
 * without requiring a specific type. The steps match the other request helpers: scope check,
 * defaults, caller block, global interceptor, then a blocking execute and conversion. Cancellation
 * and NetException pass through unchanged, and any other conversion failure is wrapped.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postSetAsHomepage(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)?): Any? {
    //检查一下当前的 coroutineScope 是否有效, 无效就不继续执行了
    coroutineContext.ensureActive()
    //创建请求
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    //设置请求分组
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block can add body parameters or override path, method and tag, since it runs
    // after the defaults are set.
    block?.invoke(request)
    //添加请求时的拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Any?>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        // Because the target type is Any?, the converter's result is returned as it is, null
        // included, with no cast.
        response.request.converter().onConvert<Any?>(typeOf<Any?>().javaType, response)
    } catch (e: CancellationException) {
        throw e //协程被取消,抛出异常
    } catch (e: NetException) {
        throw e //直接抛出
    } catch (e: Throwable) { //转换异常
        // A converter failure of any other kind is wrapped together with the response, so the
        // caller can still inspect what came back.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
