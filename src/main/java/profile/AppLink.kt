package profile

/**
 * The share link of the app, as the account screen hands it on.
 */
data class AppLink(val link: String)
