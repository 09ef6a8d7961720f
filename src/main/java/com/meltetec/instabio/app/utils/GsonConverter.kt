/*
 * Turns HTTP responses into typed results. The library's default converter is tried first. When it
 * rejects the type, the body is read as a JSON envelope: its "code" decides success, and its
 * "data" field is parsed by a shared Gson instance. Statuses outside 2xx become typed exceptions.
 */
package com.meltetec.instabio.app.utils

import com.drake.net.convert.JSONConvert
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class GsonConverter : JSONConvert(code = "code", message = "msg") {

    companion object {
        private val gson = GsonBuilder().serializeNulls().create()
    }

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.DEFAULT_2.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            when (response.code) {
                in 200..299 -> {
                    val body = response.body?.string() ?: return null
                    return try {
                        val json = JSONObject(body)
                        // getString also accepts a numeric code, so {"code":0} matches "0". A
                        // missing code throws JSONException, which the catch below handles.
                        when (json.getString("code")) {
                            "0", "200" -> body.parseBody(succeed)
                            else -> {
                                val errorMessage = json.optString("msg", "Unknown error")
                                throw ResponseException(response, errorMessage, tag = body)
                            }
                        }
                    } catch (e: JSONException) {
                        // A body that is not a JSON object, or has no "code", is parsed as a
                        // whole.
                        body.parseBody(succeed)
                    }
                }
                in 400..499 -> throw RequestParamsException(response, response.code.toString())
                in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
                else -> throw ConvertException(response, "Http status code not within range")
            }
        }
    }

    override fun <R> String.parseBody(succeed: Type): R {
        val body = try {
            // A "data" object or array comes back as its JSON text. If "data" is missing or the
            // text is not an object, the whole string is parsed.
            JSONObject(this).getString("data")
        } catch (e: Exception) {
            this
        }
        return gson.fromJson(body, succeed)
    }
}
