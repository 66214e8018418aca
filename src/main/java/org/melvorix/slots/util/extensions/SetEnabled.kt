package org.melvorix.slots.util.extensions

import android.view.View
import android.widget.EditText

/** The older call form of [setButtonEnabled]: enables the view and dims it while disabled. */
fun setEnabled(view: View, enabled: Boolean) = view.setButtonEnabled(enabled)

/** The older name of [setButtonEnabled]. */
fun View.setEnabledState(enabled: Boolean) = setButtonEnabled(enabled)

fun View.enable(enabled: Boolean) = setButtonEnabled(enabled)

/** Sets a password field up: the typed characters are masked. */
fun EditText.setupInput() = resetPasswordTransformation()

/** Another older name of [setButtonEnabled]. */
fun View.setViewEnabled(enabled: Boolean) = setButtonEnabled(enabled)
