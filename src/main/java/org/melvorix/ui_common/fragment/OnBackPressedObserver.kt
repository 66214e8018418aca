package org.melvorix.ui_common.fragment

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.d_2

class OnBackPressedObserver(
    private val fragment: Fragment,
    private val onBackPressedCallback: OnBackPressedCallback
) : DefaultLifecycleObserver {

    override fun a(owner: LifecycleOwner) {
        // addCallback with an owner also drops the callback once that owner is destroyed, so it
        // never outlives the registering lifecycle.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(owner, onBackPressedCallback)
        d_2.d(this, owner)
    }

    override fun b(owner: LifecycleOwner) {
    }

    override fun d(owner: LifecycleOwner) {
        // Explicit removal stops back presses reaching the callback from here on.
        onBackPressedCallback.remove()
    }

    override fun e(owner: LifecycleOwner) {
    }

    override fun f(owner: LifecycleOwner) {
    }

    override fun g(owner: LifecycleOwner) {
    }
}
