/*
 * Creates Retrofit services against a default domain or a given URL, using the injected Gson and a
 * client from the factory function, and keeps each service in a map for reuse. getService is
 * synchronized, so map reads and rebuilds happen one at a time per generator. Retrofit gets both
 * RxJava 2 and RxJava 1 call adapters, so interfaces may return either kind of reactive type.
 */
package app.network2

import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

open class ServiceGenerator(
    private val serviceModule: GsonProvider,
    private val okHttpClientFactory: () -> OkHttpClient,
    private val domain: String
) {

    /**
     * Keyed by class name and url, so each base URL gets its own cached service.
     */
    private val cachedServices = mutableMapOf<String, CachedService>()

    /**
     * Stores the service under the given key, replacing any expired entry, so the map holds one
     * service per class and URL pair.
     */
    private fun <T : Any> createService(
        serviceClass: KClass<T>,
        name: String,
        url: String
    ): T {
        val service = createRetrofit(url = url).create(serviceClass.java)
        println("Create new service: ${serviceClass.java.simpleName}")
        cachedServices[name] = CachedService(service)
        return service
    }

    private fun buildRetrofit(client: OkHttpClient, url: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(serviceModule.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Services that answer RxJava 1 observables (the tournaments' TournamentService, the games' older services: GarteRix, CoinGame, ...).
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(client)
            .build()
    }

    /**
     * Calls the client factory each time a service is built, so a rebuilt service uses whatever
     * client the function returns at that moment.
     */
    private fun createRetrofit(url: String): Retrofit {
        return buildRetrofit(okHttpClientFactory.invoke(), url)
    }

    // Services are cached by class name and reused for two minutes.
    @Synchronized
    fun <T : Any> getService(
        serviceClass: KClass<T>,
        url: String = domain
    ): T {
        // Example: class name C with url u gives the key "C|u", and the same class with a second
        // URL gets a separate entry.
        val name = "${serviceClass.java.name}|$url"
        val cached = cachedServices[name]
        return if (cached == null) {
            createService(serviceClass, name, url)
        } else {
            // Entries younger than 120000 ms are reused. The cast is unchecked and relies on the
            // key containing the class name.
            if (System.currentTimeMillis() - cached.createTime < 1000 * 60 * 2L) {
                cached.service as T
            } else {
                createService(serviceClass, name, url)
            }
        }
    }

    data class CachedService(
        val service: Any,
        val createTime: Long = System.currentTimeMillis(),
    )

}
