/*
 * Streams a POST response line by line, reads each line as JSON and hands its "c" text to
 * callbacks on the main thread. startStream runs the request on an IO coroutine and keeps the job
 * and call in fields, so stopStream can cancel both. In fence-stripping mode, extractBodyIfReady
 * and cut drop everything up to the opening fence, and the loop stops at a closing fence. A
 * non-empty "fr" triggers onFinish with the "m" value.
 */
package com.meltetec.instabio.app.utils

import com.drake.net.interceptor.LogRecordInterceptor
import com.orhanobut.hawk.Hawk
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class StreamManager {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(LogRecordInterceptor(false))
        .addInterceptor(com.meltetec.instabio.app.BackendInterceptor())
        .build()
    /**
     * These fields hold only the most recent stream; calling startStream again replaces them
     * without stopping the earlier one.
     */
    private var streamJob: Job? = null
    private var call: Call? = null

    fun startStream(
        scope: CoroutineScope,
        url: String,
        requestBody: RequestBody,
        stripYamlFence: Boolean = false,
        onMessage: (String) -> Unit,
        onError: () -> Unit,
        onFinish: (String) -> Unit,
    ) {
        val token = Hawk.get<String>("token")
        val request = Request.Builder().addHeader("Authorization", token).url(url).post(requestBody).build()

        streamJob = scope.launch(Dispatchers.IO) {
            val buffer = StringBuilder()
            // When stripping a YAML fence, chunks are buffered until the opening fence has been seen
            var headerRemoved = !stripYamlFence
            var finished = false
            call = client.newCall(request)
            var response: Response? = null
            try {
                response = call!!.execute()
                val source = response.body?.source()
                // The loop runs until the body is exhausted, the coroutine is cancelled, or a
                // closing fence or finish reason sets finished.
                while (source != null && !source.exhausted() && isActive && !finished) {
                    val line = source.readUtf8Line() ?: continue
                    if (line.isBlank()) continue
                    // A line that is not valid JSON throws JSONException, which reports onError
                    // and ends the stream.
                    val json = JSONObject(line)
                    var content = json.optString("c")
                    if (content.isEmpty()) continue

                    if (!headerRemoved) {
                        buffer.append(content)
                        // The buffer is never cleared, so a fence split across chunks is still
                        // found. For chunks "``" then "`yaml\nk", the buffer becomes "```yaml\nk"
                        // and "k" is returned.
                        content = extractBodyIfReady(buffer)
                        if (content.isEmpty()) continue
                        headerRemoved = true
                    }

                    if (stripYamlFence) {
                        // A closing fence or a finish reason ends the stream; text before the fence is still delivered
                        val yamlFenceIndex = content.indexOf("```")
                        if (yamlFenceIndex >= 0 || json.optString("fr").isNotEmpty()) {
                            // With no closing fence the index is -1 and the whole chunk is kept;
                            // for "ab```" the index is 2 and "ab" is kept.
                            if (yamlFenceIndex >= 0) content = content.substring(0, yamlFenceIndex)
                            withContext(Dispatchers.Main) { onFinish(json.optString("m")) }
                            finished = true
                        }
                    } else if (json.optString("fr").isNotEmpty()) {
                        // Without stripping, the stream keeps reading after onFinish, and this
                        // chunk's text is still delivered afterwards.
                        withContext(Dispatchers.Main) { onFinish(json.optString("m")) }
                    }

                    if (content.isNotEmpty()) {
                        withContext(Dispatchers.Main) { onMessage(content) }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Cancelling the call from stopStream makes the blocking read throw IOException;
                // the isCanceled check keeps that from reporting onError.
                if (call != null && !call!!.isCanceled()) withContext(Dispatchers.Main) { onError() }
            } catch (e: JSONException) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { onError() }
            } finally {
                // Closing the response and cancelling here release the connection on every exit,
                // including the early stop after a closing fence.
                response?.close()
                call?.cancel()
            }
        }
    }

    fun stopStream() {
        // Cancelling only the job would not interrupt a blocked read, so the call is cancelled
        // too.
        streamJob?.cancel()
        call?.cancel()
    }

    private fun extractBodyIfReady(builder: StringBuilder): String {
        val s = builder.toString()

        // "```yaml\n" is tested before the bare "yaml\n", so the backticks are removed along with
        // the tag.
        if (s.contains("```yaml\n")) {
            return cut(builder, "```yaml\n")
        }

        if (s.contains("```\n")) {
            return cut(builder, "```\n")
        }

        if (s.contains("yaml\n")) return cut(builder, "yaml\n")
        return ""
    }

    private fun cut(builder: StringBuilder, s: String): String {
        // Returns the text after the first match and leaves the builder unchanged. For "ab```\nxy"
        // and "```\n", the index is 2+4=6, giving "xy".
        val indexOf = builder.indexOf(s) + s.length
        val substring = builder.substring(indexOf)
        return substring
    }
}
