/*
 * Uploads a local file to OSS in two steps. It first fetches upload configuration from the system
 * API for a scene and type, showing a loading state on the top BaseActivity. Then it posts the
 * file as a multipart form to the config host using the first config item. Results reach
 * FileUploadCallback on the main thread, and loading is hidden on the success, failure and error
 * paths. The shared OkHttpClient is created lazily on the first upload.
 */
package cn.telviria.mt.base.manager

import android.webkit.MimeTypeMap

import cn.telviria.mt.base.bean.OSSConfigItem
import cn.telviria.mt.base.bean.OSSConfigResponse
import cn.telviria.mt.base.coroutine.Function0Dispatcher
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.page.BaseActivity
import cn.telviria.mt.base.util.MTHttpLoggingInterceptor
import cn.telviria.mt.base_view.ex.AppHolderEx
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils

import java.io.File
import java.io.IOException

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Request
import okhttp3.Response

object OssManager {

    private const val TAG = "PutObject"

    /**
     * The client is built on first access, when genItemAndUpload first reads it, and is reused for
     * later uploads.
     */
    @Suppress("UNCHECKED_CAST")
    private val client by lazy(Function0Dispatcher(5) as () -> OkHttpClient)

    @JvmStatic
    fun createClient(): Any {
        // http请求日志拦截器
        val httpLoggingInterceptor = MTHttpLoggingInterceptor()
        httpLoggingInterceptor.setLevel(MTHttpLoggingInterceptor.Level.BODY)
        // okhttp构造者
        val okHttpClientBuilder = OkHttpClient().newBuilder()
        return okHttpClientBuilder.build()
    }

    /**
     * 上传单个文件
     * @param filePath 文件路径
     * @param callback 上传拿到结果后的回调
     */
    fun uploadFile(
        filePath: String,
        scene: String,
        type: String,
        callback: FileUploadCallback
    ) {
        // The fetched config is handed to the dispatcher together with filePath and callback.
        getConfig(scene, type, ContinuationDispatcher(0, filePath, callback)::invoke)
    }

    @JvmStatic
    fun uploadFirstItem(filePath: String, callback: FileUploadCallback, config: OSSConfigResponse): Any {
        // 取配置的第一项上传
        val item = config.items[0]
        genItemAndUpload(item, filePath, config, callback)
        return Unit
    }

    /**
     * 只回调成功
     */
    private fun getConfig(
        scene: String,
        type: String,
        block: (OSSConfigResponse) -> Unit
    ) {
        // If the top activity is not a BaseActivity, no loading is shown and fetch errors are
        // ignored.
        val topActivity = ActivityUtils.getTopActivity()
        val activity = topActivity as? BaseActivity<*>
        activity?.showLoading(true)
        val onError: (Throwable) -> Unit = if (activity != null) ResultDispatcher(activity, 0)::invoke else { _ -> }
        // The request runs on the application-wide holder, not the activity; on success loading
        // stays visible until the upload itself finishes.
        AppHolderEx.app.fetch({
            BaseRemoteData.sysApi().getToken(scene, type, 1)
        }, ManagerResponseDispatcher(block, 2)::invoke,
            onError,
            {}
        )
    }

    @JvmStatic
    fun deliverConfig(block: (OSSConfigResponse) -> Unit, config: OSSConfigResponse): Any {
        block(config)
        return Unit
    }

    @JvmStatic
    fun hideLoadingOnError(activity: BaseActivity<*>, e: Throwable): Any {
        activity.showLoading(false)
        return Unit
    }

    /**
     * 向oss发送上传请求
     */
    private fun genItemAndUpload(
        config: OSSConfigItem,
        filePath: String,
        myConfig: OSSConfigResponse,
        callback: FileUploadCallback
    ) {
        // 文件后缀
        val suffix = FileUtils.getFileExtension(filePath)
        // 最终的上传路径
        val url = myConfig.host
        // 最终的文件名
        val key = config.file_name + "." + suffix
        // Reading client here triggers its lazy creation on the first upload.
        val okHttpClient = client
        // 上传文件
        val file = File(filePath)
        // 通过okhttp去上传oss文件，自定义上传文件请求体
        val fileBody = file.asRequestBody(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix)?.toMediaType()
        )
        // 上传的阿里云的多部分请求体，MultipartBody是okhttp上传图片、表单要用的请求体，可以专门上传表单
        val multipartBodyBuilder = MultipartBody.Builder()
        multipartBodyBuilder.apply {
            setType(MultipartBody.FORM)
            addFormDataPart("name", config.file_name)
            addFormDataPart("policy", config.policy)
            addFormDataPart("OSSAccessKeyId", config.ossAccessKeyId)
            // Asks OSS to answer a successful upload with 200, the only code onResponse treats as
            // success.
            addFormDataPart("success_action_status", "200")
            addFormDataPart("signature", config.signature)
            // dir is joined directly, e.g. dir "img/" and file_name "abc" with "jpg" give
            // "img/abc.jpg".
            addFormDataPart("key", config.dir + key)
            addFormDataPart("callback", myConfig.callback)
            // The file part is added after all the signed fields.
            addFormDataPart("file", key, fileBody)
        }
        val request = Request.Builder()
            .url(url)
            .post(multipartBodyBuilder.build())
            .build()
        // The activity is captured now, so the loading hidden later belongs to the activity that
        // was on top at request time.
        val topActivity = ActivityUtils.getTopActivity()
        val activity = topActivity as? BaseActivity<*>
        // OkHttp calls back on a background thread, so each branch moves to the main thread with
        // MainScope before touching callback or UI.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainScope().launch {
                    callback.onFail()
                    activity?.showLoading(false)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                when (response.code) {
                    200 -> {
                        logD("upload success")
                        // Builds host + "/" + dir + key, e.g. host/img/abc.jpg.
                        val calbackUrl = "${myConfig.host}/${config.dir}$key"
                        MainScope().launch {
                            callback.onSuccess(calbackUrl)
                            activity?.showLoading(false)
                        }
                    }
                    else -> {
                        // Any code besides 200, such as 403, shows the HTTP reason as a toast and
                        // reports failure.
                        val message = response.message
                        MainScope().launch {
                            toast(message)
                            callback.onFail()
                            activity?.showLoading(false)
                        }
                    }
                }
            }
        })
    }
}
