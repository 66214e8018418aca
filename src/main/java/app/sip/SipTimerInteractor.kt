package app.sip

import com.melvorix.onexcore.utils.TimeFormatter
import mu.o_2
import app.game.state.GameTimer

class SipTimerInteractor(private val sipTimerRepository: GameTimer) {
    fun loadFormattedTimer(): o_2<String> {
        // Each emitted time is formatted as minutes and seconds.
        return sipTimerRepository.getCurrentTime().q0 { timer ->
            TimeFormatter.formatMinutesAndSeconds(timer)
        }
    }

    fun setTimerEnabled(enabled: Boolean) {
        sipTimerRepository.setPaused(enabled)
    }

    fun resetTimer() {
        sipTimerRepository.stop()
    }

    fun startTimer() {
        sipTimerRepository.resetTimer()
    }
}
