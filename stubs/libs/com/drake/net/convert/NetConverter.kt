// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import okio.ByteString
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/** Turns a response into the type a request asked for ([succeed] is that type). */
interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    /**
     * The default converter: a successful response as String, ByteString, ByteArray or the Response itself;
     * any other type or an unsuccessful status throws [ConvertException], which converters such as
     * [JSONConvert] catch to read the body themselves.
     */
    companion object DEFAULT : NetConverter {

        /** The same default converter. */
        val DEFAULT_2: NetConverter = this

        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            return when {
                succeed === Response::class.java -> response as R
                response.code !in 200..299 -> throw ConvertException(response, "Request failed with HTTP ${response.code}")
                succeed === String::class.java -> response.body?.string() as R
                succeed === ByteString::class.java -> response.body?.byteString() as R
                succeed is GenericArrayType && succeed.genericComponentType === Byte::class.java -> response.body?.bytes() as R
                succeed === ByteArray::class.java -> response.body?.bytes() as R
                else -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
            }
        }
    }
}
