package chat.state

import chat.models.ChatEvent
import chat.models.ChatState
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Only the two flags are atomic; lastTimeMillis and lastCount are plain vars with no cross-thread
 * guarantee.
 */
class ChatStateHolder {
    // АТОМАРНЫЕ: можно читать/писать из любых потоков
    private val paused = AtomicBoolean(false)
    private val sending = AtomicBoolean(false)

    var isPaused: Boolean
        get() = paused.get()
        set(value) = paused.set(value)

    var isSending: Boolean
        get() = sending.get()
        set(value) = sending.set(value)

    val stateSubject: io.reactivex.subjects.BehaviorSubject<ChatState> = io.reactivex.subjects.BehaviorSubject.create()
    val eventSubject: io.reactivex.subjects.BehaviorSubject<ChatEvent> = io.reactivex.subjects.BehaviorSubject.create()

    var lastTimeMillis: Long = 0L
    var lastCount: Long = 0L

    /** Marks the day prizes as loading (isSending), so no second load starts meanwhile. */
    fun setLoadingDayPrizes(loading: Boolean) {
        isSending = loading
    }

    /** Marks the user place as loading (isPaused), so no second load starts meanwhile. */
    fun setLoadingUserPlace(loading: Boolean) {
        isPaused = loading
    }
}
