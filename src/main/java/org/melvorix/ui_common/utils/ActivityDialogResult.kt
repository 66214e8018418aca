package org.melvorix.ui_common.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [function] when a dialog shown on this activity's fragment manager with [requestKey]
 * (MessageDialog) is closed by any of its buttons: the dialog posts every button's result under
 * the bare key as well.
 */
fun FragmentActivity.onDialogResult(
    lifecycleOwner: LifecycleOwner,
    requestKey: String,
    function: () -> Unit
) {
    supportFragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { key, _ ->
        if (key == requestKey) function()
    }
}
