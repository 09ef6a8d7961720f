// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Reads a JSON envelope: when the field [code] equals [success] the body is parsed with [parseBody],
 * otherwise the field [message] becomes a [ResponseException]; 4xx and 5xx statuses throw
 * [RequestParamsException] and [ServerResponseException].
 */
abstract class JSONConvert(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg"
) : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            val status = response.code
            when {
                status in 200..299 -> {
                    val bodyString = response.body?.string() ?: return null
                    return try {
                        val json = JSONObject(bodyString)
                        val srvCode = json.getString(this.code)
                        if (srvCode == success) {
                            bodyString.parseBody<R>(succeed)
                        } else {
                            val errorMessage = json.optString(message, "Unknown error")
                            throw ResponseException(response, errorMessage, tag = srvCode)
                        }
                    } catch (e: JSONException) {
                        bodyString.parseBody<R>(succeed)
                    }
                }
                status in 400..499 -> throw RequestParamsException(response, status.toString())
                status >= 500 -> throw ServerResponseException(response, status.toString())
                else -> throw ConvertException(response, "Http status code not within range")
            }
        }
    }

    /** Parses the successful body text into [succeed]. */
    abstract fun <R> String.parseBody(succeed: Type): R?
}
