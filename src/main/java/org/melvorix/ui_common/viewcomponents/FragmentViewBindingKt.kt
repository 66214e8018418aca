/*
 * Provides two Fragment extensions that return view-binding property delegates. inflateViewBinding
 * picks a delegate by the fragment's runtime type, and viewBinding builds one from a View.
 */
package org.melvorix.ui_common.viewcomponents

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

fun <T : ViewBinding> Fragment.inflateViewBinding(
    viewBindingFactory: (LayoutInflater) -> T
): ReadOnlyProperty<Fragment, T> {
    // The check uses the runtime type, so a DialogFragment held as a Fragment still gets the
    // dialog delegate.
    return when(this) {
        is DialogFragment -> createDialogDelegate(this, viewBindingFactory)
        else -> createInflateDelegate(this, viewBindingFactory)
    }
}

private fun <T : ViewBinding> createDialogDelegate(
    fragment: DialogFragment,
    viewBindingFactory: (LayoutInflater) -> T
) = DialogFragmentViewBindingDelegate(fragment, viewBindingFactory)

private fun <T : ViewBinding> createInflateDelegate(
    fragment: Fragment,
    viewBindingFactory: (LayoutInflater) -> T
) = FragmentInflateViewBindingDelegate(fragment, viewBindingFactory)

private fun <T : ViewBinding> createViewDelegate(
    fragment: Fragment,
    viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(fragment, viewBindingFactory)

/**
 * The factory here takes a View rather than a LayoutInflater, so this delegate binds a view it is
 * given instead of inflating its own.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    createViewDelegate(this, viewBindingFactory)
