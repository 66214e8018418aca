/*
 * Wraps an action that runs after a fixed pause. run waits delayMillis on the io scheduler, then
 * on the Android main thread calls the action and afterwards the listener's onFinished, which lets
 * a queue move on.
 */
package com.melvorix.torsaria.features.common.commands

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class CasinoLongCommand(
        private val delayMillis: Int,
        private val command: () -> Unit = {}
) {

    fun run(listener: CasinoNextCommandListener) {
        Observable.just(listener)
                .delay(delayMillis.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 { listener ->
                    command()
                    // If command() throws, the error action prints the trace and onFinished is not
                    // reached.
                    listener.onFinished()
                }, Action1 { t -> t.printStackTrace() })
    }
}
