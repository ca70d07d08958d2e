/*
 * An OkHttp interceptor that takes the level once per call. It logs the request line, then the
 * headers and body if the level allows, and passes the request down the chain. It times the call
 * and logs the response status, url and elapsed milliseconds, then the headers and body at the
 * same level.
 */
package cn.telviria.mt.base.util;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Writes each request and its response to the log, as much of them as the level asks for.
 */
public class MTHttpLoggingInterceptor implements Interceptor {

    private static final String TAG = "MTHttp";

    public enum Level {
        /** Nothing. */
        NONE,
        /** Request and response lines. */
        BASIC,
        /** Lines and headers. */
        HEADERS,
        /** Lines, headers and bodies. */
        BODY
    }

    /**
     * volatile, so a setLevel made on one thread is seen by calls running on network threads.
     */
    private volatile Level level = Level.NONE;

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Copied once, so one exchange is logged at a single level even if setLevel runs while it
        // is in flight.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            // At NONE the request passes straight on, with no logging and no timing.
            return chain.proceed(request);
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (level != Level.BASIC) {
            Log.d(TAG, request.headers().toString());
        }
        if (level == Level.BODY && request.body() != null) {
            // The request body is written into a buffer only to log it, and is read back as UTF-8
            // text.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            Log.d(TAG, buffer.readString(StandardCharsets.UTF_8));
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // nanoTime is monotonic, and the division truncates, so 1,999,999 ns logs as 1 ms.
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (level != Level.BASIC) {
            Log.d(TAG, response.headers().toString());
        }
        ResponseBody body = response.body();
        if (level == Level.BODY && body != null) {
            // peekBody leaves the body unread for the caller.
            Log.d(TAG, response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }
}
