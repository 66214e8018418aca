/*
 * Callback contract through which a GameEvent result is delivered to a listener.
 */
package app.factory.slots

import events.GameEvent

interface GameResultListener {
    fun onResult(gameEvent: GameEvent)
}
