/*
 * Builds Retrofit service implementations. Each getAPI call creates a new OkHttp client with the
 * security interceptor, retry and timeouts, plus a Moshi converter with Kotlin reflection adapters
 * and a base URL from a lazily obtained AppBaseUrl.
 */
package cn.telviria.mt.base.net.remote

import cn.telviria.mt.base.net.AppBaseUrl
import cn.telviria.mt.base.util.MTHttpLoggingInterceptor
import cn.telviria.mt.vm.ServiceSupplier

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitUtil {

    /**
     * On first access, the ServiceSupplier is invoked as a function producing AppBaseUrl, and
     * later builds reuse that instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val baseUrl by lazy(ServiceSupplier(6) as () -> AppBaseUrl)

    /**
     * Returns a new AppBaseUrl on each call, not the lazily held baseUrl.
     */
    @JvmStatic
    fun getAppBaseUrl(): Any = AppBaseUrl()

    private const val TIME_OUT = 2000L

    private fun createRetrofit(): Retrofit {
        val logInterceptor = MTHttpLoggingInterceptor().apply {
                level = MTHttpLoggingInterceptor.Level.BODY
            }
        val client = OkHttpClient().newBuilder().apply {
            retryOnConnectionFailure(true)
            // An application interceptor runs once per call, even when OkHttp retries.
            addInterceptor(SecurityInterceptor())
        }.run {
            connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            readTimeout(TIME_OUT, TimeUnit.SECONDS)
            writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            build()
        }
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .baseUrl(baseUrl.get())
            .build()
    }

    /**
     * Nothing is cached, so each call builds its own client and Retrofit.
     */
    fun <T> getAPI(clazz: Class<T>): T = createRetrofit().create(clazz)
}
