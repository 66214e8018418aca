/*
 * Binds the fragment's presenter field for Moxy: getPresenterFields lists one field, whose
 * providePresenter asks the fragment for its instance and whose bind stores the created presenter
 * in the fragment.
 */
package org.melvorix.slots.account.support.chat.privelio.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.account.support.chat.privelio.presenters.PriveLioChatPresenterSlots

class `PriveLioChatFragmentSlots$$PresentersBinder` : PresenterBinder<PriveLioChatFragmentSlots>() {

    override fun getPresenterFields(): List<PresenterField<in PriveLioChatFragmentSlots>> {
        return listOf(ChatPresenterField())
    }

    inner class ChatPresenterField :
        PresenterField<PriveLioChatFragmentSlots>("presenter", null, PriveLioChatPresenterSlots::class.java) {

        override fun bind(target: PriveLioChatFragmentSlots, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed.
            target.presenter = presenter as PriveLioChatPresenterSlots
        }

        override fun providePresenter(delegateTag: PriveLioChatFragmentSlots): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
