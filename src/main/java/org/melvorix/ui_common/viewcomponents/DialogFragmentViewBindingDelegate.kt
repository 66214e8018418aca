package org.melvorix.ui_common.viewcomponents

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the binding on first read, which may come from onCreateDialog before any view exists,
 * and keeps it until the dialog fragment itself is destroyed.
 */
internal class DialogFragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: DialogFragment,
    private val viewBindingFactory: (LayoutInflater) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null
    private val handler = Handler(Looper.getMainLooper())

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                // Posted, so onDismiss and other reads in the same destroy pass still get it.
                handler.post { binding = null }
            }
        })
    }

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        // Not fragment.layoutInflater: for a DialogFragment that call creates the dialog, and
        // the first read usually comes from inside onCreateDialog.
        val createdBinding = viewBindingFactory.invoke(LayoutInflater.from(fragment.requireContext()))
        binding = createdBinding
        return createdBinding
    }
}
