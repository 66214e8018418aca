/*
 * Wraps a game timer for SIP: each emitted value is formatted as minutes and seconds, and enabling
 * or disabling maps to unpausing or pausing.
 */
package app.sip

import com.melvorix.onexcore.utils.TimeFormatter
import io.reactivex.Observable
import app.game.state.GameTimer

class SipTimerInteractor(private val sipTimerRepository: GameTimer) {
    fun loadFormattedTimer(): Observable<String> {
        return sipTimerRepository.observeTimer().map { timer ->
            TimeFormatter.formatMinutesSeconds(timer)
        }
    }

    fun setTimerEnabled(enabled: Boolean) {
        // The enabled flag is inverted into the paused flag.
        sipTimerRepository.setPaused(!enabled)
    }

    fun resetTimer() {
        sipTimerRepository.stop()
    }

    fun startTimer() {
        sipTimerRepository.resetTimer()
    }
}
