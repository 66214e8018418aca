/*
 * The two delay choices that BaseMainView.showAlert takes.
 */
package org.melvorix.slots.base

enum class AlertTimerDelay {
    SHORT, LONG
}
