/*
 * Keeps a back-press callback active only while the observed owner is resumed. The callback is
 * added to the fragment's activity dispatcher on every resume and removed on every pause. The
 * other lifecycle hooks do nothing.
 */
package org.melvorix.ui_common.fragment

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnBackPressedObserver(
    private val fragment: Fragment,
    private val onBackPressedCallback: OnBackPressedCallback
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // The observed owner is passed to addCallback, so the dispatcher also drops the callback
        // if that owner is destroyed. requireActivity throws if the fragment has no activity at
        // that moment.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(owner, onBackPressedCallback)
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
        onBackPressedCallback.remove()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
