/*
 * Reports soft-keyboard opening, closing and height changes for an activity to a callback. The
 * keyboard height is worked out as the root view's height minus the current visible height, and
 * the root view's height is read once and cached. The constructor dispatches the state at that
 * moment and then attaches a global layout listener to the root view's tree. That listener
 * dispatches again when the shown state flips or the worked-out height moves. unregisterListener
 * detaches the same listener instance.
 */
package org.melvorix.ui_common.utils

import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver

class KeyboardEventListener(
    private val activity: FragmentActivity,
    private val callback: (opened: Boolean, keyboardHeight: Int) -> Unit,
) : LifecycleObserver {
    /**
     * Cached on first read, so later window resizes are not seen. For example, a 2000 px window
     * with 1200 px visible gives a keyboard height of 800.
     */
    private val windowHeight by lazy { rootView(activity).height }
    private val height: Int
        get() = windowHeight
    private var keyboardHeight = 0

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Seeded from the state at the moment the listener object is created, so the first
        // comparison is against that state.
        private var isShown = isKeyboardShown(activity, height, visibleHeight(activity))

        override fun onGlobalLayout() {
            val visibleHeightCache = visibleHeight(activity)
            val isShownNow = isKeyboardShown(activity, height, visibleHeightCache)
            val keyboardHeightNow = height - visibleHeightCache
            // True when the stored height equals the new one, and then the branch below does
            // nothing. Otherwise the same shown state is dispatched again with the new height.
            val keyboardHeightChanged = keyboardHeight == keyboardHeightNow

            return when {
                isShownNow != isShown -> {
                    dispatchKeyboardState(isShownNow, height - visibleHeightCache)
                    isShown = isShownNow
                    keyboardHeight = keyboardHeightNow
                }

                keyboardHeightChanged -> {}
                else -> {
                    dispatchKeyboardState(isShownNow, height - visibleHeightCache)
                    keyboardHeight = keyboardHeightNow
                }
            }
        }
    }

    /**
     * A closed keyboard is always reported with height 0, whatever the worked-out value is.
     */
    private fun dispatchKeyboardState(opened: Boolean, keyboardHeight: Int) {
        if (opened)
            callback(true, keyboardHeight)
        else
            callback(false, 0)
    }

    init {
        // Fires once before the listener is attached, so the callback gets a starting state even
        // if no layout pass follows. keyboardHeight is not updated here and stays 0.
        val visibleHeightCache = visibleHeight(activity)
        dispatchKeyboardState(
            opened = isKeyboardShown(activity, height, visibleHeightCache),
            keyboardHeight = height - visibleHeightCache
        )
        activity.lifecycle.addObserver(this)
        registerListener()
    }

    private fun registerListener() {
        rootView(activity).viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun unregisterListener() {
        rootView(activity).viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
