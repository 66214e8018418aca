package com.melvorix.onexcore.domain

/**
 * Getters only, and every return type is non-null, so implementations must always supply a value.
 */
interface AppSettingsManager {
    fun getPartnerId(): Int
    fun getLanguageCode(): String
    fun getCountryCode(): String
    fun getCurrencyCode(): String
    fun getSiteId(): Int
    fun getApiToken(): String
    fun getDeviceId(): String
    fun getGroupId(): Int
    fun getAppVersion(): String
    fun getTimeOffset(): Int
    fun getServerType(): Int
    fun isDebugMode(): Boolean
    fun getUserAgent(): String
}
