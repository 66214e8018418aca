package org.melvorix.ui_common.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Adds the dialog under its class's simple name, the default tag of addFragmentWithTag.
 */
fun DialogFragment.addFragmentWithDefaultTag(fragmentManager: FragmentManager) =
    addFragmentWithTag(fragmentManager)

@JvmName("addDialogWithDefaultTag")
fun addFragmentWithDefaultTag(fragment: DialogFragment, fragmentManager: FragmentManager) =
    fragment.addFragmentWithDefaultTag(fragmentManager)
