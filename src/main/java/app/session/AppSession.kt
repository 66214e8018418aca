package app.session

import auth.AuthToken
import common.model.DefaultValues
import config.Settings

/**
 * Holds per-session state; every field starts at a default, and only the token has a setter.
 */
class AppSession {

    private var token: AuthToken = AuthToken.empty()
    private var locale: String = DefaultValues.defaultString(String.Companion)
    private var region: String = DefaultValues.defaultString(String.Companion)
    private var timeZone: String = DefaultValues.defaultString(String.Companion)
    private var settings: Settings = Settings()

    fun setToken(token: AuthToken) {
        this.token = token
    }

}
