/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields lists one binding for the
 * field named presenter, with a null tag and type PriveLioChatPresenterSlots. Moxy obtains the
 * instance through providePresenter, which defers to the fragment's factory, and then bind stores
 * it.
 */
package org.melvorix.slots.feature.support.chat.privelio.presentation

import org.melvorix.slots.account.support.chat.privelio.presenters.PriveLioChatPresenterSlots
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PriveLioChatFragmentSlots$$PresentersBinder` : PresenterBinder<PriveLioChatFragmentSlots>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PriveLioChatFragmentSlots>> =
        ArrayList<PresenterField<in PriveLioChatFragmentSlots>>(1).also {
            it.add(PresenterFieldBinding())
        }

    inner class PresenterFieldBinding :
        PresenterField<PriveLioChatFragmentSlots>(
            "presenter",
            null,
            PriveLioChatPresenterSlots::class.java
        ) {

        override fun bind(
            target: PriveLioChatFragmentSlots,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if Moxy passes a presenter of another type.
            target.presenter = presenter as PriveLioChatPresenterSlots
        }

        override fun providePresenter(target: PriveLioChatFragmentSlots) =
            target.providePresenter()
    }
}
