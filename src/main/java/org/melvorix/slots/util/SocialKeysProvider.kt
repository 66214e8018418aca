/*
 * Supplies social sign-in values through KeysInterface. The web client id comes from string
 * resources, and most values are passed through from Keys. The three OK values switch between two
 * Keys sets according to flags in the payment config, which is read once at construction.
 */
package org.melvorix.slots.util

import android.content.Context
import com.melvorix.social.KeysInterface
import app.config5.SettingsConfig
import app.config6.ConfigProvider
import org.melvorix.games.R

class SocialKeysProvider(
    private val context: Context,
    mainConfigRepository: ConfigProvider
) : KeysInterface {

    /**
     * The config is fetched once when the provider is built, and the OK getters below read its
     * flags on every call.
     */
    private val mainConfig: SettingsConfig = mainConfigRepository.getPaymentConfig()

    override fun getDefaultWebClientId() = context.getString(R.string.default_web_client_id)

    override fun getInstagramClientId() = Keys.getInstagramClientId()

    override fun getInstagramClientSecret() = Keys.getInstagramClientSecret()

    override fun getInstagramCallback() = Keys.getInstagramCallback()

    override fun getTwitterConsumerKey() = Keys.getTwitterConsumerKey()

    override fun getTwitterConsumerSecret() = Keys.getTwitterConsumerSecret()

    override fun getMailruPrivateKey() = Keys.getMailruPrivateKey()

    override fun getMailruCallbackUrl() = Keys.getMailruCallbackUrl()

    override fun getMailruId() = Keys.getMailruId()

    /**
     * A true flag picks the plain Keys value and false picks the Games one; each of the three OK
     * values has its own flag, so they can come from different sets.
     */
    override fun getOkKey() = when{
        mainConfig.okKeySlots -> Keys.getOkKey()
        else -> Keys.getOkGamesKey()
    }

    override fun getOkRedirectUrl() = when {
        mainConfig.okRedirectUrlSlots -> Keys.getOkRedirectUrl()
        else -> Keys.getOkGamesRedirectUrl()
    }

    override fun getOkId() = when {
        mainConfig.okIdSlots -> Keys.getOkId()
        else -> Keys.getOkGamesId()
    }
}
