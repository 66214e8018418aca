/*
 * Extensions that install a ThrottledClickListener on a view and forward each accepted click to a
 * lambda. The Timeout argument supplies the interval through its delay. The Global variants pass
 * true, so the listener checks the one timestamp shared by all listeners, and a tap on one such
 * view can block a tap on another within the interval.
 */
package org.melvorix.ui_common.utils

import android.view.View

fun View.setThrottledClick(minimumInterval: Timeout = Timeout.TIMEOUT_200, function: () -> Unit) {
    setOnClickListener(object : ThrottledClickListener(minimumInterval.delay) {
        override fun onThrottledClick(v: View) = function()
    })
}

/**
 * Returns the installed listener so the caller can keep it or set it on other views.
 */
fun View.setThrottledClickListener(minimumInterval: Timeout = Timeout.TIMEOUT_200, function: (v: View) -> Unit): View.OnClickListener {
    val listener = object : ThrottledClickListener(minimumInterval.delay) {
        override fun onThrottledClick(v: View) = function(v)
    }
    setOnClickListener(listener)
    return listener
}

fun View.setGlobalThrottledClick(minimumInterval: Timeout = Timeout.TIMEOUT_200, function: () -> Unit) {
    setOnClickListener(object : ThrottledClickListener(minimumInterval.delay, true) {
        override fun onThrottledClick(v: View) = function()
    })
}

fun View.setGlobalThrottledClickListener(minimumInterval: Timeout = Timeout.TIMEOUT_200, function: (v: View) -> Unit): View.OnClickListener {
    val listener = object : ThrottledClickListener(minimumInterval.delay, true) {
        override fun onThrottledClick(v: View) = function(v)
    }
    setOnClickListener(listener)
    return listener
}

/**
 * The same throttled clicks for callers that pass the view as an argument.
 */
object ClickListenerUtils {

    fun setGlobalThrottledClick(view: View, minimumInterval: Timeout = Timeout.TIMEOUT_200, function: () -> Unit) =
        view.setGlobalThrottledClick(minimumInterval, function)
}

/**
 * A throttled click: taps sooner than [minimumInterval] milliseconds after the last accepted one
 * are dropped.
 */
fun View.onClick(minimumInterval: Long = Timeout.TIMEOUT_200.delay, action: () -> Unit) {
    // Takes the interval directly in milliseconds instead of a Timeout.
    setOnClickListener(object : ThrottledClickListener(minimumInterval) {
        override fun onThrottledClick(v: View) = action()
    })
}
