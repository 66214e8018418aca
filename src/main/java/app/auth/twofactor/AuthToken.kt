/*
 * Holds a token string that is empty unless a value is given.
 */
package app.auth.twofactor

class AuthToken(val token: String = "")
