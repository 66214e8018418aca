/*
 * Builds and caches the OkHttp clients for the main API, the JSON API and Glide. Every client
 * starts from one builder recipe: TLS support, fixed timeouts, a dispatcher allowing 20 requests
 * per host, the optional cache, the given interceptors, and the modern-TLS and cleartext
 * connection specs. The proxy from ProxySettingsProvider is added when it is enabled. The three
 * getters are synchronized on the factory, and each keeps its client in its own SmartClient slot
 * with a creation time. The authenticated client is built fresh on every call and is never cached.
 */
package app.network2

import io.reactivex.subjects.PublishSubject
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.Credentials
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import tls.TlsSupport

class OkHttpClientFactory(
    private val proxySettingsStore: ProxySettingsProvider,
    private val loggingEnabled: Boolean,
    private val interceptors: List<Interceptor> = emptyList(),
    private val glideInterceptors: List<Interceptor> = emptyList(),
    private val socketInterceptors: List<Interceptor> = emptyList(),
    private val jsonApiInterceptors: List<Interceptor> = emptyList(),
    private val cache: Cache? = null,
) {

    /**
     * Each slot holds the last client built by its getter; it stays null until that getter's first
     * call.
     */
    private var mainClientCache: SmartClient? = null
    private var jsonApiClientCache: SmartClient? = null
    private var glideClientCache: SmartClient? = null

    /**
     * Allows both modern TLS and unencrypted connections, and every client this factory builds
     * shares these specs.
     */
    private val connectionSpecs = listOf(
        ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).build(),
        ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT).build()
    )

    private val proxyChangeEvents: PublishSubject<Any> = PublishSubject.create()

    /**
     * Returns null when both username and password are blank, so the builder keeps its default
     * proxy authenticator.
     */
    private fun proxyAuthenticator(proxySettings: ProxySettings): Authenticator? {
        if (!proxySettings.hasCredentials) {
            return null
        }

        return Authenticator { route, response ->
            addProxyAuthHeader(proxySettings, route, response)
        }
    }

    /**
     * Answers a proxy challenge by repeating the failed request with a Basic Proxy-Authorization
     * header built from the stored username and password; route is not used.
     */
    private fun addProxyAuthHeader(
        proxySettings: ProxySettings,
        route: Route?,
        response: Response
    ): Request {
        val credentials = Credentials.basic(proxySettings.username, proxySettings.password)
        return response.request
            .newBuilder()
            .addHeader("Proxy-Authorization", credentials)
            .build()
    }

    /**
     * Returns null when the server is blank or the port is not positive.
     */
    private fun toProxy(proxySettings: ProxySettings): Proxy? {
        if (!proxySettings.isValid) {
            return null
        }

        // This when covers every ProxyType, so adding an enum value requires a new branch here.
        val proxyType = when (proxySettings.proxyType) {
            ProxyType.SOCKS -> Proxy.Type.SOCKS
            ProxyType.HTTP -> Proxy.Type.HTTP
        }

        // The address is created unresolved, so no DNS lookup happens while the client is being
        // built.
        val address = InetSocketAddress.createUnresolved(proxySettings.server, proxySettings.port)

        return Proxy(proxyType, address)
    }

    /**
     * Each call makes a new Dispatcher, so clients built here do not share request limits.
     * Timeouts are 60 s to connect, 90 s to read and 120 s to write. Interceptors are added in
     * list order, which is the order in which they see each request.
     */
    private fun createBuilder(interceptors: List<Interceptor>): OkHttpClient.Builder {
        val dispatcher = Dispatcher()
        dispatcher.maxRequestsPerHost = 20
        return TlsSupport.enableTls(OkHttpClient.Builder())
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .dispatcher(dispatcher)
            .apply { this@OkHttpClientFactory.cache?.let { this.cache(it) } }
            .apply {
                for (interceptor in interceptors) {
                    addInterceptor(interceptor)
                }
            }
            .connectionSpecs(connectionSpecs)
    }

    /**
     * BODY logs full requests and responses; when logging is off, the interceptor is still added
     * but records nothing.
     */
    private fun loggingInterceptor(loggingEnabled: Boolean): Interceptor {
        return HttpLoggingInterceptor()
            .also {
                it.setLevel(
                    when (loggingEnabled) {
                        true -> HttpLoggingInterceptor.Level.BODY
                        else -> HttpLoggingInterceptor.Level.NONE
                    }
                )
            }
    }

    /**
     * Adds the proxy settings on top of the shared builder. When proxies are enabled but the
     * settings are invalid, toProxy gives null, and OkHttp then falls back to its proxy selector.
     * The proxy authenticator is set only when credentials exist.
     */
    fun buildClientBuilder(
        proxySettings: ProxySettings,
        interceptors: List<Interceptor>
    ): OkHttpClient.Builder {
        return createBuilder(interceptors)
            .apply {
                if (proxySettings.enabled) {
                    proxy(toProxy(proxySettings))
                    this@OkHttpClientFactory.proxyAuthenticator(proxySettings)?.let { this.proxyAuthenticator(it) }
                }
            }
    }

    /**
     * Uses the constructor interceptors plus logging, and adds the given authenticator for server
     * challenges. Proxy settings are ignored, and a new client is built on each call.
     */
    fun createAuthenticatedClient(authenticator: Authenticator): OkHttpClient {
        return createBuilder(interceptors + loggingInterceptor(loggingEnabled))
            .authenticator(authenticator)
            .build()
    }

    /**
     * Reads the proxy settings at build time, so a change to them reaches only clients built
     * afterwards.
     */
    private fun buildClient(interceptors: List<Interceptor>): OkHttpClient {
        return buildClientBuilder(
            proxySettingsStore.proxySettings,
            interceptors
        ).build()
    }

    private fun createClient(interceptors: List<Interceptor>): OkHttpClient {
        return buildClient(interceptors)
    }

    // Clients are reused for five minutes, then rebuilt with the current proxy settings.
    @Synchronized
    fun getGlideClient(): OkHttpClient {
        // Example: a client built at time t is returned for calls before t + 300000 ms, and the
        // first call at or after that builds a replacement that takes over the slot.
        val cached = this.glideClientCache
        return if (cached == null) {
            // Only glideInterceptors are used here: no constructor interceptors and no logging.
            val client = createClient(glideInterceptors)
            println("Create new glideClient client!!!!")
            return client.also {
                glideClientCache = SmartClient(okHttpClient = it)
            }
        } else if (System.currentTimeMillis() - cached.createTime < 1000 * 60 * 5L) {
            cached.okHttpClient
        } else {
            val client = createClient(glideInterceptors)
            println("Create new glideClient client!!!!")
            return client.also {
                glideClientCache = SmartClient(okHttpClient = it)
            }
        }
    }

    /**
     * Uses the same five-minute reuse as the Glide client. The constructor interceptors come
     * first, then jsonApiInterceptors, then logging last, so the log shows the request after the
     * earlier interceptors have changed it.
     */
    @Synchronized
    fun getJsonApiClient(): OkHttpClient {
        val cached = this.jsonApiClientCache
        return if (cached == null) {
            val client = createClient(interceptors + jsonApiInterceptors + listOf(loggingInterceptor(loggingEnabled)))
            println("Create new jsonApiClient client!!!!")
            return client.also {
                jsonApiClientCache = SmartClient(okHttpClient = it)
            }
        } else if (System.currentTimeMillis() - cached.createTime < 1000 * 60 * 5L) {
            cached.okHttpClient
        } else {
            val client = createClient(interceptors + jsonApiInterceptors + listOf(loggingInterceptor(loggingEnabled)))
            println("Create new jsonApiClient client!!!!")
            return client.also {
                jsonApiClientCache = SmartClient(okHttpClient = it)
            }
        }
    }

    /**
     * Uses the same reuse rule, with the constructor interceptors followed by logging and neither
     * the JSON API nor the Glide extras.
     */
    @Synchronized
    fun getMainClient(): OkHttpClient {
        val cached = this.mainClientCache
        return if (cached == null) {
            val client = createClient(interceptors + listOf(loggingInterceptor(loggingEnabled)))
            println("Create new mainClient client!!!!")
            return client.also {
                mainClientCache = SmartClient(okHttpClient = it)
            }
        } else if (System.currentTimeMillis() - cached.createTime < 1000 * 60 * 5L) {
            cached.okHttpClient
        } else {
            val client = createClient(interceptors + listOf(loggingInterceptor(loggingEnabled)))
            println("Create new mainClient client!!!!")
            return client.also {
                mainClientCache = SmartClient(okHttpClient = it)
            }
        }
    }

    /**
     * createTime defaults to the moment of construction, which is when the getters store the new
     * client.
     */
    data class SmartClient(
        val okHttpClient: OkHttpClient,
        val createTime: Long = System.currentTimeMillis()
    )

    companion object

}
