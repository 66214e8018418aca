/*
 * Serializable record of a shortcut's type, game id, name and logo URL.
 */
package app.shortcut

import java.io.Serializable

data class ShortcutGame(
    val type: ShortcutType,
    val gameId: Long,
    val gameName: String,
    val logoUrl: String = ""
) : Serializable
