/*
 * Runs the action at once, then after delayMs asks the view, on the main looper, to show the
 * player hand. The view is held weakly: if it is already gone, nothing runs, and if it is gone by
 * the end of the delay, it gets no call.
 */
package com.melvorix.torsaria.features.fenlelia.common

import android.os.Handler
import android.os.Looper
import com.melvorix.torsaria.features.fenlelia.FenleliaView
import java.lang.ref.WeakReference

class FenleliaLongCommand(
        fenleliaView: FenleliaView,
        private val delayMs: Int,
        private val action: () -> Unit) {
    private val viewRef: WeakReference<FenleliaView> = WeakReference(fenleliaView)

    fun execute() {
        if (null == viewRef.get()) return

        action()

        Handler(Looper.getMainLooper()).postDelayed({
            viewRef.get()?.showPlayerHand()
        }, delayMs.toLong())
    }
}
