package authenticator

/**
 * Whether sign-in confirmation through an authenticator app is switched on for this build.
 */
interface AuthenticatorConfigInteractorProvider {
    val isAuthenticatorEnabled: Boolean
}
