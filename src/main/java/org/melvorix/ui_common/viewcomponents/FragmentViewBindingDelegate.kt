package org.melvorix.ui_common.viewcomponents

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's own view on first read and caches the binding until the view lifecycle
 * that was current at binding is destroyed.
 */
internal class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null
    private val handler = Handler(Looper.getMainLooper())

    private fun clearViewBindingOnDestroy(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                // Posted, so reads later in the same destroy pass still get the old binding.
                handler.post { binding = null }
            }
        })
    }

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        // Throws if read while the fragment has no view.
        val createdBinding = viewBindingFactory.invoke(fragment.requireView())
        binding = createdBinding
        clearViewBindingOnDestroy(fragment.viewLifecycleOwner.lifecycle)

        return createdBinding
    }
}
