/*
 * Streams server-sent events from a POST endpoint on a background coroutine and hands each text
 * delta to the caller on the main thread. streamRequest first cancels any earlier stream. It then
 * joins the lazily created base URL with the path, adds a signal_id query parameter, and runs the
 * call on the lazily created client. It reads the body line by line and passes each data: payload
 * through parseStreamContent. streamJob and currentCall track the single active stream, so cancel
 * can stop both the coroutine and the HTTP call. Chunks arrive through onChunk, and a run ends
 * with onComplete, or with onError on failure.
 */
package cn.telviria.mt.base.net

import android.util.Log
import cn.telviria.mt.base.coroutine.Function0Dispatcher
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.net.migrate.ServiceConfigUtils
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class StreamingApiService {
    /**
     * Holds the coroutine of the current stream, so each instance runs at most one stream and a
     * new request replaces the old one.
     */
    private var streamJob: Job? = null
    /**
     * Assigned inside the coroutine once the call exists, so that cancel can abort a blocking
     * execute() or body read, which cancelling the job alone does not interrupt.
     */
    private var currentCall: Call? = null

    /**
     * 为StreamingApiService创建一个独立的OkHttpClient
     */
    @Suppress("UNCHECKED_CAST")
    private val okHttpClient: OkHttpClient by lazy(Function0Dispatcher(21) as () -> OkHttpClient)

    /**
     * 为StreamingApiService创建一个独立的AppBaseUrl
     */
    @Suppress("UNCHECKED_CAST")
    private val baseUrl: AppBaseUrl by lazy(Function0Dispatcher(22) as () -> AppBaseUrl)

    /**
     * The job runs in a fresh IO scope tied to no lifecycle, so it keeps running until the stream
     * ends or cancel is called.
     */
    fun streamRequest(
        url: String,
        signal_id: String,
        onChunk: (String) -> Unit,
        onSuggestion: (String) -> Unit = Function1Dispatcher(22)::invoke,
        onComplete: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        // 取消任何正在运行的请求
        cancel()

        streamJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val startTime = System.currentTimeMillis()
                Log.d("StreamingAPI", "[时间线] 开始请求: $startTime")

                // 构建完整URL
                // 解析拼接后的完整 URL，解析失败时为 null
                val full = baseUrl.get().trimEnd('/') + "/" + url.trimStart('/')
                val parsed = try {
                    full.toHttpUrlOrNull()
                } catch (_: IllegalArgumentException) {
                    null
                }
                val httpUrl = parsed?.newBuilder()?.apply {
                    // 添加参数
                    addQueryParameter("signal_id", signal_id.toString())
                }?.build()

                // An unparseable URL is reported through onError on the main thread, and the
                // coroutine ends without calling onComplete.
                if (httpUrl == null) {
                    withContext(Dispatchers.Main) { onError(Exception("Invalid URL: $full")) }
                    return@launch
                }

                // 构建请求
                val request = Request.Builder()
                    .url(httpUrl)
                    .method("POST", "".toRequestBody())
                    .addHeader("Accept", "text/event-stream")
                    .addHeader("Cache-Control", "no-cache")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("authorization", AccountManager.token)
                    .addHeader("auth-key", ServiceConfigUtils.getAuthKey())
                    .build()

                val requestBuildTime = System.currentTimeMillis()
                Log.d("StreamingAPI", "[时间线] 请求构建完成: ${requestBuildTime - startTime}ms, URL: $httpUrl")

                // 发送请求
                currentCall = okHttpClient.newCall(request)

                Log.d("StreamingAPI", "[时间线] 开始执行请求...")
                val executeStartTime = System.currentTimeMillis()
                // execute() blocks this IO thread until the response headers arrive.
                val response = currentCall?.execute()
                val executeEndTime = System.currentTimeMillis()
                Log.d("StreamingAPI", "[时间线] execute()完成: ${executeEndTime - executeStartTime}ms, 响应状态: ${response?.code}, Content-Type: ${response?.body?.contentType()}")

                // The finally block closes the response on every path, including the non-success
                // return and exceptions thrown while reading, which releases the connection.
                try {
                if (response?.isSuccessful == true) {
                    response.body?.let { body ->
                        val reader = body.source()
                        var receivedLines = 0

                        // 读取流数据（text/event-stream）
                        while (!reader.exhausted()) {
                            // readUtf8Line returns null at end of stream, and the loop breaks in
                            // that case.
                            val line = reader.readUtf8Line() ?: break
                            receivedLines++

                            if (line.startsWith("data:")) {
                                val payload = line.removePrefix("data:").trim()
                                if (payload.isNotEmpty()) {
                                    // The [DONE] marker is skipped rather than ending the loop, so
                                    // reading stops only when the server closes the stream.
                                    if (payload == "[DONE]") {
                                        continue
                                    }

                                    val content = parseStreamContent(payload) ?: continue
                                    if (content.isNotEmpty()) {
                                        // Each chunk is delivered on the main thread, and reading
                                        // resumes only after the callback returns.
                                        withContext(Dispatchers.Main) {
                                            onChunk(content)
                                        }
                                    }
                                }
                            }
                        }

                        val streamEndTime = System.currentTimeMillis()
                        Log.d("StreamingAPI", "[时间线] 流读取完成，共 $receivedLines 行，总耗时: ${streamEndTime - startTime}ms")
                    }
                } else {
                    // A non-2xx status reports its code and message through onError, and
                    // onComplete is not called.
                    withContext(Dispatchers.Main) {
                        onError(Exception("Request failed: ${response?.code} - ${response?.message}"))
                    }
                    return@launch
                }
                } finally {
                    response?.close()
                }

                // 完成
                withContext(Dispatchers.Main) {
                    onComplete()
                }

            } catch (e: Exception) {
                Log.e("StreamingAPI", "请求异常", e)
                // Cancellation triggered by cancel() ends the job silently, with no callback.
                if (e is CancellationException) {
                    // 请求被主动取消，不触发错误回调
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }
        }
    }

    /**
     * For example, {"choices":[{"delta":{"content":"Hi"}}]} yields "Hi". Missing or empty choices,
     * a missing delta or content, empty content, or malformed JSON all yield null, which the
     * caller skips.
     */
    private fun parseStreamContent(jsonStr: String): String? {
        return try {
            val obj = JSONObject(jsonStr)
            val choices = obj.optJSONArray("choices")
            if (choices == null || choices.length() <= 0) return null
            val choice0 = choices.optJSONObject(0) ?: return null
            val delta = choice0.optJSONObject("delta") ?: return null
            delta.optString("content", null)?.takeIf { it.isNotEmpty() }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * This can be called when nothing is running. Both references are cleared so that a later
     * cancel does not touch a finished stream.
     */
    fun cancel() {
        // 取消协程作业
        streamJob?.cancel()
        streamJob = null

        // 取消OkHttp请求
        currentCall?.cancel()
        currentCall = null
    }

    companion object {
        /**
         * A callTimeout of 0 removes the overall limit so long streams are not cut off, while the
         * 30 s readTimeout still bounds each wait for data.
         */
        @JvmStatic
        fun createHttpClient(): Any = OkHttpClient.Builder()
            .followRedirects(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(0, TimeUnit.MILLISECONDS)
            .build()

        @JvmStatic
        fun createService(): Any = AppBaseUrl()

        /**
         * Ignores the suggestion and returns Unit.
         */
        @JvmStatic
        fun onLogMessage(suggestion: String): Any = Unit
    }
}
