/*
 * Pairs the current authorized flag with the previous authorized state.
 */
package app.access.restriction

data class LoginStateModel(val authorized: Boolean, private val lastAuthorizedState: Boolean)
