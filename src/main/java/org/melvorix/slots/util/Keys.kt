/*
 * Exposes string values that are read from the native library "keys" rather than written in Kotlin
 * code. The library is loaded in the object's initializer, which runs on first access to Keys,
 * before any getter is called. If loading fails, that first access throws and none of the getters
 * can be used.
 */
package org.melvorix.slots.util

object Keys {
    init {
        System.loadLibrary("keys")
    }

    external fun getLowThen1k(): String

    external fun getMoreThen1k(): String

    external fun getPartnerLowThen10k(): String

    external fun getPartnerMoreThen10k(): String

    external fun getVip(): String

    external fun getUralPlus(): String

    external fun getUralMinus(): String

    external fun getSocialApp(): String

    external fun getTwilioKey(): String

    external fun getOkId(): String

    external fun getOkKey(): String

    external fun getOkRedirectUrl(): String

    external fun getInstagramClientId(): String

    external fun getInstagramClientSecret(): String

    external fun getInstagramCallback(): String

    external fun getMailruId(): String

    external fun getMailruPrivateKey(): String

    external fun getMailruCallbackUrl(): String

    external fun getOkGamesId(): String

    external fun getOkGamesKey(): String

    external fun getOkGamesRedirectUrl(): String

    external fun getEmulatorTxtDomain(): String

    external fun getTwitterConsumerKey(): String

    external fun getTwitterConsumerSecret(): String
}
