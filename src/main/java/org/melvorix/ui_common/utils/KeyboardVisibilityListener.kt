/*
 * Reports the keyboard state of an activity to a callback, once at construction and then on every
 * global layout pass in which the shown state or the keyboard height changed. Keyboard height is
 * the cached window height minus the visible frame height, and a hidden keyboard is always
 * reported as height 0. Callers must call unregisterLayoutListener to stop the updates.
 */
package org.melvorix.ui_common.utils

import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity

class KeyboardVisibilityListener(private val activity: FragmentActivity,
                                 private val callback: (isKeyboardShown: Boolean, keyboardHeight: Int) -> Unit) {

    private var previousHeight = 0

    /**
     * Read once, on first use, and never refreshed after later size changes.
     */
    private val windowHeight by lazy { activity.contentView.height }

    private val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private var wasShown = activity.isKeyboardShown(windowHeight, activity.visibleHeight)

        override fun onGlobalLayout() {
            val visibleHeight = activity.visibleHeight
            val isShown = activity.isKeyboardShown(windowHeight, visibleHeight)
            val keyboardHeight = windowHeight - visibleHeight
            val areTheSame = previousHeight == keyboardHeight

            // If the state and the height are both unchanged, the method returns early. A new
            // height with the same state, for example 700 px to 750 px, is still reported.
            if (isShown == wasShown) {
                // Ignore if nothing has changed
                if (areTheSame) return

                notifyKeyboardState(isShown, windowHeight - visibleHeight)
                previousHeight = keyboardHeight
            } else {
                notifyKeyboardState(isShown, windowHeight - visibleHeight)
                previousHeight = keyboardHeight
                wasShown = isShown
            }
        }
    }

    init {
        val initVisibleHeight = activity.visibleHeight
        notifyKeyboardState(activity.isKeyboardShown(windowHeight, initVisibleHeight), windowHeight - initVisibleHeight)
        registerLayoutListener()
    }

    private fun notifyKeyboardState(isKeyboardShown: Boolean, keyboardHeight: Int) {
        if (isKeyboardShown) {
            callback(true, keyboardHeight)
        } else {
            callback(false, 0)
        }
    }

    private fun registerLayoutListener() {
        activity.contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun unregisterLayoutListener() {
        activity.contentView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
