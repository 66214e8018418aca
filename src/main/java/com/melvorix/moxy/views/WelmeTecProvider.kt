package com.melvorix.moxy.views

import androidx.appcompat.app.AppCompatActivity

/**
 * The locking view as the screens' activity sees it: the activity on screen, the connection
 * state and error messages. WelmeTecViewProvider extends it, so one implementation serves both.
 */
interface WelmeTecProvider {
    fun setActivity(activity: AppCompatActivity)

    /** The connection state: true while the device is online. */
    fun setLocked(locked: Boolean)

    fun showMessage(message: String)
}
