/*
 * Declares a timer that emits Long values, with pause, reset and stop.
 */
package app.game.state

import io.reactivex.Observable

interface GameTimer {
    fun observeTimer(): Observable<Long>
    fun stop()
    fun setPaused(paused: Boolean)
    fun resetTimer()
}
