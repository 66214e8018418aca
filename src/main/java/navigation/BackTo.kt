/*
 * Command that carries the screen to go back to; the screen may be null.
 */
package navigation

data class BackTo(val screen: Screen?) : Command
