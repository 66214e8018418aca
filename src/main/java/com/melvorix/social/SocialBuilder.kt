/*
 * Sets up the shared social-login state once at startup. init builds a Retrofit client, wraps it
 * in an ApiServiceManager, and stores the keys source and a private preferences file. It then
 * starts the VK SDK and, when keys exist, the Twitter SDK. The lateinit fields throw if read
 * before init runs, so callers can check isInitialized first.
 */
package com.melvorix.social

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.vk.sdk.VKSdk
import com.melvorix.onexcore.data.cert.addLetsCA
import com.melvorix.social.api.ApiService
import com.melvorix.social.api.ApiServiceManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object SocialBuilder {
    lateinit var keysManager: KeysInterface
    lateinit var serviceManager: ApiServiceManager
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Backs isInitialized and is private, so only init can set it.
     */
    private var initialized = false

    val isInitialized get() = initialized

    fun init(application: Application, keysInterface: KeysInterface) {
        val context = application.applicationContext
        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .apply { addLetsCA() }
                    .build()
            )
            .baseUrl("http://example.com/")
            .build()
        val apiService: ApiService = retrofit.create(ApiService::class.java)

        keysManager = keysInterface
        serviceManager = ApiServiceManager(apiService)
        context.getSharedPreferences("social_networks", Context.MODE_PRIVATE)
            ?.let { sharedPreferences = it }

        VKSdk.initialize(application.applicationContext)

        // Twitter is initialised only when both the consumer key and the secret are non-empty;
        // otherwise its SDK stays uninitialised.
        if (keysInterface.getTwitterConsumerKey().isNotEmpty() && keysInterface.getTwitterConsumerSecret().isNotEmpty()) {
            Twitter.initialize(
                TwitterConfig.Builder(application.applicationContext)
                    .twitterAuthConfig(TwitterAuthConfig(keysInterface.getTwitterConsumerKey(), keysInterface.getTwitterConsumerSecret()))
                    .build()
            )
        }

        // This is set last, so isInitialized turns true only after every step above has finished
        // without throwing.
        initialized = true
    }
}
