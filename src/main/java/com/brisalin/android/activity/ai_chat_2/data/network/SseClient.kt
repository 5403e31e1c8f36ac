/*
 * Streams server-sent events. request POSTs the JSON body, then an OkHttp worker thread reads the
 * answer line by line, joins each event's data lines and parses them as a JSONObject. Every
 * callback is posted to the main thread through mainHandler. calls holds the requests still
 * running so that cancelAll and release can stop them, and errors and stream ends caused by
 * cancelling are not reported.
 */
package com.brisalin.android.activity.ai_chat_2.data.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Server-sent events over OkHttp: POSTs the JSON body and reads the text/event-stream answer,
 * handing each event's `data:` JSON to onEvent. Callbacks run on the main thread; the end of the
 * stream is onComplete, a failed request or a non-2xx answer is onError.
 */
class SseClient(
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .build()
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write because calls are added on the caller's thread and removed on OkHttp threads,
     * possibly while cancelAll is iterating.
     */
    private val calls = CopyOnWriteArrayList<Call>()

    fun request(
        url: String,
        headers: Map<String, String>,
        body: JSONObject,
        onEvent: (JSONObject) -> Unit,
        onComplete: () -> Unit,
        onError: (String, Throwable?) -> Unit
    ) {
        val builder = Request.Builder()
            .url(url)
            .header("Accept", "text/event-stream")
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        headers.forEach { (key, value) -> builder.header(key, value) }
        val call = client.newCall(builder.build())
        calls.add(call)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                calls.remove(call)
                // Cancelling also ends in onFailure; the isCanceled check keeps that from reaching
                // onError.
                if (!call.isCanceled()) post { onError(e.message ?: "网络连接失败", e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // use closes the response, and with it the stream, however readStream ends. An
                    // IOException while reading, such as a dropped connection, becomes onError
                    // unless the call was cancelled.
                    response.use { readStream(call, it, onEvent, onComplete, onError) }
                } catch (e: IOException) {
                    if (!call.isCanceled()) post { onError(e.message ?: "网络连接中断", e) }
                } finally {
                    calls.remove(call)
                }
            }
        })
    }

    private fun readStream(
        call: Call,
        response: Response,
        onEvent: (JSONObject) -> Unit,
        onComplete: () -> Unit,
        onError: (String, Throwable?) -> Unit
    ) {
        // A non-2xx answer is reported with its status code, for example "HTTP 500", and its body
        // is not read.
        if (!response.isSuccessful) {
            post { onError("HTTP ${response.code}", null) }
            return
        }
        val source = response.body?.source() ?: run {
            post { onComplete() }
            return
        }
        val data = StringBuilder()
        while (!call.isCanceled()) {
            // A null line means the server closed the stream.
            val line = source.readUtf8Line() ?: break
            when {
                // A blank line ends one event; its data lines are joined with newlines.
                line.isEmpty() -> dispatch(data, onEvent)
                line.startsWith("data:") -> {
                    // Several data lines form one event: "data: {" followed by "data: }" becomes
                    // "{\n}" before parsing.
                    if (data.isNotEmpty()) data.append('\n')
                    data.append(line.substring(5).removePrefix(" "))
                }
                // "event:", "id:", "retry:" and ":" comment lines carry nothing the app reads.
            }
        }
        // Sends any last event that the server did not end with a blank line.
        dispatch(data, onEvent)
        if (!call.isCanceled()) post { onComplete() }
    }

    private fun dispatch(data: StringBuilder, onEvent: (JSONObject) -> Unit) {
        val text = data.toString().trim()
        data.setLength(0)
        // Empty events and the "[DONE]" marker are dropped, and text that is not a JSON object is
        // skipped without reporting an error.
        if (text.isEmpty() || text == "[DONE]") return
        val event = try {
            JSONObject(text)
        } catch (e: JSONException) {
            return
        }
        post { onEvent(event) }
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    /** Cancels every running request; their callbacks no longer arrive. */
    fun cancelAll() {
        calls.forEach { it.cancel() }
        calls.clear()
    }

    fun release() {
        cancelAll()
        // Also removes callbacks that were posted but have not run yet, so none of them run after
        // release.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
