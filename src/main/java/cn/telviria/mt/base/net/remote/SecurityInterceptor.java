/*
 * Stamps every outgoing request with client, device and account headers, sends it down the OkHttp
 * chain and post-processes the reply. A reply carrying Need-Protect 1 is re-sent once, and then a
 * reply with the status in HTTP_DEBUG_CODE is re-sent once, so one call can reach the server up to
 * three times. Event-stream replies come back untouched. Octet-stream bodies are decrypted with
 * AESUtil and rewrapped as JSON. Any other reply stores the request URL in responseLocal for the
 * calling thread.
 */
package cn.telviria.mt.base.net.remote;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import cn.telviria.mt.base.manager.AccountManager;
import cn.telviria.mt.base.manager.BuildConfigRegistry;
import cn.telviria.mt.base.migrate.DeviceUtils;
import cn.telviria.mt.base.net.migrate.AESUtil;
import cn.telviria.mt.base.net.migrate.ApkUtils;
import cn.telviria.mt.base.net.migrate.ServiceConfigUtils;
import cn.telviria.mt.base.util.KV;
import cn.telviria.mt.base_view.ex.AppHolderEx;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

public class SecurityInterceptor implements Interceptor {

    /**
     * Only written in intercept and never cleared there, so after an event-stream or decrypted
     * reply it still holds an earlier URL on that thread.
     */
    public static ThreadLocal<String> responseLocal = new ThreadLocal<>();

    /**
     * Compared with the media subtype only, so application/octet-stream or any other type with
     * this subtype takes the decryption path.
     */
    private final String octetStream = "octet-stream";

    public SecurityInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response;

        // Responses with this code are retried once with a rebuilt request
        int HTTP_DEBUG_CODE = 432;

        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request originalRequest = realChain.request();

        Request.Builder builder = originalRequest.newBuilder();
        Headers requestHeaders = originalRequest.headers();

        builder.method(originalRequest.method(), originalRequest.body());

        boolean isDebugMode = KV.read("env", "env_mode_debug", false);
        String appVer = BuildConfigRegistry.INSTANCE.getProvider().versionName();

        if (isDebugMode) {
            builder.header("x-debug-branch", KV.read("env", "CUSTOM_X_DEBUG_BRANCH", "master"));
            builder.header("debug", "1");
            builder.header("User-Agent", "MSZMA/" + appVer + " DEBUG");
        } else {
            builder.header("User-Agent", "MSZMA/" + appVer + " RELEASE");
        }

        String id = AccountManager.INSTANCE.getId();

        // A non-empty auth-sign only marks the request: its value is replaced by the unwrapped
        // Base64 of the AES-encrypted id, and an encryption error escapes as an unchecked
        // RuntimeException rather than an IOException.
        if (!TextUtils.isEmpty(requestHeaders.get("auth-sign"))) {
            String base64;
            try {
                byte[] encrypt = AESUtil.encrypt(id);
                base64 = Base64.encodeToString(encrypt, Base64.NO_WRAP);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            builder.header("auth-sign", base64);
        }

        // Skipped only when the caller set check_deviceId and the id is empty; with no
        // check_deviceId header, or with a non-empty id, both device headers are sent.
        if (TextUtils.isEmpty(requestHeaders.get("check_deviceId")) || !TextUtils.isEmpty(id)) {
            builder.header("device-id", DeviceUtils.getAndroidID(AppHolderEx.getApp()));
            builder.header("android_cpu_abi", ApkUtils.getCpuAbi());
        }

        // header() replaces any value already set under the same name, so these override whatever
        // the caller put on the request.
        builder.header("app-ver", String.valueOf(ServiceConfigUtils.getVersionCode()));
        builder.header("authorization", AccountManager.INSTANCE.getToken());
        builder.header("auth-key", ServiceConfigUtils.getAuthKey());
        builder.header("chn", ApkUtils.getChannel(AppHolderEx.getApp()));
        builder.header("device-uid", id);
        builder.header("language", "cn");

        Request request = builder.build();
        response = realChain.proceed(request);


        String isNeedProtect = response.header("Need-Protect");
        if (isNeedProtect != null && TextUtils.equals(isNeedProtect, "1")) {
            // Closing first releases the rejected reply's connection; the rebuilt copy keeps the
            // same URL, headers and body.
            response.close();
            response = realChain.proceed(request.newBuilder().build());
        }

        // Runs after the Need-Protect retry, so it tests the re-sent reply when there was one.
        if (!response.isSuccessful() && response.code() == HTTP_DEBUG_CODE) {
            response.close();
            response = realChain.proceed(request.newBuilder().build());
        }

        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();
        Log.d("SecurityInterceptor", "响应 Content-Type: " + mediaType);

        // Event streams must skip the code below, because string() reads the whole body and would
        // wait for the stream to end.
        boolean isSSEResponse = mediaType != null &&
                "text".equals(mediaType.type()) &&
                "event-stream".equals(mediaType.subtype());

        if (isSSEResponse) {
            // SSE流式响应不做解密处理，直接返回
            Log.d("SecurityInterceptor", "检测到 SSE 流式响应，跳过处理");
            return response;
        }

        if (mediaType != null && octetStream.equals(responseBody.contentType().subtype())) {
            byte[] bytes;

            try {
                // string() consumes the original body, so the rebuilt response holding the
                // decrypted bytes is the only readable one.
                bytes = AESUtil.decrypt(responseBody.string());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            Response.Builder apply = response.newBuilder();
            ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), bytes);
            apply.body(body);
            response = apply.build();
        } else {
            responseLocal.set(request.url().toString());
        }

        return response;
    }
}
