package auth.login

/**
 * Differentiate the type of user authentication
 */
enum class LoginType {
    NATIVE_SSO,
    WEBVIEW_OAUTH,
    ANY
}
