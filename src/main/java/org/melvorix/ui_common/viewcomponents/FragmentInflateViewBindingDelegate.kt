/*
 * Inflates a ViewBinding the first time the delegated property is read and caches it for later
 * reads. On that first read it also registers an observer on the fragment's view lifecycle, which
 * clears the cache when the view is destroyed. The first read must happen once viewLifecycleOwner
 * is available, because getValue reads it right after inflating.
 */
package org.melvorix.ui_common.viewcomponents

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FragmentInflateViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (LayoutInflater) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Holds the cached binding, which is null before the first read and again after the posted
     * clear has run.
     */
    private var binding: T? = null
    private val handler = Handler(Looper.getMainLooper())

    // Drops the cached binding once the fragment's view lifecycle is destroyed
    private fun clearViewBindingOnDestroy(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = Unit
            override fun onStart(owner: LifecycleOwner) = Unit
            override fun onResume(owner: LifecycleOwner) = Unit
            override fun onPause(owner: LifecycleOwner) = Unit

            override fun onDestroy(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                // The clear is posted to the main looper rather than done inline, so code running
                // later in the same onDestroy dispatch still gets the old binding.
                handler.post { binding = null }
            }

            override fun onStop(owner: LifecycleOwner) = Unit
        })
    }

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val inflater = LayoutInflater.from(fragment.requireContext())
        val createdBinding = viewBindingFactory.invoke(inflater)
        binding = createdBinding
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        clearViewBindingOnDestroy(lifecycle)

        return createdBinding
    }
}
