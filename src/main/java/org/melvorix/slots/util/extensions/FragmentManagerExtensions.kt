package org.melvorix.slots.util.extensions

import androidx.fragment.app.FragmentManager

/**
 * Called by the base dialogs when they attach to or are created in this manager. The callers
 * use no result and pass nothing, and no other step of theirs depends on it, so it changes
 * nothing in the manager (running pending transactions here would throw while the manager is
 * attaching the dialog).
 */
fun FragmentManager.prepareForDialog() = Unit
