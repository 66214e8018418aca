/*
 * Tells the presenter framework that PriveLioChatFragment has one presenter field, named
 * "presenter", with no tag and of type PriveLioChatPresenter. The framework gets the instance from
 * the fragment's providePresenter and writes it into the field through bind, which casts it to
 * PriveLioChatPresenter.
 */
package com.garretia.privelio.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `PriveLioChatFragment$$PresentersBinder` : PresenterBinder<PriveLioChatFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PriveLioChatFragment>> {
        val result: MutableList<PresenterField<in PriveLioChatFragment>> = ArrayList(1)
        result.add(PresenterFieldBinding())
        return result
    }

    inner class PresenterFieldBinding : PresenterField<PriveLioChatFragment>(
        "presenter",
        null,
        PriveLioChatPresenter::class.java
    ) {
        override fun bind(target: PriveLioChatFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as PriveLioChatPresenter
        }

        override fun providePresenter(target: PriveLioChatFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
