// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
@file:JvmName("RequestBuilder")
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import kotlin.reflect.KType

/** Records the type the response is to be converted to. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

/** The type recorded with [setKType], if any. */
val Request.kType: KType?
    get() = tag(KType::class.java)

/** Sets the converter that reads this request's response. */
fun Request.Builder.setConverter(converter: NetConverter): Request.Builder = tag(NetConverter::class.java, converter)

/** The converter set on this request, else [NetConfig.converter]. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter

/** The converter set on this request, else [NetConfig.converter]. */
val Request.converter: NetConverter
    get() = converter()

/** Records the group id (the launching scope's exception handler) the request belongs to. */
internal fun Request.Builder.setGroup(id: Any?): Request.Builder = tag(RequestGroup::class.java, id?.let { RequestGroup(it) })

/** The group id of a request, see [setGroup]. */
internal class RequestGroup(val id: Any)
