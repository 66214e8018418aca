/*
 * Gives game screens one Handler for delayed callbacks and ties the queue-position display to the
 * presenter's loading count. Each showQueuePosition call raises the count once and schedules
 * exactly one matching decrease after the given delay.
 */
package casino.base

import android.os.Handler
import com.melvorix.torsaria.features.common.QueuedCasinoView
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.QueuedCasinoPresenter

abstract class BaseGameFragment : BaseCasinoBonusFragment(), QueuedCasinoView {

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, and postDelayed
     * and getHandler share this one instance.
     */
    private val handler = Handler()

    abstract fun getPresenter(): QueuedCasinoPresenter<*>

    protected fun postDelayed(delayMs: Int, onEnd: Runnable) {
        handler.postDelayed(onEnd, delayMs.toLong())
    }

    // The presenter counts as loading until the delayed callback has run.
    override fun showQueuePosition(delayMs: Int) {
        getPresenter().increaseLoadingCount()
        postDelayed(delayMs, Runnable { notifyDelayedEnd() })

    }

    protected fun getHandler(): Handler {
        return handler
    }

    private fun notifyDelayedEnd() = getPresenter().decreaseLoadingCount()
}
