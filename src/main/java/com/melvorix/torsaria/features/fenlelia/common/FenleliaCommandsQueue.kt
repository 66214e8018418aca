/*
 * Runs long game commands one at a time, with isBusy as the shared gate. runNext starts only when
 * idle and the queue has items, and it disables play. Each onCommandCompleted runs the next
 * command. Once the queue is empty, it shows the empty state, re-enables play and clears isBusy.
 */
package com.melvorix.torsaria.features.fenlelia.common

import com.melvorix.torsaria.features.fenlelia.FenleliaView
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Runs FenleliaLongCommand items one at a time. Each command asks the view for the next one after its
 * delay, and the view then calls onCommandCompleted.
 */
class FenleliaCommandsQueue {

    private val commands: Queue<FenleliaLongCommand> = LinkedBlockingQueue<FenleliaLongCommand>()

    /**
     * While this is true, runNext returns at once, so no new run starts until onCommandCompleted
     * finds the queue empty.
     */
    var isBusy = false
        private set

    fun enqueue(command: FenleliaLongCommand) {
        commands += command
    }

    fun onCommandCompleted(fenleliaView: FenleliaView) {
        if (commands.isEmpty()) {
            fenleliaView.showEmptyState()
            fenleliaView.setPlayEnabled(true)
            isBusy = false
        } else {
            commands.remove().execute()
        }
    }

    fun runNext(fenleliaView: FenleliaView) {
        if (isBusy) return

        if (!commands.isEmpty()) {
            fenleliaView.setPlayEnabled(false)
            isBusy = true
            commands.remove().execute()
        }
    }

    /**
     * Waits on the io scheduler, then calls runNext on the Android main thread; errors are only
     * printed.
     */
    fun runDelayed(fenleliaView: FenleliaView, timeInMillis: Int) {
        Observable.just(null)
                .delay(timeInMillis.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 { this.runNext(fenleliaView) }, Action1 { it.printStackTrace() })
    }
}
