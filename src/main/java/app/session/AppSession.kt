/*
 * Holds per-session values: an auth token starting as an empty token, locale, region and time zone
 * strings at their defaults, and nullable settings; only the token has a setter.
 */
package app.session

import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import common.model.defaultString
import org.melvorix.slots.configs.models.Settings

class AppSession {

    private var token: AuthToken = AuthToken.createEmpty()
    private var locale: String = String.defaultString()
    private var region: String = String.defaultString()
    private var timeZone: String = String.defaultString()
    private var settings: Settings? = null

    fun setToken(token: AuthToken) {
        this.token = token
    }

}
