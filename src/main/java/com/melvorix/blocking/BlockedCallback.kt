/*
 * Single-method callback interface; implementers react in onBlocked, which takes no arguments.
 */
package com.melvorix.blocking

interface BlockedCallback {

    fun onBlocked()
}
