/*
 * Reports to a callback whether the soft keyboard is open and its height, measured as the gap
 * between the content view's height and the visible display height. The constructor reports the
 * current state at once, then installs a global layout listener that reports only when the open
 * state flips, until unregisterLayoutListener removes it.
 */
package com.melvorix.torsaria.utils.keyboard

import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import app.ui.extensions.getContentView
import app.ui.extensions.getVisibleDisplayHeight
import app.ui.extensions.isKeyboardOpened

class KeyboardEventListener(private val activity: FragmentActivity,
                            private val callback: (visible: Boolean, keyboardHeight: Int) -> Unit) : LifecycleObserver {

    // Reports a new keyboard state only when it differs from the last one seen
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Seeded with the state at construction, the same one init reports, so an unchanged
            // first layout pass stays silent.
            private var keyboardOpened: Boolean = activity.isKeyboardOpened(
                activity.getContentView().getHeight(), activity.getVisibleDisplayHeight()
            )

            override fun onGlobalLayout() {
                val displayHeight = activity.getVisibleDisplayHeight()
                val isOpened = activity.isKeyboardOpened(
                    activity.getContentView().getHeight(), displayHeight
                )
                // A height change while the keyboard stays open is not reported.
                if (isOpened == keyboardOpened) return
                // For example, 2000 - 1200 = 800 when isKeyboardOpened judges the keyboard open.
                dispatchKeyboardState(isOpened, activity.getContentView().getHeight() - displayHeight)
                keyboardOpened = isOpened
            }
        }

    /**
     * The callback runs during construction, so it must work before this object exists.
     */
    init {
        val displayHeight = activity.getVisibleDisplayHeight()
        dispatchKeyboardState(
            activity.isKeyboardOpened(
                activity.getContentView().getHeight(), displayHeight
            ), activity.getContentView().getHeight() - displayHeight
        )
        activity.getLifecycle().addObserver(this)
        registerLayoutListener()
    }

    /**
     * A closed keyboard is always reported with height 0.
     */
    private fun dispatchKeyboardState(visible: Boolean, keyboardHeight: Int) {
        if (visible) {
            callback(true, keyboardHeight)
        } else {
            callback(false, 0)
        }
    }

    private fun registerLayoutListener() {
        activity.getContentView().viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun unregisterLayoutListener() {
        activity.getContentView().viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
