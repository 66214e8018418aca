/*
 * Runs a function either at once or after a delay and then tells a Listener it is done, so that a
 * caller such as CommandQueue can chain the next step.
 */
package commandqueue

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DelayedCommand(private val delayMillis: Int, private val command: () -> Unit) {

    companion object

    interface Listener {
        fun onFinished()
    }

    private fun runCallback(callback: Listener) {
        command()
        callback.onFinished()
    }

    fun execute(callback: Listener) {
        // A zero delay runs the command synchronously on the caller's thread. Any other value
        // waits on the io scheduler and then runs the command on the Android main thread.
        if (delayMillis == 0) {
            runCallback(callback)
        } else {
            Observable.just("")
                    .delay(delayMillis.toLong(), TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // An exception from the command is printed and not rethrown, so onFinished
                        // still fires and the chain keeps going.
                        try {
                            command()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        callback.onFinished()
                    }, { it.printStackTrace() })
        }
    }
}
