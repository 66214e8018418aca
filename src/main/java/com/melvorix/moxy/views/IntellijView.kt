package com.melvorix.moxy.views

/**
 * A screen that can block its content (while waiting, or when offline).
 */
interface IntellijView {

    fun setBlocked(blocked: Boolean)
}
