/*
 * Supplies a Handler bound to the main looper, used as a lazy initializer.
 */
package com.melvorix.torsaria.features.branodex

import android.os.Handler
import android.os.Looper

internal object HandlerProvider : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
