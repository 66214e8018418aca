/*
 * Base for casino screens with a queue, where a queue-position notice holds the presenter's
 * loading count up for a given time. Subclasses supply the presenter and can schedule their own
 * delayed work on the shared handler.
 */
package com.melvorix.torsaria.features.common.activities

import android.os.Handler
import com.melvorix.torsaria.features.common.QueuedCasinoView
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.QueuedCasinoPresenter

abstract class QueuedCasinoActivity : NewBaseGameWithBonusActivity(), QueuedCasinoView {

    abstract fun getPresenter(): QueuedCasinoPresenter<*>

    /**
     * The no-argument Handler posts to the looper of the thread that creates the activity.
     */
    private val handler = Handler()

    /**
     * The presenter counts as loading at once and until delay milliseconds have passed.
     */
    override fun showQueuePosition(delay: Int) {
        getPresenter().increaseLoadingCount()
        runAfterDelay(delay) {
            getPresenter().decreaseLoadingCount()
        }
    }

    protected fun runAfterDelay(delay: Int, onEnd: Runnable) {
        handler.postDelayed(onEnd, delay.toLong())
    }

    protected fun getHandler(): Handler = handler
}
