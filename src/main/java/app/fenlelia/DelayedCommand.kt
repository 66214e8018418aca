/*
 * Runs a command only while its view still exists, then shows the player hand after delayMs on the
 * main thread.
 */
package app.fenlelia

import android.os.Handler
import android.os.Looper
import com.melvorix.torsaria.features.fenlelia.FenleliaView
import java.lang.ref.WeakReference

class DelayedCommand(fenleliaView: FenleliaView, private val delayMs: Int, private val command: () -> Unit) {

    private val viewRef = WeakReference<FenleliaView>(fenleliaView)

    fun run() {
        // If the view is gone, neither the command nor the delayed callback runs.
        viewRef.get() ?: return
        command()
        Handler(Looper.getMainLooper()).postDelayed({ viewRef.get()?.showPlayerHand() }, delayMs.toLong())
    }
}
