package org.melvorix.ui_common.utils

import androidx.fragment.app.Fragment

/** Runs [onPositive] when the dialog shown under [requestKey] is confirmed. */
fun Fragment.onDialogConfirmed(requestKey: String, onPositive: () -> Unit) =
    setDialogResultListener(requestKey, onPositive)
