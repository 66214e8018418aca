/*
 * Supplies the social login keys that KeysInterface asks for, mostly by forwarding to Keys, and
 * reads the web client id from string resources. The OK key, id and redirect url each choose
 * between two sets by their own Settings flag, so a mix of Slots and games values is possible.
 */
package org.melvorix.slots.util

import android.content.Context
import com.melvorix.social.KeysInterface
import org.melvorix.games.R
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.configs.models.Settings

class SocialKeys(private val context: Context, mainConfigRepository: MainConfigRepository) : KeysInterface {

    /**
     * The Settings object is taken from the repository once, when this instance is built; the
     * three OK methods read its flags on every call.
     */
    private val settings: Settings = mainConfigRepository.settings

    override fun instagramClientId() = Keys.getInstagramClientId()
    override fun mailruPrivateKey() = Keys.getMailruPrivateKey()
    override fun webClientId() = context.getString(R.string.default_web_client_id)
    /**
     * A true flag selects the Slots key and a false flag the games key; okId and okRedirectUrl
     * follow the same rule with their own flags.
     */
    override fun okKey() = if (settings.okKeySlots) Keys.getOkKey() else Keys.getOkGamesKey()
    override fun mailruCallbackUrl() = Keys.getMailruCallbackUrl()
    override fun okId() = if (settings.okIdSlots) Keys.getOkId() else Keys.getOkGamesId()
    override fun twitterConsumerKey() = Keys.getTwitterConsumerKey()
    override fun mailruId() = Keys.getMailruId()
    override fun instagramCallback() = Keys.getInstagramCallback()
    override fun instagramClientSecret() = Keys.getInstagramClientSecret()
    override fun twitterConsumerSecret() = Keys.getTwitterConsumerSecret()
    override fun okRedirectUrl() = if (settings.okRedirectUrlSlots) Keys.getOkRedirectUrl() else Keys.getOkGamesRedirectUrl()
}
