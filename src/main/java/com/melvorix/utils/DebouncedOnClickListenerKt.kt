/*
 * Stores the process-wide time of the last accepted click and adds View extensions that install
 * DebouncedOnClickListener. debounceClick and debounceClickWithView time each listener separately,
 * while globalDebounceClick compares against the shared time, so an accepted click on any
 * debounced view blocks it for the interval.
 */
@file:JvmName("DebouncedOnClickListenerKt")

package com.melvorix.utils

import android.view.View

/**
 * Starts at 0, so the first click passes as soon as uptime exceeds the interval.
 */
private var lastGlobalClickTime = 0L

fun getLastGlobalClickTime(): Long = lastGlobalClickTime

fun setLastGlobalClickTime(lastGlobalClickTime: Long) {
    // The package-qualified name is needed because the parameter shadows the top-level property.
    com.melvorix.utils.lastGlobalClickTime = lastGlobalClickTime
}

fun View.debounceClick(
    debounceInterval: Long = 200L,
    debouncedAction: () -> Unit
) = this.setOnClickListener(object : DebouncedOnClickListener(debounceInterval, false) {
    override fun onDebouncedClick(view: View) {
        debouncedAction()
    }
})

fun View.debounceClickWithView(
    debounceInterval: Long = 200L,
    debouncedAction: (view: View) -> Unit
) = this.setOnClickListener(object : DebouncedOnClickListener(debounceInterval, false) {
    override fun onDebouncedClick(view: View) {
        debouncedAction(view)
    }
})

fun View.globalDebounceClick(
    debounceInterval: Long,
    debouncedAction: () -> Unit
) = this.setOnClickListener(object : DebouncedOnClickListener(debounceInterval, true) {
    override fun onDebouncedClick(view: View) {
        debouncedAction()
    }
})
