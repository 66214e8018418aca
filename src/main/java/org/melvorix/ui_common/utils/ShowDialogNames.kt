package org.melvorix.ui_common.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The older name of showDialogIfNotSaved: shows the dialog unless the state is already saved. */
fun DialogFragment.showDialog(fragmentManager: FragmentManager) = showDialogIfNotSaved(fragmentManager)
