/*
 * Supplies a new main-looper Handler each time it is invoked, serving as a lazy initializer.
 */
package com.melvorix.torsaria.features.branodex.presenters

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : () -> Handler {

    override fun invoke() = Handler(Looper.getMainLooper())
}
