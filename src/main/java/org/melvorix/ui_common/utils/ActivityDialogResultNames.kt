package org.melvorix.ui_common.utils

import androidx.fragment.app.FragmentActivity

/** The older form of onDialogResult: listens for as long as the activity lives. */
fun FragmentActivity.onDialogResult(requestKey: String, onChange: () -> Unit) =
    onDialogResult(this, requestKey, onChange)
