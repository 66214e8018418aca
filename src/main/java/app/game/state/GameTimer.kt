package app.game.state

import mu.o_2

/**
 * Pausing is toggled through setPaused(Boolean), not separate pause and resume calls.
 */
interface GameTimer {
    fun observeTimer(): o_2<Long>
    fun stop()
    fun setPaused(paused: Boolean)
    fun resetTimer()
}
