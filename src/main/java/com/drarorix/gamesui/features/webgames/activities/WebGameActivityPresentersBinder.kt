/*
 * Binds the activity's presenter field for Moxy. getPresenterFields returns a single field
 * descriptor. That descriptor's providePresenter asks the activity, which builds the presenter
 * through its injected dagger.Lazy, and bind stores the result in WebGameActivity.presenter.
 */
package com.drarorix.gamesui.features.webgames.activities

import com.drarorix.gamesui.features.webgames.presenters.WebGamePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `WebGameActivity$$PresentersBinder` : PresenterBinder<WebGameActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WebGameActivity>> =
        mutableListOf(
            PresenterFieldImpl()
        )

    inner class PresenterFieldImpl :
        PresenterField<WebGameActivity>("presenter", null, WebGamePresenter::class.java) {

        override fun bind(target: WebGameActivity, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if Moxy passes any presenter other than a
            // WebGamePresenter.
            target.presenter = presenter as WebGamePresenter
        }

        override fun providePresenter(delegateView: WebGameActivity): MvpPresenter<*> =
            delegateView.providePresenter()
    }
}
