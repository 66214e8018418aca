package core

/**
 * Implemented by an Application that has its own registration screen: a web page that sends the
 * player to the site's registration page asks it to open that screen instead. Pages reach it
 * through a safe cast, so with an Application that does not implement it the page just closes.
 */
interface RegistrationAwareApplication {
    fun onRegistrationRedirect()
}
