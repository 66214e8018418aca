package com.melvorix.di

interface WaitDialogManager {

    /**
     * Takes a flag rather than separate methods, so false is the hide call.
     */
    fun showWaitDialog(show: Boolean)
}
