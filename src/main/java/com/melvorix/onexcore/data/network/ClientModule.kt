/*
 * Builds and caches OkHttp clients set up with proxy, TLS trust, timeouts and interceptors.
 * mainClient and glideClient each build a client on first read and rebuild it once the cached one
 * is five minutes old. A build reads the current ProxySettings from the provider and starts from a
 * base builder with the ISRG roots, an optional pinner, a dispatcher and the given interceptors.
 * It then adds a proxy and any credentials when the settings are enabled. The main client gets the
 * configured interceptors plus a logging interceptor, while the glide client gets only
 * glideInterceptors.
 */
package com.melvorix.onexcore.data.network

import com.melvorix.onexcore.data.cert.addLetsCA
import io.reactivex.subjects.PublishSubject
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.Credentials
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

/**
 * certificatePinner is applied only when it is non-null; interceptors feed the main client and
 * glideInterceptors feed the glide client.
 */
class ClientModule(
    private val proxySettingsStore: IProxyProvider,
    private val loggingEnabled: Boolean,
    private val interceptors: List<Interceptor> = emptyList(),
    private val glideInterceptors: List<Interceptor> = emptyList(),
    private val certificatePinner: CertificatePinner? = null
) {
    private val proxyChangeSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Reads the proxy settings fresh on every build, so a rebuilt client picks up settings changed
     * since the last build.
     */
    private fun createClient(interceptors: List<Interceptor>): OkHttpClient {
        val proxySettings = proxySettingsStore.getProxySettings()
        return createProxyBuilder(proxySettings, interceptors).build()
    }

    /**
     * Cached clients paired with their build time; each stays null until its getter is first read.
     */
    private var mainSmartClient: SmartClient? = null
    private var glideSmartClient: SmartClient? = null

    /**
     * Pairs a client with the wall-clock millisecond time of its creation, which the getters
     * compare against the five-minute limit.
     */
    data class SmartClient(
        private val okHttpClient: OkHttpClient,
        private val createTime: Long = System.currentTimeMillis()
    ) {
        fun createTime() = createTime

        fun client() = okHttpClient
    }

    fun createProxyBuilder(
        proxySettings: ProxySettings,
        interceptors: List<Interceptor>
    ): OkHttpClient.Builder {
        val builder = createBaseBuilder(interceptors)
        // When the settings are disabled, the builder is returned with no proxy and no
        // authenticator.
        if (proxySettings.isEnabled) {
            // createProxy returns null when the server is blank or the port is not positive, even
            // if the settings are enabled.
            builder.proxy(createProxy(proxySettings))
            // createAuthenticator returns null without a username or password, so let then adds
            // nothing.
            createAuthenticator(proxySettings)?.let { builder.O(it) }
        }
        return builder
    }

    private fun buildClient(interceptors: List<Interceptor>): OkHttpClient {
        return createClient(interceptors)
    }

    val mainClient: OkHttpClient
        /**
         * A cached client is reused while it is younger than 5 * 60000 = 300000 ms. For example, a
         * client built at t=0 is returned at t=299999 and replaced at t=300000. The logging
         * interceptor is appended after the configured ones.
         */
        @Synchronized get() {
            if (mainSmartClient == null) {
                val client = buildClient(interceptors + createLoggingInterceptor(loggingEnabled))
                println("Create new mainClient client!!!!")
                mainSmartClient = SmartClient(client)
                return mainSmartClient!!.client()
            } else if (System.currentTimeMillis() - mainSmartClient!!.createTime() < (5 * 60000)) {
                return mainSmartClient!!.client()
            } else {
                val client = buildClient(interceptors + createLoggingInterceptor(loggingEnabled))
                println("Create new mainClient client!!!!")
                mainSmartClient = SmartClient(client)
                return mainSmartClient!!.client()
            }
        }

    val glideClient: OkHttpClient
        /**
         * Uses the same five-minute reuse as mainClient, but builds from glideInterceptors alone
         * with no logging. Both getters lock the same ClientModule instance, so their builds never
         * run at the same time.
         */
        @Synchronized get() {
            if (glideSmartClient == null) {
                val client = buildClient(glideInterceptors)
                println("Create new glideClient client!!!!")
                glideSmartClient = SmartClient(client)
                return glideSmartClient!!.client()
            } else if (System.currentTimeMillis() - glideSmartClient!!.createTime() < (5 * 60000)) {
                return glideSmartClient!!.client()
            } else {
                val client = buildClient(glideInterceptors)
                println("Create new glideClient client!!!!")
                glideSmartClient = SmartClient(client)
                return glideSmartClient!!.client()
            }
        }

    /**
     * Returns null when neither a username nor a password is set. Otherwise, on each challenge, it
     * builds a Basic credential from the stored username and password. It then returns a copy of
     * the challenged request, built with that credential under the Proxy-Authorization name.
     */
    private fun createAuthenticator(proxySettings: ProxySettings): Authenticator? {
        if (proxySettings.hasCredentials) {
            return object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request {
                    val credential = Credentials.basic(
                        proxySettings.getUsername(), proxySettings.getPassword()
                    )
                    return response.request.newBuilder()
                        .c("Proxy-Authorization", credential)
                        .build()
                }
            }
        }
        return null
    }

    /**
     * Returns null unless the server is non-blank and the port is positive. The address is created
     * unresolved, so no host-name lookup happens here.
     */
    private fun createProxy(proxySettings: ProxySettings): Proxy? {
        if (proxySettings.isProxyConfigured) {
            val type =
                when (proxySettings.getProxyType()) {
                    // This when covers both ProxyType constants with no else branch, so adding a
                    // constant stops compilation until it is mapped here.
                    ProxyType.SOCKS -> Proxy.Type.SOCKS
                    ProxyType.HTTP -> Proxy.Type.HTTP
                }
            val address =
                InetSocketAddress.createUnresolved(
                    proxySettings.getServer(),
                    proxySettings.getPort()
                )
            return Proxy(type, address)
        }
        return null
    }

    private fun createBaseBuilder(interceptors: List<Interceptor>): OkHttpClient.Builder {
        // A new Dispatcher is made for each build, so clients built at different times never share
        // one.
        val dispatcher = Dispatcher()
        dispatcher.j(20)

        // The third timeout call is derived from DEFAULT_TIMEOUT: 2 * 60 = 120 seconds.
        val okHttpClientBuilder =
            OkHttpClient.Builder()
                .addLetsCA()
                .f(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .R(90, TimeUnit.SECONDS)
                .P((2 * DEFAULT_TIMEOUT), TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .apply {
                    // The qualifier names the ClientModule field explicitly, since inside apply
                    // the builder also has a certificatePinner member.
                    this@ClientModule.certificatePinner?.let { certificatePinner(it) }
                }

        // Interceptors are added in list order.
        for (interceptor in interceptors) {
            okHttpClientBuilder.a(interceptor)
        }
        // connectionSpecs is declared further down but is initialized during construction. Because
        // builds only start from the getters, it is set before any use here.
        okHttpClientBuilder.connectionSpecs(connectionSpecs)

        return okHttpClientBuilder
    }

    private fun createLoggingInterceptor(
        loggingEnabled: Boolean
    ): Interceptor {
        val interceptor =
            HttpLoggingInterceptor()
        // With logging disabled the interceptor is still added, but at level NONE.
        interceptor.level =
            if (loggingEnabled) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    /**
     * Built once per ClientModule and shared by every client it builds.
     */
    private val connectionSpecs: List<ConnectionSpec> = listOf(
        ConnectionSpec.Builder(ConnectionSpec.g).a(),
        ConnectionSpec.Builder(ConnectionSpec.h).a()
    )

    companion object {
        private const val DEFAULT_TIMEOUT: Long = 60 // 60 seconds
    }
}
