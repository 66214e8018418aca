package org.melvorix.games.main

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder that fills MainActivity.presenter, creating it through the activity's own factory.
 */
class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {

    inner class PresenterFieldBinding :
        PresenterField<MainActivity>("presenter", null, MainPresenter::class.java) {

        override fun bind(delegated: MainActivity, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as MainPresenter
        }

        /**
         * Delegating to the activity keeps Dagger injection ahead of presenter creation.
         */
        override fun providePresenter(delegated: MainActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in MainActivity>> {
        return listOf(PresenterFieldBinding())
    }

}
