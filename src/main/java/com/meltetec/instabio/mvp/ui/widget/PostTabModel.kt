/*
 * Sends a blocking POST to the given path and converts the reply into a TabModel. The caller's
 * block fills in the body; a TabModelParams instance fits it, because a plain (BodyRequest) ->
 * Unit value is accepted where a receiver lambda is expected. Cancellation and NetException
 * propagate unchanged, and every other failure during conversion becomes a ConvertException.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.meltetec.instabio.mvp.model.entity.TabModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postTabModel(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)?): TabModel {
    //检查一下当前的 coroutineScope 是否有效, 无效就不继续执行了
    coroutineContext.ensureActive()
    //创建请求
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    //设置请求分组
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    //添加请求时的拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // The TabModel type is registered on the request before it is built, so the converter can read
    // it from the response's request.
    request.okHttpRequest.setKType(typeOf<TabModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        // If the converter returns null or another type, the cast throws, and the Throwable branch
        // below reports that as a ConvertException.
        response.request.converter().onConvert<TabModel>(typeOf<TabModel>().javaType, response) as TabModel
    } catch (e: CancellationException) {
        throw e //协程被取消,抛出异常
    } catch (e: NetException) {
        throw e //直接抛出
    } catch (e: Throwable) { //转换异常
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
