/*
 * Hands out Retrofit service proxies per interface class and base URL, caching each for two
 * minutes. getService, synchronized on the instance, looks up a CachedService keyed by class name
 * and URL. A missing or expired entry goes through createService, which builds a new Retrofit via
 * retrofitFor with a client from okHttpClientFactory and the Gson from serviceModule, then stores
 * the proxy with its creation time. Both RxJava 1 and RxJava 2 call adapters are registered, so
 * service methods may return either library's reactive types.
 */
package com.melvorix.onexcore.data.network

import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ServiceGenerator(
    private val serviceModule: IServiceModule,
    private val okHttpClientFactory: () -> OkHttpClient,
    private val domain: String
) {

    /**
     * Mutated only under getService's lock; an expired entry is overwritten in place, never
     * removed.
     */
    private val services = mutableMapOf<String, CachedService>()

    private fun <T : Any> createService(serviceClass: KClass<T>, key: String, baseURL: String): T {
        val service = retrofitFor(baseURL).create(serviceClass.java)
        println("Create new service: ${serviceClass.java.simpleName}")
        services[key] = CachedService(service)
        return service
    }

    private fun buildRetrofit(
        okHttpClient: OkHttpClient,
        baseURL: String
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseURL)
        .addConverterFactory(GsonConverterFactory.create(serviceModule.gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(okHttpClient)
        .build()

    /**
     * The factory is invoked once per service creation, not once per generator.
     */
    private fun retrofitFor(baseURL: String) =
        buildRetrofit(okHttpClientFactory(), baseURL)

    fun <T : Any> getService(
        serviceClass: KClass<T>,
        url: String = domain
    ): T = synchronized(this) {

        // Entries are keyed by class name and url, so each base URL gets its own cached
        // service instance.
        val key = "${serviceClass.java.name}|$url"
        @Suppress("UNCHECKED_CAST")
        return services[key]?.let {
            val time = 120000 // 2 минуты
            // Example: an entry created at t=1000 is returned up to t=120999; at t=121000 the
            // difference equals the limit, so the next line replaces it with a fresh service and
            // timestamp.
            with(it) { if (System.currentTimeMillis() - createTime < time) return service as T }
            return createService(serviceClass, key, url)
        } ?: createService(serviceClass, key, url)

    }

    /**
     * createTime defaults to construction time, which is what the expiry check compares against.
     */
    data class CachedService(val service: Any, val createTime: Long = System.currentTimeMillis())

}
