package com.melvorix.social

/**
 * The sign-in keys and client ids that the social providers need; the app supplies them when it
 * initialises SocialSdk.
 */
interface KeysInterface {
    fun getDefaultWebClientId(): String

    fun getInstagramClientId(): String

    fun getInstagramClientSecret(): String

    fun getInstagramCallback(): String

    fun getTwitterConsumerKey(): String

    fun getTwitterConsumerSecret(): String

    fun getMailruPrivateKey(): String

    fun getMailruCallbackUrl(): String

    fun getMailruId(): String

    fun getOkKey(): String

    fun getOkRedirectUrl(): String

    fun getOkId(): String
}
