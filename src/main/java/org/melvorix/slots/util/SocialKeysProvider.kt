package org.melvorix.slots.util

import android.content.Context
import com.melvorix.social.SocialKeys
import app.config5.SettingsConfig
import app.config6.ConfigProvider
import org.melvorix.games.R

class SocialKeysProvider(
    private val context: Context,
    mainConfigRepository: ConfigProvider
) : SocialKeys {

    /**
     * Read once at construction, so config changes after that are not picked up here.
     */
    private val mainConfig: SettingsConfig = mainConfigRepository.getPaymentConfig()

    override fun getDefaultWebClientId() = context.getString(R.string.default_web_client_id)

    override fun getInstagramClientId() = Keys.instagramClientId

    override fun getInstagramClientSecret() = Keys.instagramClientSecret

    override fun getInstagramCallback() = Keys.instagramCallback

    override fun getTwitterConsumerKey() = Keys.twitterConsumerKey

    override fun getTwitterConsumerSecret() = Keys.twitterConsumerSecret

    override fun getMailruPrivateKey() = Keys.mailruPrivateKey

    override fun getMailruCallbackUrl() = Keys.mailruCallbackUrl

    override fun getMailruId() = Keys.mailruId

    /**
     * Each OK value checks its own flag, so key, redirect URL and id can come from different sets.
     */
    override fun getOkKey() = when{
        mainConfig.okKeySlots -> Keys.okKey
        else -> Keys.okGamesKey
    }

    override fun getOkRedirectUrl() = when {
        mainConfig.okRedirectUrlSlots -> Keys.okRedirectUrl
        else -> Keys.okGamesRedirectUrl
    }

    override fun getOkId() = when {
        mainConfig.okIdSlots -> Keys.okId
        else -> Keys.okGamesId
    }
}
