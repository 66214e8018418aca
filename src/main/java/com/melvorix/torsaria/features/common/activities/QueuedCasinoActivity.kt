package com.melvorix.torsaria.features.common.activities

import android.os.Handler
import com.melvorix.torsaria.features.common.SocialNetworksInteractor
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.BaseCasinoPresenter

abstract class QueuedCasinoActivity : NewBaseGameWithBonusActivity(), SocialNetworksInteractor {

    abstract fun getPresenter(): BaseCasinoPresenter<*>

    /**
     * Bound to the Looper of the thread that constructs the activity, so delayed actions run on
     * that thread.
     */
    private val handler = Handler()

    /**
     * The presenter enters its delay state at once and leaves it after delay milliseconds.
     */
    override fun startDelayedAction(delay: Int) {
        getPresenter().beginDelay()
        runAfterDelay(delay) {
            getPresenter().endDelay()
        }
    }

    protected fun runAfterDelay(delay: Int, onEnd: Runnable) {
        handler.postDelayed(onEnd, delay.toLong())
    }

    protected fun getHandler(): Handler = handler
}
