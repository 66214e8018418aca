package com.melvorix.onexcore.utils

/** A host activity that wants to know while the support chat is open. */
interface ChatStateListener {
    fun setChatOpened(isOpened: Boolean)
}
