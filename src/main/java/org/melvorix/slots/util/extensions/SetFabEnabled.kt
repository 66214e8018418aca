package org.melvorix.slots.util.extensions

import android.view.View

/** The registration button under the name the old social registration screen calls. */
fun View.setFabEnabled(enabled: Boolean) = setButtonEnabled(enabled)
