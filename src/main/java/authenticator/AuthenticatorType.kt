package authenticator

/**
 * The sign-in confirmation kinds the settings config lists (CyberSportSettingsModel
 * getAuthenticatorTypes). BannersRepositoryImpl keeps the authenticator banner (type 1237) only
 * when AUTHENTICATOR is among them. No file of the tree gives the other kinds or their ids.
 */
enum class AuthenticatorType {
    AUTHENTICATOR
}
