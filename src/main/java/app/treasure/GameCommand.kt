/*
 * Commands for the treasure game view: show, hide, idle, a connection change, a finished game
 * result or a paid rotation result.
 */
package app.treasure

import app.balance2.ZenviTraResult
import org.melvorix.core.data.PayRotationResult

sealed class GameCommand {
    object HideCommand : GameCommand()
    data class ConnectionStatusChangedCommand(var available: Boolean = false) : GameCommand()
    object ShowCommand : GameCommand()
    data class GameFinishedCommand(val result: ZenviTraResult) : GameCommand()
    data class PaidRotationCommand(val payRotationResult: PayRotationResult) : GameCommand()
    object IdleCommand : GameCommand()
}
