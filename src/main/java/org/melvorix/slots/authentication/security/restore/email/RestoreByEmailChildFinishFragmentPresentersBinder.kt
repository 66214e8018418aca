/*
 * Connects RestoreByEmailChildFinishFragment to Moxy by reporting one presenter field. Moxy uses
 * that field to obtain the presenter from the fragment's providePresenter and to write it into the
 * fragment's presenter property.
 */
package org.melvorix.slots.authentication.security.restore.email

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy resolves the binder through this exact class name.
class `RestoreByEmailChildFinishFragment$$PresentersBinder` : PresenterBinder<RestoreByEmailChildFinishFragment>() {

    public override fun getPresenterFields(): List<PresenterField<in RestoreByEmailChildFinishFragment>> {
        val presenters: MutableList<PresenterField<in RestoreByEmailChildFinishFragment>> = ArrayList(1)
        presenters.add(PresenterBinding())
        return presenters
    }

    inner class PresenterBinding : PresenterField<RestoreByEmailChildFinishFragment>("presenter", null, RestoreByEmailPresenter::class.java) {
        public override fun bind(receiver: RestoreByEmailChildFinishFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the presenter Moxy passes in was created by providePresenter
            // below.
            receiver.presenter = presenter as RestoreByEmailPresenter
        }

        public override fun providePresenter(receiver: RestoreByEmailChildFinishFragment): MvpPresenter<*> {
            return receiver.providePresenter()
        }
    }
}
