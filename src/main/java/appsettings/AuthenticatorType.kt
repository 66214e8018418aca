package appsettings

/** The sign-in confirmation kinds under the name SettingsMapper imports. */
typealias AuthenticatorType = authenticator.AuthenticatorType
