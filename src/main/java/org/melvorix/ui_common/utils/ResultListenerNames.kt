package org.melvorix.ui_common.utils

import androidx.fragment.app.Fragment

/**
 * The older name of setTypedFragmentResultListener: the child dialogs' result under [key], typed
 * as the callback takes it.
 */
fun <T> Fragment.setResultListener(key: String, function: (T) -> Unit) =
    setTypedFragmentResultListener(key, function)
