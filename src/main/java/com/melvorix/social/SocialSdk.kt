/*
 * Holds process-wide state for the social module: the key source, a SocialRepository built over a
 * Retrofit ApiService, and the secure preferences. initialize must run before any lateinit
 * property is read, or that read throws UninitializedPropertyAccessException. initialize also sets
 * up the Twitter SDK, but only when both the consumer key and the secret are non-empty.
 */
package com.melvorix.social

import android.annotation.SuppressLint
import android.app.Application
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.melvorix.social.api.ApiService
import app.network2.RetrofitServiceFactory
import app.prefs2.SecurePreferences
import social3.SocialRepository

@SuppressLint("StaticFieldLeak")
object SocialSdk {

    lateinit var serviceManager: SocialRepository

    lateinit var keysManager: KeysInterface

    lateinit var sharedPreferences: SecurePreferences

    /**
     * Becomes true only at the end of initialize. The private setter stops outside code from
     * changing it.
     */
    var isInitialized = false
        private set

    fun initialize(
            application: Application,
            keysInterface: KeysInterface,
            privateDataSource: SecurePreferences,
            simpleServiceGenerator: RetrofitServiceFactory,
    ) {
        keysManager = keysInterface

        // The factory builds the ApiService instance that the repository on the next line wraps.
        val apiServiceFactory = simpleServiceGenerator.createService(ApiService::class)

        serviceManager =
                SocialRepository(apiServiceFactory)

        sharedPreferences = privateDataSource

        // If either Twitter credential is empty, the rest of initialize still runs and
        // isInitialized still becomes true.
        if (keysInterface.getTwitterConsumerKey().isNotEmpty() && keysInterface.getTwitterConsumerSecret().isNotEmpty()) {
            Twitter.initialize(
                    TwitterConfig.Builder(application.applicationContext)
                            .twitterAuthConfig(TwitterAuthConfig(keysInterface.getTwitterConsumerKey(), keysInterface.getTwitterConsumerSecret()))
                            .build())
        }

        isInitialized = true
    }
}
