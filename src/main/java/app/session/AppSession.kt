package app.session

import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import common.model.DefaultValues
import config.Settings

/**
 * Holds per-session state; every field starts at a default, and only the token has a setter.
 */
class AppSession {

    private var token: AuthToken = AuthToken.createEmpty()
    private var locale: String = DefaultValues.defaultString(String.Companion)
    private var region: String = DefaultValues.defaultString(String.Companion)
    private var timeZone: String = DefaultValues.defaultString(String.Companion)
    private var settings: Settings = Settings()

    fun setToken(token: AuthToken) {
        this.token = token
    }

}
