/*
 * Logs a Throwable's localized message at error level under tag LOG, or empty text when absent.
 */
package com.melvorix.onexsupport.privelio.presenters

import android.util.Log

import io.reactivex.functions.Consumer

internal object PriveLioChatPresenterRequestCameraPermission2 : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Log.e("LOG", e?.localizedMessage.orEmpty())
    }
}
