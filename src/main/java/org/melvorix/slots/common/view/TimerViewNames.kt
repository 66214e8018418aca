package org.melvorix.slots.common.view

import android.graphics.Typeface
import io.reactivex.ObservableTransformer

/*
 * The setter-call names older screens use for TimerView's modes (its fullMode, compactMode and
 * fontFamily properties) and for starting its countdown (startTimer).
 */
fun TimerView.setFullMode(value: Boolean) {
    fullMode = value
}

fun TimerView.setCompactMode(value: Boolean) {
    compactMode = value
}

fun TimerView.setFontFamily(value: Typeface) {
    fontFamily = value
}

fun TimerView.startTimerWithDefaults(
    lifecycle: ObservableTransformer<Any, Any>,
    timeOutListener: () -> Unit = {}
) = startTimer(lifecycle, timeOutListener)
