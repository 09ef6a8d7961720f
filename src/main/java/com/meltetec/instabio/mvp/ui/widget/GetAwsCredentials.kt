/*
 * Sends a GET to the given path and turns the response into AWSCredentials through the request's
 * converter. The request is set up in a fixed order: path and method, then group and tag, then the
 * caller's block, then the global interceptor. This order lets both the block and the interceptor
 * override the defaults before the request is built.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getAwsCredentials(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)?): AWSCredentials {
    //检查一下当前的 coroutineScope 是否有效, 无效就不继续执行了
    coroutineContext.ensureActive()
    //创建请求
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    //设置请求分组
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    //添加请求时的拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // The expected result type is stored on the request builder, so it must be set before
    // buildRequest.
    request.okHttpRequest.setKType(typeOf<AWSCredentials>())
    val okHttpRequest = request.buildRequest()
    // execute() is synchronous OkHttp, so this blocks the calling thread; network errors thrown
    // here are outside the try and propagate as they are.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<AWSCredentials>(typeOf<AWSCredentials>().javaType, response) as AWSCredentials
    } catch (e: CancellationException) {
        throw e //协程被取消,抛出异常
    } catch (e: NetException) {
        throw e //直接抛出
    } catch (e: Throwable) { //转换异常
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
