package org.melvorix.slots.common.module

import com.google.gson.Gson
import org.melvorix.slots.di.ApiConfig

/**
 * The older screens' name for the API settings. Every address here is the one API host,
 * ApiConfig.baseUrl (set once the domain is resolved), and gson is ApiConfig's shared Gson.
 */
object ServiceModule {
    val gson: Gson
        get() = ApiConfig.gson

    // The getter is renamed on the JVM so that it does not clash with getBaseUrl() below.
    val baseUrl: String
        @JvmName("baseUrlValue") get() = ApiConfig.baseUrl

    val BASE_URL: String
        get() = ApiConfig.baseUrl

    val API_ENDPOINT: String
        get() = ApiConfig.baseUrl

    val TOKENLESS_SERVER_URL: String
        get() = ApiConfig.baseUrl

    fun baseUrl(): String = ApiConfig.baseUrl

    fun getBaseUrl(): String = ApiConfig.baseUrl

    fun getServiceUrl(): String = ApiConfig.baseUrl
}
