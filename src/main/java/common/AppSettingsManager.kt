package common

/**
 * The app values the support chat reads: its title, server and test header, and the app's own
 * identity sent with the chat registration.
 */
interface AppSettingsManager {
    /** The support chat's title; its first two characters are the app key of the token request. */
    fun getSupportTitle(): String

    /** The chat server used when the support config has no URL. */
    fun getDefaultServerUrl(): String

    /** The host id of the chat's token request. */
    fun getAppId(): Int

    /** The X-Auth-Test header of test servers; empty when none is sent. */
    fun getAuthTestHeader(): String

    fun getAppVersion(): String

    fun getPackageName(): String

    fun getOsVersion(): String

    fun getAppName(): String
}
