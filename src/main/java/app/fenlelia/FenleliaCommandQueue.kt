/*
 * Feeds queued DelayedCommands to the view one at a time. enqueue only stores a command. showNext
 * starts the first one when the queue is idle: it disables input and marks the queue busy.
 * postDelayed calls showNext after a timer. processNext either runs the next command or, on an
 * empty queue, shows the empty state and clears the busy flag.
 */
package app.fenlelia

import com.melvorix.torsaria.features.fenlelia.FenleliaView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class FenleliaCommandQueue {

    private val commands = LinkedBlockingQueue<DelayedCommand>()
    /**
     * Set by showNext when it starts a command and cleared only by processNext when the queue is
     * empty.
     */
    private var isBusy: Boolean = false

    fun processNext(fenleliaView: FenleliaView) {
        if (commands.isEmpty()) {
            fenleliaView.showEmptyState()
            isBusy = false
        } else {
            val delayedCommand = commands.remove()
            delayedCommand.run()
        }
    }

    fun showNext(fenleliaView: FenleliaView) {
        // While busy, new commands stay queued until processNext takes them.
        if (isBusy) return
        if (!commands.isEmpty()) {
            fenleliaView.setInputEnabled(false)
            isBusy = true
            val delayedCommand = commands.remove()
            delayedCommand.run()
        }
    }

    /**
     * The timer runs on the io scheduler but is observed on the main thread, so showNext touches
     * the view there; the returned subscription is not kept.
     */
    fun postDelayed(fenleliaView: FenleliaView, ms: Int) {
        // RxJava 2 takes no null item: the timer gives the delayed signal.
        Observable.timer(ms.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showNext(fenleliaView) }, { logError(it) })
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    fun enqueue(command: DelayedCommand) {
        commands.add(command)
    }

    fun isBusy(): Boolean {
        return isBusy
    }

    /** Drops the commands still waiting; one already running still calls back. */
    fun clear() = commands.clear()
}
