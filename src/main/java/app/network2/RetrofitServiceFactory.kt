/*
 * Builds Retrofit services that use RxJava 2 call adapters and default Gson conversion against a
 * single base URL. Callers either pass their own OkHttp client or get a fresh client with TLS
 * support and 60, 90 and 120 second connect, read and write timeouts. Nothing is cached: every
 * call builds a new Retrofit instance.
 */
package app.network2

import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import tls.TlsSupport

class RetrofitServiceFactory {
    /**
     * The range interceptor is added only for a positive offset, and createService passes 0, so
     * its clients never send a Range header. Example: rangeStart 1024 would send bytes=1024-.
     */
    private fun createDownloadClient(rangeStart: Long): OkHttpClient {
        val builder = OkHttpClient.Builder()
        if (rangeStart > 0L) {
            builder.interceptors().add(
                Interceptor { chain -> addRangeHeader(rangeStart, chain) }
            )
        }
        // The built client is turned back into a builder so that TLS and timeouts are applied on
        // top of the interceptor already added.
        return TlsSupport.enableTls(builder.build().newBuilder())
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(90L, TimeUnit.SECONDS)
            .writeTimeout(120L, TimeUnit.SECONDS)
            .build()
    }

    // Requests only the part of the resource starting at the given byte offset.
    private fun addRangeHeader(rangeStart: Long, chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        builder.addHeader("Range", "bytes=${rangeStart}-")
        return chain.proceed(builder.build())
    }

    private fun <T : Any> createRetrofitService(
        serviceClass: KClass<T>,
        okHttpClient: OkHttpClient
    ): T {
        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            // The system property service.baseUrl points these services at another host (the tests: the stand-in).
            .baseUrl(System.getProperty("service.baseUrl") ?: "https://service.example/")
            .build()
        return retrofit.create(serviceClass.java)
    }

    /**
     * Both public methods are synchronized on this factory, yet each call still builds a new
     * Retrofit instance.
     */
    @Synchronized
    fun <T : Any> createServiceWithClient(
        serviceClass: KClass<T>,
        okHttpClient: OkHttpClient
    ): T {
        return createRetrofitService(serviceClass, okHttpClient)
    }

    @Synchronized
    fun <T : Any> createService(
        serviceClass: KClass<T>
    ): T {
        return createRetrofitService(serviceClass, createDownloadClient(0L))
    }

    companion object
}
