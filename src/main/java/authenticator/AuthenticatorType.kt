package authenticator

/**
 * The sign-in confirmation kinds the settings config lists (CyberSportSettingsModel
 * getAuthenticatorTypes). BannersRepositoryImpl keeps the authenticator banner (type 1237) only
 * when AUTHENTICATOR is among them. No file of the tree gives the other kinds or their ids.
 */
enum class AuthenticatorType {
    AUTHENTICATOR;

    companion object {
        /** The settings config lists the kinds by id; no file gives the ids, so no id maps to a kind. */
        fun fromId(@Suppress("UNUSED_PARAMETER") id: Int): AuthenticatorType? = null
    }
}
